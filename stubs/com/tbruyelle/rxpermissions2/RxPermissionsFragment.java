/*
 * Part of the RxPermissions stand-in (com.tbruyelle.rxpermissions2.RxPermissions): a headless
 * fragment that asks for the permissions, emits one Permission per answer, completes the emitter
 * and removes itself.
 */
package com.tbruyelle.rxpermissions2;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.Activity;
import android.content.pm.PackageManager;

import io.reactivex.ObservableEmitter;

@TargetApi(23)
public class RxPermissionsFragment extends Fragment {

    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private ObservableEmitter<Permission> emitter;
    private String[] permissions;

    static void request(Activity activity, String[] permissions, ObservableEmitter<Permission> emitter) {
        RxPermissionsFragment fragment = new RxPermissionsFragment();
        fragment.emitter = emitter;
        fragment.permissions = permissions;
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        manager.executePendingTransactions();
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] answered, int[] grantResults) {
        if (requestCode != REQUEST_CODE || emitter == null) {
            return;
        }
        ObservableEmitter<Permission> pending = emitter;
        emitter = null;
        Activity activity = getActivity();
        for (int i = 0; i < permissions.length; i++) {
            // An interrupted request answers with empty arrays: those permissions count as denied.
            int result = grantResults.length == permissions.length ? grantResults[i] : PackageManager.PERMISSION_DENIED;
            pending.onNext(RxPermissions.answer(activity, permissions[i], result));
        }
        pending.onComplete();
        // The fragment removes itself after every answer, so each request adds a new one; the
        // library instead keeps one retained fragment, found by its tag, attached and reuses it.
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
