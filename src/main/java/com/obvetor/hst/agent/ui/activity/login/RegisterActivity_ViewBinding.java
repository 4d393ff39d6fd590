/*
 * Binds the views of a RegisterActivity by resource id to its fields and sends clicks on four
 * controls to its onClick method. The constructor looks up each view in a root view (by default
 * the window's decor view) and assigns it to the target field. Each click listener is wrapped in
 * DebouncingOnClickListener so that quick repeat taps are dropped. The clickable views are also
 * kept here, so unbind can detach their listeners after clearing the target's fields.
 */
package com.obvetor.hst.agent.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then fails.
   */
  private RegisterActivity target;

  /**
   * These references exist so unbind can remove listeners; iback and register have no matching
   * field on the activity.
   */
  private View getCodeView;
  private View protocolImgView;
  private View backView;
  private View registerView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // With no root given, lookups start from the activity window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The string names the member that the lookup serves and is used in the error when the id is
    // missing from the layout.
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referralCode, "field 'referralCode'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    // getCode is both a field and a click source, so the view is found once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.getCode, "field 'getCode' and method 'onClick'");
    target.getCode = Utils.castView(view, R.id.getCode, "field 'getCode'", TextView.class);
    getCodeView = view;
    // All four listeners call the single onClick, which chooses its action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.protocolImg, "field 'protocolImg' and method 'onClick'");
    target.protocolImg = Utils.castView(view, R.id.protocolImg, "field 'protocolImg'", ImageView.class);
    protocolImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line3 = Utils.findRequiredView(source, R.id.line3, "field 'line3'");
    target.line4 = Utils.findRequiredView(source, R.id.line4, "field 'line4'");
    target.line5 = Utils.findRequiredView(source, R.id.line5, "field 'line5'");
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreementTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iback, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes unbind usable only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.referralCode = null;
    target.phone = null;
    target.name = null;
    target.smsCode = null;
    target.pass = null;
    target.getCode = null;
    target.protocolImg = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    target.agreementTv = null;

    // Removing listeners stops the anonymous listeners, which hold the final target, from keeping
    // the activity alive through the views.
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    protocolImgView.setOnClickListener(null);
    protocolImgView = null;
    backView.setOnClickListener(null);
    backView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
