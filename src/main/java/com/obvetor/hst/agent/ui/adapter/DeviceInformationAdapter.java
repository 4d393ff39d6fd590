/*
 * Binds merchant device entries into rows showing the type and model, a bind-status label, the
 * serial or payment code, a picture and the bind time. Taps are forwarded to an optional
 * ItemClickListen. The listener is one field, set through setOnItemClickListen and read only when
 * a tap happens, so it can be set before or after rows are bound. While it is null, taps on the
 * picture or the info area do nothing. The picture tap hands back the image address, and the info
 * tap hands back the whole item.
 */
package com.obvetor.hst.agent.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.DirectlyDetailsModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.adapter.BaseRecyclerAdapter;
import com.obvetor.hst.agent.ui.base.adapter.BaseViewHolder;
import com.obvetor.hst.agent.utils.DateUtils;
import com.obvetor.hst.agent.utils.GlideImageHelper;

import java.util.List;

public class DeviceInformationAdapter  extends BaseRecyclerAdapter<DirectlyDetailsModel.MerchantDeviceInfoVOListDTO> {

    Context mContext;
    private ItemClickListen itemClickListen;//接口成员变量

    public DeviceInformationAdapter(Context context, int layoutResId, List<DirectlyDetailsModel.MerchantDeviceInfoVOListDTO> data) {
        super(context, layoutResId, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectlyDetailsModel.MerchantDeviceInfoVOListDTO item) {


        TextView name = helper.getView(R.id.name);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView deviceType = helper.getView(R.id.deviceType);
        ImageView image = helper.getView(R.id.image);
        TextView numBering = helper.getView(R.id.numBering);
        TextView bindingTime = helper.getView(R.id.bindingTime);


        name.setText(item.getDeviceTypeName()+"("+item.getDeviceModelName()+")");

        // Bind status 1 is shown as in use and 0 as unbound. Other values leave the label as the
        // view last showed it.
        if (item.getBindStatus() == 1){
            deviceType.setText("使用中");
            deviceType.setTextAppearance(R.style.color_1bbe39);
        }else if (item.getBindStatus() == 0){
            deviceType.setText("未绑定");
            deviceType.setTextAppearance(R.style.homecolor);
        }

        // snType 1 and 4 use the device serial, 2 and 3 the payment code; other values keep the
        // recycled text.
        if (item.getSnType() == 1 || item.getSnType() == 4){
            numBering.setText(item.getDeviceSn());
        }else if (item.getSnType() == 2 || item.getSnType() == 3) {
            numBering.setText(item.getQrSn());
        }

        // The context is cast to Activity for image loading, so the adapter must be built with an
        // Activity context or binding throws ClassCastException.
        GlideImageHelper.loadImageFile((Activity) mContext, item.getDevicePic(), image);

        bindingTime.setText(DateUtils.getYMDHMSReplace2Point(item.getBindTime()));


        // A new listener is set on each bind and captures that bind's item, so a reused view
        // reports the picture of the item it now shows.
        image.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                //回调所点击的图片地址
                if (itemClickListen != null) {
                    itemClickListen.onItemClickListen(v,item.getDevicePic());
                }
            }
        });

        //设备信息
        helper.setOnClickListener(R.id.ll_device_info, (View v) -> {
            if (itemClickListen != null) {
                itemClickListen.onItemClick(item);
            }
        });
    }



    public interface ItemClickListen {
        /**
         * item 内的点击监听
         *
         * @param v     所点击的 view
         * @param imageUrl  对应的数据源
         */

        void onItemClickListen(View v, String imageUrl);
        /**
         * Called with the bound item when the device-info area is tapped.
         */
        void onItemClick(DirectlyDetailsModel.MerchantDeviceInfoVOListDTO  merchantDeviceInfoVOList);
    }

    /**
     * 设置item点击监听
     *
     * @param itemClickListen
     */
    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        // Replaces any earlier listener. Passing null turns both tap callbacks off, since each one
        // checks for null before calling.
        this.itemClickListen = itemClickListen;
    }

}
