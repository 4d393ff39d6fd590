/*
 * Connects SalesManSettingActivity to its layout. The constructor looks up the title bar, the
 * switch and the fingerprint row by id and assigns them to the activity's fields. It also gives
 * the switch and the changePassword, logOut and accountCancellation views a
 * DebouncingOnClickListener that forwards each click to the activity's onClick. Views with
 * listeners are kept in fields so unbind can detach them. unbind may run only once.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesManSettingActivity_ViewBinding implements Unbinder {
  private SalesManSettingActivity target;

  private View view7f0a004e;

  private View view7f0a06e3;

  private View view7f0a040d;

  private View view7f0a016e;

  public SalesManSettingActivity_ViewBinding(SalesManSettingActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesManSettingActivity_ViewBinding(final SalesManSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // The switch is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.switchBtn, "field 'switchButton' and method 'onClick'");
    target.switchButton = Utils.castView(view, R.id.switchBtn, "field 'switchButton'", SwitchButton.class);
    view7f0a06e3 = view;
    // The debouncing listener ignores rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    // changePassword has no field, only a listener; its clicks reach the final else branch of
    // onClick.
    view = Utils.findRequiredView(source, R.id.changePassword, "method 'onClick'");
    view7f0a016e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logOut, "method 'onClick'");
    view7f0a040d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.accountCancellation, "method 'onClick'");
    view7f0a004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesManSettingActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.switchButton = null;
    target.lin = null;

    // Removing each listener drops its reference to the activity; nulling the field then releases
    // the view.
    view7f0a06e3.setOnClickListener(null);
    view7f0a06e3 = null;
    view7f0a016e.setOnClickListener(null);
    view7f0a016e = null;
    view7f0a040d.setOnClickListener(null);
    view7f0a040d = null;
    view7f0a004e.setOnClickListener(null);
    view7f0a004e = null;
  }
}
