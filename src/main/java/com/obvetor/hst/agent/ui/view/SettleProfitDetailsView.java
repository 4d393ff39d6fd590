/*
 * Extends BaseView with a child-result callback whose arguments put data before requestCode, the
 * reverse of onSuccess.
 */
package com.obvetor.hst.agent.ui.view;

public interface SettleProfitDetailsView extends BaseView{
    void onSuccessChild(String data, int requestCode);

}
