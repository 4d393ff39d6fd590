/*
 * Binds one settlement-change record per row, showing either a bank-card change or a
 * settlement-cycle change depending on whether the record has a cycle type. Both layouts show a
 * status icon chosen from four status codes and a creation time formatted by
 * dateinterceptionTimePoint. Card records mask the holder name and the card number before display.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.BillingRecordModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;

import java.util.List;

public class BillingRecordAdapter extends BaseRecyclerAdapter<BillingRecordModel.RowsDTO> {

    Context mContext;
    public BillingRecordAdapter(Context context, int layoutResId, List<BillingRecordModel.RowsDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, BillingRecordModel.RowsDTO model) {

        RelativeLayout rootView = holder.getView(R.id.rootView);
        ImageView image_updateStatus = holder.getView(R.id.image_updateStatus);
        TextView tv_name = holder.getView(R.id.tv_name);
        LinearLayout ly_banknumber = holder.getView(R.id.ly_banknumber);
        TextView tv_bankCode = holder.getView(R.id.tv_bankCode);
        TextView tv_time = holder.getView(R.id.tv_time);
        LinearLayout ly_remake = holder.getView(R.id.ly_remake);
        TextView tv_remake = holder.getView(R.id.tv_remake);

        // A null settlement cycle type marks a bank-card record. Any non-null value switches the
        // row to the cycle layout, and the two sections are toggled so only one shows.
        if (model.getSettleCycleType() == null){
            holder.setVisible(R.id.ll_record_settle_card, true);
            holder.setVisible(R.id.ll_record_settle_cycle, false);
            // Status codes 1 to 4 each pick a status icon. Only code 4 hides the bank-number row
            // and shows the remark in its place.
            if (model.getUpdateStatus() == 1){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type);
                ly_banknumber.setVisibility(View.VISIBLE);
                ly_remake.setVisibility(View.GONE);
            } else if (model.getUpdateStatus() == 2){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type_zhong);
                ly_banknumber.setVisibility(View.VISIBLE);
                ly_remake.setVisibility(View.GONE);
            } else if (model.getUpdateStatus() == 3){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type_pople);
                ly_banknumber.setVisibility(View.VISIBLE);
                ly_remake.setVisibility(View.GONE);
            } else if (model.getUpdateStatus() == 4){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type_fail);
                ly_banknumber.setVisibility(View.GONE);
                ly_remake.setVisibility(View.VISIBLE);
                tv_remake.setText(model.getRemark());
            }

            if (!TextUtils.isEmpty(model.getSettleName())){
                // Keeps only the first character and appends two stars, so "Abc" becomes "A**".
                tv_name.setText(model.getSettleName().substring(0,1) + "**");
            }
            if (!TextUtils.isEmpty(model.getSettleBankcardNum())){
                if (model.getSettleBankcardNum().length() > 3){
                    // Keeps the first three characters and the last one, with eighteen fixed stars
                    // between them whatever the real length, so "ABCDEFG" becomes "ABC" followed
                    // by eighteen stars and "G".
                    tv_bankCode.setText(model.getSettleBankcardNum().substring(0, 3) + "******************" + model.getSettleBankcardNum().substring(model.getSettleBankcardNum().length() - 1));
                }else {
                    // A number of three characters or fewer is shown unmasked.
                    tv_bankCode.setText(model.getSettleBankcardNum());
                }
            }
            // The card branch writes the formatted time into tv_time, while the cycle branch
            // writes it into its own cycle-time view.
            tv_time.setText(dateinterceptionTimePoint(model.getCreateTime()));
            rootView.setOnClickListener(new BaseActivity.OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                }
            });
        }else {
            holder.setVisible(R.id.ll_record_settle_card, false);
            holder.setVisible(R.id.ll_record_settle_cycle, true);
            // The cycle branch shows only the cycle message, the time and the status icon, with
            // the same 1 to 4 icon mapping but no remark.
            holder.setText(R.id.tv_record_settle_cycle_name, model.getSettleCycleTypeMsg());
            holder.setText(R.id.tv_record_settle_cycle_time, dateinterceptionTimePoint(model.getCreateTime()));
            if (model.getUpdateStatus() == 1){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type);
            } else if (model.getUpdateStatus() == 2){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type_zhong);
            } else if (model.getUpdateStatus() == 3){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type_pople);
            }  else if (model.getUpdateStatus() == 4){
                image_updateStatus.setBackgroundResource(R.mipmap.feerate_type_fail);
            }
        }
    }

    /**
     * Returns an empty string for null or empty input. Otherwise it slices fixed positions into
     * groups of 4.2.2 2:2:2, so "12345678901234" becomes "1234.56.78 90:12:34". The input needs at
     * least 14 characters.
     */
    private String dateinterceptionTimePoint(String time_){

        if (TextUtils.isEmpty(time_)){
            return "";
        }
        return time_.substring(0, 4) + "." + time_.substring(4, 6) + "." + time_.substring(6, 8) + " " + time_.substring(8, 10) + ":" + time_.substring(10, 12) + ":" + time_.substring(12, 14);
    }
}
