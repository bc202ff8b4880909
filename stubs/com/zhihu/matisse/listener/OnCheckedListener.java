/*
 * Stand-in for Matisse's com.zhihu.matisse.listener.OnCheckedListener: only the members this app
 * implements. Told when the "original image" box of Matisse's grid changes.
 */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
