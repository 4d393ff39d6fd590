/*
 * Declares standalone callbacks with separate searchError and getError failure paths. Its
 * onSuccess has BaseView's signature but this interface does not extend BaseView.
 */
package com.obvetor.hst.agent.ui.view;

public interface BindDeviceView {
    void onSuccess(int requestCode, String data);

    void searchError(String data);

    void getError(String error);

    void showProgress(String msg);

    void hideProgress();
}
