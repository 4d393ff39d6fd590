/*
 * Shows a merchant's fee rates for each transaction type in a list and lets the user submit new
 * rates through a dialog. initView reads the merchant id, the isDirectly and channelCode strings
 * and a serialized DirectlyDetailsModel from the fragment arguments, then binds the model's rate
 * rows to the RecyclerView. The modifyRate button opens a dialog that takes its hints and limits
 * from each row's min and max D1 rate. The confirm handler checks the entered values, builds a
 * RateModel, serializes it with Gson and passes it to the presenter. The presenter answers through
 * onSuccess: action 1 closes the dialog and asks for fresh details, and action 2 rebuilds the
 * adapter from the returned JSON.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.model.RateModel;
import com.obvetor.hst.agent.ui.adapter.SalesManRateInformationAdapter;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.RateInformationPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.Number3EditText;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements BaseView itself, so the fragment receives the presenter's progress, error and success
 * callbacks defined at the bottom of the class.
 */
public class SalesManRateInformationFragment extends BaseFragment<BaseView, RateInformationPresenter> implements BaseView {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.modifyRecords)
    TextView modifyRecords;

    SalesManRateInformationAdapter  mDataAdapter;
    /**
     * Holds the merchant details whose getMerchantFeeRateQueryVOList feeds both the list adapter
     * and the dialog. It is replaced on every action 2 success, so a dialog opened after a refresh
     * reads the refreshed limits.
     */
    DirectlyDetailsModel model;
    String isDirectly;
    String channelCode;

    @BindView(R.id.ly_modify)
    LinearLayout  ly_modify;
    String merchantId;
    @BindView(R.id.modifyRate)
    TextView modifyRate;
    /**
     * Min and max bounds for each transaction type, copied as strings from the rate rows each time
     * the dialog opens. They feed the input hints, the BigDecimal limits and the toast texts. They
     * are not reset between openings, so a type missing from a later list keeps its earlier
     * bounds.
     */
    String weixinRateMin = null;
    String weixinRateMax = null;
    String alipayRateMin = null;
    String alipayRateMax = null;
    String  yunpayRate_1Min = null;
    String  yunpayRate_1Max = null;
    String  yunpayRate_2Min = null;
    String  yunpayRate_2Max = null;
    String polystagingRateMax = null;
    String polystagingRateMin = null;
    private GsonBuilder builder;
    /**
     * Current default D1 rate for each transaction type, filled in by the confirm handler and
     * compared with the entered values to tell whether anything actually changed.
     */
    String originalRateWx;
    String originalRateAlipay;
    String originalRateYun_1;
    String originalRateYun_2;
    String originalRatePolystaging;
    Gson gson;
    /**
     * Polystaging limits are set only when a type 5 row supplied a max; while they are null, the
     * polystaging range check is skipped. Because they are fields, they stay set after the dialog
     * closes.
     */
    private BigDecimal polystagingMin = null;
    private BigDecimal polystagingMax = null;

    @Override
    protected RateInformationPresenter createPresenter() {
        return new RateInformationPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_rateinformation_salesman;
    }

    @Override
    public void initView(View view) {
        Bundle mBundle = getArguments();//从activity传过来的Bundle
        if (mBundle != null) {
            isDirectly = mBundle.getString("isDirectly");
            channelCode = mBundle.getString("channelCode");
            merchantId = mBundle.getString("merchantId");
            // The serialized model under "Information" is the only data source at start; if it is
            // absent, no adapter is attached here.
            model = (DirectlyDetailsModel) mBundle.getSerializable("Information");

        }

        // A value of "1" shows ly_modify and "2" hides it; any other value leaves the layout's own
        // visibility in place.
        if(isDirectly.equals("1")){
            ly_modify.setVisibility(View.VISIBLE);
        }else if (isDirectly.equals("2")){
            ly_modify.setVisibility(View.GONE);
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局，这也是默认的
        recycler.setLayoutManager(layoutManager);
        // The Gson instance built here is later used by the dialog's confirm handler to serialize
        // RateModel, so the dialog depends on initView having run first.
        builder = new GsonBuilder();
        gson = builder.create();

        if (model != null) {
            mDataAdapter = new SalesManRateInformationAdapter(getActivity(), R.layout.item_rateinformationlist_salesman, model.getMerchantFeeRateQueryVOList());
            recycler.setAdapter(mDataAdapter);
        }
        // modifyRate is shown only when the stored preference modifyRateAuthor equals 1; any other
        // stored value hides it.
        if(ShareUtil.getInt("modifyRateAuthor") == 1){
            modifyRate.setVisibility(View.VISIBLE);
        }else {
            modifyRate.setVisibility(View.GONE);
        }


    }
    /**
     * The rate dialog opens only for audit status 1 or 4; any other status shows a toast saying
     * the merchant is under review. The records button only posts the string event
     * "toRecordsActivity" on the default EventBus.
     */
    @OnClick({R.id.modifyRate, R.id.modifyRecords})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.modifyRate:             //直接修改费率
                if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1 || model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                    showReviseRateDialog();
                } else {
                    ToastUtil.showCus("商户审核中", ToastUtil.Type.POINT);
                }
                break;

            case R.id.modifyRecords:
                EventBus.getDefault().post("toRecordsActivity");
                break;

            default:
                break;
        }
    }
    @Override
    public void onSuccess(int action, String succData) {
        switch (action) {
            case 1:
                T.showShort(getActivity(), "修改成功，费率已生效！");
                // This is the dialog created by showReviseRateDialog, so action 1 is expected only
                // after that dialog has been shown.
                dialog.dismiss();
                // Requests fresh details. The new list arrives later as action 2, which builds a
                // new adapter, so the notifyDataSetChanged call below only redraws the rows the
                // current adapter already holds.
                mPresenter.getInfoDetail(merchantId);
                mDataAdapter.notifyDataSetChanged();
                break;
            case 2:
                // fastjson parses the response into the model from which the next dialog will read
                // its limits and current defaults.
                model = JSON.parseObject(succData, DirectlyDetailsModel.class);
                mDataAdapter = new SalesManRateInformationAdapter(getActivity(), R.layout.item_rateinformationlist_salesman, model.getMerchantFeeRateQueryVOList());
                recycler.setAdapter(mDataAdapter);
                break;
        }

    }
    Dialog dialog;

    /**
     * Builds a centred, non-cancelable dialog, fills the hints and limits from the rate rows, and
     * wires the confirm and cancel buttons. Each call creates a new dialog and overwrites the
     * dialog field that onSuccess later dismisses.
     */
    private void showReviseRateDialog() {
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_updaterate, null);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager m = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // The width is truncated to an int; for example, a 1080 px wide display gives a dialog 864
        // px wide.
        p.width = (int) (d.getWidth() * 0.8); //宽度设置为屏幕的0.8
        window.setAttributes(p);     //设置生效
        dialog.show();
        RelativeLayout polystagingRel = view.findViewById(R.id.polystagingRel);
        Number3EditText polystaging = view.findViewById(R.id.polystaging);
        Number3EditText weixinRate = view.findViewById(R.id.weixinRate);
        Number3EditText alipayRate = view.findViewById(R.id.alipayRate);
        Number3EditText yunpayRate_1 = view.findViewById(R.id.yunpayRate_1);
        Number3EditText yunpayRate_2 = view.findViewById(R.id.yunpayRate_2);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // Each row's transType selects the input it describes: 1 weixinRate, 2 alipayRate, 3
        // yunpayRate_1, 4 yunpayRate_2, 5 polystaging. The hint reads min~max, for example
        // 0.38~0.60. If a type appears twice, the later row's bounds win.
        for (int i = 0; i < model.getMerchantFeeRateQueryVOList().size(); i++) {
            if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 1) {
                weixinRateMin=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                weixinRateMax=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                SpannableString ss =new SpannableString(weixinRateMin+"~"+weixinRateMax);
                weixinRate.setHint(ss);

            }else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 2) {
                alipayRateMin=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                alipayRateMax=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                SpannableString ss =new SpannableString(alipayRateMin+"~"+alipayRateMax);
                alipayRate.setHint(ss);

            }else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 3) {
                yunpayRate_1Min=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                yunpayRate_1Max=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                SpannableString ss =new SpannableString(yunpayRate_1Min+"~"+yunpayRate_1Max);
                yunpayRate_1.setHint(ss);

            }else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 4) {
                yunpayRate_2Min=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                yunpayRate_2Max=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                SpannableString ss =new SpannableString(yunpayRate_2Min+"~"+yunpayRate_2Max);
                yunpayRate_2.setHint(ss);

            }else if (model.getMerchantFeeRateQueryVOList().get(i).getTransType() == 5) {
                // The polystaging input row becomes visible only when the list contains a type 5
                // row.
                polystagingRel.setVisibility(View.VISIBLE);
                polystagingRateMin=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMinD1Rate();
                polystagingRateMax=model.getMerchantFeeRateQueryVOList().get(i).getMerchantMaxD1Rate();
                SpannableString ss =new SpannableString(polystagingRateMin+"~"+polystagingRateMax);
                polystaging.setHint(ss);

            }
        }

        NumberFormat instance = NumberFormat.getInstance();
        // The limits are parsed once per dialog opening and captured by the confirm listener, so
        // they change only when the dialog is reopened. Each string goes through Double.valueOf
        // before it becomes a BigDecimal.
        BigDecimal weixin_min = new BigDecimal(Double.valueOf(weixinRateMin));
        BigDecimal weixin_max = new BigDecimal(Double.valueOf(weixinRateMax));
        BigDecimal alipay_min = new BigDecimal(Double.valueOf(alipayRateMin));
        BigDecimal alipay_max = new BigDecimal(Double.valueOf(alipayRateMax));
        BigDecimal yunpay_1_min = new BigDecimal(Double.valueOf(yunpayRate_1Min));
        BigDecimal yunpay_1_max = new BigDecimal(Double.valueOf(yunpayRate_1Max));
        BigDecimal yunpay_2_min = new BigDecimal(Double.valueOf(yunpayRate_2Min));
        BigDecimal yunpay_2_max = new BigDecimal(Double.valueOf(yunpayRate_2Max));
        // Both polystaging limits are built only when a max string exists, and this matches the
        // polystagingMin null check in the confirm handler.
        if (polystagingRateMax!=null){
            polystagingMin = new BigDecimal(Double.valueOf(polystagingRateMin));
            polystagingMax = new BigDecimal(Double.valueOf(polystagingRateMax));
        }

        //确定
        tv_ok.setOnClickListener(click -> {
            // i works as a pass flag. It becomes 1 only if at least one input has text, and each
            // range check below runs only while it is still 1. The first type that fails shows its
            // toast and stops all later checks and the request.
            int i = 0;
            if (   weixinRate.getText().toString().equals("")
                    &&alipayRate.getText().toString().equals("")
                    &&yunpayRate_1.getText().toString().equals("")
                    &&yunpayRate_2.getText().toString().equals("")
                    &&polystaging.getText().toString().equals("")
            ){
                ToastUtil.showCus("至少需修改一个类型", ToastUtil.Type.POINT);
                i = 0;
            }else{
                i = 1;
            }


            if (i == 1) {
                if (!weixinRate.getText().toString().equals("")){


                    // compareTo returns 1 when the min is greater than the entry, which means the
                    // entry is below range, and -1 from the max means the entry is above range.
                    // With min 0.38 and max 0.60, an entry of 0.30 fails low and 0.70 fails high,
                    // while 0.38 and 0.60 pass because both bounds are inclusive. An empty input
                    // skips its check.
                    if(weixin_min.compareTo(new BigDecimal(Double.parseDouble(weixinRate.getText().toString()))) == 1) {
                        ToastUtil.showCus("微信费率低于" + weixinRateMin, ToastUtil.Type.POINT);
                        i = 0;
                    }else if(weixin_max.compareTo(new BigDecimal(Double.parseDouble(weixinRate.getText().toString()))) == -1){
                        ToastUtil.showCus("微信费率高于" + weixinRateMax, ToastUtil.Type.POINT);
                        i = 0;
                    }else {
                        i = 1;
                    }
                }

               if (i==1){
                   if (!alipayRate.getText().toString().equals("")){
                       if(alipay_min.compareTo(new BigDecimal(Double.parseDouble(alipayRate.getText().toString()))) == 1){
                           ToastUtil.showCus("支付宝费率低于" + alipayRateMin, ToastUtil.Type.POINT);
                           i = 0;
                       }else if(alipay_max.compareTo(new BigDecimal(Double.parseDouble(alipayRate.getText().toString()))) == -1){
                           ToastUtil.showCus("支付宝费率高于" + alipayRateMax, ToastUtil.Type.POINT);
                           i = 0;
                       }else {
                           i = 1;
                       }
                   }
               }

                if (i==1){
                    if (!yunpayRate_1.getText().toString().equals("")){
                        if(yunpay_1_min.compareTo(new BigDecimal(Double.parseDouble(yunpayRate_1.getText().toString()))) == 1) {
                            ToastUtil.showCus("云闪付≤1000低于" + yunpayRate_1Min, ToastUtil.Type.POINT);
                            i = 0;
                        }else if(yunpay_1_max.compareTo(new BigDecimal(Double.parseDouble(yunpayRate_1.getText().toString()))) == -1){
                            ToastUtil.showCus("云闪付≤1000高于" + yunpayRate_1Max, ToastUtil.Type.POINT);
                            i = 0;
                        }else {
                            i = 1;
                        }
                    }
                }

              if (i==1){
                  if (!yunpayRate_2.getText().toString().equals("")){
                      if( yunpay_2_min.compareTo(new BigDecimal(Double.parseDouble(yunpayRate_2.getText().toString()))) == 1){
                          ToastUtil.showCus("云闪付>1000低于" + yunpayRate_2Min, ToastUtil.Type.POINT);
                          i = 0;
                      }else if(yunpay_2_max.compareTo(new BigDecimal(Double.parseDouble(yunpayRate_2.getText().toString()))) == -1){
                          ToastUtil.showCus("云闪付>1000高于" + yunpayRate_2Max, ToastUtil.Type.POINT);
                          i = 0;
                      }else {
                          i = 1;
                      }
                  }
              }

                if (i==1){
                    // This check also requires polystagingMin, so a polystaging value entered when
                    // no type 5 limits were loaded passes without a range check.
                    if (!polystaging.getText().toString().equals("")&&polystagingMin!=null){
                        if(polystagingMin.compareTo(new BigDecimal(Double.parseDouble(polystaging.getText().toString()))) == 1){
                            ToastUtil.showCus("聚分期低于" + polystagingRateMin, ToastUtil.Type.POINT);
                            i = 0;
                        }else if(polystagingMax.compareTo(new BigDecimal(Double.parseDouble(polystaging.getText().toString()))) == -1){
                            ToastUtil.showCus("聚分期高于" + polystagingRateMax, ToastUtil.Type.POINT);
                            i = 0;
                        }else {
                            i = 1;
                        }
                    }
                }


            } else {
                i = 0;
            }
            if (i == 1) {
                // Reads every type's current default rate from the model. A row with an empty
                // default leaves the field with whatever value it held before.
                List<DirectlyDetailsModel.MerchantFeeRateQueryVOListDTO> merchantDefaultD1RateList = model.getMerchantFeeRateQueryVOList();
                for (int u = 0; u < merchantDefaultD1RateList.size(); u++) {
                    if (merchantDefaultD1RateList.get(u).getTransType() == 1
                            && !TextUtils.isEmpty(merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate())){
                        originalRateWx =merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate();
                    }
                    if (merchantDefaultD1RateList.get(u).getTransType() == 2
                            && !TextUtils.isEmpty(merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate())){
                        originalRateAlipay=merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate();
                    }
                    if (merchantDefaultD1RateList.get(u).getTransType() == 3
                            && !TextUtils.isEmpty(merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate())){
                        originalRateYun_1=merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate();
                    }
                    if (merchantDefaultD1RateList.get(u).getTransType() == 4
                            && !TextUtils.isEmpty(merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate())){
                        originalRateYun_2=merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate();
                    }
                    if (merchantDefaultD1RateList.get(u).getTransType() == 5
                            && !TextUtils.isEmpty(merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate())){
                        originalRatePolystaging=merchantDefaultD1RateList.get(u).getMerchantDefaultD1Rate();
                    }
                }
                // Only types whose input has text are sent, in the fixed order 1 to 5, and each
                // becomes one update entry.
                List<Integer> list = new ArrayList<>();
                if (!TextUtils.isEmpty(weixinRate.getText().toString())) list.add(1);
                if (!TextUtils.isEmpty(alipayRate.getText().toString())) list.add(2);
                if (!TextUtils.isEmpty(yunpayRate_1.getText().toString())) list.add(3);
                if (!TextUtils.isEmpty(yunpayRate_2.getText().toString())) list.add(4);
                if (!TextUtils.isEmpty(polystaging.getText().toString())) list.add(5);
                List<RateModel.MerchantTransFeeRateUpdListDTO> merchantTransFeeRateUpdList = new ArrayList<>();
                for (int j = 0;j<list.size();j++){
                    RateModel.MerchantTransFeeRateUpdListDTO merchantTransFeeRateUpd = new RateModel.MerchantTransFeeRateUpdListDTO();
                    // The nested choice maps 1, 2, 3 and 5 to their inputs and sends every other
                    // type, here only 4, to yunpayRate_2. The entered text is sent unchanged as
                    // the new default D1 rate.
                    merchantTransFeeRateUpd.setMerchantDefaultD1Rate(
                            list.get(j) == 1 ? weixinRate.getText().toString()
                                    :(list.get(j) == 2 ? alipayRate.getText().toString() :(list.get(j) == 3 ? yunpayRate_1.getText().toString() : (list.get(j) == 5 ? polystaging.getText().toString() :yunpayRate_2.getText().toString() ))));
                    merchantTransFeeRateUpd.setTransType(list.get(j));
                    merchantTransFeeRateUpdList.add(merchantTransFeeRateUpd);
                }
                RateModel rateModel = new RateModel();
                // The merchant id comes from the model, not from the merchantId argument that the
                // refresh in onSuccess uses.
                rateModel.setMerchantId(model.getMerchantId());
                rateModel.setMerchantTransFeeRateUpdList(merchantTransFeeRateUpdList);
                String rateJson  = gson.toJson(rateModel, RateModel.class);
                BigDecimal originalWX = new BigDecimal(Double.valueOf(originalRateWx));
                BigDecimal originalAlipayx = new BigDecimal(Double.valueOf(originalRateAlipay));
                BigDecimal original_yun1x = new BigDecimal(Double.valueOf(originalRateYun_1));
                BigDecimal original_yun2x = new BigDecimal(Double.valueOf(originalRateYun_2));
                BigDecimal originalPolystagingx = null;
                // The polystaging default is optional and is parsed only when present; a null
                // value marks that no current rate exists.
                if (!TextUtils.isEmpty(originalRatePolystaging)){
                    originalPolystagingx = new BigDecimal(Double.valueOf(originalRatePolystaging));
                }



                // The request is sent once if any non-empty entry differs numerically from its
                // current default, checked in type order. The JSON still carries every non-empty
                // entry, unchanged ones included. For example, with a weixin default of 0.38,
                // entering 0.380 compares equal, so if that were the only entry the no-change
                // toast would show. A polystaging entry counts as a change when no current default
                // exists.
                if (!weixinRate.getText().toString().equals("")
                        && originalWX.compareTo(new BigDecimal(Double.parseDouble(weixinRate.getText().toString()))) != 0){
                    mPresenter.getMerchantFee(rateJson);
                }else if(!alipayRate.getText().toString().equals("")
                        && originalAlipayx.compareTo(new BigDecimal(Double.parseDouble(alipayRate.getText().toString()))) != 0){
                    mPresenter.getMerchantFee(rateJson);
                }else if( !yunpayRate_1.getText().toString().equals("")
                        && original_yun1x.compareTo(new BigDecimal(Double.parseDouble(yunpayRate_1.getText().toString()))) != 0){
                    mPresenter.getMerchantFee(rateJson);
                }else if( !yunpayRate_2.getText().toString().equals("")
                        && original_yun2x.compareTo(new BigDecimal(Double.parseDouble(yunpayRate_2.getText().toString()))) != 0){
                    mPresenter.getMerchantFee(rateJson);
                }else if( !polystaging.getText().toString().equals("")
                        && (originalPolystagingx == null || originalPolystagingx.compareTo(new BigDecimal(Double.parseDouble(polystaging.getText().toString()))) != 0)){
                    mPresenter.getMerchantFee(rateJson);
                }else{
                    ToastUtil.showCus("数值修改前后一致,无需修改", ToastUtil.Type.POINT);
                }
            }

        });
        // Cancel only closes the dialog. The typed values are lost with it, while the bound and
        // default fields keep their last values.
        tv_cancel.setOnClickListener(click -> {
            dialog.dismiss();//取消弹出框
        });

    }
    /**
     * Progress requests from the presenter are shown in the base fragment's waiting dialog.
     */
    @Override
    public void showProgress(String msg) {
        showWaitingDialog(msg);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    /**
     * Presenter errors appear only as a toast, and the rate dialog stays open, so the user can
     * correct the values and confirm again.
     */
    @Override
    public void onError(String errMsg) {
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
    }



}
