/*
 * Extends BaseView with one extra callback that delivers the settle-cycle update result as a raw
 * String.
 */
package com.obvetor.hst.agent.ui.view;

public interface UpdateSettleCycleView extends BaseView {

    void updateSettleCycleSuccess(String data);
}
