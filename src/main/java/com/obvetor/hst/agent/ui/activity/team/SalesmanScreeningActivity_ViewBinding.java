/*
 * Connects the filter screen's title bar, its salesman and date labels and its three certification
 * check boxes to fields of SalesmanScreeningActivity. Clicks on those views and on the reset and
 * commit buttons all go to the activity's single onClick. Each clickable view is also kept in its
 * own field so that unbind can detach its listener later. The constructor fails at once on any
 * missing or mistyped view. unbind may run only once and nulls every reference it set.
 */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesmanScreeningActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind runs. A null value afterwards makes a second unbind throw.
   */
  private SalesmanScreeningActivity target;

  /**
   * These seven fields hold the views whose listeners unbind removes. Reset and commit appear only
   * here, because the activity has no fields for them.
   */
  private View tvSalesmanrClickView;

  private View tvSubmitdateClickView;

  private View allClickView;

  private View notCertifiedClickView;

  private View verifiedClickView;

  private View resetClickView;

  private View commitClickView;

  public SalesmanScreeningActivity_ViewBinding(SalesmanScreeningActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SalesmanScreeningActivity_ViewBinding(final SalesmanScreeningActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    View view;
    // One lookup serves both the field and the listener. The description names both uses, so an
    // error says what the view was needed for.
    view = Utils.findRequiredView(source, R.id.tvSalesmanr, "field 'tvSalesmanr' and method 'onClick'");
    target.tvSalesmanr = Utils.castView(view, R.id.tvSalesmanr, "field 'tvSalesmanr'", TextView.class);
    tvSalesmanrClickView = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submitdate, "field 'tv_submitdate' and method 'onClick'");
    target.tv_submitdate = Utils.castView(view, R.id.tv_submitdate, "field 'tv_submitdate'", TextView.class);
    tvSubmitdateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all, "field 'all' and method 'onClick'");
    target.all = Utils.castView(view, R.id.all, "field 'all'", CheckBox.class);
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notCertified, "field 'notCertified' and method 'onClick'");
    target.notCertified = Utils.castView(view, R.id.notCertified, "field 'notCertified'", CheckBox.class);
    notCertifiedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.verified, "field 'verified' and method 'onClick'");
    target.verified = Utils.castView(view, R.id.verified, "field 'verified'", CheckBox.class);
    verifiedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reset and commit are bound for clicks only, so no cast or field assignment is made for them.
    view = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
    resetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesmanScreeningActivity target = this.target;
    // Reading target into a local and nulling the field makes a repeated call fail here instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it holds no views after unbind.
    target.titlebarView = null;
    target.tvSalesmanr = null;
    target.tv_submitdate = null;
    target.all = null;
    target.notCertified = null;
    target.verified = null;

    // Each listener is removed before its reference is dropped. Otherwise a late click would still
    // reach onClick after the activity's fields are null.
    tvSalesmanrClickView.setOnClickListener(null);
    tvSalesmanrClickView = null;
    tvSubmitdateClickView.setOnClickListener(null);
    tvSubmitdateClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
    notCertifiedClickView.setOnClickListener(null);
    notCertifiedClickView = null;
    verifiedClickView.setOnClickListener(null);
    verifiedClickView = null;
    resetClickView.setOnClickListener(null);
    resetClickView = null;
    commitClickView.setOnClickListener(null);
    commitClickView = null;
  }
}
