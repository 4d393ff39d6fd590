/*
 * Connects MerchantLossScreeningActivity's fields to the views in its layout and routes clicks on
 * six views to the activity's onClick. Four views are bound both as fields and as click targets,
 * while reset and commit get only a click listener. Every clickable view is also kept here so
 * unbind can detach its listener. Binding needs the layout to be in place already, and unbind
 * works once.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MerchantLossScreeningActivity_ViewBinding implements Unbinder {
  private MerchantLossScreeningActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View tvPolicyView;

  private View tvManagerView;

  private View tvSalesmanrView;

  private View tvSubmitdateView;

  private View resetView;

  private View commitView;

  public MerchantLossScreeningActivity_ViewBinding(MerchantLossScreeningActivity target) {
    // Searches from the decor view, so the content view must already be set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantLossScreeningActivity_ViewBinding(final MerchantLossScreeningActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // A single lookup feeds both the field and the click binding; castView checks that the view is
    // a TextView.
    view = Utils.findRequiredView(source, R.id.tvPolicy, "field 'tvPolicy' and method 'onClick'");
    target.tvPolicy = Utils.castView(view, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    tvPolicyView = view;
    // Every listener forwards to the same onClick, which switches on the view id; debouncing drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManager, "field 'tvManager' and method 'onClick'");
    target.tvManager = Utils.castView(view, R.id.tvManager, "field 'tvManager'", TextView.class);
    tvManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSalesmanr, "field 'tvSalesmanr' and method 'onClick'");
    target.tvSalesmanr = Utils.castView(view, R.id.tvSalesmanr, "field 'tvSalesmanr'", TextView.class);
    tvSalesmanrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // reset has no field on the target, so its view lives only here and unbind only has to clear
    // its listener.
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
    MerchantLossScreeningActivity target = this.target;
    // A second unbind finds target null and throws before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.tvPolicy = null;
    target.tvManager = null;
    target.tvSalesmanr = null;
    target.tv_submitdate = null;

    // Removing the listeners drops their captured reference to the activity, even if the views are
    // still held elsewhere.
    tvPolicyView.setOnClickListener(null);
    tvPolicyView = null;
    tvManagerView.setOnClickListener(null);
    tvManagerView = null;
    tvSalesmanrView.setOnClickListener(null);
    tvSalesmanrView = null;
    tvSubmitdateView.setOnClickListener(null);
    tvSubmitdateView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
