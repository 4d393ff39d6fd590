/*
 * Confirmation screen shown after a withdrawal request. It displays the account, an amount
 * received equal to the requested amount minus the fee, the fee itself, and an Alipay or bank-card
 * icon chosen by the stored pay mode. A background timer updates a countdown on the continue
 * button and closes the screen after about three seconds. Leaving through the title bar's back
 * arrow or the back key first posts a "finishWithdrawal" event, which the continue button and the
 * timer do not post.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalStatusActivity extends BaseActivity {
    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.amountReceived)
    TextView amountReceived;
    @BindView(R.id.withdrawalFee)
    TextView withdrawalFee;
    @BindView(R.id.continueToWithdraw)
    TextView continueToWithdraw;
    private String account;
    private String amount;
    private double fee;
    private Timer timer;
    @BindView(R.id.bankImg)
    ImageView bankImg;
    /**
     * Seconds left in the countdown. The timer thread decrements it once per tick, starting from
     * 3.
     */
    private int i = 3;

    /**
     * 点击
     */
    @OnClick({R.id.continueToWithdraw, R.id.viewRecords})
    public void onClick(View view) {
        switch (view.getId()) {
            //继续提现
            case R.id.continueToWithdraw:
                // Continue only closes this screen. View records opens the record list on top and
                // leaves this screen open.
                finish();
                break;
            //查看提现记录
            case R.id.viewRecords:
                Router.newIntent(context).to(WithdrawalRecordActivity.class).launch();
                break;
        }
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                // The plain string is posted on the default EventBus so subscribers listening for
                // it can react before this screen closes.
                EventBus.getDefault().post("finishWithdrawal");
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        account = getIntent().getStringExtra("account");
        amount = getIntent().getStringExtra("amount");
        // A missing fee counts as 0, so the amount received then equals the requested amount.
        fee = getIntent().getDoubleExtra("fee", 0);
        bank.setText(account);
        // Only the exact value "ALIPAY" selects the Alipay icon. Every other value shows the
        // bank-card icon.
        bankImg.setImageResource(ShareUtil.getString("modePay").equals("ALIPAY") ? R.mipmap.alipay : R.mipmap.bankcardicon);
        //实际到账金额
        double d = (Double.parseDouble(amount) - fee);
        amountReceived.setText(DataUtil.getAmountValue(d) + "元");
        withdrawalFee.setText(DataUtil.getAmountValue(fee) + "元");
        initTimer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                EventBus.getDefault().post("finishWithdrawal");
                finish();
                break;
        }
        return false;
    }

    /**
     * The first tick comes after 1000 ms and then one every 1000 ms. The ticks move i from 3 to 2
     * (label "(2s)"), from 2 to 1 ("(1s)"), and from 1 to 0, which finishes the screen. The timer
     * never writes "(3s)" itself.
     */
    private void initTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                i--;
                if (i == 0) {
                    // The return skips the label update on the final tick. finish() is called
                    // directly from the timer thread here.
                    finish();
                    return;
                }
                // the timer runs off the main thread; views must be updated on the UI thread
                final int seconds = i;
                runOnUiThread(() -> continueToWithdraw.setText("继续提现(" + seconds + "s)"));
            }
        }, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the screen is destroyed, whether it closed early or
        // through the countdown.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_withdrawalsucc;
    }
}
