// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a TeamDirectsubordinateFragment's recycler, refreshLayout and noDataLin from an inflated
 * root view and clears them again in unbind; with no click listeners, the binding keeps nothing
 * but its target.
 */
public class TeamDirectsubordinateFragment_ViewBinding implements Unbinder {
  private TeamDirectsubordinateFragment target;

  @UiThread
  public TeamDirectsubordinateFragment_ViewBinding(TeamDirectsubordinateFragment target,
      View source) {
    this.target = target;

    // Throws IllegalStateException if an id is missing or its view has another class, for example
    // if refreshLayout is not a SmartRefreshLayout.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDirectsubordinateFragment target = this.target;
    // Single use: the first call nulls target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.noDataLin = null;
  }
}
