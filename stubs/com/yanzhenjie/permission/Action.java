/*
 * Stand-in for AndPermission's com.yanzhenjie.permission.Action (AndPermission 2.x): only the
 * members this app calls. Receives the permissions of a request (onGranted / onDenied).
 */
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
