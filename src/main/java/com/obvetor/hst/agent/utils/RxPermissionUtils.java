/*
 * requestPermissions checks each permission first and calls accept at once, without any fragment,
 * when all are held; an empty list counts as all held. Otherwise it adds a PermissionFragment with
 * no view and hands it the listener and permissions through package fields. Its onCreate asks the
 * system, and onRequestPermissionsResult sorts the answer into accept, noAsk or refuse and removes
 * the fragment before calling back.
 */
package com.obvetor.hst.agent.utils;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvetor.hst.agent.listener.RxPermissionListener;

/**
 * Runtime permission requests with one callback: accept() when all are granted, noAsk() when one
 * was refused for good ("don't ask again"), refuse() otherwise.
 */
public class RxPermissionUtils {

    /**
     * Fragment tag; concurrent requests add separate fragments under this same tag.
     */
    private static final String TAG = "RxPermissionUtils";

    public static void requestPermissions(FragmentActivity activity, RxPermissionListener listener, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            listener.accept();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.listener = listener;
        fragment.permissions = permissions;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    /**
     * Headless fragment that asks for the permissions and reports the answer once.
     */
    public static class PermissionFragment extends Fragment {
        /**
         * Answers carrying any other request code are ignored in onRequestPermissionsResult.
         */
        private static final int REQUEST_CODE = 4096;
        RxPermissionListener listener;
        String[] permissions;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields are set directly rather than through arguments, so a fragment recreated
            // by the system has them null; it then removes itself and no callback fires.
            if (listener == null || permissions == null) {
                remove();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) return;
            // An empty results array counts as not granted and, with neverAsk still false, ends in
            // refuse.
            boolean granted = results.length > 0;
            boolean neverAsk = false;
            for (int i = 0; i < results.length; i++) {
                if (results[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    // A denial that shows no rationale is read as a permanent refusal; one such
                    // denial makes the whole answer noAsk, e.g. camera denied for good plus
                    // storage denied once gives noAsk.
                    if (!shouldShowRequestPermissionRationale(names[i])) {
                        neverAsk = true;
                    }
                }
            }
            // Kept locally because remove() nulls the field before the callback runs.
            RxPermissionListener l = listener;
            remove();
            if (granted) {
                l.accept();
            } else if (neverAsk) {
                l.noAsk();
            } else {
                l.refuse();
            }
        }

        private void remove() {
            // Clearing the listener means a repeated result finds no listener to call back.
            listener = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
