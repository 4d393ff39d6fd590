/*
 * Wires AddCardActivity's fields to views found in a view tree, routes clicks on five of those
 * views to the activity's OnClick method, and undoes all of it in unbind. The constructor looks up
 * each view by id. A missing or wrongly typed view makes the lookup fail at once, and the quoted
 * field text appears in the message. Each clickable view is also kept in a field of its own so
 * unbind can detach its listener after the activity's fields are cleared. Construction must come
 * first, and unbind may run only once.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here marks the bindings as already
   * released.
   */
  private AddCardActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same view may also be stored on the
   * activity under a narrower type.
   */
  private View viewLyAddbank;

  private View viewLySubmit;

  private View viewRlProvincesCities;

  private View viewRlBranch;

  private View viewImageRemak;

  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tv_idcardName = Utils.findRequiredViewAsType(source, R.id.tv_idcardName, "field 'tv_idcardName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_addbank, "field 'ly_addbank' and method 'OnClick'");
    target.ly_addbank = Utils.castView(view, R.id.ly_addbank, "field 'ly_addbank'", ImageView.class);
    viewLyAddbank = view;
    // The debouncing listener drops a click that follows another too quickly, so rapid taps reach
    // OnClick once. All five clickable views share this one target method, which must tell them
    // apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.bankIssuer = Utils.findRequiredViewAsType(source, R.id.bankIssuer, "field 'bankIssuer'", TextView.class);
    target.bankCard = Utils.findRequiredViewAsType(source, R.id.bankCard, "field 'bankCard'", EditText.class);
    target.reserveAMobileNumber = Utils.findRequiredViewAsType(source, R.id.reserveAMobileNumber, "field 'reserveAMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_submit, "field 'ly_submit' and method 'OnClick'");
    target.ly_submit = Utils.castView(view, R.id.ly_submit, "field 'ly_submit'", LinearLayout.class);
    viewLySubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.ll_addCard_is_public = Utils.findRequiredView(source, R.id.ll_addCard_is_public, "field 'll_addCard_is_public'");
    view = Utils.findRequiredView(source, R.id.rl_provincesCities, "field 'rlProvincesCities' and method 'OnClick'");
    target.rlProvincesCities = view;
    viewRlProvincesCities = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_branch, "field 'rlBranch' and method 'OnClick'");
    target.rlBranch = view;
    viewRlBranch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_remak, "field 'imageRemak' and method 'OnClick'");
    target.imageRemak = Utils.castView(view, R.id.image_remak, "field 'imageRemak'", ImageView.class);
    viewImageRemak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.choose_city = Utils.findRequiredViewAsType(source, R.id.choose_city, "field 'choose_city'", TextView.class);
    target.openingBranch = Utils.findRequiredViewAsType(source, R.id.openingBranch, "field 'openingBranch'", TextView.class);
  }

  @Override
  public void unbind() {
    AddCardActivity target = this.target;
    // A second unbind call lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that any later call fails on the check above instead of touching
    // half-released fields.
    this.target = null;

    target.titlebarView = null;
    target.tv_idcardName = null;
    target.ly_addbank = null;
    target.bankIssuer = null;
    target.bankCard = null;
    target.reserveAMobileNumber = null;
    target.ly_submit = null;
    target.ll_addCard_is_public = null;
    target.rlProvincesCities = null;
    target.rlBranch = null;
    target.imageRemak = null;
    target.choose_city = null;
    target.openingBranch = null;

    // Detaching the listeners drops the anonymous listeners' hold on the activity, so it can be
    // collected even if a view outlives it.
    viewLyAddbank.setOnClickListener(null);
    viewLyAddbank = null;
    viewLySubmit.setOnClickListener(null);
    viewLySubmit = null;
    viewRlProvincesCities.setOnClickListener(null);
    viewRlProvincesCities = null;
    viewRlBranch.setOnClickListener(null);
    viewRlBranch = null;
    viewImageRemak.setOnClickListener(null);
    viewImageRemak = null;
  }
}
