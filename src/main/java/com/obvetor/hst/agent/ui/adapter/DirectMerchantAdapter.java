/*
 * Binds one direct-merchant row by reading a DirectMerchantModel.RowsDTO at the given position and
 * filling a type icon, shop name, salesman, device count, submit and audit dates and an audit
 * badge from its fields. The merchant audit status decides which action buttons appear. Status 1
 * with a WeChat or Alipay auth state of 2 shows the matching certification button, and status 4
 * turns the first button into an edit entry. Taps on those buttons go to the ItemClickListen set
 * by the host. Taps on the details area and the operating-data icon start activities directly
 * through Router, passing the merchant's identifiers as extras.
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

public class DirectMerchantAdapter extends ListBaseAdapter<DirectMerchantModel.RowsDTO> {
    /**
     * Receives the certification and edit button taps. It stays null until setOnItemClickListen is
     * called, and until then those taps do nothing.
     */
    private ItemClickListen itemClickListen; // 监听回调

    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }


    /**
     * Cast to Activity whenever a row's details or operating-data area is tapped, so the adapter
     * must be built with an Activity context.
     */
    Context mContext;
    public DirectMerchantAdapter(Context context) {
        super(context);
        this.mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_directmerchant;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        DirectMerchantModel.RowsDTO item = mDataList.get(position);
        LinearLayout ly_details=holder.getView(R.id.ly_details);
        //图片
        ImageView image_mendian=holder.getView(R.id.image_mendian);
        // Type values other than 1, 2 or 3 leave whatever background an earlier bind of this
        // recycled view set.
        if (item.getMerchantType()==1){
            image_mendian.setBackgroundResource(R.mipmap.small_xiaowei);
        }else if (item.getMerchantType()==2){
            image_mendian.setBackgroundResource(R.mipmap.small_geti);
        }else if (item.getMerchantType()==3){
            image_mendian.setBackgroundResource(R.mipmap.small_qiye);
        }
        //门店名称
        TextView mendianName=holder.getView(R.id.mendianName);
        mendianName.setText(item.getShopName());
        //经营数据
        RelativeLayout operatingImage = holder.getView(R.id.operatingImage);
        //DeviceNumber 设备总数
        if (item.getDeviceNumber()>0&&item.getMerchantAuditStatus()==1){
            operatingImage.setVisibility(View.VISIBLE);
        }else {
            operatingImage.setVisibility(View.GONE);
        }
        // 微信 支付宝
        LinearLayout ly_toIntent=holder.getView(R.id.ly_toIntent);
        LinearLayout ly_toIntentAlipay=holder.getView(R.id.ly_toIntentAlipay);
        // Both buttons are hidden first so a recycled row does not keep buttons from a previous
        // merchant; the checks below reopen only those that apply.
        ly_toIntent.setVisibility(View.GONE);
        ly_toIntentAlipay.setVisibility(View.GONE);
        ImageView image_1=holder.getView(R.id.image_1);
        TextView tv_1=holder.getView(R.id.tv_1);
        if (item.getMerchantAuditStatus()==1&&item.getWxAuthState()==2){
            ly_toIntent.setVisibility(View.VISIBLE);
            image_1.setImageResource(R.mipmap.small_weixin);
            tv_1.setText("微信认证");
        }
        if (item.getMerchantAuditStatus()==1&&item.getZfbAuthState()==2){
            ly_toIntentAlipay.setVisibility(View.VISIBLE);
        }
        // Runs after the WeChat check and reuses the same button, icon and label. Status 4 and
        // status 1 cannot both hold, so only one of the two setups applies to a row.
        if (item.getMerchantAuditStatus()==4){
            ly_toIntent.setVisibility(View.VISIBLE);
            image_1.setImageResource(R.mipmap.small_update);
            tv_1.setText("修改信息");
        }

        //点击
        ly_toIntent.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Repeats the bind-time conditions to choose the action. Type 0 passes the
                // merchant id for WeChat, and type 2 puts the fixed string "toUpdata" in the id
                // slot to ask for the edit flow.
                if (item.getMerchantAuditStatus()==1&&item.getWxAuthState()==2){
                    if (itemClickListen!=null){
                        itemClickListen.onItemClickListen(view,item.getMerchantId(),position,0);
                    }
                }else if (item.getMerchantAuditStatus()==4) {
                    if (itemClickListen!=null){
                        itemClickListen.onItemClickListen(view,"toUpdata",position,2);
                    }
                }

            }
        });
        ly_toIntentAlipay.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (item.getMerchantAuditStatus()==1&&item.getZfbAuthState()==2){
                    if (itemClickListen!=null){
                        // Type 1 marks the Alipay action, and the position is read from the holder
                        // at tap time.
                        itemClickListen.onItemClickListen(view,item.getMerchantId(),holder.getAdapterPosition(),1);
                    }
                }
            }
        });
        //业务员
        TextView name=holder.getView(R.id.name);
        // A null or empty salesman name shows a dash.
        name.setText(TextUtils.isEmpty(item.getSalesmanName())?"-":item.getSalesmanName());
        //设备数量
        TextView quantity=holder.getView(R.id.quantity);
        quantity.setText(item.getDeviceNumber() +" 台");
        //入网时间
        TextView submitTime=holder.getView(R.id.submitTime);
        submitTime.setText(DateUtils.getYMDReplace2Point(item.getSubmitTime()));
        TextView auditTime=holder.getView(R.id.auditTime);
        // Only a non-empty audit time is formatted; otherwise a dash is shown. The submit time
        // above is always formatted.
        auditTime.setText(!TextUtils.isEmpty(item.getAuditTime())? DateUtils.getYMDReplace2Point(item.getAuditTime()) :"-");
        //审核状态
        ImageView image_audit=holder.getView(R.id.image_audit);
        // Statuses other than 1, 3 or 4 clear the badge from whatever row last used this view.
        if (item.getMerchantAuditStatus()==1){
            image_audit.setBackgroundResource(R.mipmap.examination_passed);
        }else if (item.getMerchantAuditStatus()==3){
            image_audit.setBackgroundResource(R.mipmap.under_review);
        }else if (item.getMerchantAuditStatus()==4){
            image_audit.setBackgroundResource(R.mipmap.turn_down);
        }else {
            image_audit.setBackgroundResource(0);
        }
        //进入详情
        ly_details.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Opens the detail screen with type "1" plus the channel code and merchant id as
                // string extras.
                Router.newIntent((Activity) mContext)
                        .to(DirectlyDetailsActivity.class)
                        .putString("type", "1")
                        .putString("channelCode", item.getChannelCode())
                        .putString("merchantId", item.getMerchantId())
                        .launch();

            }
        });
        //营业数据
        operatingImage.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                // Can only be reached while the icon is visible, that is, when the merchant has at
                // least one device and audit status 1.
                Router.newIntent((Activity) mContext)
                        .to(OperatingdataActivity.class)
                        .putString("shopName", item.getShopName())
                        .putString("merchantId", item.getMerchantId())
                        .launch();
            }
        });

    }
    /**
     * The type argument is 0 for WeChat, 1 for Alipay and 2 for edit; for type 2 the merchantId
     * argument carries "toUpdata".
     */
    public interface ItemClickListen {
        void onItemClickListen(View view, String merchantId, int position, int type);
    }
}
