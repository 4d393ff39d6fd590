/*
 * Edits the filters for a merchant-loss list and hands them back to the screen that opened it.
 * initView reads the current filters from the launch intent into string fields and labels. onClick
 * opens a picker activity for result or a calendar dialog for each filter, and onActivityResult or
 * the dialog callback writes the choice back into those fields. reset clears every filter; submit
 * writes all of them into the same intent, returns it with result code 999 and closes the screen.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.dialog.MyCalendarDialog;
import com.obvetor.hst.agent.ui.activity.BusinessManagerScreeningActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MerchantLossScreeningActivity extends BaseActivity {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.tvPolicy)
    TextView tvPolicy;
    @BindView(R.id.tvManager)
    TextView tvManager;
    @BindView(R.id.tvSalesmanr)
    TextView tvSalesmanr;
    @BindView(R.id.tv_submitdate)
    TextView tv_submitdate;
    /**
     * These empty-string defaults last only if there is no intent; getIntentExra overwrites them
     * with whatever the intent carries, which is null for a missing extra.
     */
    private String salesmanId = "";
    private String salesmanName = "";
    private String childAgentId = "";
    private String childAgentInfo = "";
    private String subsetAgentId = "";
    private String subsetAgentInfo = "";
    /**
     * Range ends in dash-separated form as received and returned; labels show them with dots in
     * place of the dashes.
     */
    private String sTime;
    private String eTime;

    /**
     * Read from the intent and used only to choose between the two title strings.
     */
    private boolean isPrepare;

    private MyCalendarDialog myCalendarDialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_merchantloss_screening;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(new TitlebarView.onViewClick() {

            @Override
            public void rightClick() {
            }

            @Override
            public void leftClick() {
                finish();
            }
        });
        // Fills the fields, labels and title from the launch intent, so the bound views must
        // already exist when this runs.
        getIntentExra();
    }

    /**
     * reset and commit have no bound fields; all six ids reach this method through the binding
     * class.
     */
    @OnClick({R.id.reset, R.id.commit, R.id.tvPolicy,
            R.id.tvManager, R.id.tvSalesmanr, R.id.tv_submitdate})
    public void onClick(View view) {
        switch (view.getId()) {
            // Request codes 100, 101 and 102 each map to a branch in onActivityResult. The current
            // id and name are passed along to the picker.
            case R.id.tvPolicy:
                Router.newIntent(context)

                        .to(DirectSubordinateActivity.class)
                        .putBoolean("isDrrect", true)
                        .putString("id", childAgentId)
                        .putString("name", childAgentInfo)
                        .requestCode(100)
                        .launch();
                break;
            case R.id.commit:
                submit();
                break;
            case R.id.reset:
                reset();
                break;
            case R.id.tvManager:
                // Same picker as the policy entry, told apart only by the isDrrect flag being
                // false.
                Router.newIntent(context)

                        .to(DirectSubordinateActivity.class)
                        .putBoolean("isDrrect", false)
                        .putString("id", subsetAgentId)
                        .putString("name", subsetAgentInfo)
                        .requestCode(101)
                        .launch();
                break;
            case R.id.tvSalesmanr:
                // This picker sends the current choice under salesmanId and salesmanName, but
                // onActivityResult reads its answer under Sid and Sname.
                Router.newIntent(context)

                        .to(BusinessManagerScreeningActivity.class)
                        .putString("salesmanId", salesmanId)
                        .putString("salesmanName", salesmanName)
                        .requestCode(102)
                        .launch();
                break;
            case R.id.tv_submitdate:
                initCustomOptionPicker();
                break;
            default:
                break;
        }
    }

    private void getIntentExra() {
        Intent intent = getIntent();
        // With no intent, the fields keep their defaults and the labels and title stay as the
        // layout set them.
        if (intent == null) {
            return;
        }
        isPrepare = intent.getBooleanExtra("isPrepare", false);
        sTime = intent.getStringExtra("sTime");
        eTime = intent.getStringExtra("eTime");
        childAgentId = intent.getStringExtra("childAgentId");
        childAgentInfo = intent.getStringExtra("childAgentInfo");
        subsetAgentId = intent.getStringExtra("subsetAgentId");
        subsetAgentInfo = intent.getStringExtra("subsetAgentInfo");
        salesmanId = intent.getStringExtra("salesmanId");
        salesmanName = intent.getStringExtra("salesmanName");


        // The range label is shown only when both ends are present. Each dash becomes a dot and
        // the two ends are joined by a bare dash, while the calendar callback joins them with " -
        // ".
        if (!TextUtils.isEmpty(sTime) && !TextUtils.isEmpty(eTime)) {
            tv_submitdate.setText(sTime.replaceAll("-", ".") + "-" + eTime.replaceAll("-", "."));
        }
        // TextView treats null text as empty, so a missing extra leaves the label blank.
        tvPolicy.setText(childAgentInfo);
        tvManager.setText(subsetAgentInfo);
        tvSalesmanr.setText(salesmanName);
        titlebarView.setTitle((isPrepare == false) ? "流失商户筛选" : "预流失商户筛选");
    }

    private void initCustomOptionPicker() {
        // Dismisses any earlier dialog so that only one is showing; a new one is built each time
        // with the current range.
        if(myCalendarDialog!=null){
            myCalendarDialog.dismiss();
        }
        myCalendarDialog=new MyCalendarDialog(context,sTime,eTime,false,R.style.MyDialog);
        myCalendarDialog.onOnclickListener((st,et)->{
            // Empty on both ends means the range was cleared. Any other result is stored as given
            // and shown with the " - " separator.
            if(TextUtils.isEmpty(st)&&TextUtils.isEmpty(et)){
                sTime="";
                eTime="";
                tv_submitdate.setText("");

            }else{
                sTime=st;
                eTime=et;
                tv_submitdate.setText(sTime.replaceAll("-", ".") + " - " + eTime.replaceAll("-", "."));
            }
            myCalendarDialog.dismiss();
        });
        myCalendarDialog.show();
    }

    private void reset() {
        // Ids and names go to null while the dates go to empty strings, and submit forwards them
        // unchanged, so a caller gets null for cleared pickers and "" for a cleared range.
        salesmanId = null;
        salesmanName = null;
        childAgentId = null;
        childAgentInfo = null;
        subsetAgentId = null;
        subsetAgentInfo = null;
        sTime = "";
        eTime = "";
        tvPolicy.setText("");
        tvManager.setText("");
        tvSalesmanr.setText("");
        tv_submitdate.setText("");
    }

    private void submit() {
        // Reusing the launch intent means extras not overwritten here, such as isPrepare, go back
        // to the caller unchanged.
        Intent intent = getIntent();
        intent.putExtra("salesmanId", salesmanId);
        intent.putExtra("salesmanName", salesmanName);
        intent.putExtra("childAgentId", childAgentId);
        intent.putExtra("childAgentInfo", childAgentInfo);
        intent.putExtra("subsetAgentId", subsetAgentId);
        intent.putExtra("subsetAgentInfo", subsetAgentInfo);
        intent.putExtra("sTime", sTime);
        intent.putExtra("eTime", eTime);
        // The result code is 999, not RESULT_OK.
        setResult(999, intent);
        finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; any non-null data updates the matching filter.
        if (data == null) return;
        // The id and name are always taken from data, but the label changes only when the new id
        // is non-empty.
        if (requestCode == 101) {
            subsetAgentId = data.getStringExtra("id");
            subsetAgentInfo = data.getStringExtra("name");
            if (!TextUtils.isEmpty(subsetAgentId)) {
                tvManager.setText(subsetAgentInfo);
            }
        } else if (requestCode == 102) {
            // The salesman picker answers under Sid and Sname, not under the keys sent in the
            // request.
            salesmanId = data.getStringExtra("Sid");
            salesmanName = data.getStringExtra("Sname");
            if (!TextUtils.isEmpty(salesmanId)) {
                tvSalesmanr.setText(salesmanName);
            }
        } else if (requestCode == 100) {
            childAgentId = data.getStringExtra("id");
            childAgentInfo = data.getStringExtra("name");
            if (!TextUtils.isEmpty(childAgentId)) {
                tvPolicy.setText(childAgentInfo);
            }
        }
    }
}
