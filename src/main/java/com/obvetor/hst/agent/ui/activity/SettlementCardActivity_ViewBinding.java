/*
 * Connects SettlementCardActivity's annotated fields to views found under a root view and sends
 * clicks on addCard and replaceCard to its OnClick through ButterKnife debouncing listeners. The
 * one-argument constructor uses the activity's window decor view as that root. unbind nulls every
 * bound field and detaches both listeners; it may run only once per binding.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SettlementCardActivity_ViewBinding implements Unbinder {
  private SettlementCardActivity target;

  /**
   * Kept so unbind can remove the click listeners it installed on these two views.
   */
  private View addCardView;
  private View replaceCardView;

  public SettlementCardActivity_ViewBinding(SettlementCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettlementCardActivity_ViewBinding(final SettlementCardActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error ButterKnife raises when a required view
    // is missing or has the wrong type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.ly_add = Utils.findRequiredViewAsType(source, R.id.ly_add, "field 'ly_add'", LinearLayout.class);
    View view;
    // One lookup serves both the addCard field and its click handler, so the description mentions
    // both.
    view = Utils.findRequiredView(source, R.id.addCard, "field 'addCard' and method 'OnClick'");
    target.addCard = Utils.castView(view, R.id.addCard, "field 'addCard'", LinearLayout.class);
    addCardView = view;
    // Debouncing listeners ignore a rapid repeat click, so a double tap does not launch the target
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.ly_replace = Utils.findRequiredViewAsType(source, R.id.ly_replace, "field 'ly_replace'", LinearLayout.class);
    target.tvbankName = Utils.findRequiredViewAsType(source, R.id.tvbankName, "field 'tvbankName'", TextView.class);
    target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bankNumber, "field 'bankNumber'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.replaceCard, "field 'replaceCard' and method 'OnClick'");
    target.replaceCard = Utils.castView(view, R.id.replaceCard, "field 'replaceCard'", LinearLayout.class);
    replaceCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.cardTv1 = Utils.findRequiredViewAsType(source, R.id.cardTv1, "field 'cardTv1'", TextView.class);
    target.cardTv2 = Utils.findRequiredViewAsType(source, R.id.cardTv2, "field 'cardTv2'", TextView.class);
    target.cardTv3 = Utils.findRequiredViewAsType(source, R.id.cardTv3, "field 'cardTv3'", TextView.class);
    target.replaceLin = Utils.findRequiredViewAsType(source, R.id.replaceLin, "field 'replaceLin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettlementCardActivity target = this.target;
    // A second unbind fails here, because target is set to null below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.ly_add = null;
    target.addCard = null;
    target.ly_replace = null;
    target.tvbankName = null;
    target.bankNumber = null;
    target.replaceCard = null;
    target.cardTv1 = null;
    target.cardTv2 = null;
    target.cardTv3 = null;
    target.replaceLin = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    addCardView.setOnClickListener(null);
    addCardView = null;
    replaceCardView.setOnClickListener(null);
    replaceCardView = null;
  }
}
