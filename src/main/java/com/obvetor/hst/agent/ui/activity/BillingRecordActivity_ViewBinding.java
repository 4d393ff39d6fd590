// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BillingRecordActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  /**
   * This binding keeps its own reference to the target, separate from the superclass's, so it can
   * null out the fields it set.
   */
  private BillingRecordActivity target;

  @UiThread
  public BillingRecordActivity_ViewBinding(BillingRecordActivity target) {
    // Uses the decor view, so setContentView must have run before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingRecordActivity_ViewBinding(BillingRecordActivity target, View source) {
    // The superclass binds its own fields first, from the same source view.
    super(target, source);

    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Looked up as a plain View, so whatever view type noDataLin has in the layout fits.
    target.noDataView = Utils.findRequiredView(source, R.id.noDataLin, "field 'noDataView'");
  }

  @Override
  public void unbind() {
    BillingRecordActivity target = this.target;
    // A repeated unbind throws here, before it reaches the superclass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.noDataView = null;

    // Runs after this class has cleared its own fields, so both levels are released within a
    // single unbind call.
    super.unbind();
  }
}
