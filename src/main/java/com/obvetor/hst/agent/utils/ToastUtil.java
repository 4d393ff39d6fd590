/*
 * Shows short toasts through the application context: either a plain text toast, or a typed toast
 * whose look comes from a layout chosen for its type.
 */
package com.obvetor.hst.agent.utils;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.app.App;

public class ToastUtil {

    //  提示
    public static void showToast(String msg) {
        // A null or empty message shows nothing.
        if (TextUtils.isEmpty(msg)) return;
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    //  自定义提示
    public static void showCus(String msg, Type type) {
        if (TextUtils.isEmpty(msg)) return;
        Toast toast = new Toast(App.getContext());
        View view = null;
        // Each type inflates its own layout, and every one of these layouts must contain a
        // TextView with id toast_info to hold the message.
        switch (type) {
            case SUCCEED:
                view = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_toast_succeed, null);
                break;
            case ERROR:
                view = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_toast_error, null);
                break;
            case POINT:
                view = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_toast_point, null);
                break;
            case WARNING:
                view = LayoutInflater.from(App.getContext()).inflate(R.layout.layout_toast_warning, null);
                break;
        }
        if (view != null) {
            TextView message = view.findViewById(R.id.toast_info);
            message.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
            if (type != Type.POINT) {
                // 非 POINT 类型显示在屏幕中间
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.setView(view);
            toast.show();
        } else {
            // If no layout view was inflated, falls back to the plain text toast.
            showToast(msg);
        }
    }

    public enum Type {
        SUCCEED, ERROR, POINT, WARNING
    }
}
