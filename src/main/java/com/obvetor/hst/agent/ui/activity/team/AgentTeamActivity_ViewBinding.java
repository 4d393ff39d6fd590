/*
 * Looks up six views in the given root view by resource id and assigns them to the matching fields
 * of an AgentTeamActivity, then clears those fields again in unbind. The one-argument constructor
 * uses the activity window's decor view as the root, so it has to run after the activity's content
 * view is set. unbind works only once, because the second call finds no target and throws.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class AgentTeamActivity_ViewBinding implements Unbinder {
  private AgentTeamActivity target;

  public AgentTeamActivity_ViewBinding(AgentTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AgentTeamActivity_ViewBinding(AgentTeamActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view found is not of
    // the requested class, and the quoted field name goes into that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.titleNum, "field 'titleNum'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the null
    // check above and fails instead of clearing twice.
    this.target = null;

    target.titlebarView = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.noDataLin = null;
    target.titleName = null;
    target.titleNum = null;
  }
}
