/*
 * Binds the withdrawal status screen. It stores the title bar, bank text, amount, fee, continue
 * button and bank icon in the activity's fields, and it sends clicks on the continue button and
 * the view-records button to the activity's onClick. The two clicked views are kept here so
 * unbind() can detach their listeners after clearing the activity's fields.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class WithdrawalStatusActivity_ViewBinding implements Unbinder {
  private WithdrawalStatusActivity target;

  /**
   * These fields hold the continue and view-records views, so their listeners can be removed
   * during unbind().
   */
  private View view7f0a01ad;

  private View view7f0a08be;

  public WithdrawalStatusActivity_ViewBinding(WithdrawalStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalStatusActivity_ViewBinding(final WithdrawalStatusActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", TextView.class);
    target.amountReceived = Utils.findRequiredViewAsType(source, R.id.amountReceived, "field 'amountReceived'", TextView.class);
    target.withdrawalFee = Utils.findRequiredViewAsType(source, R.id.withdrawalFee, "field 'withdrawalFee'", TextView.class);
    View view;
    // The continue button is both a field and a click source, so it is fetched once, cast to
    // TextView and then given a debouncing listener.
    view = Utils.findRequiredView(source, R.id.continueToWithdraw, "field 'continueToWithdraw' and method 'onClick'");
    target.continueToWithdraw = Utils.castView(view, R.id.continueToWithdraw, "field 'continueToWithdraw'", TextView.class);
    view7f0a01ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bankImg = Utils.findRequiredViewAsType(source, R.id.bankImg, "field 'bankImg'", ImageView.class);
    // The view-records button has no field in the activity, so it is only wired for clicks.
    view = Utils.findRequiredView(source, R.id.viewRecords, "method 'onClick'");
    view7f0a08be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalStatusActivity target = this.target;
    // The target is nulled right after this check, so any second unbind() call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.bank = null;
    target.amountReceived = null;
    target.withdrawalFee = null;
    target.continueToWithdraw = null;
    target.bankImg = null;

    // Removing the listeners releases the references they hold to the activity.
    view7f0a01ad.setOnClickListener(null);
    view7f0a01ad = null;
    view7f0a08be.setOnClickListener(null);
    view7f0a08be = null;
  }
}
