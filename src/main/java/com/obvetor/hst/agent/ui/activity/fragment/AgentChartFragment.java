/*
 * Draws four trend charts for one agent: transaction amount, transaction count, new merchants and
 * bound devices. Each chart has its own 7-day / half-year toggle. initView sends a single amount
 * request, type 1, for AgentTeamTopDetailsActivity.salesmanId. The presenter delivers JSON replies
 * to onSuccess, whose code 100 to 103 picks the chart. The first amount reply also seeds the other
 * three charts from the same list. After that, each toggle click rewrites type and agentId in one
 * shared HttpParams and asks the presenter for that chart alone.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.model.HttpParams;
import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GDataChartModel;
import com.obvetor.hst.agent.ui.activity.team.AgentTeamTopDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.AgentChartPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.JSFunctionChartOptionsComposer;
import com.obvetor.hst.agent.utils.T;

import java.util.List;

/**
 * The fragment is its own BaseView, so presenter results, progress and errors call back into the
 * methods below.
 */
public class AgentChartFragment extends BaseFragment<BaseView,AgentChartPresenter> implements BaseView {

    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.month)
    TextView month;
    /**
     * Per-chart mode: 1 means the 7-day view and 2 the half-year view. All start at 1 to match the
     * initial request. The mode changes before its request is sent, so onSuccess formats a reply
     * by the current toggle.
     */
    private int amountType=1,numType=1,storeType=1,deviceType=1;
    @BindView(R.id.chart)
    AAChartView chart;
    @BindView(R.id.tranAmountTitle)
    TextView tranAmountTitle;
    @BindView(R.id.chartNum)
    AAChartView chartNum;
    @BindView(R.id.numTitle)
    TextView numTitle;
    @BindView(R.id.dayNum)
    TextView dayNum;
    @BindView(R.id.monthNum)
    TextView monthNum;
    @BindView(R.id.storeTitle)
    TextView storeTitle;
    @BindView(R.id.dayStore)
    TextView dayStore;
    @BindView(R.id.monthStore)
    TextView monthStore;
    @BindView(R.id.chartStore)
    AAChartView chartStore;
    @BindView(R.id.dayDevice)
    TextView dayDevicee;
    @BindView(R.id.monthDevice)
    TextView monthDevice;
    @BindView(R.id.chartDevice)
    AAChartView chartDevice;
    @BindView(R.id.deviceTitle)
    TextView deviceTitle;

    /**
     * X labels and Y values for each chart, rebuilt from scratch on every reply for that chart.
     */
    private String[] amountX;
    private Object[] amountY;
    private Object[] numY;
    private String[] numX;
    private Object[] storeY;
    private String[] storeX;
    private Object[] deviceY;
    private String[] deviceX;
    @BindView(R.id.unitTv)
    TextView unitTv;
    @BindView(R.id.unitTv2)
    TextView unitTv2;
    @BindView(R.id.unitTv3)
    TextView unitTv3;
    @BindView(R.id.unitTv4)
    TextView unitTv4;
    /**
     * True until the first amount reply is handled; only that reply fills the count, merchant and
     * device charts.
     */
    private boolean first=true;
    /**
     * One parameter object is shared by all four requests, which is why each toggle puts both type
     * and agentId again before calling the presenter.
     */
    private HttpParams params=new HttpParams();
    /**
     * Holds whichever unit DataUtil returned last; each chart's branch overwrites it before using
     * it.
     */
    private String unit="元";

    @Override
    protected AgentChartPresenter createPresenter() {
        return new AgentChartPresenter();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // type 1 matches the default amountType, so the first reply is formatted as daily labels.
        params.put("agentId", AgentTeamTopDetailsActivity.salesmanId, new boolean[0]);
        params.put("type",1,new boolean[0]);
        mPresenter.getAmountChart(params);
    }

    @OnClick({R.id.day, R.id.month,
            R.id.dayNum, R.id.monthNum,
            R.id.dayStore, R.id.monthStore,
            R.id.dayDevice, R.id.monthDevice})
    public void onClick(View view) {
        // The two buttons of each chart go to one handler, which reads the id to tell day from
        // month.
        switch (view.getId()) {
            case R.id.day:
            case R.id.month:
                checkedAmount(view.getId());
                break;
            case R.id.dayNum:
            case R.id.monthNum:
                checkedNum(view.getId());
                break;
            case R.id.dayStore:
            case R.id.monthStore:
                checkedStore(view.getId());
                break;
            case R.id.dayDevice:
            case R.id.monthDevice:
                checkedDevice(view.getId());
                break;
        }
    }

    //切换交易金额按钮
    private void checkedAmount(int id){
        // A click on the option already selected returns early, so the chart is not re-requested
        // or restyled.
        if (amountType==1&&id== R.id.day) return;
        if (amountType==2&&id== R.id.month) return;
        // For example, with amountType 1, a month click sets it to 2. Month then gets the white
        // style and allcheck_shape, day reverts, the title switches to half-year, and a type-2
        // request goes out.
        amountType=id== R.id.day?1:2;
        day.setTextAppearance(id== R.id.day?R.style.white:R.style.text3acolor);
        month.setTextAppearance(id== R.id.month?R.style.white:R.style.text3acolor);
        day.setBackgroundResource(id== R.id.day?R.drawable.daycheck_shape:R.drawable.day_shape);
        month.setBackgroundResource(id== R.id.month?R.drawable.allcheck_shape:R.drawable.all_shape);
        tranAmountTitle.setText(amountType==1?"近7日交易金额趋势":"近半年交易金额趋势");
        params.put("type",amountType,new boolean[0]);
        params.put("agentId",AgentTeamTopDetailsActivity.salesmanId,new boolean[0]);
        mPresenter.getAmountChart(params);
    }

    //切换笔数按钮
    private void checkedNum(int id){
        // Same toggle flow as checkedAmount, for the count chart; its reply is drawn by the 101
        // branch of onSuccess.
        if (numType==1&&id== R.id.dayNum) return;
        if (numType==2&&id== R.id.monthNum) return;
        numType=id== R.id.dayNum?1:2;
        dayNum.setTextAppearance(id== R.id.dayNum?R.style.white:R.style.text3acolor);
        monthNum.setTextAppearance(id== R.id.monthNum?R.style.white:R.style.text3acolor);
        dayNum.setBackgroundResource(id== R.id.dayNum?R.drawable.daycheck_shape:R.drawable.day_shape);
        monthNum.setBackgroundResource(id== R.id.monthNum?R.drawable.allcheck_shape:R.drawable.all_shape);
        numTitle.setText(numType==1?"近7日交易笔数趋势":"近半年交易笔数趋势");
        params.put("type",numType,new boolean[0]);
        params.put("agentId",AgentTeamTopDetailsActivity.salesmanId,new boolean[0]);
        mPresenter.getNumChart(params);
    }

    //切换新增商户按钮
    private void checkedStore(int id){
        // Same toggle flow, for new merchants; the 102 branch redraws chartStore.
        if (storeType==1&&id== R.id.dayStore) return;
        if (storeType==2&&id== R.id.monthStore) return;
        storeType=id== R.id.dayStore?1:2;
        dayStore.setTextAppearance(id== R.id.dayStore?R.style.white:R.style.text3acolor);
        monthStore.setTextAppearance(id== R.id.monthStore?R.style.white:R.style.text3acolor);
        dayStore.setBackgroundResource(id== R.id.dayStore?R.drawable.daycheck_shape:R.drawable.day_shape);
        monthStore.setBackgroundResource(id== R.id.monthStore?R.drawable.allcheck_shape:R.drawable.all_shape);
        storeTitle.setText(storeType==1?"近7日新增商户趋势":"近半年新增商户趋势");
        params.put("type",storeType,new boolean[0]);
        params.put("agentId",AgentTeamTopDetailsActivity.salesmanId,new boolean[0]);
        mPresenter.getStoreChart(params);
    }

    //切换绑定设备按钮
    private void checkedDevice(int id){
        // Same toggle flow, for bound devices; the 103 branch redraws chartDevice.
        if (deviceType==1&&id== R.id.dayDevice) return;
        if (deviceType==2&&id== R.id.monthDevice) return;
        deviceType=id== R.id.dayDevice?1:2;
        dayDevicee.setTextAppearance(id== R.id.dayDevice?R.style.white:R.style.text3acolor);
        monthDevice.setTextAppearance(id== R.id.monthDevice?R.style.white:R.style.text3acolor);
        dayDevicee.setBackgroundResource(id== R.id.dayDevice?R.drawable.daycheck_shape:R.drawable.day_shape);
        monthDevice.setBackgroundResource(id== R.id.monthDevice?R.drawable.allcheck_shape:R.drawable.all_shape);
        deviceTitle.setText(deviceType==1?"近7日新增绑定设备趋势":"近半年新增绑定设备趋势");
        params.put("type",deviceType,new boolean[0]);
        params.put("agentId",AgentTeamTopDetailsActivity.salesmanId,new boolean[0]);
        mPresenter.getDeviceeChart(params);
    }

    /**
     * done names which chart the JSON list belongs to: 100 is amount, 101 count, 102 merchants,
     * 103 devices. The list is parsed into GDataChartModel entries, and each chart is fully
     * redrawn.
     */
    @Override
    public void onSuccess(int done, String succData) {
        switch (done){
            case 100:
                //交易金额
                List<GDataChartModel> list= JSON.parseArray(succData,GDataChartModel.class);
                // A late month reply after a toggle to the 7-day view is dropped.
                if (amountType==1 && list.size()!=0 && list.get(0).getStatisticsTime().length()<8)
                    break;
                // Labels depend on the mode. In 7-day mode, characters 4–5 and 6–7 of
                // statisticsTime become "MM-dd". In half-year mode, characters 0–3 and 4–5 become
                // "yyyy-MM". So an 8-character day string yields month-day, and a 6-character
                // month string yields year-month.
                amountX=new String[list.size()];
                amountY=new Object[list.size()];
                for (int i=0;i<list.size();i++){
                    String date=list.get(i).getStatisticsTime();
                    amountX[i]=amountType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                    amountY[i]=list.get(i).getTransAmount();
                }
                // The returned unit is used both in the axis label text and in the chart options,
                // so the two always agree.
                unit= DataUtil.getUnityAndResetY(amountY,0);
                unitTv.setText("交易金额("+unit+")");
                // An empty list draws an empty chart, so the previous one is not left drawn.
                chart.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(amountX, amountY,unit,amountType));
                // The other three charts are built from this same amount list only once. Later
                // amount replies skip this block, and those charts change only through their own
                // toggle requests.
                if (first){
                    first=false;
                    //交易笔数
                    numX=new String[list.size()];
                    numY=new Object[list.size()];
                    for (int i=0;i<list.size();i++){
                        String date=list.get(i).getStatisticsTime();
                        // numType is read here, so if the count toggle was already switched before
                        // this first reply, labels follow that mode.
                        numX[i]=numType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                        numY[i]=list.get(i).getTransNum();
                    }
                    unit= DataUtil.getUnityAndResetY(numY,1);
                    unitTv2.setText("交易笔数("+unit+")");
                    // Unlike the amount chart, the seeded charts are drawn only when the list has
                    // entries. An empty first reply leaves them undrawn.
                    if (list.size()!=0)
                        chartNum.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(numX, numY,unit,numType));
                    //新增商户
                    storeX=new String[list.size()];
                    storeY=new Object[list.size()];
                    for (int i=0;i<list.size();i++){
                        String date=list.get(i).getStatisticsTime();
                        storeX[i]=storeType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                        storeY[i]=list.get(i).getMerchantNum();
                    }
                    unit= DataUtil.getUnityAndResetY(storeY,2);
                    unitTv3.setText("新增商户("+unit+")");
                    if (list.size()!=0)
                        chartStore.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY,unit,storeType));
                    //绑定设备
                    deviceX=new String[list.size()];
                    deviceY=new Object[list.size()];
                    for (int i=0;i<list.size();i++){
                        String date=list.get(i).getStatisticsTime();
                        deviceX[i]=deviceType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                        deviceY[i]=list.get(i).getDeviceNum();
                    }
                    unit= DataUtil.getUnityAndResetY(deviceY,3);
                    unitTv4.setText("绑定设备("+unit+")");
                    if (list.size()!=0)
                        chartDevice.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(deviceX, deviceY,unit,deviceType));
                }
                break;
            case 101:
                //交易笔数
                List<GDataChartModel> list2= JSON.parseArray(succData,GDataChartModel.class);
                // Drops a month-format reply that arrives after the count toggle returned to 7-day
                // view, matching the amount branch.
                if (numType==1 && list2.size()!=0 && list2.get(0).getStatisticsTime().length()<8)
                    break;
                numX=new String[list2.size()];
                numY=new Object[list2.size()];
                for (int i=0;i<list2.size();i++){
                    String date=list2.get(i).getStatisticsTime();
                    numX[i]=numType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                    numY[i]=list2.get(i).getTransNum();
                }
                unit= DataUtil.getUnityAndResetY(numY,1);
                unitTv2.setText("交易笔数("+unit+")");
                // Drawn even when the list is empty, so the previous count chart is replaced.
                chartNum.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(numX, numY,unit,numType));
                break;
            case 102:
                //新增商户
                List<GDataChartModel> list3= JSON.parseArray(succData,GDataChartModel.class);
                // Same late-reply check for the merchant chart.
                if (storeType==1 && list3.size()!=0 && list3.get(0).getStatisticsTime().length()<8)
                    break;
                storeX=new String[list3.size()];
                storeY=new Object[list3.size()];
                for (int i=0;i<list3.size();i++){
                    String date=list3.get(i).getStatisticsTime();
                    storeX[i]=storeType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                    storeY[i]=list3.get(i).getMerchantNum();
                }
                unit= DataUtil.getUnityAndResetY(storeY,2);
                unitTv3.setText("新增商户("+unit+")");
                chartStore.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(storeX, storeY,unit,storeType));
                break;
            case 103:
                //绑定设备
                List<GDataChartModel> list4= JSON.parseArray(succData,GDataChartModel.class);
                // Same late-reply check for the device chart.
                if (deviceType==1 && list4.size()!=0 && list4.get(0).getStatisticsTime().length()<8)
                    break;
                deviceX=new String[list4.size()];
                deviceY=new Object[list4.size()];
                for (int i=0;i<list4.size();i++){
                    String date=list4.get(i).getStatisticsTime();
                    deviceX[i]=deviceType==1?date.substring(4,6)+"-"+date.substring(6,8):date.substring(0,4)+"-"+date.substring(4,6);
                    deviceY[i]=list4.get(i).getDeviceNum();
                }
                unit= DataUtil.getUnityAndResetY(deviceY,3);
                unitTv4.setText("绑定设备("+unit+")");
                chartDevice.aa_drawChartWithChartOptions(JSFunctionChartOptionsComposer.customDataStyleText(deviceX, deviceY,unit,deviceType));
                break;
        }
    }

    @Override
    public void showProgress(String tag) {
        // The tag is passed through unchanged to the base fragment's waiting dialog.
        showWaitingDialog(tag);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String err) {
        // Passes the error text with the context to T.showShort. Toggle modes and charts stay as
        // they were, so a failed switch still shows the newly selected button.
        T.showShort(context,err);
    }

    @Override
    protected int provideContentViewId() {
        // The layout must contain every id bound above, including all four AAChartView charts and
        // the eight toggle buttons.
        return R.layout.fragment_salesman_chart;
    }

}
