/*
 * Stand-in for Luban's OnCompressListener (top.zibin.luban), under the obfuscated name the app's
 * files use: a() = onStart, a(File) = onSuccess, onError(Throwable). Called on the main thread.
 */
package l.a.a;

import java.io.File;

public interface i_2 {

    void a();

    void a(File file);

    void onError(Throwable e);
}
