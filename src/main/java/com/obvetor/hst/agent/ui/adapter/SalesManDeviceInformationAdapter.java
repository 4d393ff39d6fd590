/*
 * Binds merchant device records to recycler rows. Each row shows the device type and model, a bind
 * status with its text style, a serial number chosen by snType, the device picture and the
 * formatted bind time. The base adapter calls convert once for each item it binds. Tapping the
 * picture passes that item's picture URL to the listener set through setOnItemClickListen.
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

public class SalesManDeviceInformationAdapter extends BaseRecyclerAdapter<DirectlyDetailsModel.MerchantDeviceInfoVOListDTO> {
    /**
     * Kept for the Glide call in convert, which casts it to Activity. The context passed to the
     * constructor must therefore be an Activity, or binding throws ClassCastException.
     */
    Context mContext;

    //构造器
    public SalesManDeviceInformationAdapter(Context context, int layoutResId, List<DirectlyDetailsModel.MerchantDeviceInfoVOListDTO> merchantLossModels) {
        super(context, layoutResId, merchantLossModels);
        mContext = context;
    }

    //适配器中item绑定数据
    @Override
    protected void convert(BaseViewHolder holder, DirectlyDetailsModel.MerchantDeviceInfoVOListDTO item) {
        TextView name = holder.getView(R.id.name);
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView deviceType = holder.getView(R.id.deviceType);
        ImageView image = holder.getView(R.id.image);
        TextView numBering = holder.getView(R.id.numBering);
        TextView bindingTime = holder.getView(R.id.bindingTime);
        name.setText(item.getDeviceTypeName() + "(" + item.getDeviceModelName() + ")");
        // Status 1 shows the in-use text in the green style, and status 0 shows the unbound text
        // in the home style. Any other status leaves the text and style the reused row already
        // had.
        if (item.getBindStatus() == 1) {
            deviceType.setText("使用中");
            deviceType.setTextAppearance(R.style.color_1bbe39);
        } else if (item.getBindStatus() == 0) {
            deviceType.setText("未绑定");
            deviceType.setTextAppearance(R.style.homecolor);

        }
        // snType 1 and 4 show the device serial, while 2 and 3 show the QR serial; any other value
        // keeps the old text of the reused view.
        if (item.getSnType() == 1 || item.getSnType() == 4) {
            numBering.setText(item.getDeviceSn());
        } else if (item.getSnType() == 2 || item.getSnType() == 3) {
            numBering.setText(item.getQrSn());
        }
        GlideImageHelper.loadImageFile((Activity) mContext, item.getDevicePic(), image);
        bindingTime.setText(DateUtils.getYMDHMSReplace2Point(item.getBindTime()));
        // A new listener is set on each bind and replaces the one from the row's previous item. A
        // tap therefore always reports the URL of the item now shown, and it does nothing when no
        // listener is registered.
        image.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (itemClickListen != null) {
                    itemClickListen.onItemClickListen(v, item.getDevicePic());
                }
            }
        });


    }

    /**
     * 点击事件的回调接口
     **/
    private ItemClickListen itemClickListen;

    public interface ItemClickListen {
        void onItemClickListen(View view, String picUrl);
    }

    public void setOnItemClickListen(ItemClickListen itemClickListen) {
        this.itemClickListen = itemClickListen;
    }


}
