// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds an activity's form inputs and two click targets. Both clicks go to target.onClick, which
 * must tell them apart by the view it is given.
 */
public class AddNewSalesmanActivity_ViewBinding implements Unbinder {
  private AddNewSalesmanActivity target;

  private View view7f0a01d6;

  private View view7f0a01d7;

  /**
   * Searches from the window's decor view, so the activity's content must already be set or the
   * required lookups throw.
   */
  @UiThread
  public AddNewSalesmanActivity_ViewBinding(AddNewSalesmanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNewSalesmanActivity_ViewBinding(final AddNewSalesmanActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f0a01d6 = view;
    // Besides setting the field, the view gets a debounced listener, so taps that repeat within
    // one frame reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound only for its click and has no field on the target, so the stored
    // reference is the only way unbind can reach it.
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    view7f0a01d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Removing both listeners drops the references they hold to the captured target. Calling this
   * again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddNewSalesmanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.name = null;
    target.phone = null;
    target.smsCode = null;
    target.getCode = null;

    view7f0a01d6.setOnClickListener(null);
    view7f0a01d6 = null;
    view7f0a01d7.setOnClickListener(null);
    view7f0a01d7 = null;
  }
}
