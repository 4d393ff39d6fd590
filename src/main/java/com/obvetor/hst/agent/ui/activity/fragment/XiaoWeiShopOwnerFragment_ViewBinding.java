/*
 * Connects a shop-owner fragment to its layout through Butterknife. The constructor finds each
 * required view by id in source and stores it into fragment fields. Six clickable views get a
 * debouncing listener that calls the fragment's single onViewClicked. The binding keeps its own
 * references to every clickable view so that unbind can detach their listeners after nulling the
 * fragment's fields. A missing id or wrong view class throws during construction, and a second
 * unbind throws.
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

public class XiaoWeiShopOwnerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is the only record that the binding has been cleared.
   */
  private XiaoWeiShopOwnerFragment target;

  private View lastStepView;

  private View nextStepView;

  private View cardPositiveView;

  private View cardReverseView;

  private View againPhoto1View;

  private View againPhoto2View;

  /**
   * image_phone is bound for clicks only, so this field is its only reference and unbind relies on
   * it.
   */
  private View imagePhoneView;

  /**
   * Lookups run in this order, so the first missing id in the layout is the one reported in the
   * exception.
   */
  public XiaoWeiShopOwnerFragment_ViewBinding(final XiaoWeiShopOwnerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.last_step, "field 'last_step' and method 'onViewClicked'");
    target.last_step = Utils.castView(view, R.id.last_step, "field 'last_step'", LinearLayout.class);
    lastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_step, "field 'next_step' and method 'onViewClicked'");
    target.next_step = Utils.castView(view, R.id.next_step, "field 'next_step'", LinearLayout.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id and the field name differ here: the view with id cardPositiveImg lands in the
    // cardPositive field, and cardReverseImg below lands in cardReverse. Renaming either side
    // requires keeping this mapping.
    view = Utils.findRequiredView(source, R.id.cardPositiveImg, "field 'cardPositive' and method 'onViewClicked'");
    target.cardPositive = Utils.castView(view, R.id.cardPositiveImg, "field 'cardPositive'", ImageView.class);
    cardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding targets the same onViewClicked. That handler must branch
        // on the clicked view to act differently per source.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardReverseImg, "field 'cardReverse' and method 'onViewClicked'");
    target.cardReverse = Utils.castView(view, R.id.cardReverseImg, "field 'cardReverse'", ImageView.class);
    cardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views are display or input only and get no listener, so unbind just nulls their
    // fragment fields.
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    target.cardsTime = Utils.findRequiredViewAsType(source, R.id.cardsTime, "field 'cardsTime'", TextView.class);
    target.cardeTime = Utils.findRequiredViewAsType(source, R.id.cardeTime, "field 'cardeTime'", TextView.class);
    target.phoneBank = Utils.findRequiredViewAsType(source, R.id.phoneBank, "field 'phoneBank'", EditText.class);
    view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onViewClicked'");
    target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
    againPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againPhoto_2, "field 'againPhoto_2' and method 'onViewClicked'");
    target.againPhoto_2 = Utils.castView(view, R.id.againPhoto_2, "field 'againPhoto_2'", LinearLayout.class);
    againPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_phone, "method 'onViewClicked'");
    imagePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This call must follow the constructor exactly once; afterwards every bound field on the
   * fragment is null.
   */
  @Override
  public void unbind() {
    XiaoWeiShopOwnerFragment target = this.target;
    // Calling unbind again hits this check and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.last_step = null;
    target.next_step = null;
    target.cardPositive = null;
    target.cardReverse = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardsTime = null;
    target.cardeTime = null;
    target.phoneBank = null;
    target.againPhoto_1 = null;
    target.againPhoto_2 = null;

    // Clearing each listener drops the captured reference to the fragment before the binding's own
    // view reference is dropped.
    lastStepView.setOnClickListener(null);
    lastStepView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    cardPositiveView.setOnClickListener(null);
    cardPositiveView = null;
    cardReverseView.setOnClickListener(null);
    cardReverseView = null;
    againPhoto1View.setOnClickListener(null);
    againPhoto1View = null;
    againPhoto2View.setOnClickListener(null);
    againPhoto2View = null;
    imagePhoneView.setOnClickListener(null);
    imagePhoneView = null;
  }
}
