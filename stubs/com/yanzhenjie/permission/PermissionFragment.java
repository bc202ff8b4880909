/*
 * Part of the AndPermission stand-in (com.yanzhenjie.permission.AndPermission): a headless
 * fragment added to the asking activity, so the system's permission answer comes back here
 * instead of to the activity; it hands the answer to the request and removes itself.
 */
package com.yanzhenjie.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;

@TargetApi(23)
public class PermissionFragment extends Fragment {

    private static final String TAG = "com.yanzhenjie.permission.PermissionFragment";
    private static final int REQUEST_CODE = 1;

    private AndPermission.PermissionRequest request;

    static void request(Activity activity, String[] permissions, AndPermission.PermissionRequest request) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.request = request;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        manager.executePendingTransactions();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        AndPermission.PermissionRequest pending = request;
        request = null;
        if (getFragmentManager() != null) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (requestCode == REQUEST_CODE && pending != null) {
            pending.deliver(grantResults);
        }
    }
}
