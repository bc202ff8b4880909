/*
 * Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.RxPermissions (0.9.x): only the
 * members this app calls. requestEach checks each permission with ContextCompat; the granted ones
 * are emitted at once, the others are requested from the activity through a headless fragment
 * (RxPermissionsFragment, no manifest entry) and emitted with the answer; then it completes.
 * Subscribe on the main thread.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(ObservableEmitter<Permission> emitter) {
                List<String> missing = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                        emitter.onNext(new Permission(permission, true, false));
                    } else if (Build.VERSION.SDK_INT < 23) {
                        emitter.onNext(new Permission(permission, false, false));
                    } else {
                        missing.add(permission);
                    }
                }
                if (missing.isEmpty()) {
                    emitter.onComplete();
                } else {
                    RxPermissionsFragment.request(activity, missing.toArray(new String[0]), emitter);
                }
            }
        });
    }

    static Permission answer(Activity activity, String permission, int result) {
        boolean granted = result == PackageManager.PERMISSION_GRANTED;
        return new Permission(permission, granted,
                !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
    }
}
