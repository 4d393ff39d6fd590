/*
 * Callbacks the bill-list presenter uses to deliver a page of bills, one bill's entries, and the
 * end of a request.
 */
package com.obvetor.hst.agent.ui.activity.mine.profitBillingList.view;

import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.profitBillingList.model.ProfitBillingListModel;
import com.obvetor.hst.agent.ui.view.BaseView;

import java.util.List;

public interface ProfitBillingListView extends BaseView {

    /**
     * isRefresh tells the view whether to replace the rows it shows or add to them.
     */
    void getProfitBillingListData(ProfitBillingListModel data, boolean isRefresh);
    void getProfitBillingListDetailsData(List<ProfitBillingListDetailModel> data,int position);

    void requestComplete();
}
