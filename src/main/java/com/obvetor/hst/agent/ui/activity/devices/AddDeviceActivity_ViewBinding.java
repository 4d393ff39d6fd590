/*
 * Connects the add-device screen's layout to the activity's fields, and sends taps on the QR code
 * icon, the device picture, the add button and the root layout to the activity's onClick. Each
 * lookup throws if the id is missing or the view has another type, so the layout must contain all
 * of them. The four clickable views are kept only so that unbind can strip their listeners after
 * nulling the activity's fields. A second unbind throws.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class AddDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  private AddDeviceActivity target;

  private View view7f0906b2;

  private View view7f09026f;

  private View view7f090074;

  private View view7f0908d7;

  public AddDeviceActivity_ViewBinding(AddDeviceActivity target) {
    // Uses the window's decor view as the root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddDeviceActivity_ViewBinding(final AddDeviceActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.equipmentType = Utils.findRequiredViewAsType(source, R.id.equipmentType, "field 'equipmentType'", TextView.class);
    target.deviceModel = Utils.findRequiredViewAsType(source, R.id.deviceModel, "field 'deviceModel'", TextView.class);
    target.numberTypeRel = Utils.findRequiredViewAsType(source, R.id.numberTypeRel, "field 'numberTypeRel'", RelativeLayout.class);
    target.deviceIDRel = Utils.findRequiredViewAsType(source, R.id.deviceIDRel, "field 'deviceIDRel'", RelativeLayout.class);
    target.deviceID = Utils.findRequiredViewAsType(source, R.id.deviceID, "field 'deviceID'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.qrCode, "field 'qrCode' and method 'onClick'");
    target.qrCode = Utils.castView(view, R.id.qrCode, "field 'qrCode'", ImageView.class);
    view7f0906b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", ImageView.class);
    view7f09026f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addDevice, "field 'addDevice' and method 'onClick'");
    target.addDevice = Utils.castView(view, R.id.addDevice, "field 'addDevice'", TextView.class);
    view7f090074 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The root layout has no field on the activity; it is looked up only to receive clicks, and
    // this reference is the only one kept for it.
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClick'");
    view7f0908d7 = view;
    // Every listener here debounces, so a second tap made before the first is handled is dropped;
    // onClick tells the four sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.equipmentType = null;
    target.deviceModel = null;
    target.numberTypeRel = null;
    target.deviceIDRel = null;
    target.deviceID = null;
    target.qrCode = null;
    target.img = null;
    target.addDevice = null;

    view7f0906b2.setOnClickListener(null);
    view7f0906b2 = null;
    view7f09026f.setOnClickListener(null);
    view7f09026f = null;
    view7f090074.setOnClickListener(null);
    view7f090074 = null;
    // Removing the listeners ends the anonymous listeners' hold on the activity through the views.
    view7f0908d7.setOnClickListener(null);
    view7f0908d7 = null;
  }
}
