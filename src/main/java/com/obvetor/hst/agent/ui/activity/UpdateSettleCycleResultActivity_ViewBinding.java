/*
 * Connects the result screen's success area (R.id.ll_success) to the activity's onClick through a
 * debounced listener, on top of the base class's bindings. unbind undoes this before the base
 * class clears its own.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;

public class UpdateSettleCycleResultActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  private UpdateSettleCycleResultActivity target;

  private View llSuccessView;

  public UpdateSettleCycleResultActivity_ViewBinding(UpdateSettleCycleResultActivity target) {
    // The window's decor view serves as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSettleCycleResultActivity_ViewBinding(final UpdateSettleCycleResultActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_success, "method 'onClick'");
    llSuccessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null. The listener captures target, so it
    // is removed and the view reference dropped before the base class unbinds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    llSuccessView.setOnClickListener(null);
    llSuccessView = null;

    super.unbind();
  }
}
