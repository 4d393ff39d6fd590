/*
 * Looks up every view on the withdrawal-record detail screen inside a root view and stores each
 * one in the matching field of the activity. Text and image views are checked against their
 * expected class, while the divider and marker views are stored as plain View. unbind() later sets
 * all of those fields back to null. The binding must be created after the activity's layout is
 * inflated, and it can be unbound only once.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class WithdrawalRecordDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawalRecordDetailsActivity target;

  /**
   * Searches the window's decor view, so the content view has to be set before this runs or the
   * required lookups fail.
   */
  public WithdrawalRecordDetailsActivity_ViewBinding(WithdrawalRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalRecordDetailsActivity_ViewBinding(WithdrawalRecordDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.statusImg = Utils.findRequiredViewAsType(source, R.id.statusImg, "field 'statusImg'", ImageView.class);
    target.withdrawalAmount = Utils.findRequiredViewAsType(source, R.id.withdrawalAmount, "field 'withdrawalAmount'", TextView.class);
    target.withdrawalOrderNumber = Utils.findRequiredViewAsType(source, R.id.withdrawalOrderNumber, "field 'withdrawalOrderNumber'", TextView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.withdrawalFee = Utils.findRequiredViewAsType(source, R.id.withdrawalFee, "field 'withdrawalFee'", TextView.class);
    target.time1 = Utils.findRequiredViewAsType(source, R.id.time1, "field 'time1'", TextView.class);
    // The line and over views only need to be shown, hidden or resized, so they are looked up with
    // findRequiredView and stored as plain View without a cast.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.withdrawalSteps2 = Utils.findRequiredViewAsType(source, R.id.withdrawalSteps2, "field 'withdrawalSteps2'", TextView.class);
    target.time2 = Utils.findRequiredViewAsType(source, R.id.time2, "field 'time2'", TextView.class);
    target.line2Top = Utils.findRequiredView(source, R.id.line2Top, "field 'line2Top'");
    target.over2 = Utils.findRequiredView(source, R.id.over2, "field 'over2'");
    target.line2center = Utils.findRequiredView(source, R.id.line2center, "field 'line2center'");
    target.line2bottom = Utils.findRequiredView(source, R.id.line2bottom, "field 'line2bottom'");
    target.withdrawalSteps3 = Utils.findRequiredViewAsType(source, R.id.withdrawalSteps3, "field 'withdrawalSteps3'", TextView.class);
    target.time3 = Utils.findRequiredViewAsType(source, R.id.time3, "field 'time3'", TextView.class);
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.over3 = Utils.findRequiredView(source, R.id.over3, "field 'over3'");
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bankImg, "field 'bankImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    WithdrawalRecordDetailsActivity target = this.target;
    // The target is cleared right after this check, so calling unbind() a second time hits the
    // check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the activity no longer holds references to views from a layout that
    // is being torn down.
    target.titlebarView = null;
    target.statusImg = null;
    target.withdrawalAmount = null;
    target.withdrawalOrderNumber = null;
    target.bank = null;
    target.withdrawalFee = null;
    target.time1 = null;
    target.line1 = null;
    target.withdrawalSteps2 = null;
    target.time2 = null;
    target.line2Top = null;
    target.over2 = null;
    target.line2center = null;
    target.line2bottom = null;
    target.withdrawalSteps3 = null;
    target.time3 = null;
    target.line3 = null;
    target.over3 = null;
    target.bankImg = null;
  }
}
