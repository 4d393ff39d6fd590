/*
 * Base callback set for success tagged by an int request code, error text and progress control,
 * which several other view interfaces extend.
 */
package com.obvetor.hst.agent.ui.view;

public interface BaseView {
    void onSuccess(int requestCode, String data);

    void onError(String error);

    void showProgress(String msg);

    void hideProgress();
}
