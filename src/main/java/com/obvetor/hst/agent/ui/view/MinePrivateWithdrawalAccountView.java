/*
 * Extends BaseView with one extra callback that delivers share profit info as a raw String.
 */
package com.obvetor.hst.agent.ui.view;

public interface MinePrivateWithdrawalAccountView extends BaseView{

    void getShareProfitInfo(String data);

}
