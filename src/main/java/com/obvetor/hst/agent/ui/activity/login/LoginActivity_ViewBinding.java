/*
 * Binds LoginActivity's fields to the views in its layout and wires their clicks to onClick, in
 * the Butter Knife binding style. The constructor looks up each required view by id in the source
 * view, which is the window decor view by default. It assigns the views to the activity's fields
 * and gives each clickable view a debouncing listener that forwards to target.onClick. unbind
 * undoes this once: it clears the fields, detaches every listener and throws if called a second
 * time.
 */
package com.obvetor.hst.agent.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each clickable view is kept so unbind can remove its listener, including views with no
   * matching field in the activity.
   */
  private View passSeeClickView;
  private View clearClickView;
  private View rememberPasswordClickView;
  private View agreementImgClickView;
  private View loginClickView;
  private View registerClickView;
  private View forgetPassClickView;
  private View rootLayoutClickView;
  private View agreementTvFirstClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Falls back to the decor view, so lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with a message built from the
    // description string.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.pass = Utils.findRequiredViewAsType(source, R.id.pass, "field 'pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.passSee, "field 'passSee' and method 'onClick'");
    target.passSee = Utils.castView(view, R.id.passSee, "field 'passSee'", ImageView.class);
    passSeeClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // across all bound views, and then calls onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rememberPassword, "field 'rememberPassword' and method 'onClick'");
    target.rememberPassword = Utils.castView(view, R.id.rememberPassword, "field 'rememberPassword'", ImageView.class);
    rememberPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passwordRel = Utils.findRequiredViewAsType(source, R.id.passwordRel, "field 'passwordRel'", RelativeLayout.class);
    target.phoneRel = Utils.findRequiredViewAsType(source, R.id.phoneRel, "field 'phoneRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.agreementImg, "field 'agreementImg' and method 'onClick'");
    target.agreementImg = Utils.castView(view, R.id.agreementImg, "field 'agreementImg'", ImageView.class);
    agreementImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.agreementTv = Utils.findRequiredViewAsType(source, R.id.agreementTv, "field 'agreementTv'", TextView.class);
    // The login, register, forgetPass, rootView and agreementTv_first views only get a click
    // listener; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.login, "method 'onClick'");
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forgetPass, "method 'onClick'");
    forgetPassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClick'");
    rootLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementTv_first, "method 'onClick'");
    agreementTvFirstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds the target already cleared and fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are, so an exception part-way through still marks
    // the binding as used.
    this.target = null;

    target.phone = null;
    target.pass = null;
    target.passSee = null;
    target.clear = null;
    target.rememberPassword = null;
    target.passwordRel = null;
    target.phoneRel = null;
    target.agreementImg = null;
    target.agreementTv = null;

    // Removing each listener frees the anonymous listener's hold on the activity before the view
    // reference is dropped.
    passSeeClickView.setOnClickListener(null);
    passSeeClickView = null;
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    rememberPasswordClickView.setOnClickListener(null);
    rememberPasswordClickView = null;
    agreementImgClickView.setOnClickListener(null);
    agreementImgClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    forgetPassClickView.setOnClickListener(null);
    forgetPassClickView = null;
    rootLayoutClickView.setOnClickListener(null);
    rootLayoutClickView = null;
    agreementTvFirstClickView.setOnClickListener(null);
    agreementTvFirstClickView = null;
  }
}
