/*
 * Extends BaseView with onSuccess(String, boolean), which overloads rather than overrides the
 * inherited onSuccess(int, String), so an implementer must provide both.
 */
package com.obvetor.hst.agent.ui.view;

public interface BusinessManagerScreeningView extends BaseView{
    void onSuccess(String data, boolean isLoadMore);

}
