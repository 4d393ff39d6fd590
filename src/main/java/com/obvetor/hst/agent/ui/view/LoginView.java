/*
 * Extends BaseView with an agreement callback whose request code is a boxed Integer, so it can be
 * null, and unboxing a null throws NullPointerException.
 */
package com.obvetor.hst.agent.ui.view;

public interface LoginView extends BaseView {
    void onAgreementManger(Object data, Integer requestCode);
}
