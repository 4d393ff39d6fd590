/*
 * Binds one merchant row per DirectMerchantModel.RowsDTO into a recycled list item. The merchant
 * type, audit status and authorization states pick the row's icons, badge and visible action
 * links. Each bind first hides the two action links and then reveals them from the row's own data,
 * so a recycled view does not keep another row's links. Taps on the action links go to the
 * ItemClickListen set by setOnItemClickListen, with a typeId from the constants below. The details
 * area and the operating-data icon open screens directly through Router, so the constructor's
 * Context must be an Activity.
 */
package com.obvetor.hst.agent.ui.activity.salesman.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectMerchantModel;
import com.obvetor.hst.agent.ui.activity.OperatingdataActivity;
import com.obvetor.hst.agent.ui.activity.salesman.SalesManDirectlyDetailsActivity;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.Router;

import java.util.List;

public class SalesManDirectMerchantAdapter extends BaseRecyclerAdapter<DirectMerchantModel.RowsDTO> {

    /**
     * typeId values passed to ItemClickListen; WECHAT and EDIT both come from the same lyToIntent
     * link, and the row's audit status at click time decides which one is sent.
     */
    private static final int WECHAT = 0;
    private static final int ALIPAY = 1;
    private static final int EDIT = 2;

    /**
     * Kept for the click handlers, which cast it to Activity before building a Router intent.
     */
    Context mContext;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.accountStatus)
    TextView accountStatus;
    @BindView(R.id.time)
    TextView time;

    private ItemClickListen itemClickListen;


    public SalesManDirectMerchantAdapter(Context context, int layoutId, List<DirectMerchantModel.RowsDTO> datas) {
        super(context, layoutId, datas);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final DirectMerchantModel.RowsDTO item) {
        final LinearLayout lyDetails = (LinearLayout) holder.getView(R.id.ly_details);
        ImageView imageMendian = (ImageView) holder.getView(R.id.image_mendian);
        // Merchant types 1, 2 and 3 each pick an icon; any other type sets nothing, so the view
        // keeps the background it already had.
        if (item.getMerchantType() == 1) {
            imageMendian.setBackgroundResource(R.mipmap.small_xiaowei);
        } else if (item.getMerchantType() == 2) {
            imageMendian.setBackgroundResource(R.mipmap.small_geti);
        } else if (item.getMerchantType() == 3) {
            imageMendian.setBackgroundResource(R.mipmap.small_qiye);
        }
        final TextView mendianName = (TextView) holder.getView(R.id.mendianName);
        mendianName.setText(item.getShopName());

        RelativeLayout operatingImage = (RelativeLayout) holder.getView(R.id.operatingImage);

        // The operating-data entry shows only for a merchant with at least one device and audit
        // status 1; for example, 2 devices at status 3 hide it.
        if (item.getDeviceNumber() > 0 && item.getMerchantAuditStatus() == 1) {
            operatingImage.setVisibility(View.VISIBLE);
        } else {
            operatingImage.setVisibility(View.GONE);
        }

        LinearLayout lyToIntent = (LinearLayout) holder.getView(R.id.ly_toIntent);
        LinearLayout lyToIntentAlipay = (LinearLayout) holder.getView(R.id.ly_toIntentAlipay);
        // Both links are hidden before the checks below because the view may come from a row where
        // they were shown.
        lyToIntent.setVisibility(View.GONE);
        lyToIntentAlipay.setVisibility(View.GONE);
        ImageView micon = (ImageView) holder.getView(R.id.image_1);
        TextView mtv = (TextView) holder.getView(R.id.tv_1);
        // lyToIntent has two roles: the WECHAT verification link when audit status is 1 and
        // wxAuthState is 2, or the edit-info link when audit status is 4; the two conditions
        // cannot both hold, so the icon and label are set by at most one branch.
        if (item.getMerchantAuditStatus() == 1 && item.getWxAuthState() == 2) {
            lyToIntent.setVisibility(View.VISIBLE);
            micon.setImageResource(R.mipmap.small_weixin);
            mtv.setText("微信认证");
        }
        if (item.getMerchantAuditStatus() == 1 && item.getZfbAuthState() == 2) {
            lyToIntentAlipay.setVisibility(View.VISIBLE);
        }
        if (item.getMerchantAuditStatus() == 4) {
            lyToIntent.setVisibility(View.VISIBLE);
            micon.setImageResource(R.mipmap.small_update);
            mtv.setText("修改信息");
        }

        if (item.getMerchantAuditStatus() == 1 && item.getZfbAuthState() == 2) {
            lyToIntentAlipay.setVisibility(View.VISIBLE);
        }

        // typeId is worked out when tapped: audit status 4 sends EDIT (2) and any other status
        // sends WECHAT (0); with no listener set the tap does nothing.
        lyToIntent.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListen != null) {
                    itemClickListen.onItemClickListen(v, item.getMerchantId(), holder.getAdapterPosition(), item.getMerchantAuditStatus() == 4 ? EDIT : WECHAT);
                }
            }
        });
        // This link always reports ALIPAY (1), with the adapter position read at the moment of the
        // tap.
        lyToIntentAlipay.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListen != null) {
                    itemClickListen.onItemClickListen(v, item.getMerchantId(), holder.getAdapterPosition(), ALIPAY);
                }
            }
        });

        ((TextView)holder.getView(R.id.quantity)).setText(item.getDeviceNumber() == 0 ? "0 台" : item.getDeviceNumber() + " 台");

        ((TextView)holder.getView(R.id.submitTime)).setText(DateUtils.getYMDReplace2Point(item.getSubmitTime()));
        ((TextView)holder.getView(R.id.auditTime)).setText(TextUtils.isEmpty(item.getAuditTime()) ? "-" :  DateUtils.getYMDReplace2Point(item.getAuditTime()));

        ImageView imageAudit = (ImageView) holder.getView(R.id.image_audit);
        // Status 1, 3 and 4 each set a badge; any other status clears the recycled row's previous
        // badge.
        if (item.getMerchantAuditStatus() == 1) {
            imageAudit.setBackgroundResource(R.mipmap.examination_passed);
        } else if (item.getMerchantAuditStatus() == 3) {
            imageAudit.setBackgroundResource(R.mipmap.under_review);
        } else if (item.getMerchantAuditStatus() == 4) {
            imageAudit.setBackgroundResource(R.mipmap.turn_down);
        } else {
            imageAudit.setBackgroundResource(0);
        }

        // Opening details passes type "1" plus the row's channelCode and merchantId as string
        // extras.
        lyDetails.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Router.newIntent((Activity) mContext).to(SalesManDirectlyDetailsActivity.class).putString("type", "1").putString("channelCode", item.getChannelCode()).putString("merchantId", item.getMerchantId()).launch();
            }
        });

        operatingImage.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The operating-data screen receives the shop name and merchantId of the row
                // captured at bind time.
                Router.newIntent((Activity) mContext).to(OperatingdataActivity.class).putString("shopName", item.getShopName()).putString("merchantId", item.getMerchantId()).launch();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null turns both action links into no-ops.
     */
    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }

    public interface ItemClickListen {
        /**
         * typeId is WECHAT (0), ALIPAY (1) or EDIT (2, the edit-info role of lyToIntent for audit
         * status 4); position is the adapter position at the moment of the click.
         */
        void onItemClickListen(View v, String merchantId, int position, int typeId);
    }
}
