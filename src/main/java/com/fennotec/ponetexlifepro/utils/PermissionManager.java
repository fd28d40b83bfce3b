package com.fennotec.ponetexlifepro.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.fennotec.ponetexlifepro.module.intefce.PermissionLienter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请
 * PermissionManager.add(activity).setMesssages(..).setPermissions(..).setRequestCode(..).builder(lienter)
 * When every permission is already granted the listener hears true at once. Otherwise the system
 * dialog is shown through a headless fragment, which receives onRequestPermissionsResult itself,
 * so the activity needs no override. The listener gets true only if all were granted; on a denial
 * the message set by setMesssages is shown and passed along.
 */
public class PermissionManager {

    private static final String FRAGMENT_TAG = "PermissionManager";

    private Activity mActivity;
    private String mMessages = "";
    private String[] mPermissions = new String[0];
    private int mRequestCode;

    private PermissionManager(Activity activity) {
        this.mActivity = activity;
    }

    public static PermissionManager add(Activity activity) {
        return new PermissionManager(activity);
    }

    /**
     * Text shown (and handed to the listener) when a permission is refused.
     */
    public PermissionManager setMesssages(String messages) {
        this.mMessages = messages == null ? "" : messages;
        return this;
    }

    public PermissionManager setPermissions(String... permissions) {
        this.mPermissions = permissions == null ? new String[0] : permissions;
        return this;
    }

    public PermissionManager setPermissions(List<String> permissions) {
        this.mPermissions = permissions == null ? new String[0] : permissions.toArray(new String[permissions.size()]);
        return this;
    }

    /**
     * Must fit in 16 bits (0..65535), as the support library requires for requests from fragments.
     */
    public PermissionManager setRequestCode(int requestCode) {
        this.mRequestCode = requestCode;
        return this;
    }

    /**
     * Checks the permissions and, if some are missing, asks for them. The answer reaches lienter
     * on the main thread.
     */
    public void builder(PermissionLienter lienter) {
        List<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED
                    && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (lienter != null) {
                lienter.Permission(true, mMessages);
            }
            return;
        }
        if (!(mActivity instanceof FragmentActivity)) {
            // No fragment host to receive the answer: report the current state.
            deliver(mActivity, lienter, false, mMessages);
            return;
        }
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        Fragment old = fm.findFragmentByTag(FRAGMENT_TAG);
        if (old != null) {
            fm.beginTransaction().remove(old).commitNowAllowingStateLoss();
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.lienter = lienter;
        fragment.messages = mMessages;
        fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(denied.toArray(new String[denied.size()]), mRequestCode);
    }

    private static void deliver(Activity activity, PermissionLienter lienter, boolean granted, String messages) {
        if (!granted && !TextUtils.isEmpty(messages) && activity != null) {
            Toast.makeText(activity, messages, Toast.LENGTH_SHORT).show();
        }
        if (lienter != null) {
            lienter.Permission(granted, messages);
        }
    }

    /**
     * Headless fragment that only carries the request and its answer, then removes itself.
     */
    public static class PermissionFragment extends Fragment {
        PermissionLienter lienter;
        String messages = "";

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Kept across rotation so the pending answer still finds its listener.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            PermissionLienter l = lienter;
            lienter = null;
            Activity activity = getActivity();
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            deliver(activity, l, granted, messages);
        }
    }
}
