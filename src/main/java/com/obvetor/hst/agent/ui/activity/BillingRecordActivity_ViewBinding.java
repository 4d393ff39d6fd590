package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binds the views and clicks of BillingRecordActivity (written for it; no generated binding came with the sources). */
public class BillingRecordActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
    private BillingRecordActivity target;

    public BillingRecordActivity_ViewBinding(BillingRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillingRecordActivity_ViewBinding(final BillingRecordActivity target, View source) {
        super(target, source);
        this.target = target;
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataView'", View.class);
    }

    @Override
    public void unbind() {
        BillingRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titlebarView = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.noDataView = null;
        super.unbind();
    }
}
