/*
 * Connects the views of MerchantLossActivity's layout to its fields by id and type, and clears
 * them again. The one-argument constructor uses the window's decor view as the root of the lookup.
 * unbind nulls each field and may run only once.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MerchantLossActivity_ViewBinding implements Unbinder {
    private MerchantLossActivity target;

    public MerchantLossActivity_ViewBinding(MerchantLossActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantLossActivity_ViewBinding(MerchantLossActivity target, View source) {
        this.target = target;

        // The quoted field name is used in the error raised when the view is missing or has
        // another type.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.storeNum = Utils.findRequiredViewAsType(source, R.id.storeNum, "field 'storeNum'", TextView.class);
        target.hintTitle = Utils.findRequiredViewAsType(source, R.id.hintTitle, "field 'hintTitle'", TextView.class);
        target.leftTitle = Utils.findRequiredViewAsType(source, R.id.leftTitle, "field 'leftTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        MerchantLossActivity target = this.target;
        // The target is cleared before the fields, so a second unbind call throws instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.storeNum = null;
        target.hintTitle = null;
        target.leftTitle = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.noDataLin = null;
    }
}
