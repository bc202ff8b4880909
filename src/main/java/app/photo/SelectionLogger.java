/*
 * Matisse selection listener that logs the chosen file paths at error level whenever Matisse
 * reports a selection. The URI list is not logged.
 */
package app.photo;

import android.net.Uri;
import android.support.annotation.NonNull;

import app.util.AppLog;

import java.util.List;

public final class SelectionLogger implements com.zhihu.matisse.listener.OnSelectedListener {
    @Override public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
        AppLog.error("onSelected", "onSelected: pathList=" + pathList);
    }
}
