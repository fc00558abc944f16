// Stand-in for the XXPermissions library (not served by any registry): a fragment without a view that asks Android and hands the answer to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class PermissionFragment extends Fragment {

    private static final String KEY_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 1024;

    private OnPermission mCallback;

    static void request(Activity activity, String[] permissions, OnPermission callback) {
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putStringArray(KEY_PERMISSIONS, permissions);
        fragment.setArguments(args);
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // Recreated by the system after the request was made: nobody waits for the answer.
            remove();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(getArguments().getStringArray(KEY_PERMISSIONS), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mCallback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean quick = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // Android shows no dialog any more for a permission denied for good.
                if (!getActivity().shouldShowRequestPermissionRationale(permissions[i])) {
                    quick = true;
                }
            }
        }
        OnPermission callback = mCallback;
        mCallback = null;
        remove();
        if (denied.isEmpty()) {
            callback.hasPermission(granted, true);
        } else if (!granted.isEmpty()) {
            callback.hasPermission(granted, false);
        } else {
            callback.noPermission(denied, quick);
        }
    }

    private void remove() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
