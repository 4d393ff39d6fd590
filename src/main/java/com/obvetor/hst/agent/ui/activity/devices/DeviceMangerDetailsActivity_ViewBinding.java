/*
 * Binds the views of a device-details screen to fields of DeviceMangerDetailsActivity and sends
 * clicks from six of them to the activity's onClick, then undoes both on unbind. The constructor
 * looks up each view by id under a root view (by default the window's decor view). It keeps the
 * six clickable views in its own fields so their listeners can be cleared later. After
 * construction, unbind may run once; a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

import skin.support.widget.SkinCompatTextView;

public class DeviceMangerDetailsActivity_ViewBinding implements Unbinder {
  private DeviceMangerDetailsActivity target;

  /**
   * These six views are kept here because copy1, copy2, copy3 and deviceNameLin have no field on
   * the target, so unbind could not otherwise reach them to remove their listeners.
   */
  private View copyTusnView;

  private View unbindDeviceView;

  private View copy1View;

  private View copy2View;

  private View copy3View;

  private View deviceNameLinView;

  public DeviceMangerDetailsActivity_ViewBinding(DeviceMangerDetailsActivity target) {
    // The decor view is the root of the whole window, so every lookup below fails unless the
    // activity's layout is already in the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceMangerDetailsActivity_ViewBinding(final DeviceMangerDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.equipmentType = Utils.findRequiredViewAsType(source, R.id.equipmentType, "field 'equipmentType'", TextView.class);
    target.deviceID = Utils.findRequiredViewAsType(source, R.id.deviceID, "field 'deviceID'", TextView.class);
    target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'deviceModel'", TextView.class);
    target.bindingTime = Utils.findRequiredViewAsType(source, R.id.bindingTime, "field 'bindingTime'", TextView.class);
    target.deviceIDLin = Utils.findRequiredViewAsType(source, R.id.deviceIDLin, "field 'deviceIDLin'", RelativeLayout.class);
    target.receiptCodeNumberLin = Utils.findRequiredViewAsType(source, R.id.receiptCodeNumberLin, "field 'receiptCodeNumberLin'", RelativeLayout.class);
    target.iccidCodeLin = Utils.findRequiredViewAsType(source, R.id.iccidCodeLin, "field 'iccidCodeLin'", RelativeLayout.class);
    target.receiptCodeNumber = Utils.findRequiredViewAsType(source, R.id.receiptCodeNumber, "field 'receiptCodeNumber'", TextView.class);
    target.iccidCode = Utils.findRequiredViewAsType(source, R.id.iccidCode, "field 'iccidCode'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.deviceName, "field 'deviceName'", TextView.class);
    target.rl_pos_device = Utils.findRequiredViewAsType(source, R.id.rl_pos_device, "field 'rl_pos_device'", RelativeLayout.class);
    target.tv_pos_device = Utils.findRequiredViewAsType(source, R.id.tv_pos_device, "field 'tv_pos_device'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // kept for its listener; the description names both uses for the error message.
    View view = Utils.findRequiredView(source, R.id.tv_copy_tusn, "field 'tv_copy_tusn' and method 'onClick'");
    target.tv_copy_tusn = Utils.castView(view, R.id.tv_copy_tusn, "field 'tv_copy_tusn'", SkinCompatTextView.class);
    copyTusnView = view;
    // The debouncing listener ignores a click that comes too soon after another one, so rapid taps
    // lead to a single onClick. All six listeners call the same onClick with the clicked view,
    // which lets it branch on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unbind_device, "field 'tv_unbind_device' and method 'onClick'");
    target.tv_unbind_device = Utils.castView(view, R.id.tv_unbind_device, "field 'tv_unbind_device'", TextView.class);
    unbindDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is bound here, because the target has no field for copy1; the same holds for
    // copy2, copy3 and deviceNameLin.
    view = Utils.findRequiredView(source, R.id.copy1, "method 'onClick'");
    copy1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy2, "method 'onClick'");
    copy2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy3, "method 'onClick'");
    copy3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deviceNameLin, "method 'onClick'");
    deviceNameLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceMangerDetailsActivity target = this.target;
    // The target field also records whether binding is live: null means unbind already ran. The
    // check makes a repeat call fail with a clear message instead of reaching the listener views,
    // which are already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the activity no longer refers to the views through them after
    // unbind.
    target.titlebarView = null;
    target.img = null;
    target.equipmentType = null;
    target.deviceID = null;
    target.deviceModel = null;
    target.bindingTime = null;
    target.deviceIDLin = null;
    target.receiptCodeNumberLin = null;
    target.iccidCodeLin = null;
    target.receiptCodeNumber = null;
    target.iccidCode = null;
    target.deviceName = null;
    target.rl_pos_device = null;
    target.tv_pos_device = null;
    target.tv_copy_tusn = null;
    target.tv_unbind_device = null;

    // Each anonymous listener holds the target, so it is removed from its view before the
    // reference to that view is dropped.
    copyTusnView.setOnClickListener(null);
    copyTusnView = null;
    unbindDeviceView.setOnClickListener(null);
    unbindDeviceView = null;
    copy1View.setOnClickListener(null);
    copy1View = null;
    copy2View.setOnClickListener(null);
    copy2View = null;
    copy3View.setOnClickListener(null);
    copy3View = null;
    deviceNameLinView.setOnClickListener(null);
    deviceNameLinView = null;
  }
}
