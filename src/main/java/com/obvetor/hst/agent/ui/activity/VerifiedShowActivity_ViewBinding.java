/*
 * Connects VerifiedShowActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks up each required view by id, casts it to the field's type and assigns it,
 * and gives the three card images a click listener that forwards to target.onClick. unbind undoes
 * this by clearing the activity's view fields and detaching those listeners, and it can run only
 * once.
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

public class VerifiedShowActivity_ViewBinding implements Unbinder {
  private VerifiedShowActivity target;

  /**
   * The three clickable images are held here so unbind can still remove their listeners after the
   * target's fields are cleared.
   */
  private View cardPositiveView;
  private View cardReverseView;
  private View cardHandHeldView;

  public VerifiedShowActivity_ViewBinding(VerifiedShowActivity target) {
    // Binding an activity uses its window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public VerifiedShowActivity_ViewBinding(final VerifiedShowActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.cardPositiveImg, "field 'cardPositive' and method 'onClick'");
    target.cardPositive = Utils.castView(view, R.id.cardPositiveImg, "field 'cardPositive'", ImageView.class);
    cardPositiveView = view;
    // DebouncingOnClickListener filters rapid repeated taps before calling doClick, which passes
    // the tapped view on to the activity.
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
  }

  @Override
  public void unbind() {
    VerifiedShowActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views again.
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
  }
}
