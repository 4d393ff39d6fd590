// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.mine.lowerLevelProfitStats;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Extends BaseAgentActivity_ViewBinding. The superclass constructor runs first with the same
 * target and source, and then this class binds its own five views and wires ll_select_date to
 * onClick(View). unbind clears this class's fields and listener before calling super.unbind().
 */
public class LowerLevelProfitStatsActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  private LowerLevelProfitStatsActivity target;

  /**
   * Kept only so unbind can take the listener off this view.
   */
  private View view7f0a01e0;

  @UiThread
  public LowerLevelProfitStatsActivity_ViewBinding(LowerLevelProfitStatsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerLevelProfitStatsActivity_ViewBinding(final LowerLevelProfitStatsActivity target,
      View source) {
    // Must come first in the constructor, so this.target is assigned only after the superclass has
    // finished its own binding.
    super(target, source);

    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // The field noDataView is bound from the id noDataLin. The two names differ, so renaming one
    // leaves the other unaffected.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_date, "method 'onClick'");
    view7f0a01e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view along, so onClick can tell which view fired.
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LowerLevelProfitStatsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only this class's copy of target is nulled here. A second unbind call throws at this point,
    // before super.unbind is reached.
    this.target = null;

    target.recycler = null;
    target.titlebarView = null;
    target.noDataView = null;
    target.refreshLayout = null;
    target.tv_date = null;

    view7f0a01e0.setOnClickListener(null);
    view7f0a01e0 = null;

    // Runs last, so the superclass clears its part only after this class's fields and listener are
    // gone.
    super.unbind();
  }
}
