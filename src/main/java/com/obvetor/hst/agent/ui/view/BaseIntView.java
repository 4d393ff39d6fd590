/*
 * Declares callbacks for success keyed by request code, error text and progress; it does not
 * extend BaseView.
 */
package com.obvetor.hst.agent.ui.view;

public interface BaseIntView {

    void getError(String error);

    void onSuccess(int requestCode, String code);

    void showProgress(String msg);

    void hideProgress();
}
