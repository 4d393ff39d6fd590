/*
 * Extends BaseView with a three-argument onSuccess overload that adds a load-more flag. The
 * inherited two-argument form must still be implemented.
 */
package com.obvetor.hst.agent.ui.view;

public interface TemplateView extends BaseView {
    void onSuccess(int requestCode, String data, boolean isLoadMore);

}
