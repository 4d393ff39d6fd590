/*
 * Extends BaseView with a String result page, flagged when it is a load-more page, and a
 * completion signal.
 */
package com.obvetor.hst.agent.ui.view;

public interface MinePrivateWalletDetailsView extends BaseView {

    void getWalletDetailsList(String data, boolean isLoadMore);

    void requestComplete();
}
