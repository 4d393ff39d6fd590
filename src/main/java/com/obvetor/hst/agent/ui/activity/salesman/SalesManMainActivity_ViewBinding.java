/*
 * Binds SalesManMainActivity's tab icons and labels to its fields and sends taps on the three tab
 * rows to its onClick. The rows are not fields on the activity, so their views are held here only
 * to clear their listeners in unbind. unbind must follow the constructor and may run only once.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class SalesManMainActivity_ViewBinding implements Unbinder {
  private SalesManMainActivity target;

  private View homeLinClickView;
  private View dataLinClickView;
  private View mineLinClickView;

  /**
   * Uses the window's decor view, so the layout from provideContentViewId must already be set
   * before binding.
   */
  public SalesManMainActivity_ViewBinding(SalesManMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesManMainActivity_ViewBinding(final SalesManMainActivity target, View source) {
    this.target = target;

    View view;
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
    target.dataIcon = Utils.findRequiredViewAsType(source, R.id.dataIcon, "field 'dataIcon'", ImageView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.dataTv, "field 'dataTv'", TextView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mineIcon, "field 'mineIcon'", ImageView.class);
    target.mineTv = Utils.findRequiredViewAsType(source, R.id.mineTv, "field 'mineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.homeLin, "method 'onClick'");
    homeLinClickView = view;
    // The debounced listener forwards the row view, and setFragment uses its id to pick the tab.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dataLin, "method 'onClick'");
    dataLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineLin, "method 'onClick'");
    mineLinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesManMainActivity target = this.target;
    // A repeated unbind throws because target was already nulled the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.homeIcon = null;
    target.homeTv = null;
    target.dataIcon = null;
    target.dataTv = null;
    target.mineIcon = null;
    target.mineTv = null;

    // Clearing the listeners stops the rows from holding the activity through the anonymous
    // classes, which capture target.
    homeLinClickView.setOnClickListener(null);
    homeLinClickView = null;
    dataLinClickView.setOnClickListener(null);
    dataLinClickView = null;
    mineLinClickView.setOnClickListener(null);
    mineLinClickView = null;
  }
}
