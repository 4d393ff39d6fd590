/*
 * Connects a DirectSubordinateScreeningActivity to its layout by finding seven views by id and
 * assigning them to the activity's fields. It also sends clicks on seven views to the activity's
 * single onClick, which tells them apart by view id. Every click listener is a debouncing one,
 * which drops a repeat click that arrives before the previous one has been handled. The clickable
 * views are held in private fields so that unbind can detach their listeners and then drop every
 * reference, and unbind may run only once.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DirectSubordinateScreeningActivity_ViewBinding implements Unbinder {
  private DirectSubordinateScreeningActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; reset and commit have no field
   * on the activity, so this is the only place they are held.
   */
  private View tvSalesmanrView;
  private View tvSubmitdateView;
  private View allView;
  private View notCertifiedView;
  private View verifiedView;
  private View resetView;
  private View commitView;

  public DirectSubordinateScreeningActivity_ViewBinding(DirectSubordinateScreeningActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous listeners below can capture it.
   */
  public DirectSubordinateScreeningActivity_ViewBinding(final DirectSubordinateScreeningActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // One lookup serves both as the field value and as the listener view, and the error text names
    // both the field and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.tvSalesmanr, "field 'tvSalesmanr' and method 'onClick'");
    target.tvSalesmanr = Utils.castView(view, R.id.tvSalesmanr, "field 'tvSalesmanr'", TextView.class);
    tvSalesmanrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, because onClick decides what to do from its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submitdate, "field 'tv_submitdate' and method 'onClick'");
    target.tv_submitdate = Utils.castView(view, R.id.tv_submitdate, "field 'tv_submitdate'", TextView.class);
    tvSubmitdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", CheckBox.class);
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notCertified, "field 'notCertified' and method 'onClick'");
    target.notCertified = Utils.castView(view, R.id.notCertified, "field 'notCertified'", CheckBox.class);
    notCertifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verified, "field 'verified' and method 'onClick'");
    target.verified = Utils.castView(view, R.id.verified, "field 'verified'", CheckBox.class);
    verifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The phone box is only assigned to a field; it gets no click listener.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    // Reset and commit get click handling only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DirectSubordinateScreeningActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.titlebarView = null;
    target.tvSalesmanr = null;
    target.tv_submitdate = null;
    target.all = null;
    target.notCertified = null;
    target.verified = null;
    target.phone = null;

    // Removing each listener drops the views' reference to the activity before the binding forgets
    // the views.
    tvSalesmanrView.setOnClickListener(null);
    tvSalesmanrView = null;
    tvSubmitdateView.setOnClickListener(null);
    tvSubmitdateView = null;
    allView.setOnClickListener(null);
    allView = null;
    notCertifiedView.setOnClickListener(null);
    notCertifiedView = null;
    verifiedView.setOnClickListener(null);
    verifiedView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
