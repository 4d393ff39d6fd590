// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.adapter;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds six text views of a row into an adapter's fields; no click listeners are set.
 */
public class SalesManMerchantLossAdapter_ViewBinding implements Unbinder {
  private SalesManMerchantLossAdapter target;

  /**
   * Each lookup throws IllegalStateException quoting its description if the id is missing or the
   * view is not a TextView; chart is bound as a TextView too.
   */
  @UiThread
  public SalesManMerchantLossAdapter_ViewBinding(SalesManMerchantLossAdapter target, View source) {
    this.target = target;

    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.declineDay = Utils.findRequiredViewAsType(source, R.id.declineDay, "field 'declineDay'", TextView.class);
    target.lastTranTime = Utils.findRequiredViewAsType(source, R.id.lastTranTime, "field 'lastTranTime'", TextView.class);
  }

  /**
   * Nulls all six fields. Calling this twice throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesManMerchantLossAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.chart = null;
    target.storeName = null;
    target.time = null;
    target.declineDay = null;
    target.lastTranTime = null;
  }
}
