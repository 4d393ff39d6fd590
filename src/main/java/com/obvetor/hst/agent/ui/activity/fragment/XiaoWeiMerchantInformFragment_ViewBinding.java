/*
 * Wires a merchant-information fragment to its layout through Butterknife. The constructor looks
 * up each view by id in the given source view and stores it into the fragment's fields. For
 * clickable ids it installs a debouncing listener that routes to the fragment's single
 * onViewClicked handler. The clickable views are also kept here so that unbind can later detach
 * the listeners and null every field. The constructor must run before the fragment touches its
 * fields, and unbind may run only once per binding.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class XiaoWeiMerchantInformFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is what marks the binding as
   * already cleared.
   */
  private XiaoWeiMerchantInformFragment target;

  /**
   * These per-view fields are kept so unbind can remove the listeners. For last_step, location and
   * contactPhoneNumberHint they are the only references, because the fragment has no field for
   * those three.
   */
  private View nextStepView;

  private View photo1View;

  private View photo2View;

  private View photo3View;

  private View exampleFigure1View;

  private View exampleFigure2View;

  private View exampleFigure3View;

  private View businessScopeView;

  private View storeAddressView;

  private View againPhoto1View;

  private View againPhoto2View;

  private View againPhoto3View;

  private View lastStepView;

  private View locationView;

  private View contactPhoneNumberHintView;

  /**
   * findRequiredView and castView throw if an id is absent from source or the view is not of the
   * requested class. A layout lacking any of these ids makes binding fail immediately instead of
   * leaving a null field.
   */
  public XiaoWeiMerchantInformFragment_ViewBinding(
      final XiaoWeiMerchantInformFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the lookup or cast fails,
    // naming both the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'next_step' and method 'onViewClicked'");
    target.next_step = Utils.castView(view, R.id.next_step, "field 'next_step'", LinearLayout.class);
    nextStepView = view;
    // The debouncing listener drops further clicks on debounced views until the current one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding calls the same handler. onViewClicked therefore has
        // to tell the sources apart by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_1, "field 'photo_1' and method 'onViewClicked'");
    target.photo_1 = Utils.castView(view, R.id.photo_1, "field 'photo_1'", ImageView.class);
    photo1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_2, "field 'photo_2' and method 'onViewClicked'");
    target.photo_2 = Utils.castView(view, R.id.photo_2, "field 'photo_2'", ImageView.class);
    photo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_3, "field 'photo_3' and method 'onViewClicked'");
    target.photo_3 = Utils.castView(view, R.id.photo_3, "field 'photo_3'", ImageView.class);
    photo3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleFigure_1, "field 'exampleFigure_1' and method 'onViewClicked'");
    target.exampleFigure_1 = Utils.castView(view, R.id.exampleFigure_1, "field 'exampleFigure_1'", ImageView.class);
    exampleFigure1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleFigure_2, "field 'exampleFigure_2' and method 'onViewClicked'");
    target.exampleFigure_2 = Utils.castView(view, R.id.exampleFigure_2, "field 'exampleFigure_2'", ImageView.class);
    exampleFigure2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exampleFigure_3, "field 'exampleFigure_3' and method 'onViewClicked'");
    target.exampleFigure_3 = Utils.castView(view, R.id.exampleFigure_3, "field 'exampleFigure_3'", ImageView.class);
    exampleFigure3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next two views are bound without a listener, so no private View field is kept for them.
    // unbind only nulls the fragment's field.
    target.rl_upload_1 = Utils.findRequiredViewAsType(source, R.id.rl_upload_1, "field 'rl_upload_1'", RelativeLayout.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.businessScope, "field 'businessScope' and method 'onViewClicked'");
    target.businessScope = Utils.castView(view, R.id.businessScope, "field 'businessScope'", TextView.class);
    businessScopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.storeAddress, "field 'storeAddress' and method 'onViewClicked'");
    target.storeAddress = Utils.castView(view, R.id.storeAddress, "field 'storeAddress'", TextView.class);
    storeAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // address is an input-only field, bound the same way as storeName, with no click handling.
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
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
    view = Utils.findRequiredView(source, R.id.againPhoto_3, "field 'againPhoto_3' and method 'onViewClicked'");
    target.againPhoto_3 = Utils.castView(view, R.id.againPhoto_3, "field 'againPhoto_3'", LinearLayout.class);
    againPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a click listener only. The fragment has no field for it, so lastStepView is
    // the sole reference that lets unbind detach it.
    view = Utils.findRequiredView(source, R.id.last_step, "method 'onViewClicked'");
    lastStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "method 'onViewClicked'");
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactPhoneNumberHint, "method 'onViewClicked'");
    contactPhoneNumberHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * This call releases the binding and must not be repeated.
   */
  @Override
  public void unbind() {
    XiaoWeiMerchantInformFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment's view fields are null, so any later use of them fails
    // with a NullPointerException.
    target.next_step = null;
    target.photo_1 = null;
    target.photo_2 = null;
    target.photo_3 = null;
    target.exampleFigure_1 = null;
    target.exampleFigure_2 = null;
    target.exampleFigure_3 = null;
    target.rl_upload_1 = null;
    target.storeName = null;
    target.businessScope = null;
    target.storeAddress = null;
    target.address = null;
    target.againPhoto_1 = null;
    target.againPhoto_2 = null;
    target.againPhoto_3 = null;

    // Each anonymous listener captures target, so clearing the listeners removes the views'
    // remaining path back to the fragment.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    photo1View.setOnClickListener(null);
    photo1View = null;
    photo2View.setOnClickListener(null);
    photo2View = null;
    photo3View.setOnClickListener(null);
    photo3View = null;
    exampleFigure1View.setOnClickListener(null);
    exampleFigure1View = null;
    exampleFigure2View.setOnClickListener(null);
    exampleFigure2View = null;
    exampleFigure3View.setOnClickListener(null);
    exampleFigure3View = null;
    businessScopeView.setOnClickListener(null);
    businessScopeView = null;
    storeAddressView.setOnClickListener(null);
    storeAddressView = null;
    againPhoto1View.setOnClickListener(null);
    againPhoto1View = null;
    againPhoto2View.setOnClickListener(null);
    againPhoto2View = null;
    againPhoto3View.setOnClickListener(null);
    againPhoto3View = null;
    lastStepView.setOnClickListener(null);
    lastStepView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    contactPhoneNumberHintView.setOnClickListener(null);
    contactPhoneNumberHintView = null;
  }
}
