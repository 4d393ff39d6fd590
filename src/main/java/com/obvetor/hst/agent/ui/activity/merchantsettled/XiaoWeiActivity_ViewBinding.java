/*
 * Finds the title bar, the fragment container and three tab views for XiaoWeiActivity inside a
 * source view, and assigns them to its fields. The one-argument constructor uses the window's
 * decor view, so it must run after the content view is set.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class XiaoWeiActivity_ViewBinding implements Unbinder {
  private XiaoWeiActivity target;

  public XiaoWeiActivity_ViewBinding(XiaoWeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XiaoWeiActivity_ViewBinding(XiaoWeiActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tab_fragment = Utils.findRequiredViewAsType(source, R.id.tab_fragment, "field 'tab_fragment'", FrameLayout.class);
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'checkBox1'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'checkBox2'", TextView.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'checkBox3'", TextView.class);
  }

  @Override
  public void unbind() {
    XiaoWeiActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.tab_fragment = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
  }
}
