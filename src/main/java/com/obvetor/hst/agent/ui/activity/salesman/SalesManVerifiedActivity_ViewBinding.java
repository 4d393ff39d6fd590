/*
 * Connects SalesManVerifiedActivity's annotated fields and click handler to the views in its
 * layout, and disconnects them again. The constructor looks up each required view, casts it to the
 * declared type and stores it on target. The three photo slots and the next button get debouncing
 * listeners that all forward to target.onClick. The four clickable views are kept in fields so
 * that unbind can remove their listeners.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesManVerifiedActivity_ViewBinding implements Unbinder {
  private SalesManVerifiedActivity target;

  private View view7f0a014e;

  private View view7f0a0150;

  private View view7f0a014a;

  private View view7f0a04da;

  public SalesManVerifiedActivity_ViewBinding(SalesManVerifiedActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SalesManVerifiedActivity_ViewBinding(final SalesManVerifiedActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw with the quoted description if the id is missing from the
    // layout or the view has another type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    view = Utils.findRequiredView(source, R.id.cardPositiveImg, "field 'cardPositive' and method 'onClick'");
    target.cardPositive = Utils.castView(view, R.id.cardPositiveImg, "field 'cardPositive'", ImageView.class);
    view7f0a014e = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still being
    // handled, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardReverseImg, "field 'cardReverse' and method 'onClick'");
    target.cardReverse = Utils.castView(view, R.id.cardReverseImg, "field 'cardReverse'", ImageView.class);
    view7f0a0150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardHandHeldImg, "field 'cardHandHeld' and method 'onClick'");
    target.cardHandHeld = Utils.castView(view, R.id.cardHandHeldImg, "field 'cardHandHeld'", ImageView.class);
    view7f0a014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view7f0a04da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesManVerifiedActivity target = this.target;
    // target is cleared before the fields are released, so a second unbind call throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.cardPositive = null;
    target.cardReverse = null;
    target.cardHandHeld = null;
    target.cardName = null;
    target.cardNumber = null;

    // Listeners are removed so that the views no longer keep the activity reachable.
    view7f0a014e.setOnClickListener(null);
    view7f0a014e = null;
    view7f0a0150.setOnClickListener(null);
    view7f0a0150 = null;
    view7f0a014a.setOnClickListener(null);
    view7f0a014a = null;
    view7f0a04da.setOnClickListener(null);
    view7f0a04da = null;
  }
}
