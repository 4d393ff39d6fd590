/*
 * Extends BaseView with a typed record-page result, flagged when it is a load-more page, and a
 * completion signal.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.BillingRecordModel;

public interface BillingRecordView extends BaseView{
    void onSuccessInfo(BillingRecordModel data, boolean isLoadMore);

    void requestComplete();
}
