// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MinePrivateWithdrawalRecordActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  /**
   * Held apart from the superclass's reference so this class can null the fields it set.
   */
  private MinePrivateWithdrawalRecordActivity target;

  @UiThread
  public MinePrivateWithdrawalRecordActivity_ViewBinding(
      MinePrivateWithdrawalRecordActivity target) {
    // Binds against the decor view, so it must run after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MinePrivateWithdrawalRecordActivity_ViewBinding(MinePrivateWithdrawalRecordActivity target,
      View source) {
    // The superclass binds its part first, from the same view tree.
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view has another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // Requires noDataLin to be a LinearLayout in this layout.
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MinePrivateWithdrawalRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target turns a second unbind into an exception at the check above.
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.noDataView = null;

    // Runs once this class has released its own views, so a single unbind frees both levels.
    super.unbind();
  }
}
