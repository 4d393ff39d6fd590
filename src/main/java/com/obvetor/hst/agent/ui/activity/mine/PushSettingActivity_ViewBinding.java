/*
 * Binds PushSettingActivity's title bar and switch from its layout and forwards switch clicks to
 * onClick. unbind clears both fields and the listener, and a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  private View view7f0a06e3;

  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // The switch is looked up once and serves both as the typed field and as the click source kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.switchBtn, "field 'switchBtn' and method 'onClick'");
    target.switchBtn = Utils.castView(view, R.id.switchBtn, "field 'switchBtn'", SwitchButton.class);
    view7f0a06e3 = view;
    // Clicks still reach onClick, even though the checked listener set in initView does the actual
    // saving.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.switchBtn = null;

    view7f0a06e3.setOnClickListener(null);
    view7f0a06e3 = null;
  }
}
