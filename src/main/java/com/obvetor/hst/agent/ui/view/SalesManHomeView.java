/*
 * Declares home-screen callbacks close to HomeView's. It drops agent-top and adds
 * onMerchantLossTotal. Here onIsCertifiedSuccess takes a raw String instead of an
 * IsCertifiedModel, so a class that implements both interfaces needs both overloads.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;

public interface SalesManHomeView {
    void onSummarySuccess(HomeSummaryModel model);

    void onTeamTopSuccess(String data);

    void onError(String error);

    void onMerchantLossTotal(String data);

    void messageSuccess(String data);

    void onJupshSucc(String data);

    void bannerSuccess(String data);

    void noticeSuccess(String data);

    void onMerinfoSuccess(GMerInfoModel model);

    void checkVersonSuccess(String data);

    void onIsCertifiedSuccess(String data);

    void showProgress(String msg);

    void hideProgress();
}
