// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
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
 * Binds an image, several text views and a container layout of a transaction row into adapter
 * fields, with no click handling.
 */
public class TransactionChildAdapter_ViewBinding implements Unbinder {
  private TransactionChildAdapter target;

  /**
   * Lookups go in field order; the first missing id or mistyped view throws IllegalStateException
   * naming the field.
   */
  @UiThread
  public TransactionChildAdapter_ViewBinding(TransactionChildAdapter target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // childLin must be a LinearLayout or a subclass, and total_fen_run in the layout is bound to
    // the field totalFenRun.
    target.childLin = Utils.findRequiredViewAsType(source, R.id.childLin, "field 'childLin'", LinearLayout.class);
    target.amountToBeCredited = Utils.findRequiredViewAsType(source, R.id.amountToBeCredited, "field 'amountToBeCredited'", TextView.class);
    target.totalFenRun = Utils.findRequiredViewAsType(source, R.id.total_fen_run, "field 'totalFenRun'", TextView.class);
  }

  /**
   * All seven fields are null afterwards and must not be used. A second call throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    TransactionChildAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.amount = null;
    target.storeName = null;
    target.time = null;
    target.childLin = null;
    target.amountToBeCredited = null;
    target.totalFenRun = null;
  }
}
