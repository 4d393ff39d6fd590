// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Holds the adapter whose fields were filled in; unbind sets it to null, which is how a second
 * unbind is detected.
 */
public class TransactionStatisticsAdapter_ViewBinding implements Unbinder {
  private TransactionStatisticsAdapter target;

  /**
   * Looks each of the seven ids up in source and stores the view in the matching field of target;
   * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
   * must contain all seven.
   */
  @UiThread
  public TransactionStatisticsAdapter_ViewBinding(TransactionStatisticsAdapter target,
      View source) {
    this.target = target;

    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amountUnit = Utils.findRequiredViewAsType(source, R.id.amountUnit, "field 'amountUnit'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.numUnit = Utils.findRequiredViewAsType(source, R.id.numUnit, "field 'numUnit'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.progressImg = Utils.findRequiredViewAsType(source, R.id.progressImg, "field 'progressImg'", ImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionStatisticsAdapter target = this.target;
    // The first unbind already cleared this.target, so a repeated call fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops target's references to the row's views; the fields are null from here on until a new
    // binding fills them.
    target.time = null;
    target.amountUnit = null;
    target.amount = null;
    target.numUnit = null;
    target.num = null;
    target.progressImg = null;
    target.progress = null;
  }
}
