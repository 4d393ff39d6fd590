// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.income.staging_share_profit.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the container and five text views of a share-profit item layout into fields of the
 * adapter, then nulls them on unbind. Lookups run in the order written under the source view
 * handed to the constructor. The first missing or mistyped id stops binding with an exception, and
 * the later fields stay unset.
 */
public class StagingShareProfitChildAdapter_ViewBinding implements Unbinder {
  private StagingShareProfitChildAdapter target;

  /**
   * No decor-view constructor exists here, so the caller passes the view that contains these ids.
   */
  @UiThread
  public StagingShareProfitChildAdapter_ViewBinding(StagingShareProfitChildAdapter target,
      View source) {
    this.target = target;

    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.amountToBeCredited = Utils.findRequiredViewAsType(source, R.id.amountToBeCredited, "field 'amountToBeCredited'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.totalFenRun = Utils.findRequiredViewAsType(source, R.id.total_fen_run, "field 'totalFenRun'", TextView.class);
    target.childLin = Utils.findRequiredViewAsType(source, R.id.childLin, "field 'childLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StagingShareProfitChildAdapter target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeName = null;
    target.amount = null;
    target.amountToBeCredited = null;
    target.time = null;
    target.totalFenRun = null;
    target.childLin = null;
  }
}
