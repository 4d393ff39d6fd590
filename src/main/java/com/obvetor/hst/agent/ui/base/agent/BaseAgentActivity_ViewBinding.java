/*
 * ButterKnife binding that fills titlebarView from the required view with id title and clears it
 * on unbind.
 */
package com.obvetor.hst.agent.ui.base.agent;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class BaseAgentActivity_ViewBinding implements Unbinder {
  private BaseAgentActivity target;

  public BaseAgentActivity_ViewBinding(BaseAgentActivity target) {
    // With only the activity given, the window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  public BaseAgentActivity_ViewBinding(BaseAgentActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
  }

  @Override
  public void unbind() {
    BaseAgentActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
  }
}
