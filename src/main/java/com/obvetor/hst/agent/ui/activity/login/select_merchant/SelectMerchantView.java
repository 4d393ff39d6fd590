/*
 * Callbacks the select-merchant presenter uses to hand results to its screen: the merchant list
 * after a query and the login response as a JSON string.
 */
package com.obvetor.hst.agent.ui.activity.login.select_merchant;

import com.obvetor.hst.agent.model.SelectMerchantModel;
import com.obvetor.hst.agent.ui.view.BaseView;

import java.util.List;

public interface SelectMerchantView extends BaseView {

    void requestComplete();

    /**
     * 获取商户列表成功
     *
     * @param data
     */
    void getMerchantListSuccess(List<SelectMerchantModel> data);

    /**
     * 登录成功
     *
     * @param data
     */
    void onLogin(String data);

}
