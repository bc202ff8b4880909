/*
 * Callback tied to one Activity. A successful result file is passed, together with that activity,
 * to PhotoHelper.normalizeFileName. An error calls onStart on PhotoHelper's shared callback.
 */
package app.photo;

import android.app.Activity;

import l.a.a.i_2;

import java.io.File;

public final class CompressCallback implements i_2 {

    public final Activity activity;

    public CompressCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // 压缩开始前调用
    }

    @Override
    public void a(File file) {
        // 压缩成功后调用，返回压缩后的图片文件
        PhotoHelper.normalizeFileName(file,activity);
    }

    @Override
    public void onError(Throwable e) {
        // 当压缩过程出现问题时调用
        PhotoHelper.getCallback().onStart();
    }
}
