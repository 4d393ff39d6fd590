// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a MineUmpayPrivateFragment layout into ten fragment fields and routes taps on fifteen
 * views to its onClick(View). None of the fifteen clickable views is a fragment field, so each is
 * held only here. unbind() nulls the fields and detaches the listeners.
 */
public class MineUmpayPrivateFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(). A later call sees null and throws.
   */
  private MineUmpayPrivateFragment target;

  /**
   * Each view... field is this binding's only reference to one click-bound view and is used by
   * unbind() to remove its listener.
   */
  private View view7f0a0572;

  private View view7f0a057c;

  private View view7f0a056d;

  private View view7f0a0576;

  private View view7f0a056e;

  private View view7f0a0577;

  private View view7f0a056f;

  private View view7f0a057f;

  private View view7f0a057b;

  private View view7f0a0574;

  private View view7f0a0571;

  private View view7f0a031c;

  private View view7f0a0570;

  private View view7f0a0573;

  private View view7f0a0289;

  /**
   * Must run on the main thread. Any of the twenty-five ids missing from source, or a field view
   * of the wrong type, makes the Utils helpers throw IllegalStateException with the quoted
   * description.
   */
  @UiThread
  public MineUmpayPrivateFragment_ViewBinding(final MineUmpayPrivateFragment target, View source) {
    this.target = target;

    // Holds each click-only view long enough to keep it and set its listener.
    View view;
    target.versionName = Utils.findRequiredViewAsType(source, R.id.versionName, "field 'versionName'", TextView.class);
    // amount must be an IconFontTextView, or a subclass, in the layout, or the cast helper throws.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.headIcon, "field 'headIcon'", ImageView.class);
    target.agencyName = Utils.findRequiredViewAsType(source, R.id.agencyName, "field 'agencyName'", TextView.class);
    target.merchantId = Utils.findRequiredViewAsType(source, R.id.merchantId, "field 'merchantId'", TextView.class);
    target.certificationStatus = Utils.findRequiredViewAsType(source, R.id.certificationStatus, "field 'certificationStatus'", ImageView.class);
    // refreshLayout is bound from id swipRefresh, and error messages name the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.servicePhone = Utils.findRequiredViewAsType(source, R.id.servicePhone, "field 'servicePhone'", TextView.class);
    target.newVersinImg = Utils.findRequiredViewAsType(source, R.id.newVersinImg, "field 'newVersinImg'", ImageView.class);
    // Views from here on are click-only. The description names only the method, since no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.setting, "method 'onClick'");
    view7f0a0572 = view;
    // The debounced listener ignores a too-quick repeat tap and forwards the view to the shared
    // onClick, which must tell the fifteen views apart by its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the final target. The view keeps the fragment reachable until unbind() clears
        // this listener.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view_details, "method 'onClick'");
    view7f0a057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headRel, "method 'onClick'");
    view7f0a056d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.headRel2, "method 'onClick'");
    view7f0a0576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settlementCard, "method 'onClick'");
    view7f0a056e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteMerchants, "method 'onClick'");
    view7f0a0577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviteAgents, "method 'onClick'");
    view7f0a056f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lowerLevelProfitStats, "method 'onClick'");
    view7f0a057f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_withdrawal, "method 'onClick'");
    view7f0a057b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aboutUs, "method 'onClick'");
    view7f0a0574 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreementAndTerms, "method 'onClick'");
    view7f0a0571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy, "method 'onClick'");
    view7f0a031c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // contactCustomerService is bound for clicks.
    view = Utils.findRequiredView(source, R.id.contactCustomerService, "method 'onClick'");
    view7f0a0570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newVersionUpdate, "method 'onClick'");
    view7f0a0573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eventPolicy, "method 'onClick'");
    view7f0a0289 = view;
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
    // Local copy so the fields can still be cleared after this.target is set to null.
    MineUmpayPrivateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any repeat call stops at the null check.
    this.target = null;

    // Clears the ten fields assigned in the constructor. The click-only views were never in the
    // fragment, so they are not cleared there.
    target.versionName = null;
    target.amount = null;
    target.headIcon = null;
    target.agencyName = null;
    target.merchantId = null;
    target.certificationStatus = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.servicePhone = null;
    target.newVersinImg = null;

    // Each pair removes one listener, releasing the captured fragment, then drops the view. There
    // are fifteen pairs, one for each kept view field.
    view7f0a0572.setOnClickListener(null);
    view7f0a0572 = null;
    view7f0a057c.setOnClickListener(null);
    view7f0a057c = null;
    view7f0a056d.setOnClickListener(null);
    view7f0a056d = null;
    view7f0a0576.setOnClickListener(null);
    view7f0a0576 = null;
    view7f0a056e.setOnClickListener(null);
    view7f0a056e = null;
    view7f0a0577.setOnClickListener(null);
    view7f0a0577 = null;
    view7f0a056f.setOnClickListener(null);
    view7f0a056f = null;
    view7f0a057f.setOnClickListener(null);
    view7f0a057f = null;
    view7f0a057b.setOnClickListener(null);
    view7f0a057b = null;
    view7f0a0574.setOnClickListener(null);
    view7f0a0574 = null;
    view7f0a0571.setOnClickListener(null);
    view7f0a0571 = null;
    view7f0a031c.setOnClickListener(null);
    view7f0a031c = null;
    view7f0a0570.setOnClickListener(null);
    view7f0a0570 = null;
    view7f0a0573.setOnClickListener(null);
    view7f0a0573 = null;
    view7f0a0289.setOnClickListener(null);
    // After this, the binding keeps no views and no target.
    view7f0a0289 = null;
  }
}
