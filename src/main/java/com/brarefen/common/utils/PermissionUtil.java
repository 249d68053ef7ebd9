package com.brarefen.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicReference;

/** Runtime permission request with one result for the whole set. */
public class PermissionUtil {
    private static int requestCount;

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    // showTip and force are kept for the callers' signature; this version does not use them.
    public static void requestPermissions(Activity activity, boolean showTip, boolean force, PermissionCallback cb, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            cb.onResult(true);
            return;
        }
        // A one-off launcher under its own key, removed again once the answer arrives.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register(
                "PermissionUtil#" + requestCount++,
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get().unregister();
                    cb.onResult(!result.isEmpty() && !result.containsValue(false));
                }));
        launcher.get().launch(permissions);
    }
}
