package app.core.scan;

import com.google.zxing.Result;

/**
 * Result of decoding a code from an image.
 */
public interface DecodeCallback {

    void onDecoded(Result result);

    void onDecodeFailed();
}
