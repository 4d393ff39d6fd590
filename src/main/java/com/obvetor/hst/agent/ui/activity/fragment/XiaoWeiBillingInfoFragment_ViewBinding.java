/*
 * Connects the billing-info fragment's view fields to views in its layout and routes taps on seven
 * of them to the fragment's onViewClicked. The constructor looks up each required view by id,
 * casts it to the field's type, and keeps the clickable ones so their listeners can be removed
 * later. unbind undoes all of this once, clearing the fragment's view fields and this object's own
 * references.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class XiaoWeiBillingInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null here means the bindings have already been released.
   */
  private XiaoWeiBillingInfoFragment target;

  /**
   * The clickable views are kept only so unbind can remove their click listeners.
   */
  private View lastStepView;
  private View submitView;
  private View bankCardView;
  private View chooseCityView;
  private View openingBranchView;
  private View imageRemarkView;
  private View againPhoto1View;

  /**
   * Every lookup is required: Utils.findRequiredView throws if the id is absent from source, and
   * the quoted description names the field in the error message.
   */
  public XiaoWeiBillingInfoFragment_ViewBinding(final XiaoWeiBillingInfoFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.last_step, "field 'last_step' and method 'onViewClicked'");
    target.last_step = Utils.castView(view, R.id.last_step, "field 'last_step'", LinearLayout.class);
    lastStepView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All seven clickable views share the
    // single onViewClicked handler, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", LinearLayout.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onViewClicked'");
    target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", ImageView.class);
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are bound by type and get no click listener.
    target.cardholder = Utils.findRequiredViewAsType(source, R.id.cardholder, "field 'cardholder'", TextView.class);
    target.account_opening = Utils.findRequiredViewAsType(source, R.id.account_opening, "field 'account_opening'", EditText.class);
    target.depositaryBank = Utils.findRequiredViewAsType(source, R.id.depositaryBank, "field 'depositaryBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.choose_city, "field 'choose_city' and method 'onViewClicked'");
    target.choose_city = Utils.castView(view, R.id.choose_city, "field 'choose_city'", TextView.class);
    chooseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.openingBranch, "field 'openingBranch' and method 'onViewClicked'");
    target.openingBranch = Utils.castView(view, R.id.openingBranch, "field 'openingBranch'", TextView.class);
    openingBranchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_remak, "field 'image_remak' and method 'onViewClicked'");
    target.image_remak = Utils.castView(view, R.id.image_remak, "field 'image_remak'", ImageView.class);
    imageRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneBank = Utils.findRequiredViewAsType(source, R.id.phoneBank, "field 'phoneBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onViewClicked'");
    target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
    againPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two fields are bound to the ids image_right and image_right_1, whose names differ from
    // the field names.
    target.accountCityRight1 = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'accountCityRight1'", ImageView.class);
    target.accountBankRight2 = Utils.findRequiredViewAsType(source, R.id.image_right_1, "field 'accountBankRight2'", ImageView.class);
  }

  @Override
  public void unbind() {
    XiaoWeiBillingInfoFragment target = this.target;
    // A second unbind call fails here, before any reference is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later unbind sees the cleared state.
    this.target = null;

    // Clearing the fragment's fields lets the views be released while the fragment object itself
    // stays alive.
    target.last_step = null;
    target.submit = null;
    target.bankCard = null;
    target.cardholder = null;
    target.account_opening = null;
    target.depositaryBank = null;
    target.choose_city = null;
    target.openingBranch = null;
    target.image_remak = null;
    target.phoneBank = null;
    target.againPhoto_1 = null;
    target.accountCityRight1 = null;
    target.accountBankRight2 = null;

    // Each listener is removed so these views no longer hold callbacks that reach the fragment.
    lastStepView.setOnClickListener(null);
    lastStepView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    chooseCityView.setOnClickListener(null);
    chooseCityView = null;
    openingBranchView.setOnClickListener(null);
    openingBranchView = null;
    imageRemarkView.setOnClickListener(null);
    imageRemarkView = null;
    againPhoto1View.setOnClickListener(null);
    againPhoto1View = null;
  }
}
