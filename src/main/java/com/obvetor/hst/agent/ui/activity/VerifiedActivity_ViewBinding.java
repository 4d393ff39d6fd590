/*
 * Binds VerifiedActivity's views from a root view: it fills the title bar, the three picture views
 * and the name and number texts. Clicks on the three pictures and the next button are routed to
 * onClick through debounced listeners, and unbind reverses all of it.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class VerifiedActivity_ViewBinding implements Unbinder {
  private VerifiedActivity target;

  private View cardPositiveView;

  private View cardReverseView;

  private View cardHandHeldView;

  private View nextView;

  public VerifiedActivity_ViewBinding(VerifiedActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedActivity_ViewBinding(final VerifiedActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // Each picture view is both a field of the activity and a click target, so its reference is
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.cardPositiveImg, "field 'cardPositive' and method 'onClick'");
    target.cardPositive = Utils.castView(view, R.id.cardPositiveImg, "field 'cardPositive'", ImageView.class);
    cardPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardReverseImg, "field 'cardReverse' and method 'onClick'");
    target.cardReverse = Utils.castView(view, R.id.cardReverseImg, "field 'cardReverse'", ImageView.class);
    cardReverseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardHandHeldImg, "field 'cardHandHeld' and method 'onClick'");
    target.cardHandHeld = Utils.castView(view, R.id.cardHandHeldImg, "field 'cardHandHeld'", ImageView.class);
    cardHandHeldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    // The next button is a click target only and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifiedActivity target = this.target;
    // A second unbind throws. The activity fields are cleared first, then each listener is removed
    // and its view dropped, so neither side keeps the other reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.cardPositive = null;
    target.cardReverse = null;
    target.cardHandHeld = null;
    target.cardName = null;
    target.cardNumber = null;

    cardPositiveView.setOnClickListener(null);
    cardPositiveView = null;
    cardReverseView.setOnClickListener(null);
    cardReverseView = null;
    cardHandHeldView.setOnClickListener(null);
    cardHandHeldView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
