/*
 * Connects SettingActivity's views and click handlers. The two-argument constructor looks up each
 * required view under the given root, casts it where a typed field needs that, stores it in the
 * activity, and attaches a DebouncingOnClickListener that forwards to SettingActivity.onClick. The
 * one-argument constructor uses the window's decor view as the root. Each clickable view is also
 * held in a private field so unbind can detach its listener and drop every reference.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * These references exist only for unbind; without them the click listeners could not be cleared
   * when the binding is released.
   */
  private View viewSwitchBtn;

  private View viewPushSetting;

  private View viewChangePassword;

  private View viewLogOut;

  private View viewAccountCancellation;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // switchBtn is both a field and a click target, so it is looked up once, cast to SwitchButton
    // for the field, and the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.switchBtn, "field 'switchButton' and method 'onClick'");
    target.switchButton = Utils.castView(view, R.id.switchBtn, "field 'switchButton'", SwitchButton.class);
    viewSwitchBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_push_setting, "field 'rl_push_setting' and method 'onClick'");
    target.rl_push_setting = view;
    viewPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // changePassword, logOut and accountCancellation have no fields in the activity; they are only
    // wired to onClick, which tells them apart by id.
    view = Utils.findRequiredView(source, R.id.changePassword, "method 'onClick'");
    viewChangePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "method 'onClick'");
    viewLogOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCancellation, "method 'onClick'");
    viewAccountCancellation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets the views be released with the layout even if the
    // activity object outlives it.
    target.titlebarView = null;
    target.switchButton = null;
    target.lin = null;
    target.rl_push_setting = null;

    viewSwitchBtn.setOnClickListener(null);
    viewSwitchBtn = null;
    viewPushSetting.setOnClickListener(null);
    viewPushSetting = null;
    viewChangePassword.setOnClickListener(null);
    viewChangePassword = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
    viewAccountCancellation.setOnClickListener(null);
    viewAccountCancellation = null;
  }
}
