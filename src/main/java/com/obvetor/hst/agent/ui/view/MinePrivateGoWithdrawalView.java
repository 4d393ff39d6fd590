/*
 * Extends BaseView with list-state signals (an empty flag, request complete, a data refresh) and
 * String results for the withdrawal, bank info and a monthly list.
 */
package com.obvetor.hst.agent.ui.view;

public interface MinePrivateGoWithdrawalView extends BaseView {

    void showEmptyView(boolean isEmpty);

    void requestComplete();

    void notifyData();

    void privateGoWithdrawalResult(String data);

    void bankInfo(String data);

    void privateGoWithMonthListData(String data);

}
