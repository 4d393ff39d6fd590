/*
 * Declares a presenter bound to BaseIntView that adds nothing beyond what BasePresenter provides.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.BaseIntView;

public class PushSettingPresenter extends BasePresenter<BaseIntView> {
}
