/* Binds the views of TeamDirectsubordinateFragment's layout into its @BindView fields and its @OnClick method(s), as ButterKnife's
 * generated binding would (none was shipped for this class). */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;

public class TeamDirectsubordinateFragment_ViewBinding implements Unbinder {
    private TeamDirectsubordinateFragment target;

    public TeamDirectsubordinateFragment_ViewBinding(final TeamDirectsubordinateFragment target, View source) {
        this.target = target;
        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TeamDirectsubordinateFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler = null;
        target.refreshLayout = null;
        target.noDataLin = null;
    }
}
