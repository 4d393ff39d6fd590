/*
 * Shows a read-only summary of one merchant's onboarding record, built entirely from a
 * DirectlyDetailsModel passed in the fragment arguments together with the isDirectly, channelCode
 * and merchantId strings. initData reads those arguments once and fills the bound views, showing
 * or hiding rows by merchant type, shop type, channel and audit status. Clicks all go through
 * onClick: the two copy views put IDs on the clipboard, btn_1 opens a confirm dialog that passes
 * the account to the phone dialer, and the rejection views ask the presenter for the income
 * detail. The presenter answers through the BaseView callbacks, and onSuccess parses that JSON and
 * opens IndividualBusinessesActivity with it.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.model.GIncomeUpdataDetailsModel;
import com.obvetor.hst.agent.ui.activity.merchantsettled.IndividualBusinessesActivity;
import com.obvetor.hst.agent.ui.base.BaseFragment;
import com.obvetor.hst.agent.ui.presenter.DirectlyDetailsPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StringUtils;
import com.obvetor.hst.agent.utils.ToastUtil;

/**
 * 业务员基本信息
 */
public class SalseManBasicInformationFragment extends BaseFragment<BaseView, DirectlyDetailsPresenter> implements BaseView {

    /**
     * The view fields below are filled from layout ids by the binding class when the view is
     * bound, and set back to null by its unbind, so they are only usable between those two points.
     */
    @BindView(R.id.merchantType)
    TextView merchantType;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.fullName)
    TextView fullName;
    @BindView(R.id.numbering)
    TextView numbering;
    @BindView(R.id.rl_telephone)
    RelativeLayout rl_telephone;
    @BindView(R.id.telephone)
    TextView telephone;
    @BindView(R.id.storeType)
    TextView storeType;
    @BindView(R.id.rl_businessNumber)
    RelativeLayout rl_businessNumber;
    @BindView(R.id.businessNumber)
    TextView businessNumber;
    @BindView(R.id.businessScope)
    TextView businessScope;
    @BindView(R.id.storeAddress)
    TextView storeAddress;
    @BindView(R.id.approvalStatus)
    TextView approvalStatus;
    @BindView(R.id.submitTime)
    TextView submitTime;
    @BindView(R.id.auditTime)
    TextView auditTime;
    @BindView(R.id.copy_1)
    TextView copy_1;
    @BindView(R.id.copy_2)
    TextView copy_2;
    @BindView(R.id.btn_1)
    ImageView btn_1;
    @BindView(R.id.btn_2)
    ImageView btn_2;
    @BindView(R.id.subtypeLin)
    LinearLayout subtypeLin;
    @BindView(R.id.enterpriseSubtype)
    TextView enterpriseSubtype;
    @BindView(R.id.specialIndustryEvent)
    TextView specialIndustryEvent;
    @BindView(R.id.enterpriseSubtypeRel)
    RelativeLayout enterpriseSubtypeRel;


    /**
     * Copied from the arguments in initData; isDirectly "1" enables the phone row and the
     * rejection actions, "2" hides the phone row, and merchantId with channelCode are the
     * parameters of the income-detail request.
     */
    String channelCode, isDirectly, merchantId;
    /**
     * Record shown on screen; every click handler reads it, so initData must have set it before
     * any click arrives.
     */
    DirectlyDetailsModel model;
    /**
     * Phone confirmation dialog, replaced on each showPhoneDialog call; its button listeners
     * dismiss whichever instance this field holds at the moment of the click.
     */
    Dialog dialog;

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_basicinformation;
    }

    @Override
    protected DirectlyDetailsPresenter createPresenter() {
        // Each fragment instance gets its own presenter, whose results come back through
        // onSuccess, onError and the progress methods below.
        return new DirectlyDetailsPresenter();
    }

    @Override
    public void initData() {
        // The whole screen is filled from these arguments; initData sends no request of its own.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isDirectly = arguments.getString("isDirectly");
            channelCode = arguments.getString("channelCode");
            merchantId = arguments.getString("merchantId");
            model = (DirectlyDetailsModel) arguments.getSerializable("Information");
        }

        //1 小微 2 个体 3 企业
        if (model.getMerchantBasicInfoVO().getMerchantType() == 1) {
            merchantType.setText("小微");
        } else if (model.getMerchantBasicInfoVO().getMerchantType() == 2) {
            merchantType.setText("个体");
        } else if (model.getMerchantBasicInfoVO().getMerchantType() == 3) {
            merchantType.setText("企业");
        }
        storeName.setText(model.getMerchantBasicInfoVO().getShopName());
        fullName.setText(model.getMerchantBasicInfoVO().getMerchantName());
        numbering.setText(model.getMerchantBasicInfoVO().getMerchantId());

        // Only "1" shows the phone row with the account; values other than "1" and "2" leave the
        // row's visibility as laid out.
        if (isDirectly.equals("1")) {
            rl_telephone.setVisibility(View.VISIBLE);
            telephone.setText(model.getMerchantBasicInfoVO().getAccount());
        } else if (isDirectly.equals("2")) {
            rl_telephone.setVisibility(View.GONE);
        }

        //总店  分店
        if (model.getMerchantBasicInfoVO().getShopType() == 1) {
            storeType.setText("总店"); //1 总店; 2 分店
            rl_businessNumber.setVisibility(View.GONE);
        } else if (model.getMerchantBasicInfoVO().getShopType() == 2) {
            storeType.setText("分店"); //1 总店; 2 分店
            rl_businessNumber.setVisibility(View.VISIBLE);
            businessNumber.setText(model.getMerchantBasicInfoVO().getShopMerchantId());
        }

        // Scope text is the MCC code and a class name joined by a hyphen, e.g. code A with class B
        // gives "A-B"; UMPAY uses the major class and every other channel the fine class.
        if (channelCode.equals("UMPAY")) { //联动只显示大类，其他通道显示细类
            businessScope.setText(model.getMerchantBasicInfoVO().getMccCode() + "-" + model.getMerchantBasicInfoVO().getManageMaxClass());
        } else {
            businessScope.setText(model.getMerchantBasicInfoVO().getMccCode() + "-" + model.getMerchantBasicInfoVO().getManageFineClass());
        }

        //联动小微
        if (model.getMerchantBasicInfoVO().getMerchantType() == 1 && channelCode.equals("UMPAY") && model.getMerchantBasicInfoVO().getShopType() != 3) {
            //2 个体
            if (model.getMerchantBasicInfoVO().getMerchantType() == 2) {
                enterpriseSubtypeRel.setVisibility(View.GONE);
            } else {
                enterpriseSubtypeRel.setVisibility(View.VISIBLE);
            }
            subtypeLin.setVisibility(View.VISIBLE);
            // The raw document type is written first so it stays on screen if the parse below
            // throws; when the parse succeeds it is replaced by the StringUtils label for that
            // number.
            enterpriseSubtype.setText(model.getMerchantBasicInfoVO().getDocumentType());
            // An empty WeChat special-industry value shows the "not participating" label instead
            // of a blank.
            specialIndustryEvent.setText(TextUtils.isEmpty(model.getMerchantBasicInfoVO().getWechatSpecialIndustry()) ? "不参与" : model.getMerchantBasicInfoVO().getWechatSpecialIndustry());
            try {
                enterpriseSubtype.setText(StringUtils.getDocumentType(Integer.parseInt(model.getMerchantBasicInfoVO().getDocumentType())));
            } catch (Exception e) {
            }
        }

        storeAddress.setText(model.getMerchantBasicInfoVO().getShopAddress());
        //进件状态 1 审核通过; 2 待提交; 3 审核中; 4 驳回
        if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 1) {
            approvalStatus.setText("通过");
            // Passed, in-review and rejected states each get their own text style; the
            // pending-submission state keeps the default style.
            approvalStatus.setTextAppearance(R.style.color_1bbe39);
        } else if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 2) {
            approvalStatus.setText("待提交");
        } else if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 3) {
            approvalStatus.setText("审核中");
            approvalStatus.setTextAppearance(R.style.text3acolor);
        } else if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
            // The rejection-reason button is revealed only for isDirectly "1", matching the guard
            // onClick applies before sending the request.
            if (isDirectly.equals("1"))
                btn_2.setVisibility(View.VISIBLE);
            approvalStatus.setText("驳回");
            approvalStatus.setTextAppearance(R.style.homecolor);
        }

        // Submit time is always formatted, while audit time is formatted only when non-empty, so
        // an unaudited record leaves auditTime untouched.
        submitTime.setText(DateUtils.getYMDReplace2Point(model.getMerchantBasicInfoVO().getSubmitTime()));

        if (!TextUtils.isEmpty(model.getMerchantBasicInfoVO().getAuditTime())) {
            auditTime.setText(DateUtils.getYMDReplace2Point(model.getMerchantBasicInfoVO().getAuditTime()));
        }
    }

    @OnClick({R.id.approvalStatus, R.id.copy_1, R.id.copy_2, R.id.btn_1, R.id.btn_2})
    public void onClick(View v) {
        // approvalStatus and btn_2 share one case; the detail request is sent only when isDirectly
        // is "1" and the status is rejected (4), so tapping the status text in any other state
        // does nothing.
        switch (v.getId()) {
            case R.id.approvalStatus: //驳回原因
            case R.id.btn_2: //驳回原因
                if (isDirectly.equals("1"))
                    if (model.getMerchantBasicInfoVO().getMerchantAuditStatus() == 4) {
                        mPresenter.getIncomeDetail(merchantId, channelCode);
                    }
                break;
            case R.id.btn_1: //拨打电话
                showPhoneDialog(model.getMerchantBasicInfoVO().getAccount());
                break;
            case R.id.copy_1:
                // An empty merchant ID returns before any clipboard write or toast; copy_2 below
                // follows the same rule for the shop merchant ID.
                if (TextUtils.isEmpty(model.getMerchantBasicInfoVO().getMerchantId())) {
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(model.getMerchantBasicInfoVO().getMerchantId());
                ToastUtil.showCus("复制成功！", ToastUtil.Type.POINT);
                break;
            case R.id.copy_2:
                if (TextUtils.isEmpty(model.getMerchantBasicInfoVO().getShopMerchantId())) {
                    return;
                }
                ClipboardManager cm1 = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm1.setText(model.getMerchantBasicInfoVO().getShopMerchantId());
                ToastUtil.showCus("复制成功！", ToastUtil.Type.POINT);
                break;
        }
    }

    private void showPhoneDialog(String account) {
        // The dialog is centred and its width set to 70% of the default display width, e.g. a 1080
        // px wide display gives 756 px after the int cast.
        dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_dialnumber, null);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = (int) (display.getWidth() * 0.7);
        dialogWindow.setAttributes(lp);
        dialog.show();

        // The views are filled and wired after show(); this still works because the content view
        // was inflated and attached above.
        TextView tv_phone = (TextView) inflate.findViewById(R.id.tv_phone);
        tv_phone.setText(account);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancel);
        TextView ok = (TextView) inflate.findViewById(R.id.ok);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            // The number dialled is read back from tv_phone, which holds the account passed in.
            callPhone(tv_phone.getText().toString());
        });
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int type, String succData) {
        // Only result type 4 is acted on; any other type is ignored.
        if (type == 4) {
            GIncomeUpdataDetailsModel item = JSON.parseObject(succData, GIncomeUpdataDetailsModel.class);
            //1 小微
            if (item.getLicenseInfoQueryVO().getMerchantType() == 1) {
                Router.newIntent(context)
                        .to(IndividualBusinessesActivity.class)
                        .putInt("merchantType", item.getLicenseInfoQueryVO().getMerchantType())
                        .putBoolean("isOnlyRead", item.getShopInfoIncomeQueryVO().getShopType() == 3 ? true : false)
                        .putSerializable("item", item)
                        .launch();
                //2 个体 3 企业
            } else if (item.getLicenseInfoQueryVO().getMerchantType() == 2 || item.getLicenseInfoQueryVO().getMerchantType() == 3) {
                Router.newIntent(context)
                        .to(IndividualBusinessesActivity.class)
                        .putInt("merchantType", item.getLicenseInfoQueryVO().getMerchantType())
                        .putBoolean("isOnlyRead", item.getShopInfoIncomeQueryVO().getShopType() == 3 ? true : false)
                        .putSerializable("item", item)
                        .launch();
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
        // Errors only produce a toast; the fields already shown keep their content.
        ToastUtil.showCus(errMsg, ToastUtil.Type.POINT);
    }
}
