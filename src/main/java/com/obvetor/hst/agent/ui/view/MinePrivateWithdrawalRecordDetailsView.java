/*
 * Extends BaseView with a typed record-details result, whose model class sits in the activity
 * package, and a completion signal.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.ui.activity.mine.privateWithdrawal.GoWithdrawalRecordDetailsModel;

public interface MinePrivateWithdrawalRecordDetailsView extends BaseView{

    void getWithdrawalRecordDetails(GoWithdrawalRecordDetailsModel data);
    void requestComplete();
}
