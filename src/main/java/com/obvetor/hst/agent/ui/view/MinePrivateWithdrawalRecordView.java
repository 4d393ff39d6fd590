/*
 * Extends BaseView with a typed page of withdrawal records, flagged when it is a load-more page,
 * and a completion signal.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordModel;

public interface MinePrivateWithdrawalRecordView extends BaseView {

    void getWithdrawRecordList(GoWithdrawalRecordModel data, boolean isLoadMore);

    void requestComplete();
}
