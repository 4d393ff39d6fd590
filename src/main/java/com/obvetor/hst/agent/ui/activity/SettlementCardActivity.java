/*
 * Shows the user's withdrawal account and lets them add or replace it. The account is a bank card
 * or an Alipay account depending on the "modePay" value read from ShareUtil, which defaults to
 * "other". The card is fetched through the presenter's getCard on every onResume and again when
 * the "reflashOver" or "reflashSettlementCard" string events arrive. A type 1 reply toggles
 * between the add panel and the replace panel. With "YUNHUOPAY", the add button requests an
 * agreement instead; that reply, of any other type, opens a web page with its link and title.
 */
package com.obvetor.hst.agent.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.CardModel;
import com.obvetor.hst.agent.model.GAgreementModel;
import com.obvetor.hst.agent.ui.activity.mine.HomeH5Activity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.SettlementCardPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementCardActivity extends BaseActivity<BaseView, SettlementCardPresenter> implements BaseView{

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.ly_add)
    LinearLayout ly_add;
    @BindView(R.id.addCard)
    LinearLayout addCard;
    @BindView(R.id.ly_replace)
    LinearLayout ly_replace;
    @BindView(R.id.tvbankName)
    TextView tvbankName;
    @BindView(R.id.bankNumber)
    IconFontTextView bankNumber;
    @BindView(R.id.replaceCard)
    LinearLayout replaceCard;
    @BindView(R.id.cardTv1)
    TextView cardTv1;
    @BindView(R.id.cardTv2)
    TextView cardTv2;
    @BindView(R.id.cardTv3)
    TextView cardTv3;
    @BindView(R.id.replaceLin)
    LinearLayout replaceLin;
    /**
     * "ALIPAY" switches texts, background, margin and target screen to Alipay, and "YUNHUOPAY"
     * changes only the add flow. Every other value is handled as a bank card.
     */
    String modePay;
    String idcardName;
    @Override
    protected SettlementCardPresenter createPresenter() {
        return  new SettlementCardPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_settlementcard;
    }

    /**
     * Runs on the main thread. Strings other than the two refresh messages are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventMessage(String msg) {
        if (msg.equals("reflashOver") || msg.equals("reflashSettlementCard")){
            mPresenter.getCard();
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(SettlementCardActivity.this,true,true);
        modePay = ShareUtil.getString("modePay");
        // The default keeps modePay non-null, because onClick and onSuccess call equals on it
        // directly.
        if (TextUtils.isEmpty(modePay)) {
            modePay = "other";
        }
        // Forwarded to the add and replace screens and to the agreement page.
        idcardName = getIntent().getStringExtra("idcardName");
        titlebarView.setTitleSize(17);
        titlebarView.setLeftDrawable(R.mipmap.back);
        titlebarView.setTitleColor(R.style.text3acolor);
        titlebarView.setTitle("提现账户");

        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        L.d("modePay="+modePay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes an account added or replaced in another screen show up
        // when the user comes back.
        mPresenter.getCard();
    }

    @OnClick({R.id.addCard, R.id.replaceCard})
    public void OnClick(View view){
        switch (view.getId()) {
            case R.id.addCard:
                // The add flow opens the target screen with type 1, while replace below uses type
                // 2 on the same screen choice.
                if (modePay.equals("YUNHUOPAY")) {
                    mPresenter.getAgreementManger();
                } else {
                    Router.newIntent(context).to(modePay.equals("ALIPAY") ? AddAliPayActivity.class : AddCardActivity.class).putInt("type", 1).putString("idcardName",idcardName).launch();
                }

                break;
            case R.id.replaceCard:
                Router.newIntent(context).to(modePay.equals("ALIPAY") ? AddAliPayActivity.class : AddCardActivity.class).putInt("type", 2).putString("idcardName",idcardName).launch();

                break;
            default:

        }
    }

    @Override
    public void onSuccess(int type, String succData) {
        if (type == 1) {
            CardModel cardModel = JSON.parseObject(succData, CardModel.class);
            LinearLayout.LayoutParams  params=(LinearLayout.LayoutParams) tvbankName.getLayoutParams();
            // Left margin is 57dp for Alipay and 21dp otherwise, with a 17dp top margin. The
            // params object is edited in place rather than set again.
            params.setMargins(DisplayUtil.dp2px(context,modePay.equals("ALIPAY") ? 57 : 21),DisplayUtil.dp2px(context,17),0,0);
            // An empty or null card number means no account exists, so the add panel is shown
            // instead of the card.
            if (TextUtils.isEmpty(cardModel.getBankCardNo())) {
                ly_add.setVisibility(View.VISIBLE);
                ly_replace.setVisibility(View.GONE);
                cardTv1.setText(modePay.equals("ALIPAY") ? "您暂未添加支付宝账号" :"您暂未添加银行卡");
                cardTv2.setText(modePay.equals("ALIPAY") ? "添加支付宝账户" :"添加银行卡");
            } else {
                cardTv3.setText(modePay.equals("ALIPAY") ? "更换支付宝账号" :"更换银行卡");
                replaceLin.setBackgroundResource(modePay.equals("ALIPAY") ? R.mipmap.bank_bg2 : R.mipmap.bank_bg);
                ly_add.setVisibility(View.GONE);
                ly_replace.setVisibility(View.VISIBLE);
                tvbankName.setText(modePay.equals("ALIPAY") ? "支付宝" : cardModel.getBankName());
                if (modePay.equals("ALIPAY")) {
                    bankNumber.setText(cardModel.getBankCardNo());
                } else {
                    bankNumber.setText(cardModel.getBankCardNo());
                }
            }
        } else {
            // Every reply type other than 1 is parsed as an agreement. A null parse result opens
            // nothing.
            GAgreementModel gAgreementModel = JSON.parseObject(succData, GAgreementModel.class);
            if (gAgreementModel != null) {
                Router.newIntent(context).to(HomeH5Activity.class).putString("idcardName",idcardName).putString("url", gAgreementModel.getQuickLink()).putString("title", gAgreementModel.getTitle()).putBoolean("isYunHuo",true).launch();
            }
        }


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
