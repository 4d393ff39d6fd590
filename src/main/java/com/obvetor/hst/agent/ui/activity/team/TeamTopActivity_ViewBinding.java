/*
 * Connects TeamTopActivity's annotated fields to views in its layout and wires the day and month
 * tabs to the activity's onClick. The constructor looks up each required view by id, casts it to
 * the field's type and stores it on the target. The two tab views are also kept here so unbind can
 * remove their listeners. unbind clears every field and listener and can only run once.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TeamTopActivity_ViewBinding implements Unbinder {
  private TeamTopActivity target;

  private View dayClickView;
  private View monthClickView;

  @UiThread
  public TeamTopActivity_ViewBinding(TeamTopActivity target) {
    // With no explicit source, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamTopActivity_ViewBinding(final TeamTopActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayClickView = view;
    // DebouncingOnClickListener forwards the tap to target.onClick, where the view's id picks day
    // or month.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.stickyHeaderLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyHeaderLayout'", StickyHeaderLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamTopActivity target = this.target;
    // A second unbind throws, since target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.day = null;
    target.month = null;
    target.recycler1 = null;
    target.recycler2 = null;
    target.refreshLayout = null;
    target.noDataLin = null;
    target.stickyHeaderLayout = null;

    // The listeners are removed so the tab views no longer hold a reference back to the activity.
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
  }
}
