/*
 * Binds one row per subordinate merchant from ListBaseAdapter's mDataList: type icon, shop name,
 * agent name, device count, submit and audit dates, audit status icon, and two authorization
 * entries whose visibility depends on audit and auth states. Two tap targets route through Router:
 * the operating-data entry opens OperatingdataActivity for the shop, and the details area opens
 * DirectlyDetailsActivity with type "2". The context passed in must be an Activity, since both
 * routes cast it.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectMerchantModel;
import com.obvetor.hst.agent.ui.activity.DirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.activity.OperatingdataActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.ListBaseAdapter;
import com.obvetor.hst.agent.ui.base.adapter.SuperViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;

public class SubordinateMerchantAdapter extends ListBaseAdapter<DirectMerchantModel.RowsDTO> {

    /**
     * Kept for Router, which casts it to Activity on each tap.
     */
    Context mContext;
    public SubordinateMerchantAdapter(Context context) {
        super(context);

        this.mContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_subordinate;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The row is taken once here, and the click listeners below capture it, so they act on the
        // same row this bind shows.
        DirectMerchantModel.RowsDTO item = mDataList.get(position);

        LinearLayout ly_details = (LinearLayout) holder.getView(R.id.ly_details);  //详情

        ImageView image_mendian = (ImageView) holder.getView(R.id.image_mendian);  //店铺图标
        //1:小微 2:个体 3:企业
        if (item.getMerchantType() == 1) {
            image_mendian.setBackgroundResource(R.mipmap.small_xiaowei);
        } else if (item.getMerchantType() == 2) {
            image_mendian.setBackgroundResource(R.mipmap.small_geti);
        } else if (item.getMerchantType() == 3) {
            image_mendian.setBackgroundResource(R.mipmap.small_qiye);
        }


        TextView mendianName = (TextView) holder.getView(R.id.mendianName); //名字
        mendianName.setText(item.getShopName());


        RelativeLayout operatingImage = (RelativeLayout) holder.getView(R.id.operatingImage);  //是否有设备
        // The operating-data entry shows only with at least one device and audit status 1; e.g. 3
        // devices with status 3 hides it.
        if (item.getDeviceNumber() > 0 && item.getMerchantAuditStatus() == 1) {
            operatingImage.setVisibility(View.VISIBLE);
        } else {
            operatingImage.setVisibility(View.GONE);
        }


        LinearLayout ly_toIntent = holder.getView(R.id.ly_toIntent);
        LinearLayout ly_toIntentAlipay = holder.getView(R.id.ly_toIntentAlipay);

        // Both auth entries are hidden first so a recycled row does not keep a previous row's
        // visibility; only merchants with audit status 1 and auth state 2 turn one back on.
        ly_toIntent.setVisibility(View.GONE); //微信
        ly_toIntentAlipay.setVisibility(View.GONE); //支付宝

        ImageView image_1 = (ImageView) holder.getView(R.id.image_1);
        TextView tv_1 = (TextView) holder.getView(R.id.tv_1);

        if(item.getMerchantAuditStatus() == 1){
            if(item.getWxAuthState() == 2){
                ly_toIntent.setVisibility(View.VISIBLE); //微信
            }
            if(item.getZfbAuthState() == 2){
                ly_toIntentAlipay.setVisibility(View.VISIBLE); //支付宝
            }
        }


        TextView name = (TextView) holder.getView(R.id.name); //下级代理商
        TextView quantity = (TextView) holder.getView(R.id.quantity); //绑定柜台数
        TextView submitTime = (TextView) holder.getView(R.id.submitTime); //提交时间
        TextView auditTime = (TextView) holder.getView(R.id.auditTime); //审核时间
        // A null or empty agent name or audit time shows "-"; the submit time is formatted by
        // DateUtils.getYMDReplace2Point with no empty check.
        name.setText(TextUtils.isEmpty(item.getChildAgentName()) ? "-" : item.getChildAgentName());
        // The count gets a unit suffix, e.g. 5 becomes "5 台".
        quantity.setText(item.getDeviceNumber() + " 台");
        submitTime.setText(DateUtils.getYMDReplace2Point(item.getSubmitTime()));
        auditTime.setText(!TextUtils.isEmpty(item.getAuditTime()) ? DateUtils.getYMDReplace2Point(item.getAuditTime()) : "-"
        );


        ImageView image_audit = (ImageView) holder.getView(R.id.image_audit);  // 审核状态 1:审核通过 3:审核中 4:审核驳回

        // Audit statuses other than 1, 3 and 4 clear the icon. Merchant types outside 1 to 3
        // leave their icon unchanged above, so recycled rows may show stale icons there.
        if (item.getMerchantAuditStatus() == 1) {
            image_audit.setBackgroundResource(R.mipmap.examination_passed);
        } else if (item.getMerchantAuditStatus() == 3) {
            image_audit.setBackgroundResource(R.mipmap.under_review);
        } else if (item.getMerchantAuditStatus() == 4) {
            image_audit.setBackgroundResource(R.mipmap.turn_down);
        } else {
            image_audit.setBackgroundResource(0);
        }


        // Listeners are replaced on every bind and each captures that bind's item, so a recycled
        // view routes for the row it now shows.
        operatingImage.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) { //经营数据
                Router.newIntent((Activity) mContext)
                        .to(OperatingdataActivity.class)
                        .putString("shopName", item.getShopName())
                        .putString("merchantId", item.getMerchantId())
                        .launch();
            }
        });


        ly_details.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) { //详情
                // The details screen gets type "2" plus channel code and merchant id as string
                // extras.
                Router.newIntent((Activity) mContext).to(DirectlyDetailsActivity.class)
                        .putString("type", "2")
                        .putString("channelCode",item.getChannelCode())
                        .putString("merchantId", item.getMerchantId())
                        .launch();
            }
        });
    }
}
