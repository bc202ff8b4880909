/*
 * Stand-in for AndPermission's com.yanzhenjie.permission.AndPermission (AndPermission 2.x): only
 * the members this app calls:
 *   with(context).runtime().permission(String...).onGranted(Action).onDenied(Action).start()
 *   with(context).runtime().setting().start(requestCode)
 *   hasAlwaysDeniedPermission(context, permissions)
 * Permissions are checked with ContextCompat.checkSelfPermission. When all are granted onGranted
 * runs at once; otherwise they are requested from the activity through a headless fragment
 * (PermissionFragment, no manifest entry) and onGranted or onDenied (with the denied ones) runs
 * with the answer. A context that is no activity cannot ask, so its missing permissions are denied.
 */
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AndPermission {

    private AndPermission() {
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    /**
     * True when one of the permissions is denied and the system will no longer ask for it
     * (the user chose "don't ask again").
     */
    public static boolean hasAlwaysDeniedPermission(Context context, List<String> deniedPermissions) {
        Activity activity = activityOf(context);
        if (activity == null) {
            return false;
        }
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static final class Options {
        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public RuntimeOption runtime() {
            return new RuntimeOption(context);
        }
    }

    public static final class RuntimeOption {
        private final Context context;

        RuntimeOption(Context context) {
            this.context = context;
        }

        public PermissionRequest permission(String... permissions) {
            return new PermissionRequest(context, permissions);
        }

        public SettingRequest setting() {
            return new SettingRequest(context);
        }
    }

    public static final class PermissionRequest {
        private final Context context;
        private final String[] permissions;
        private Action<List<String>> granted;
        private Action<List<String>> denied;

        PermissionRequest(Context context, String[] permissions) {
            this.context = context;
            this.permissions = permissions;
        }

        public PermissionRequest onGranted(Action<List<String>> granted) {
            this.granted = granted;
            return this;
        }

        public PermissionRequest onDenied(Action<List<String>> denied) {
            this.denied = denied;
            return this;
        }

        public void start() {
            boolean allGranted = true;
            for (String permission : permissions) {
                allGranted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            }
            Activity activity = activityOf(context);
            if (allGranted || activity == null || Build.VERSION.SDK_INT < 23) {
                deliver(null);
            } else {
                PermissionFragment.request(activity, permissions, this);
            }
        }

        /**
         * results are the answers aligned with the requested permissions; without them (no
         * request made, or one that was interrupted) the current state is checked again.
         */
        void deliver(int[] results) {
            List<String> deniedList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                int result = results != null && results.length == permissions.length ? results[i]
                        : ContextCompat.checkSelfPermission(context, permissions[i]);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    deniedList.add(permissions[i]);
                }
            }
            if (deniedList.isEmpty()) {
                if (granted != null) {
                    granted.onAction(new ArrayList<>(Arrays.asList(permissions)));
                }
            } else if (denied != null) {
                denied.onAction(deniedList);
            }
        }
    }

    public static final class SettingRequest {
        private final Context context;

        SettingRequest(Context context) {
            this.context = context;
        }

        /** Opens the app's details page in the system settings; the activity gets requestCode back. */
        public void start(int requestCode) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
            Activity activity = activityOf(context);
            if (activity != null) {
                activity.startActivityForResult(intent, requestCode);
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    }
}
