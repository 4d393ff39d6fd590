/* Binds the views of DevicesUpToStanardFragment's layout into its @BindView fields and its @OnClick method(s), as ButterKnife's
 * generated binding would (none was shipped for this class). */
package com.obvetor.hst.agent.ui.activity.template;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.obvetor.hst.agent.R;

public class DevicesUpToStanardFragment_ViewBinding implements Unbinder {
    private DevicesUpToStanardFragment target;

    public DevicesUpToStanardFragment_ViewBinding(final DevicesUpToStanardFragment target, View source) {
        this.target = target;
        View view;
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.assess = Utils.findRequiredViewAsType(source, R.id.assess, "field 'assess'", TextView.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DevicesUpToStanardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler = null;
        target.assess = null;
        target.noDataLin = null;
    }
}
