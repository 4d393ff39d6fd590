/*
 * Binds the activity's view fields: the constructor looks up each view by id under a root view and
 * assigns it to the matching field, and unbind later sets those fields to null. The bindings are
 * cleared once only; a second unbind throws.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesManDirectMerchantActivity_ViewBinding implements Unbinder {
    private SalesManDirectMerchantActivity target;

    public SalesManDirectMerchantActivity_ViewBinding(SalesManDirectMerchantActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SalesManDirectMerchantActivity_ViewBinding(SalesManDirectMerchantActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type; the
        // quoted field name identifies the field in that error.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tv_qiye = Utils.findRequiredViewAsType(source, R.id.tv_qiye, "field 'tv_qiye'", IconFontTextView.class);
        target.tv_xiaowei = Utils.findRequiredViewAsType(source, R.id.tv_xiaowei, "field 'tv_xiaowei'", IconFontTextView.class);
        target.tv_geti = Utils.findRequiredViewAsType(source, R.id.tv_geti, "field 'tv_geti'", IconFontTextView.class);
    }

    @Override
    public void unbind() {
        SalesManDirectMerchantActivity target = this.target;
        // target is nulled on the first call, so a repeated unbind hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.noDataLin = null;
        target.refreshLayout = null;
        target.recycler = null;
        target.tv_qiye = null;
        target.tv_xiaowei = null;
        target.tv_geti = null;
    }
}
