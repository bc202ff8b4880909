/*
 * Stand-in for Matisse's com.zhihu.matisse.listener.OnSelectedListener: only the members this app
 * implements. Told the picked images when the picker returns them.
 */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
