/*
 * Drives one runtime permission request at a time through a single shared instance: with resets
 * it, the setters fill it, send checks and asks, and the static result hook matches the system's
 * answer back to it by request code. Starting a new request before the last answer arrives
 * replaces the pending listener.
 */
package com.fenvatec.biz_base.permission;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Runtime permission request, built as KbPermission.with(activity).requestCode(c).permission(p)
 * .callBack(l).send(rationale). The activity forwards its onRequestPermissionsResult to
 * {@link #onRequestPermissionResult}.
 */
public class KbPermission {

    /** Shown instead of the system prompt when the user refused before. */
    public interface RationaleListener {
        void onRationale();
    }

    private static final KbPermission INSTANCE = new KbPermission();

    /**
     * Held weakly so a pending request does not keep a closed activity alive; send does nothing
     * once it is gone.
     */
    private WeakReference<Activity> weakActivity = new WeakReference<>(null);
    private int requestCode;
    private String[] permissions = new String[0];
    private KbPermissionListener listener;

    private KbPermission() {
    }

    public static KbPermission getInstance() {
        return INSTANCE;
    }

    /**
     * Clears every field, so nothing from an earlier request carries into this one.
     */
    public static KbPermission with(Activity activity) {
        INSTANCE.weakActivity = new WeakReference<>(activity);
        INSTANCE.requestCode = 0;
        INSTANCE.permissions = new String[0];
        INSTANCE.listener = null;
        return INSTANCE;
    }

    public KbPermission requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public KbPermission permission(String... permissions) {
        this.permissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public KbPermission callBack(KbPermissionListener listener) {
        this.listener = listener;
        return this;
    }

    public WeakReference<Activity> getWeakActivity() {
        return weakActivity;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String[] getPermissions() {
        return permissions;
    }

    public KbPermissionListener getListener() {
        return listener;
    }

    /**
     * Granted already: onPermit at once. Refused before: the rationale (which may ask again through
     * KbPermissionUtils.requestPermission). Otherwise the system prompt.
     */
    public void send(RationaleListener rationale) {
        // With no activity, no callback is made at all.
        Activity activity = weakActivity.get();
        if (activity == null) {
            return;
        }
        KbPermissionUtils utils = KbPermissionUtils.getInstance();
        // An empty permission list counts as granted, so onPermit fires at once.
        if (utils.hasPermissions(activity, permissions)) {
            if (listener != null) {
                listener.onPermit(requestCode, permissions);
            }
        } else if (rationale != null && utils.shouldShowRationale(activity, permissions)) {
            rationale.onRationale();
        } else {
            utils.requestPermission(activity, requestCode, permissions);
        }
    }

    public void send() {
        send(null);
    }

    /**
     * Hands a permission result to the listener of the request with the same code.
     */
    public static void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        KbPermission p = INSTANCE;
        // Results for other request codes are ignored, and the listener is kept, so a later result
        // with the same code reaches it again.
        if (p.listener == null || requestCode != p.requestCode) {
            return;
        }
        // An empty result array, as when the prompt is interrupted, counts as refused; results of
        // GRANTED then DENIED also give onCancel.
        boolean granted = grantResults != null && grantResults.length > 0;
        if (grantResults != null) {
            for (int r : grantResults) {
                if (r != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) {
            p.listener.onPermit(requestCode, permissions);
        } else {
            p.listener.onCancel(requestCode, permissions);
        }
    }
}
