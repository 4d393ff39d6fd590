/*
 * Binds the views of the salesman details layout into fields of a SalesmanDetailsActivity and
 * forwards clicks on the switch and the phone icon to its onClick. The constructor looks up each
 * view in the source tree and fails at once if one is missing or of the wrong type. unbind must
 * then be called exactly once to clear those fields and detach both listeners.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyleduo.switchbutton.SwitchButton;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesmanDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. A null value afterwards marks the binding as cleared, so a second
   * unbind throws.
   */
  private SalesmanDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View switchButtonClickView;

  private View phoneIconClickView;

  public SalesmanDetailsActivity_ViewBinding(SalesmanDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanDetailsActivity_ViewBinding(final SalesmanDetailsActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.salespersonSName = Utils.findRequiredViewAsType(source, R.id.salespersonSName, "field 'salespersonSName'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phoneNumber, "field 'phoneNumber'", TextView.class);
    target.certificationStatus = Utils.findRequiredViewAsType(source, R.id.certificationStatus, "field 'certificationStatus'", TextView.class);
    target.accountStatus = Utils.findRequiredViewAsType(source, R.id.accountStatus, "field 'accountStatus'", TextView.class);
    target.numberOfMerchants = Utils.findRequiredViewAsType(source, R.id.numberOfMerchants, "field 'numberOfMerchants'", TextView.class);
    target.phoneNumberRel = Utils.findRequiredViewAsType(source, R.id.phoneNumberRel, "field 'phoneNumberRel'", RelativeLayout.class);
    View view;
    // One lookup serves both the field and the click listener. The description names both uses, so
    // a missing view reports what it was needed for.
    view = Utils.findRequiredView(source, R.id.switchBtn, "field 'switchButton' and method 'onClick'");
    target.switchButton = Utils.castView(view, R.id.switchBtn, "field 'switchButton'", SwitchButton.class);
    switchButtonClickView = view;
    // The debouncing listener filters rapid repeated taps before passing the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rateRel = Utils.findRequiredViewAsType(source, R.id.rateRel, "field 'rateRel'", RelativeLayout.class);
    // The phone icon has no field in the activity; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.phoneIcon, "method 'onClick'");
    phoneIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanDetailsActivity target = this.target;
    // Reading target into a local and nulling the field makes any later call fail here instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.salespersonSName = null;
    target.phoneNumber = null;
    target.certificationStatus = null;
    target.accountStatus = null;
    target.numberOfMerchants = null;
    target.phoneNumberRel = null;
    target.switchButton = null;
    target.rateRel = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // activity.
    switchButtonClickView.setOnClickListener(null);
    switchButtonClickView = null;
    phoneIconClickView.setOnClickListener(null);
    phoneIconClickView = null;
  }
}
