/*
 * Connects TransactionDetailsActivity's annotated fields and its copy handler to the views of its
 * layout, and undoes that on unbind. The constructor looks up each view id in the source view,
 * casts it to the field's type and stores it on the target. It then routes the copy view's clicks
 * to target.onClick. unbind may run only once: it clears the stored target first, then nulls every
 * field and detaches the click listener.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TransactionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  private TransactionDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View copyView;

  public TransactionDetailsActivity_ViewBinding(TransactionDetailsActivity target) {
    // Activity form: searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionDetailsActivity_ViewBinding(final TransactionDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the source or the view has another
    // type; the quoted field name goes into that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.profitDistributionAmount = Utils.findRequiredViewAsType(source, R.id.profitDistributionAmount, "field 'profitDistributionAmount'", TextView.class);
    target.dividendCost = Utils.findRequiredViewAsType(source, R.id.dividendCost, "field 'dividendCost'", TextView.class);
    target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
    target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", TextView.class);
    target.merchantID = Utils.findRequiredViewAsType(source, R.id.merchantID, "field 'merchantID'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    target.amountOfTheTransaction = Utils.findRequiredViewAsType(source, R.id.amountOfTheTransaction, "field 'amountOfTheTransaction'", TextView.class);
    target.transactionRate = Utils.findRequiredViewAsType(source, R.id.transactionRate, "field 'transactionRate'", TextView.class);
    target.directSubordinate = Utils.findRequiredViewAsType(source, R.id.directSubordinate, "field 'directSubordinate'", TextView.class);
    target.affiliatedAgent = Utils.findRequiredViewAsType(source, R.id.affiliatedAgent, "field 'affiliatedAgent'", TextView.class);
    target.salesman = Utils.findRequiredViewAsType(source, R.id.salesman, "field 'salesman'", TextView.class);
    target.subdivisionAmount = Utils.findRequiredViewAsType(source, R.id.subdivision_amount, "field 'subdivisionAmount'", TextView.class);
    target.netMoisteningAmount = Utils.findRequiredViewAsType(source, R.id.net_moistening_amount, "field 'netMoisteningAmount'", TextView.class);
    // The copy view has no field on the activity; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    copyView = view;
    // DebouncingOnClickListener ignores taps arriving too soon after the previous one, so a quick
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionDetailsActivity target = this.target;
    // A second unbind throws instead of silently working on an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even a partly finished unbind makes a later call
    // throw.
    this.target = null;

    target.titlebarView = null;
    target.profitDistributionAmount = null;
    target.dividendCost = null;
    target.eventPolicy = null;
    target.orderSerialNumber = null;
    target.merchantID = null;
    target.paymentMethod = null;
    target.amountOfTheTransaction = null;
    target.transactionRate = null;
    target.directSubordinate = null;
    target.affiliatedAgent = null;
    target.salesman = null;
    target.subdivisionAmount = null;
    target.netMoisteningAmount = null;

    // Detaching the listener stops the view from keeping a reference to the released activity
    // through the click handler.
    copyView.setOnClickListener(null);
    copyView = null;
  }
}
