/*
 * Connects the detail screen's view fields to the views with matching ids, and clears those fields
 * again on unbind. The one-argument constructor searches from the activity window's decor view;
 * the two-argument one searches under the given root and assigns each match to its field. A
 * missing view or a view of the wrong type fails with the field name in the message. unbind nulls
 * every field and the stored target, so a second unbind call throws.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MerchantcomplianceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private MerchantcomplianceDetailsActivity target;

  public MerchantcomplianceDetailsActivity_ViewBinding(MerchantcomplianceDetailsActivity target) {
    // Using the decor view as the root makes every view in the window's content reachable by id.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantcomplianceDetailsActivity_ViewBinding(MerchantcomplianceDetailsActivity target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is absent or the view is not
    // of the requested class.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.cashbackAmount = Utils.findRequiredViewAsType(source, R.id.cashbackAmount, "field 'cashbackAmount'", TextView.class);
    target.standardSerialNumber = Utils.findRequiredViewAsType(source, R.id.standardSerialNumber, "field 'standardSerialNumber'", TextView.class);
    target.cashbackCost = Utils.findRequiredViewAsType(source, R.id.cashbackCost, "field 'cashbackCost'", TextView.class);
    target.subordinateCashBackAmount = Utils.findRequiredViewAsType(source, R.id.subordinate_cash_back_amount, "field 'subordinateCashBackAmount'", TextView.class);
    target.netCashBackAmount = Utils.findRequiredViewAsType(source, R.id.net_cash_back_amount, "field 'netCashBackAmount'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.merchantID = Utils.findRequiredViewAsType(source, R.id.merchantID, "field 'merchantID'", TextView.class);
    target.timeToReachTheTarget = Utils.findRequiredViewAsType(source, R.id.timeToReachTheTarget, "field 'timeToReachTheTarget'", TextView.class);
    target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
    target.assessmentCycle = Utils.findRequiredViewAsType(source, R.id.assessmentCycle, "field 'assessmentCycle'", TextView.class);
    target.assessmentDate = Utils.findRequiredViewAsType(source, R.id.assessmentDate, "field 'assessmentDate'", TextView.class);
    target.assessmentAmount = Utils.findRequiredViewAsType(source, R.id.assessmentAmount, "field 'assessmentAmount'", TextView.class);
    target.theNumberOfValidChecks = Utils.findRequiredViewAsType(source, R.id.theNumberOfValidChecks, "field 'theNumberOfValidChecks'", TextView.class);
    target.dailyNumberOfAssessmentStrokes = Utils.findRequiredViewAsType(source, R.id.dailyNumberOfAssessmentStrokes, "field 'dailyNumberOfAssessmentStrokes'", TextView.class);
  }

  @Override
  public void unbind() {
    MerchantcomplianceDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so the binder no longer holds
    // the activity whether or not the rest completes.
    this.target = null;

    // Each bound field is set back to null, so the activity no longer holds any of the views this
    // binder assigned.
    target.titlebarView = null;
    target.cashbackAmount = null;
    target.standardSerialNumber = null;
    target.cashbackCost = null;
    target.subordinateCashBackAmount = null;
    target.netCashBackAmount = null;
    target.storeName = null;
    target.merchantID = null;
    target.timeToReachTheTarget = null;
    target.eventPolicy = null;
    target.assessmentCycle = null;
    target.assessmentDate = null;
    target.assessmentAmount = null;
    target.theNumberOfValidChecks = null;
    target.dailyNumberOfAssessmentStrokes = null;
  }
}
