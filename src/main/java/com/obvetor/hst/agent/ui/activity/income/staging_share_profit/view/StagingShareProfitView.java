/*
 * Adds no members to BaseView; implementers only supply BaseView's callbacks.
 */
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit.view;

import com.obvetor.hst.agent.ui.view.BaseView;

public interface StagingShareProfitView extends BaseView {
}
