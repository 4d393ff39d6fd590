/*
 * Connects ForgetPassActivity's annotated fields to the views under a root view, and routes clicks
 * on getCode, iback and confirm to target.onClick through DebouncingOnClickListener. The clickable
 * views are kept in fields so unbind can detach their listeners and clear every reference.
 */
package com.obvetor.hst.agent.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class ForgetPassActivity_ViewBinding implements Unbinder {
  private ForgetPassActivity target;

  private View view7f0a02d1;

  private View view7f0a0300;

  private View view7f0a019a;

  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Uses the activity window's decor view as the root, so the whole content tree is searched.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing or the view has another type, so a layout
    // without these views fails here rather than later.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    // getCode is both a field and a click target, so it is found once, cast for the field and kept
    // for the listener.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    view7f0a02d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    view = Utils.findRequiredView(source, R.id.iback, "method 'onClick'");
    view7f0a0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClick'");
    view7f0a019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPassActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.smsCode = null;
    target.pass = null;
    target.getCode = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;

    // Listeners are removed as the references are cleared, so a late click cannot reach the
    // released activity.
    view7f0a02d1.setOnClickListener(null);
    view7f0a02d1 = null;
    view7f0a0300.setOnClickListener(null);
    view7f0a0300 = null;
    view7f0a019a.setOnClickListener(null);
    view7f0a019a = null;
  }
}
