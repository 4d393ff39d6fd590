/*
 * Filter form for special-industry activity records. It offers five status checkboxes that behave
 * as a single choice, merchant and contact text fields, and a WeChat and an Alipay industry
 * selection. initData restores all values from the launching intent's extras. Tapping a channel
 * row opens SpeciaLindustryScreeningActivity with request code 103, and onActivityResult stores
 * the list it returns. commit writes every value back into the launching intent under the same
 * keys and finishes with result code 999. reset returns the form to "all" everywhere. transferType
 * and the two selection lists are shared state read by all of these steps.
 */
package com.obvetor.hst.agent.ui.activity.active;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.SpecialScreen;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.DeviceFlowRecordScreeningPresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SpeciaLindustryecordScreeningActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.all)
    CheckBox all;
    @BindView(R.id.underway)
    CheckBox underway;
    @BindView(R.id.underReview)
    CheckBox underReview;
    @BindView(R.id.rejected)
    CheckBox rejected;
    @BindView(R.id.finished)
    CheckBox finished;
    @BindView(R.id.merchantInformation)
    EditText merchantInformation;
    @BindView(R.id.linkman)
    EditText linkman;
    @BindView(R.id.wechatActivity)
    TextView wechatActivity;
    @BindView(R.id.alipayActivity)
    TextView alipayActivity;
    @BindView(R.id.reset)
    TextView reset;
    @BindView(R.id.commit)
    TextView commit;

    /**
     * Chosen industries per channel; an empty list means no filter on that channel and is shown as
     * "全部".
     */
    private List<SpecialScreen> wechatActivityStr = new ArrayList<>();
    private List<SpecialScreen> alipayActivityStr = new ArrayList<>();
    private String merInfo;
    private String name;
    /**
     * Status code as mapped below: -1 all, 0 under review, 1 underway, 2 rejected, 3 finished.
     */
    private int transferType;


    @Override
    protected DeviceFlowRecordScreeningPresenter createPresenter() {
        return new DeviceFlowRecordScreeningPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_specialindustry_record_screening;
    }


    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {

            }
        });

        // All five checkboxes share one listener, so only one status is checked at a time.
        all.setOnClickListener(onClickListener);
        underway.setOnClickListener(onClickListener);
        underReview.setOnClickListener(onClickListener);
        rejected.setOnClickListener(onClickListener);
        finished.setOnClickListener(onClickListener);

    }

    @Override
    public void initData() {

        // These keys match the ones commit writes, so the filter round-trips between the caller
        // and this screen.
        wechatActivityStr = (List<SpecialScreen>) getIntent().getSerializableExtra("wxSpecialIndustry");
        alipayActivityStr = (List<SpecialScreen>) getIntent().getSerializableExtra("aliSpecialIndustry");
        merInfo = getIntent().getStringExtra("merchantId");
        name = getIntent().getStringExtra("contactName");
        // Defaults to -1, so the "all" box is checked when the caller sends no status.
        transferType = getIntent().getIntExtra("activityType", -1);

        if (transferType == -1) {
            all.setChecked(true);
        } else if (transferType == 0) {
            underReview.setChecked(true);
        } else if (transferType == 1) {
            underway.setChecked(true);
        } else if (transferType == 2) {
            rejected.setChecked(true);
        } else if (transferType == 3) {
            finished.setChecked(true);
        }

        if (!TextUtils.isEmpty(merInfo)) {
            merchantInformation.setText(merInfo);
        }

        if (!TextUtils.isEmpty(name)) {
            linkman.setText(name);
        }

        // Names are joined with commas and no trailing comma: names A, B, C give "A,B,C". An empty
        // list leaves the layout's own text.
        if (wechatActivityStr.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < wechatActivityStr.size(); i++) {
                stringBuffer.append(wechatActivityStr.get(i).getName() + (i == wechatActivityStr.size() - 1 ? "" : ","));
            }
            wechatActivity.setText(stringBuffer.toString());
        }

        if (alipayActivityStr.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < alipayActivityStr.size(); i++) {
                stringBuffer.append(alipayActivityStr.get(i).getName() + (i == alipayActivityStr.size() - 1 ? "" : ","));
            }
            alipayActivity.setText(stringBuffer.toString());

        }

    }

    /**
     * Clears every box, then checks the tapped one and sets transferType. Tapping the already
     * checked box therefore keeps it checked instead of unchecking it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            all.setChecked(false);
            underway.setChecked(false);
            underReview.setChecked(false);
            rejected.setChecked(false);
            finished.setChecked(false);
            switch (v.getId()) {
                case R.id.all:
                    transferType = -1;
                    all.setChecked(true);

                    break;
                case R.id.underway:
                    underway.setChecked(true);
                    transferType = 1;
                    break;
                case R.id.underReview:
                    underReview.setChecked(true);
                    transferType = 0;

                    break;
                case R.id.rejected:
                    rejected.setChecked(true);
                    transferType = 2;

                    break;
                case R.id.finished:
                    finished.setChecked(true);
                    transferType = 3;

                    break;
            }
        }
    };


    @OnClick({R.id.wechatActivityRel, R.id.alipayActivityRel, R.id.reset, R.id.commit})
    public void onClick(View view) {
        // Both rows share one case: the clicked id picks the type (0 for WeChat, 1 for Alipay) and
        // the matching list to send to the picker under request code 103.
        switch (view.getId()) {
            case R.id.alipayActivityRel:
            case R.id.wechatActivityRel:
                Router.newIntent(context).putInt("type", view.getId() == R.id.wechatActivityRel ? 0 : 1)
                        .putSerializable("list", (Serializable) (view.getId() == R.id.wechatActivityRel ? wechatActivityStr : alipayActivityStr))
                        .to(SpeciaLindustryScreeningActivity.class)
                        .requestCode(103)
                        .launch();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }


    private void commit() {
        // Reuses the launching intent, so any extras it already carried go back to the caller with
        // the new values.
        Intent intent = getIntent();
        intent.putExtra("wxSpecialIndustry", (Serializable) wechatActivityStr);
        intent.putExtra("aliSpecialIndustry", (Serializable) alipayActivityStr);

        // The text boxes are read at commit time, so edits made after initData are included.
        intent.putExtra("merchantId", merchantInformation.getText().toString());
        intent.putExtra("contactName", linkman.getText().toString());
        intent.putExtra("activityType", transferType);
        setResult(999, intent);
        finish();
    }

    private void reset() {

        // Clears both lists in place, so a later commit returns empty lists, which stand for no
        // channel filter.
        wechatActivityStr.clear();
        alipayActivityStr.clear();

        merInfo = "";
        name = "";
        transferType = -1;

        all.setChecked(true);
        underway.setChecked(false);
        underReview.setChecked(false);
        rejected.setChecked(false);
        finished.setChecked(false);

        merchantInformation.setText("");
        linkman.setText("");

        // Shows "全部" on both channel labels, matching the empty lists above.
        wechatActivity.setText("全部");
        alipayActivity.setText("全部");

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means the picker closed without confirming, so the current selection stays as it
        // is.
        if (data == null) {

            return;
        }
        // Only the request code is checked; the "type" extra in the reply decides which channel's
        // list is replaced.
        if (requestCode == 103) {
            int type = data.getIntExtra("type", 0);
            if (type == 0) {
                wechatActivityStr = (List<SpecialScreen>) data.getSerializableExtra("list");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < wechatActivityStr.size(); i++) {
                    stringBuffer.append(wechatActivityStr.get(i).getName() + (i == wechatActivityStr.size() - 1 ? "" : ","));
                }
                // An empty returned list shows "全部" instead of a blank label.
                if (wechatActivityStr.size() != 0) {
                    wechatActivity.setText(stringBuffer.toString());
                } else {
                    wechatActivity.setText("全部");
                }
            } else if (type == 1) {
                alipayActivityStr = (List<SpecialScreen>) data.getSerializableExtra("list");
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < alipayActivityStr.size(); i++) {
                    stringBuffer.append(alipayActivityStr.get(i).getName() + (i == alipayActivityStr.size() - 1 ? "" : ","));
                }
                if (alipayActivityStr.size() != 0) {
                    alipayActivity.setText(stringBuffer.toString());
                } else {
                    alipayActivity.setText("全部");
                }
            }
        }
    }
}
