/*
 * Lets the user pick a new settlement cycle for a merchant and submit it for review. initView maps
 * the settleCycleType intent extra through the presenter and shows that cycle as the starting
 * value. The picker updates the selection and dims the confirm button while the selection matches
 * the start. Confirm opens a dialog whose confirm sends the chosen type and the merchantId extra
 * to the presenter. On success the view posts "refreshSettleInfo" on EventBus, opens the result
 * screen and finishes.
 */
package com.obvetor.hst.agent.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MessageDialog;
import com.obvetor.hst.agent.enums.UpdateSettleCycleType;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity;
import com.obvetor.hst.agent.ui.presenter.UpdateSettleCyclePresenter;
import com.obvetor.hst.agent.ui.view.UpdateSettleCycleView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.widget.NoUnderlineClickableSpan;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class UpdateSettleCycleActivity extends BaseAgentActivity<UpdateSettleCycleView, UpdateSettleCyclePresenter> implements UpdateSettleCycleView {
    /**
     * Cycle the screen started with; it stays null if the presenter returns null for the intent's
     * type.
     */
    private UpdateSettleCycleType defaultSettleCycleType;
    @BindView(R.id.ll_update_settle_cycle_confirm)
    View ll_update_settle_cycle_confirm;
    private MessageDialog messageDialog;
    private OptionsPickerView pvCustomOptions;
    /**
     * Current selection, which starts equal to defaultSettleCycleType and changes only through the
     * picker.
     */
    private UpdateSettleCycleType settleCycleDataType;
    @BindView(R.id.tv_settle_cycle)
    TextView tv_settle_cycle;
    @BindView(R.id.tv_update_text_color)
    TextView tv_update_text_color;

    @OnClick({R.id.ll_update_settle_cycle, R.id.ll_update_settle_cycle_confirm})
    public void onClick(View view) {
        // Dispatches by view id, because both rows share this single handler.
        switch (view.getId()) {
            case R.id.ll_update_settle_cycle:
                showSettleCyclePickView();
                return;
            case R.id.ll_update_settle_cycle_confirm:
                goUpdateSettleCycleDialog();
                return;
            default:
                return;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_update_settle_cycle;
    }

    @Override
    protected UpdateSettleCyclePresenter createPresenter() {
        return new UpdateSettleCyclePresenter();
    }

    @Override
    public void initView() {
        super.initView();
        setTipTextStyle();
        // -1 is passed when the extra is missing; the presenter turns the int into a cycle type.
        this.settleCycleDataType = this.mPresenter.getUpdateSettleCycleDataByType(getIntent().getIntExtra("settleCycleType", -1));
        if (this.settleCycleDataType != null) {
            this.tv_settle_cycle.setText(this.settleCycleDataType.getDescription());
            // Alpha 100 of 255 dims the confirm button because the selection has not changed yet.
            this.ll_update_settle_cycle_confirm.getBackground().setAlpha(100);
            this.defaultSettleCycleType = this.settleCycleDataType;
        }
    }

    private void setTipTextStyle() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("2、变更成功后，账本、报表、结算记录均按您的设定周期进行汇总统计;");
        // Both spans run from the start of the text up to, but not including, 结算记录, so that part
        // is shown in red.
        spannableStringBuilder.setSpan(new NoUnderlineClickableSpan(), spannableStringBuilder.toString().indexOf("2、变更成功后"), spannableStringBuilder.toString().lastIndexOf("结算记录"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.RED), spannableStringBuilder.toString().indexOf("2、变更成功后"), spannableStringBuilder.toString().lastIndexOf("结算记录"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        this.tv_update_text_color.setText(spannableStringBuilder);
    }

    private void showSettleCyclePickView() {
        // A fresh picker is built on each open, and any earlier one is dismissed first.
        if (this.pvCustomOptions != null) {
            this.pvCustomOptions.dismiss();
        }
        this.pvCustomOptions = new OptionsPickerBuilder(this.context, (options1, options2, options3, v) -> {
            // options1 is the picked row's index in the list given to setPicker; the presenter
            // maps it back to a cycle type.
            this.settleCycleDataType = mPresenter.getUpdateSettleCycleDataType(options1);
            // The confirm button is dimmed while the selection equals the current cycle
            if (Objects.equals(this.settleCycleDataType, defaultSettleCycleType)) {
                this.ll_update_settle_cycle_confirm.getBackground().setAlpha(100);
            } else {
                this.ll_update_settle_cycle_confirm.getBackground().setAlpha(255);
            }
            this.tv_settle_cycle.setText(this.settleCycleDataType.getDescription());
        }).setItemVisibleCount(4).setDividerColor(Color.TRANSPARENT).setOutSideCancelable(false).setTextColorCenter(getResources().getColor(R.color.text3acolor)).setTextColorOut(getResources().getColor(R.color.text9color)).setLineSpacingMultiplier(2.5f).setSelectItemBgColor(getResources().getColor(R.color.gay_hui)).setLayoutRes(R.layout.pickerview_custom_options, view -> {
            TextView tvTitle = view.findViewById(R.id.title);
            TextView tvFinish = view.findViewById(R.id.tv_finish);
            TextView ivCancel = view.findViewById(R.id.iv_cancel);
            tvTitle.setText("选择时间");
            // returnData sends the current row to the select listener above before closing; the
            // cancel button closes without applying it.
            tvFinish.setOnClickListener(v -> { this.pvCustomOptions.returnData();this.pvCustomOptions.dismiss(); });
            ivCancel.setOnClickListener(v -> this.pvCustomOptions.dismiss());
        }).build();
        Dialog dialog = this.pvCustomOptions.getDialog();
        if (dialog != null) {
            // Full width, wrap height, anchored to the bottom.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            this.pvCustomOptions.getDialogContainerLayout().setLayoutParams(layoutParams);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.1f);
            }
        }
        // The picker rows come from the presenter and must match the index mapping in
        // getUpdateSettleCycleDataType.
        this.pvCustomOptions.setPicker(this.mPresenter.getUpdateSettleCycleDataList());
        this.pvCustomOptions.show();
    }

    private void goUpdateSettleCycleDialog() {
        // Compares references, so an unchanged selection does nothing, even when both are null.
        // The null check below is reached only when a start cycle existed.
        if (this.settleCycleDataType == this.defaultSettleCycleType) {
            return;
        }
        if (this.settleCycleDataType == null) {
            onError("请选择结算周期");
            return;
        }
        if (this.messageDialog != null) {
            this.messageDialog.dismiss();
        }
        // Shows the chosen cycle's description so the user confirms it before it is sent for
        // review.
        this.messageDialog = new MessageDialog(this.context, "您设定的周期为", this.settleCycleDataType.getDescription(), false, false);
        this.messageDialog.setOnBtnOnClickListener(new MessageDialog.OnBtnOnClickListener() {
            @Override
            public void onComfirm(View view) {
                // Sends the chosen type's code together with the merchantId extra from the
                // starting intent.
                UpdateSettleCycleActivity.this.mPresenter.goUpdateSettleCycle(UpdateSettleCycleActivity.this.settleCycleDataType.getType(), UpdateSettleCycleActivity.this.getIntent().getStringExtra("merchantId"));
            }

            @Override
            public void onCancel(View view) {
            }
        });
        this.messageDialog.setGravity(Gravity.CENTER);
        this.messageDialog.setRightButtonStr("提交审核");
        this.messageDialog.show();
    }

    @Override
    public void updateSettleCycleSuccess(String code) {
        // The broadcast lets any EventBus subscriber reload settlement info before this screen
        // closes.
        EventBus.getDefault().post("refreshSettleInfo");
        Router.newIntent(this).to(UpdateSettleCycleResultActivity.class).launch();
        finish();
    }
}
