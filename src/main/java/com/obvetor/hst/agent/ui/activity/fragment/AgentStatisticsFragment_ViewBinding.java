/*
 * Wires an AgentStatisticsFragment to its inflated layout with ButterKnife. The day, month, time
 * and timeIcon views get debouncing listeners that forward to the fragment's onClick. The refresh
 * layout and the list are bound as plain fields. unbind clears the fragment's fields, detaches the
 * four listeners and may run only once.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;

/**
* 业务员统计
*/
public class AgentStatisticsFragment_ViewBinding implements Unbinder {
  private AgentStatisticsFragment target;

  /**
   * Held only so that unbind can detach the listeners. In onClick, time and timeIcon lead to the
   * same picker.
   */
  private View dayView;
  private View monthView;
  private View timeView;
  private View timeIconView;

  /**
   * Every id must exist in source. A missing id or a wrong view class throws IllegalStateException
   * naming the field.
   */
  public AgentStatisticsFragment_ViewBinding(final AgentStatisticsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeIcon, "field 'timeIcon' and method 'onClick'");
    target.timeIcon = Utils.castView(view, R.id.timeIcon, "field 'timeIcon'", ImageView.class);
    timeIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refreshLayout and recycler have no click handling and are only found and cast.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AgentStatisticsFragment target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.day = null;
    target.month = null;
    target.time = null;
    target.timeIcon = null;
    target.refreshLayout = null;
    target.recycler = null;

    // Each anonymous listener holds the fragment, so removing them keeps the released views from
    // keeping it reachable.
    dayView.setOnClickListener(null);
    dayView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    timeIconView.setOnClickListener(null);
    timeIconView = null;
  }
}
