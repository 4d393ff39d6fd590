/*
 * Displays one frozen-funds record passed in by the caller, with no network call and no presenter.
 * initView reads the record from the intent extra "data", and initData then fills the views from
 * it. So initView must run first, and the extra must hold a FreezeListModel.RowsDTO.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.FreezeListModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class FreezeDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.fundsTypeImg)
    ImageView fundsTypeImg;
    @BindView(R.id.amount)
    IconFontTextView amount;
    @BindView(R.id.orderSerialNumber)
    TextView orderSerialNumber;
    @BindView(R.id.type)
    TextView typeTv;
    @BindView(R.id.status)
    TextView status;
    @BindView(R.id.status2)
    TextView status2;
    @BindView(R.id.withdrawalAccountLin)
    LinearLayout withdrawalAccountLin;
    @BindView(R.id.withdrawalAccount)
    TextView withdrawalAccount;
    @BindView(R.id.withdrawalFeeLin)
    LinearLayout withdrawalFeeLin;
    @BindView(R.id.withdrawalFee)
    TextView withdrawalFee;
    @BindView(R.id.explanationLin)
    LinearLayout explanationLin;
    @BindView(R.id.explanation)
    TextView explanation;

    @BindView(R.id.creationTime)
    TextView creationTime;

    /**
     * Set once from the intent in initView. initData uses it without a null check, so starting
     * this screen without the "data" extra fails there.
     */
    private FreezeListModel.RowsDTO rowsDTO = null;

    @Override
    public void initView() {
        super.initView();

        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);

        rowsDTO = (FreezeListModel.RowsDTO) getIntent().getSerializableExtra("data");

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
    }

    @Override
    public void initData() {
        amount.setText(DataUtil.getAmountValue(rowsDTO.getPreFrozenAmount()));//冻结金额
        orderSerialNumber.setText(rowsDTO.getSerialNo());//冻结编号 SerialNo
        typeTv.setText(DataUtil.getFundsType(rowsDTO.getFreezingSource()));//资金类型 FreezingSource
        // frozenState 0 maps to pending payout, 1 to paid out, and every other value to cancelled.
        // The same text is written to both status views.
        status.setText(rowsDTO.getFrozenState() == 0 ? "待出账" : rowsDTO.getFrozenState() == 1 ? "已出账" : "已取消");//出账状态 FrozenState
        status2.setText(rowsDTO.getFrozenState() == 0 ? "待出账" : rowsDTO.getFrozenState() == 1 ? "已出账" : "已取消");//出账状态 FrozenState
        creationTime.setText(DateUtils.appendTimeForYmdhms(rowsDTO.getCreateTime()));//申请时间 CreateTime
        // explanationLin is made visible only when the remarks are non-empty; otherwise it keeps
        // the visibility set in the layout.
        if (!TextUtils.isEmpty(rowsDTO.getRemarks())) {
            explanationLin.setVisibility(View.VISIBLE);
            explanation.setText(rowsDTO.getRemarks());//说 明 Remarks
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no presenter because this screen only renders the record it was given.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_freezedetails;
    }
}
