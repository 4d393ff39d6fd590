/*
 * Declares standalone callbacks: a typed AgreementModel on success, an error string through
 * getError, and progress control.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.AgreementModel;

public interface MyAgreementView {

    void onSuccess(AgreementModel data);

    void getError(String error);

    void showProgress(String msg);

    void hideProgress();
}
