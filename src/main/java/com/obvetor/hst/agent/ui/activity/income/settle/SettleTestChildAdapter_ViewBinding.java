// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.income.settle;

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
 * Binds one settlement item's container and five text views into fields of the adapter, looking
 * each up by id under the view given to the constructor, and nulls them on unbind. Only this
 * two-argument form exists, so the caller must supply the root view. A missing id or a view of
 * another type makes the lookup throw.
 */
public class SettleTestChildAdapter_ViewBinding implements Unbinder {
  private SettleTestChildAdapter target;

  @UiThread
  public SettleTestChildAdapter_ViewBinding(SettleTestChildAdapter target, View source) {
    this.target = target;

    // The layout must contain all six ids, including total_fen_run for the field totalFenRun.
    target.childLin = Utils.findRequiredViewAsType(source, R.id.childLin, "field 'childLin'", LinearLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.totalFenRun = Utils.findRequiredViewAsType(source, R.id.total_fen_run, "field 'totalFenRun'", TextView.class);
    target.amountToBeCredited = Utils.findRequiredViewAsType(source, R.id.amountToBeCredited, "field 'amountToBeCredited'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleTestChildAdapter target = this.target;
    // Clearing target right after the check means a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childLin = null;
    target.time = null;
    target.amount = null;
    target.totalFenRun = null;
    target.amountToBeCredited = null;
    target.storeName = null;
  }
}
