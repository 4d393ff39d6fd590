/*
 * Maps settle-cycle choices to UpdateSettleCycleType values and submits a chosen cycle for a
 * merchant. The three lookup methods each rebuild the same fixed, ordered list of eight constants
 * through getDataList, so a list position, a type value and a description all line up. The request
 * method sends the chosen cycle to ApiService and reports to UpdateSettleCycleView through
 * updateSettleCycleSuccess or onError.
 */
package com.obvetor.hst.agent.ui.presenter;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.enums.UpdateSettleCycleType;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxResultHelper;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.ui.view.UpdateSettleCycleView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class UpdateSettleCyclePresenter extends BasePresenter<UpdateSettleCycleView> {

    /**
     *  按列表下标获取UpdateSettleCycleType
     */
    public UpdateSettleCycleType getUpdateSettleCycleDataType(int settleCycleType) {
        List<UpdateSettleCycleType> dataList = getDataList();
        // The argument is a list position, not a type code, and must be 0 to 7. Any other value
        // makes ArrayList.get throw IndexOutOfBoundsException. For example, 2 returns
        // UPDATE_SETTLE_CYCLE_2.
        return dataList.get(settleCycleType);
    }

    /**
     * 根据type获取UpdateSettleCycleType
     */
    public UpdateSettleCycleType getUpdateSettleCycleDataByType(int type) {
        List<UpdateSettleCycleType> dataList = getDataList();
        // A linear search that compares getType with the argument. The first match wins, and null
        // is returned when nothing matches, so callers must handle null.
        for (UpdateSettleCycleType settleCycleType : dataList) {
            if (type == settleCycleType.getType()) {
                return settleCycleType;
            }
        }
        return null;
    }

    /**
     * Returns the descriptions in list order, so a position picked from this list can be passed
     * straight to getUpdateSettleCycleDataType. For example, picking the fourth entry, position 3,
     * gives UPDATE_SETTLE_CYCLE_3.
     */
    public List<String> getUpdateSettleCycleDataList() {
        List<UpdateSettleCycleType> dataList = getDataList();
        List<String> list = new ArrayList<>();
        for (UpdateSettleCycleType settleCycleType : dataList) {
            list.add(settleCycleType.getDescription());
        }
        return list;
    }

    /**
     *  定义UpdateSettleCycleType数据
     */
    private static List<UpdateSettleCycleType> getDataList() {
        // A new list is built on every call, so a caller that changes the returned list does not
        // affect later lookups. The order of these adds defines the positions used above.
        List<UpdateSettleCycleType> list = new ArrayList<>();
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_0);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_1);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_2);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_3);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_4);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_5);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_6);
        list.add(UpdateSettleCycleType.UPDATE_SETTLE_CYCLE_7);

        return list;
    }

    // =================================== Request ====================================

    /**
     * 前往修改结算周期
     *
     * @param settleCycle 结算周期类型
     * @param merchantId 商户编号
     */
    public void goUpdateSettleCycle(int settleCycle, String merchantId) {
        // This request composes handleResultSpecial, while every other request in these presenters
        // composes handleResult. Progress is always shown, with no flag to suppress it.
        ApiService.updateSettleCycle(settleCycle, merchantId)
                .compose(RxSchedulersHelper.io_main())
                .compose(RxResultHelper.handleResultSpecial())
                .subscribe(new RxObserver<Object>() {

                    @Override
                    public void _onSubscribe(Disposable d) {
                        if (getView() == null) return;
                        getView().showProgress("配置中...");
                    }

                    @Override
                    public void _onComplete() {
                        if (getView() == null) return;
                        getView().hideProgress();
                    }

                    @Override
                    public void _onNext(Object data) {
                        if (getView() == null) return;
                        // A null item is passed on as null rather than being serialized to JSON
                        // text.
                        getView().updateSettleCycleSuccess(data == null ? null : JSON.toJSONString(data));
                    }

                    @Override
                    public void _onError(String msg) {
                        if (getView() == null) return;
                        getView().onError(msg);
                    }
                });
    }

}
