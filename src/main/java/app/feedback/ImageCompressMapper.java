/*
 * Builds an UploadResource for a local image path. The file returned by the l.a.a.h_2 helper is
 * read and base64-encoded into the resource field.
 */
package app.feedback;

import com.telvozo.property.application.PropertyApplication;
import com.telvozo.property.common.bean.UploadResource;

import app.util.AppLog;
import app.util.FileBase64Encoder;

import io.reactivex.functions.Function;

import java.io.File;
import java.io.IOException;

public class ImageCompressMapper implements Function<String, UploadResource> {
    public final FeedbackPresenter presenter;

    public ImageCompressMapper(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public UploadResource apply(String s) throws Exception {
        File file;
        try {
            // 图片压缩
            l.a.a.h_2.a_2 compress = l.a.a.h_2.c(PropertyApplication.getContext());
            compress.a(130);
            file = compress.a(s);
        } catch (IOException e) {
            // If the helper throws IOException, the original file is encoded instead, so the
            // upload still proceeds with the original image.
            file = new File(s);
            AppLog.debug("FeedbackPresenter", "uploadPhotoList compress exception.");
            e.printStackTrace();
        }

        // Constructed from the original path s, whichever file was actually encoded.
        UploadResource resource = new UploadResource(s);
        resource.resource = FileBase64Encoder.encodeFileToBase64(file.getPath());
        return resource;
    }
}
