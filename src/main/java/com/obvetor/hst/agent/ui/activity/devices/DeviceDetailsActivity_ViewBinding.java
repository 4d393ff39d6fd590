/*
 * Binds the device detail screen's sixteen views to the activity's fields through ButterKnife,
 * with no click handlers. The constructor looks each view up by id and type, and unbind nulls them
 * all so nothing outside can use them after the screen is torn down.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceDetailsActivity_ViewBinding implements Unbinder {
  private DeviceDetailsActivity target;

  /**
   * Convenience constructor that searches the whole window by starting from its decor view.
   */
  @UiThread
  public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails if the id is missing or the view has another type. The string names the
   * field in that failure message.
   */
  @UiThread
  public DeviceDetailsActivity_ViewBinding(DeviceDetailsActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.deviceImage, "field 'deviceImage'", ImageView.class);
    target.deviceTypeName = Utils.findRequiredViewAsType(source, R.id.deviceTypeName, "field 'deviceTypeName'", TextView.class);
    target.deviceSn = Utils.findRequiredViewAsType(source, R.id.deviceSn, "field 'deviceSn'", TextView.class);
    target.qrSn = Utils.findRequiredViewAsType(source, R.id.qrSn, "field 'qrSn'", TextView.class);
    target.deviceModelName = Utils.findRequiredViewAsType(source, R.id.deviceModelName, "field 'deviceModelName'", TextView.class);
    target.iccid = Utils.findRequiredViewAsType(source, R.id.iccid, "field 'iccid'", TextView.class);
    target.stockStatus = Utils.findRequiredViewAsType(source, R.id.stockStatus, "field 'stockStatus'", TextView.class);
    target.stockTime = Utils.findRequiredViewAsType(source, R.id.stockTime, "field 'stockTime'", TextView.class);
    target.bindStatus = Utils.findRequiredViewAsType(source, R.id.bindStatus, "field 'bindStatus'", TextView.class);
    target.bindTime = Utils.findRequiredViewAsType(source, R.id.bindTime, "field 'bindTime'", TextView.class);
    target.subordinate = Utils.findRequiredViewAsType(source, R.id.subordinate, "field 'subordinate'", TextView.class);
    target.agentInfo = Utils.findRequiredViewAsType(source, R.id.agentInfo, "field 'agentInfo'", TextView.class);
    target.merchantInfo = Utils.findRequiredViewAsType(source, R.id.merchantInfo, "field 'merchantInfo'", TextView.class);
    // Both the row label and the QR row are bound here because onSuccess relabels and hides them
    // when snType is 4.
    target.tv_device_details_iccid_name = Utils.findRequiredViewAsType(source, R.id.tv_device_details_iccid_name, "field 'tv_device_details_iccid_name'", TextView.class);
    target.rl_device_details_qrsn = Utils.findRequiredViewAsType(source, R.id.rl_device_details_qrsn, "field 'rl_device_details_qrsn'", RelativeLayout.class);
  }

  /**
   * Calling this twice is rejected, because target is cleared on the first call.
   */
  @Override
  public void unbind() {
    DeviceDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means any later use of these views in the activity fails fast instead of
    // touching a stale layout.
    target.titlebarView = null;
    target.deviceImage = null;
    target.deviceTypeName = null;
    target.deviceSn = null;
    target.qrSn = null;
    target.deviceModelName = null;
    target.iccid = null;
    target.stockStatus = null;
    target.stockTime = null;
    target.bindStatus = null;
    target.bindTime = null;
    target.subordinate = null;
    target.agentInfo = null;
    target.merchantInfo = null;
    target.tv_device_details_iccid_name = null;
    target.rl_device_details_qrsn = null;
  }
}
