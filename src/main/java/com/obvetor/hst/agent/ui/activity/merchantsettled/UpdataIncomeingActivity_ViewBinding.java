/*
 * Looks up each view that UpdataIncomeingActivity needs inside a source view, stores it in the
 * activity's fields, and clears the same fields again on unbind. The one-argument constructor uses
 * the window's decor view as the source, so it must run after the content view is set.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class UpdataIncomeingActivity_ViewBinding implements Unbinder {
  private UpdataIncomeingActivity target;

  public UpdataIncomeingActivity_ViewBinding(UpdataIncomeingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdataIncomeingActivity_ViewBinding(UpdataIncomeingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error; note that tv1 to tv4 are bound as TextView.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tab_fragment = Utils.findRequiredViewAsType(source, R.id.tab_fragment, "field 'tab_fragment'", FrameLayout.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'checkBox1'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'checkBox2'", TextView.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'checkBox3'", TextView.class);
    target.checkBox4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'checkBox4'", TextView.class);
    target.remake = Utils.findRequiredViewAsType(source, R.id.remake, "field 'remake'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdataIncomeingActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.tab_fragment = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.checkBox4 = null;
    target.remake = null;
  }
}
