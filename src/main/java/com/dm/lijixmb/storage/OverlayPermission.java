package com.dm.lijixmb.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.mm.pp.vv.ui.utils.CMBaseFragment;

public final class OverlayPermission {
    public static final OverlayPermission instance = new OverlayPermission();

    /**
     * Before API 23 the overlay permission is granted at install, so it counts as held.
     */
    public final boolean canDrawOverlays(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }

    /**
     * Opens the system settings page for this package; the answer comes back through the
     * fragment's onActivityResult with the given request code.
     */
    public final void requestOverlayPermission(CMBaseFragment fragment, int requestCode) {
        Intent permIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
        permIntent.setData(Uri.parse("package:" + fragment.requireContext().getPackageName()));
        fragment.startActivityForResult(permIntent, requestCode);
    }

    private OverlayPermission() {
    }
}
