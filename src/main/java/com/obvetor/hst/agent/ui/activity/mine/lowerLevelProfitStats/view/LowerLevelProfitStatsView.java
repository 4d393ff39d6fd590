/*
 * Callback interface the presenter drives: list pages, per-row detail lists and an end-of-request
 * signal, alongside BaseView's showProgress and onError.
 */
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.view;

import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsDetailModel;
import com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats.model.LowerLevelProfitStatsModel;
import com.obvetor.hst.agent.ui.view.BaseView;

import java.util.List;

public interface LowerLevelProfitStatsView extends BaseView {

    void getLowerLevelProfitStats(LowerLevelProfitStatsModel data, boolean isRefresh);

    void getLowerLevelProfitStatsDetail(List<LowerLevelProfitStatsDetailModel> list, int position);

    /**
     * The presenter calls this when a list request completes or fails, and when a detail request
     * completes.
     */
    void requestComplete();

}
