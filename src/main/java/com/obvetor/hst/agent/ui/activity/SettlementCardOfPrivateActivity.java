/*
 * Read-only withdrawal-account screen for the private setup. initData fetches the card once
 * through getCard, and the reply fills the bank name and number. The replace button forwards the
 * identity extras of this screen's own intent to MinePrivateOpenOrUpdateWithdrawalActivity with
 * type 2, then closes this screen. Replace does nothing until a card reply has arrived.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.CardModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SettlementCardPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

/**********************
 * 私有化 提现账户 界面
 */
public class SettlementCardOfPrivateActivity extends BaseActivity<BaseView, SettlementCardPresenter> implements BaseView {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tvbankName)
    TextView tvbankName;
    @BindView(R.id.bankNumber)
    IconFontTextView bankNumber;
    /**
     * Null until the first reply arrives, and used only to block replace until then.
     */
    private CardModel model;

    @Override
    protected SettlementCardPresenter createPresenter() {
        return new SettlementCardPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settlementcard_private;
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(SettlementCardOfPrivateActivity.this, true, true);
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
        super.initData();
        // Loaded only once per instance. Replacing closes this screen, so a later visit starts a
        // new instance and loads again.
        mPresenter.getCard();
    }

    @OnClick({R.id.replaceCard})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.replaceCard:
                // Tapping before the card reply arrives, or after a failed load, does nothing.
                if (model == null) {
                    return;
                }
                Router.newIntent(context).putString("idcardName", getIntent().getStringExtra("idcardName")).
                        putString("idcardNo", getIntent().getStringExtra("idcardNo")).
                        putString("idcardFrontPic", getIntent().getStringExtra("idcardFrontPic")).
                        putString("idcardBackPic", getIntent().getStringExtra("idcardBackPic")).putInt("type", 2).to(MinePrivateOpenOrUpdateWithdrawalActivity.class).launch();
                // Closing here means the account is not shown stale after it has been changed.
                finish();
                break;
            default:

        }
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Every reply type is parsed as card data without checking type.
        model = JSON.parseObject(succData, CardModel.class);
        bankNumber.setText(model.getBankCardNo());
        tvbankName.setText(model.getBankName());
    }

    @Override
    public void showProgress(String tipString) {
        showWaitingDialog(tipString);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String errMsg) {
        com.obvetor.hst.agent.utils.T.showShort(context, errMsg);
    }
}
