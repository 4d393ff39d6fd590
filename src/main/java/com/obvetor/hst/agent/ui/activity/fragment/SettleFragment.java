/*
 * Shows a merchant's settlement fee rows in a list and lets the user submit a new withdrawal rate
 * and fee for pay type 0. initView reads the merchant id, flags and a serialized detail model from
 * the arguments, then builds the list from that model. The modify button opens a dialog that
 * checks entered values against cost and maximum bounds with BigDecimal and sends the update as
 * JSON through the presenter. Presenter results arrive in onSuccess, which either requests the
 * detail again or replaces the model with parsed detail and rebuilds the list.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.model.SettleRateModel;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.SettleInformationPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.Number2EditText;
import com.obvetor.hst.agent.widget.Number3EditText;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 结算资料
 */

public class SettleFragment extends BaseFragment<BaseView, SettleInformationPresenter> implements BaseView {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.modifyRate)
    TextView modifyRate;
    @BindView(R.id.modifyRecords)
    TextView modifyRecords;

    @BindView(R.id.ly_modify)
    LinearLayout ly_modify;

    /**
     * Holds the string flag from the arguments: "1" shows the modify controls, "2" hides them, and
     * any other value leaves the layout's own visibility.
     */
    String isDirectly;
    String channelCode;
    String merchantId;
    /**
     * Detail passed in under the "Information" key; initAdapter and the audit check both read it,
     * and a type 2 result replaces it.
     */
    DirectlyDetailsModel model;
    /**
     * Starts empty but is reassigned from the model in initAdapter; the adapter and the rate
     * dialog both read whatever list it holds.
     */
    private List<DirectlyDetailsModel.MerchantSettleFeeRateQueryVOListDTO> dataList = new ArrayList<>();
    private CommonAdapter<DirectlyDetailsModel.MerchantSettleFeeRateQueryVOListDTO> adapter;
    /**
     * Null until the rate dialog is first opened; hideProgress and onSuccess dismiss it only when
     * it exists.
     */
    private Dialog dialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_settleformation;
    }

    @Override
    protected SettleInformationPresenter createPresenter() {
        return new SettleInformationPresenter();
    }

    @Override
    public void initView(View vi) {
        super.initView(vi);
        Bundle arguments = getArguments();
        if (arguments != null) {
            isDirectly = arguments.getString("isDirectly");
            channelCode = arguments.getString("channelCode");
            merchantId = arguments.getString("merchantId");
            model = (DirectlyDetailsModel) arguments.getSerializable("Information");
        }
        if (isDirectly.equals("1")) {
            ly_modify.setVisibility(View.VISIBLE);
        } else if (isDirectly.equals("2")) {
            ly_modify.setVisibility(View.GONE);
        }
        initAdapter();
    }

    private void initAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        dataList = model.getMerchantSettleFeeRateQueryVOList();
        adapter = new CommonAdapter<DirectlyDetailsModel.MerchantSettleFeeRateQueryVOListDTO>(context, R.layout.item_settle_info, dataList) {
            @Override
            protected void convert(ViewHolder viewHolder, DirectlyDetailsModel.MerchantSettleFeeRateQueryVOListDTO item, int position) {
                // Only the first row shows the title block, so the column headings appear once
                // above the list.
                viewHolder.setVisible(R.id.ll_item_settle_info_title, position == 0);

                viewHolder.setText(R.id.tv_item_settle_info_pay_type, item.getPayTypeStr());
                viewHolder.setText(R.id.tv_item_settle_info_rate, item.getMerchantPaymentDefaultRate());
                viewHolder.setText(R.id.tv_item_settle_info_fee, item.getMerchantPaymentDefaultFee());
            }
        };
        recycler.setAdapter(adapter);
        // The modify rate button is shown only when some row has pay type 0, the only type the
        // dialog edits; rows with pay types 1 and 2 alone hide it.
        boolean isAli = false;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getPayType() == 0) {
                isAli = true;
                break;
            }
        }
        modifyRate.setVisibility(isAli ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.modifyRate, R.id.modifyRecords})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifyRate:
                //修改结算费率
                if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
                    showReviseRateDialog();
                } else {
                    ToastUtil.showCus("商户审核中", ToastUtil.Type.POINT);
                }
                break;
            case R.id.modifyRecords:
                //修改结算费率记录
                EventBus.getDefault().post("toSettleRecordsActivity");
                break;
        }
    }

    //修改费率
    private void showReviseRateDialog() {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_update_settle_rate, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // 获取屏幕宽、高用
        Display m = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Dialog width is 80% of the display width, truncated to int, e.g. 1080 px gives 864.
        params.width = (int) (m.getWidth() * 0.8);
        dialogWindow.setAttributes(params);

        View withdraw = inflate.findViewById(R.id.ll_withdraw);
        Number3EditText withdrawFate = inflate.findViewById(R.id.id_withdraw_fate);
        Number2EditText withdrawFee = inflate.findViewById(R.id.id_withdraw_fee);
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        // All bounds stay null when no row has pay type 0, and the withdraw section keeps the
        // visibility it was inflated with.
        String defRate = null, defFee = null, maxRate = null, costRate = null, maxFee = null, costFee = null;
        for (int i = 0; i < dataList.size(); i++) {
            DirectlyDetailsModel.MerchantSettleFeeRateQueryVOListDTO rateModel = dataList.get(i);
            // The loop does not break, so if several rows have pay type 0 the last one's values
            // are used.
            if (rateModel.getPayType() == 0) {
                withdraw.setVisibility(View.VISIBLE);
                maxRate = rateModel.getMerchantPaymentMaxRate();
                maxFee = rateModel.getMerchantPaymentMaxFee();
                costRate = rateModel.getSettleProceedsCostRate();
                costFee = rateModel.getSettleProceedsCostFee();
                // Hints show the allowed range as cost~max, falling back to "0.000" for rate and
                // "0.00" for fee when the cost is empty.
                withdrawFate.setHint((TextUtils.isEmpty(costRate) ? "0.000" : costRate) + "~" + maxRate);
                withdrawFee.setHint((TextUtils.isEmpty(costFee) ? "0.00" : costFee) + "~" + maxFee);
                defRate = rateModel.getMerchantPaymentDefaultRate();
                defFee = rateModel.getMerchantPaymentDefaultFee();
            }
        }
        // Copied into effectively final locals so the click lambda can capture them.
        String finalDefRate = defRate;
        String finalDefFee = defFee;
        String finalMaxRate = maxRate;
        String finalMaxFee = maxFee;
        String finalCostFee = costFee;
        String finalCostRate = costRate;
        tvOk.setOnClickListener(v -> {
            String alipayFate = finalDefRate;
            String alipayFee = finalDefFee;
            String feeText = withdrawFee.getText().toString();
            String rateText = withdrawFate.getText().toString();
            // Editing is refused when the current default rate and fee are both empty; otherwise
            // at least one field must be filled.
            if ((TextUtils.isEmpty(alipayFate) && TextUtils.isEmpty(alipayFee))) {
                ToastUtil.showCus("无法修改结算费率", ToastUtil.Type.POINT);
                return;
            } else if (TextUtils.isEmpty(rateText) && TextUtils.isEmpty(feeText)) {
                ToastUtil.showCus("提现费率和手续费不能为空", ToastUtil.Type.POINT);
                return;
            }
            // A blank field keeps the current default: typing rate "0.6" with the fee blank sends
            // rate 0.6 with the existing default fee.
            if (!TextUtils.isEmpty(rateText)) {
                alipayFate = rateText;
            }
            if (!TextUtils.isEmpty(feeText)) {
                alipayFee = feeText;
            }
            // BigDecimal compares the decimal values, so "0.60" equals "0.6"; each bound check is
            // skipped when its bound is empty. With max 0.6 and cost 0.38, an entered 0.7 fails
            // here and 0.3 fails the next check.
            if (!TextUtils.isEmpty(finalMaxRate) && !TextUtils.isEmpty(alipayFate) && new BigDecimal(alipayFate).compareTo(new BigDecimal(finalMaxRate)) > 0) {
                ToastUtil.showCus("提现费率不能大于" + finalMaxRate, ToastUtil.Type.POINT);
                return;
            }
            if (!TextUtils.isEmpty(finalCostRate) && !TextUtils.isEmpty(alipayFate) && new BigDecimal(alipayFate).compareTo(new BigDecimal(finalCostRate)) < 0) {
                ToastUtil.showCus("提现费率不能小于" + finalCostRate, ToastUtil.Type.POINT);
                return;
            }
            if (!TextUtils.isEmpty(finalMaxFee) && !TextUtils.isEmpty(alipayFee) && new BigDecimal(alipayFee).compareTo(new BigDecimal(finalMaxFee)) > 0) {
                ToastUtil.showCus("提现手续费不能大于" + finalMaxFee, ToastUtil.Type.POINT);
                return;
            }
            if (!TextUtils.isEmpty(finalCostFee) && !TextUtils.isEmpty(alipayFee) && new BigDecimal(alipayFee).compareTo(new BigDecimal(finalCostFee)) < 0) {
                ToastUtil.showCus("提现手续费不能小于" + finalCostFee, ToastUtil.Type.POINT);
                return;
            }
            // The request carries the merchant id and a single entry with pay type 0, serialized
            // by fastjson into the string passed to getMerchantFee.
            SettleRateModel model = new SettleRateModel();
            model.setMerchantId(merchantId);
            List<SettleRateModel.MerchantSettleFeeRateUpdListDTO> list = new ArrayList<>();
            SettleRateModel.MerchantSettleFeeRateUpdListDTO alipayOrWeChatRate = new SettleRateModel.MerchantSettleFeeRateUpdListDTO();
            alipayOrWeChatRate.setPayType(0);
            alipayOrWeChatRate.setMerchantPaymentDefaultRate(alipayFate);
            alipayOrWeChatRate.setMerchantPaymentDefaultFee(alipayFee);
            list.add(alipayOrWeChatRate);
            model.setMerchantSettleFeeRateUpdList(list);
            mPresenter.getMerchantFee(JSON.toJSONString(model));
        });
        // Cancel only dismisses; the next open inflates a fresh view, so typed values are not
        // kept.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();

    }

    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        // Besides the waiting indicator, the rate dialog is also closed whenever progress ends.
        if (dialog != null) {
            dialog.dismiss();
        }
        hideWaitingDialog();
    }

    @Override
    public void onError(String error) {
        T.showShort(context, error);

    }

    @Override
    public void onSuccess(int type, String model) {
        // Type 1 asks the presenter for this merchant's detail; type 2 carries detail JSON to
        // apply.
        if (type == 1) {
            mPresenter.getInfoDetail(merchantId);
        } else if (type == 2) {
            if (dialog != null) {
                dialog.dismiss();
            }
            T.showShort(getActivity(), "修改成功，费率已生效！");
            // Replaces the fragment's model, so later audit checks and dialog bounds use the new
            // values.
            this.model = JSON.parseObject(model, DirectlyDetailsModel.class);
            dataList = this.model.getMerchantSettleFeeRateQueryVOList();
            // initAdapter rebuilds the adapter from the new model's list and recomputes the modify
            // button's visibility; the check means this runs only after the first setup has
            // created an adapter.
            if (adapter != null) {
                initAdapter();
            }
        }
    }
}
