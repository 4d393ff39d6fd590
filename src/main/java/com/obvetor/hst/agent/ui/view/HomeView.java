/*
 * Declares callbacks for a home screen. Certification status, the summary and merchant info arrive
 * as typed models. Team-top and agent-top results, messages, onJupshSucc, banners, notices and the
 * version check arrive as raw String payloads. One error callback and progress control complete
 * the set.
 */
package com.obvetor.hst.agent.ui.view;

import com.obvetor.hst.agent.model.GMerInfoModel;
import com.obvetor.hst.agent.model.HomeSummaryModel;
import com.obvetor.hst.agent.model.IsCertifiedModel;

public interface HomeView {
    void onIsCertifiedSuccess(IsCertifiedModel model);

    void onError(String error);

    void onSummarySuccess(HomeSummaryModel model);

    void onTeamTopSuccess(String data);

    void onAgentTopSuccess(String data);

    void messageSuccess(String data);

    void onJupshSucc(String data);

    void bannerSuccess(String data);

    void noticeSuccess(String data);

    void onMerinfoSuccess(GMerInfoModel model);

    void checkVersonSuccess(String data);

    void showProgress(String msg);

    void hideProgress();
}
