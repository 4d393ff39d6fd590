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
 * Binds nine TextViews of a merchant-loss row into adapter fields. There are no listeners, so
 * unbinding only clears references.
 */
public class MerchantLossAdapter_ViewBinding implements Unbinder {
  private MerchantLossAdapter target;

  /**
   * Lookups run in field order; the first missing id or non-TextView throws IllegalStateException
   * and leaves the rest unset.
   */
  @UiThread
  public MerchantLossAdapter_ViewBinding(MerchantLossAdapter target, View source) {
    this.target = target;

    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // chart is bound as a TextView, so the layout's chart view must be a TextView or a subclass,
    // or the cast check throws.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", TextView.class);
    target.declineDay = Utils.findRequiredViewAsType(source, R.id.declineDay, "field 'declineDay'", TextView.class);
    target.directSubordinate = Utils.findRequiredViewAsType(source, R.id.directSubordinate, "field 'directSubordinate'", TextView.class);
    target.affiliatedAgent = Utils.findRequiredViewAsType(source, R.id.affiliatedAgent, "field 'affiliatedAgent'", TextView.class);
    target.affiliatedSalesperson = Utils.findRequiredViewAsType(source, R.id.affiliatedSalesperson, "field 'affiliatedSalesperson'", TextView.class);
    target.lastTranTime = Utils.findRequiredViewAsType(source, R.id.lastTranTime, "field 'lastTranTime'", TextView.class);
  }

  /**
   * After this returns all nine fields are null and the adapter must not use them. A repeated call
   * throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    MerchantLossAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storeName = null;
    target.time = null;
    target.tv1 = null;
    target.chart = null;
    target.declineDay = null;
    target.directSubordinate = null;
    target.affiliatedAgent = null;
    target.affiliatedSalesperson = null;
    target.lastTranTime = null;
  }
}
