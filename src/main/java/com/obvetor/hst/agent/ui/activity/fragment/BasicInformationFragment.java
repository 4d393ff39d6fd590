package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.ui.activity.merchantsettled.UpdataIncomeingActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalseManBasicInformationFragment;
import com.obvetor.hst.agent.utils.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商户基本信息 (merchant detail, first tab): the agent's twin of SalseManBasicInformationFragment, whose views and
 * rules it shares. It reads the Bundle DirectlyDetailsActivity shares with every tab again on
 * "reflashBasicinformation", and a rejected merchant's reason opens the edit flow (UpdataIncomeingActivity).
 */
public class BasicInformationFragment extends SalseManBasicInformationFragment {

    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String event) {
        if (event.equals("reflashBasicinformation")) {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Type 4 is the income-detail reply requested from the rejection-reason click. Other types
        // are ignored; 1 小微, 2 个体 and 3 企业 open the same edit flow.
        if (type == 4) {
            GIncomeUpdataDetailsModel item = JSON.parseObject(succData, GIncomeUpdataDetailsModel.class);
            int merchantType = item.getLicenseInfoQueryVO().getMerchantType();
            if (merchantType >= 1 && merchantType <= 3) {
                Router.newIntent(context)
                        .to(UpdataIncomeingActivity.class)
                        .putString("channelCode", item.getChannelCode())
                        .putInt("merchantType", merchantType)
                        .putBoolean("isOnlyRead", item.getShopInfoIncomeQueryVO().getShopType() == 3)
                        .putSerializable("item", item)
                        .launch();
            }
        }
    }
}
