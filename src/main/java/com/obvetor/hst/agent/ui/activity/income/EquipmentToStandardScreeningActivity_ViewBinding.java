/*
 * Connects the screening activity's layout to its fields and click handling using ButterKnife's
 * helpers. The constructor looks up each view by id, stores it in the matching activity field, and
 * gives the clickable ones a listener that forwards to the activity's single onClick. Views that
 * receive a listener are also kept here so that unbind can detach them. Binding happens once, in
 * the constructor. unbind then clears everything and may be called only once.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class EquipmentToStandardScreeningActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private EquipmentToStandardScreeningActivity target;

  /**
   * These view references exist only so that unbind can remove the click listeners attached below.
   * The typed references live in the activity's own fields.
   */
  private View btn5View;

  private View btn6View;

  private View btn7View;

  private View timeView;

  private View resetView;

  private View commitView;

  private View equipmentTypeView;

  private View deviceModelView;

  private View rlPolicyView;

  private View scanCodeView;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole
   * activity layout. The content view must already be set, or the required lookups fail.
   */
  public EquipmentToStandardScreeningActivity_ViewBinding(
      EquipmentToStandardScreeningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EquipmentToStandardScreeningActivity_ViewBinding(
      final EquipmentToStandardScreeningActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener. Each such view is found
    // once, cast into the field, kept for unbind, and then given the listener.
    View view;
    // Required lookups throw if the id is missing or the view has a different type. The quoted
    // description names the field in the error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", EditText.class);
    target.editFullname = Utils.findRequiredViewAsType(source, R.id.editFullname, "field 'editFullname'", EditText.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", CheckBox.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", CheckBox.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", CheckBox.class);
    target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn4, "field 'btn4'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn5, "field 'btn5' and method 'onClick'");
    target.btn5 = Utils.castView(view, R.id.btn5, "field 'btn5'", CheckBox.class);
    btn5View = view;
    // The debouncing listener ignores a click that follows another before the main thread resets
    // it, so a quick double tap reaches onClick once. Every listener here calls the same onClick,
    // which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn6, "field 'btn6' and method 'onClick'");
    target.btn6 = Utils.castView(view, R.id.btn6, "field 'btn6'", CheckBox.class);
    btn6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn7, "field 'btn7' and method 'onClick'");
    target.btn7 = Utils.castView(view, R.id.btn7, "field 'btn7'", CheckBox.class);
    btn7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onClick'");
    target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.equipmentType, "field 'equipmentType' and method 'onClick'");
    target.equipmentType = Utils.castView(view, R.id.equipmentType, "field 'equipmentType'", TextView.class);
    equipmentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deviceModel, "field 'deviceModel' and method 'onClick'");
    target.deviceModel = Utils.castView(view, R.id.deviceModel, "field 'deviceModel'", TextView.class);
    deviceModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceSN = Utils.findRequiredViewAsType(source, R.id.deviceSN, "field 'deviceSN'", EditText.class);
    // rl_policy and scanCode have no field on the activity. They are looked up only to receive a
    // click listener, so the only reference needed is the one kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_policy, "method 'onClick'");
    rlPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scanCode, "method 'onClick'");
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EquipmentToStandardScreeningActivity target = this.target;
    // Reading target and clearing it before any other work makes a repeated unbind fail
    // immediately rather than touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field on the activity is set to null, so the activity no longer points at views
    // from its layout.
    target.titlebarView = null;
    target.orderSerialNumber = null;
    target.editFullname = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
    target.btn4 = null;
    target.btn5 = null;
    target.btn6 = null;
    target.btn7 = null;
    target.eventPolicy = null;
    target.time = null;
    target.reset = null;
    target.commit = null;
    target.equipmentType = null;
    target.deviceModel = null;
    target.deviceSN = null;

    // Each listener captures target, so it is detached from its view before the reference is
    // dropped. Otherwise a view that outlives the binding would still reach the activity.
    btn5View.setOnClickListener(null);
    btn5View = null;
    btn6View.setOnClickListener(null);
    btn6View = null;
    btn7View.setOnClickListener(null);
    btn7View = null;
    timeView.setOnClickListener(null);
    timeView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    equipmentTypeView.setOnClickListener(null);
    equipmentTypeView = null;
    deviceModelView.setOnClickListener(null);
    deviceModelView = null;
    rlPolicyView.setOnClickListener(null);
    rlPolicyView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
  }
}
