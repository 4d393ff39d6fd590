// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the legal-person fragment's views to its fields and sends taps on eleven views to the
 * fragment's onClick. The constructor finds each required view in source and casts it where a
 * widget type is declared. For clickable views it also keeps the view in a private field and
 * attaches a debouncing listener. unbind reverses this once: it clears the fragment's view fields,
 * removes the recorded listeners, and throws if called again.
 */
public class UplegalpersonFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private UplegalpersonFragment target;

  /**
   * Clicked views are kept here only so unbind can detach their listeners.
   */
  private View view7f0a04ea;

  private View view7f0a04e8;

  private View view7f0a04e9;

  private View view7f0a04e7;

  private View view7f0a04b8;

  private View view7f0a04d7;

  private View view7f0a04cb;

  private View view7f0a020b;

  private View view7f0a04ee;

  private View view7f0a04ed;

  private View view7f0a04e1;

  /**
   * Runs on the UI thread. Any missing id or mismatched widget type throws here, leaving the
   * fields assigned before it already set.
   */
  @UiThread
  public UplegalpersonFragment_ViewBinding(final UplegalpersonFragment target, View source) {
    this.target = target;

    View view;
    // The field names differ from the ids: cardPositive and cardReverse are read from
    // cardPositiveImg and cardReverseImg.
    target.cardPositive = Utils.findRequiredViewAsType(source, R.id.cardPositiveImg, "field 'cardPositive'", ImageView.class);
    target.cardReverse = Utils.findRequiredViewAsType(source, R.id.cardReverseImg, "field 'cardReverse'", ImageView.class);
    // merchantName is a TextView that is also clickable, so it is both stored and wired to
    // onClick.
    view = Utils.findRequiredView(source, R.id.merchantName, "field 'merchantName' and method 'onClick'");
    target.merchantName = Utils.castView(view, R.id.merchantName, "field 'merchantName'", TextView.class);
    view7f0a04ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the tapped view to one onClick, which has to branch on that
        // view.
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.cardName, "field 'cardName'", TextView.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'cardNumber'", TextView.class);
    // The two card date views, cardsTime and cardeTime, are clickable TextViews, so each is stored
    // and recorded for unbind.
    view = Utils.findRequiredView(source, R.id.cardsTime, "field 'cardsTime' and method 'onClick'");
    target.cardsTime = Utils.castView(view, R.id.cardsTime, "field 'cardsTime'", TextView.class);
    view7f0a04e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardeTime, "field 'cardeTime' and method 'onClick'");
    target.cardeTime = Utils.castView(view, R.id.cardeTime, "field 'cardeTime'", TextView.class);
    view7f0a04e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_idCardType is stored as a plain View with no cast, so any widget type with that id is
    // accepted; image_right below works the same way.
    target.rl_idCardType = Utils.findRequiredView(source, R.id.rl_idCardType, "field 'rl_idCardType'");
    view = Utils.findRequiredView(source, R.id.tv_idType, "field 'tv_idType' and method 'onClick'");
    target.tv_idType = Utils.castView(view, R.id.tv_idType, "field 'tv_idType'", TextView.class);
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.idCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'idCard'", EditText.class);
    target.shorttitleBg = Utils.findRequiredViewAsType(source, R.id.shorttitleBg, "field 'shorttitleBg'", ImageView.class);
    // right1 is only read here, with no listener, whereas the store fragment's binding makes its
    // right1 clickable.
    target.right1 = Utils.findRequiredViewAsType(source, R.id.right1, "field 'right1'", ImageView.class);
    target.image_right = Utils.findRequiredView(source, R.id.image_right, "field 'image_right'");
    view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onClick'");
    target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
    view7f0a04b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.againPhoto_2, "field 'againPhoto_2' and method 'onClick'");
    target.againPhoto_2 = Utils.castView(view, R.id.againPhoto_2, "field 'againPhoto_2'", LinearLayout.class);
    view7f0a04d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // previous, next, the two card layouts and contactPhoneNumberHint are bound for clicks only;
    // the private field is the sole reference kept to each.
    view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
    view7f0a04cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
    view7f0a020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardPositiveLin, "method 'onClick'");
    view7f0a04ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cardReverseLin, "method 'onClick'");
    view7f0a04ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contactPhoneNumberHint, "method 'onClick'");
    view7f0a04e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper makes overriding subclasses call this.
   */
  @Override
  @CallSuper
  public void unbind() {
    UplegalpersonFragment target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view references so it does not keep the old view tree alive.
    target.cardPositive = null;
    target.cardReverse = null;
    target.merchantName = null;
    target.name = null;
    target.cardName = null;
    target.cardNumber = null;
    target.cardsTime = null;
    target.cardeTime = null;
    target.rl_idCardType = null;
    target.tv_idType = null;
    target.phone = null;
    target.idCard = null;
    target.shorttitleBg = null;
    target.right1 = null;
    target.image_right = null;
    target.againPhoto_1 = null;
    target.againPhoto_2 = null;

    // Removes each listener before dropping the view, because the listener holds the fragment
    // through the captured target.
    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
    view7f0a04e8.setOnClickListener(null);
    view7f0a04e8 = null;
    view7f0a04e9.setOnClickListener(null);
    view7f0a04e9 = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
    view7f0a04b8.setOnClickListener(null);
    view7f0a04b8 = null;
    view7f0a04d7.setOnClickListener(null);
    view7f0a04d7 = null;
    view7f0a04cb.setOnClickListener(null);
    view7f0a04cb = null;
    view7f0a020b.setOnClickListener(null);
    view7f0a020b = null;
    view7f0a04ee.setOnClickListener(null);
    view7f0a04ee = null;
    view7f0a04ed.setOnClickListener(null);
    view7f0a04ed = null;
    view7f0a04e1.setOnClickListener(null);
    view7f0a04e1 = null;
  }
}
