/*
 * Connects the views of an inflated income layout to fields of an IncomeFragment and sends clicks
 * on sixteen of those views to that fragment's single onClick method. The constructor looks up
 * each view in the source hierarchy and writes a typed reference into the fragment. It also
 * registers a debouncing listener on every clickable view and keeps that view in a field of its
 * own. unbind reverses all of this: it clears the fragment's fields, detaches each listener and
 * drops the stored views. The constructor must run first, and unbind may run at most once for a
 * binding.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;

/**
 * 收益
 */

public class IncomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind's null
   * check uses it to detect a second call.
   */
  private IncomeFragment target;

  /**
   * Each of these sixteen fields holds one view that received a click listener, so unbind can
   * detach it later. Nine of them are never written to a fragment field here, so these fields are
   * the only references this binding keeps to those views.
   */
  private View view2131625081;
  private View view2131627127;
  private View view2131627129;
  private View view2131627137;
  private View view2131627139;
  private View view2131627141;
  private View view2131627130;
  private View view2131627138;
  private View view2131627140;
  private View view2131627142;
  private View view2131627128;
  private View view2131627118;
  private View view2131627161;
  private View view2131627164;
  private View view2131627165;
  private View view2131627163;

  /**
   * source must be the root of the fragment's inflated layout. If any id is missing, or a view has
   * the wrong class, the lookup throws. A layout change that drops or retypes one of these ids
   * therefore fails here, when the binding is created.
   */
  public IncomeFragment_ViewBinding(final IncomeFragment target, View source) {
    this.target = target;

    // The quoted description is used only in the exception message when the lookup fails, and it
    // names the field that could not be bound.
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.piechart, "field 'pieChart'", PieChart.class);
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    // The ...Line views are looked up without a class check, so they are stored as plain View.
    // They are the only untyped fields set here.
    target.todayLine = Utils.findRequiredView(source, R.id.todayLine, "field 'todayLine'");
    target.yesterday = Utils.findRequiredViewAsType(source, R.id.yesterday, "field 'yesterday'", TextView.class);
    target.yesterdayLine = Utils.findRequiredView(source, R.id.yesterdayLine, "field 'yesterdayLine'");
    target.thisMonth = Utils.findRequiredViewAsType(source, R.id.thisMonth, "field 'thisMonth'", TextView.class);
    target.thisMonthLine = Utils.findRequiredView(source, R.id.thisMonthLine, "field 'thisMonthLine'");
    target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", TextView.class);
    target.allLine = Utils.findRequiredView(source, R.id.allLine, "field 'allLine'");
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
    // A view that is both a field and a click target is first fetched untyped, with a description
    // naming both uses, and then cast. This stores the same instance in the fragment and in the
    // listener field.
    View seeImg = Utils.findRequiredView(source, R.id.seeImg, "field 'seeImg' and method 'onClick'");
    target.seeImg = Utils.castView(seeImg, R.id.seeImg, "field 'seeImg'", ImageView.class);
    view2131625081 = seeImg;
    // DebouncingOnClickListener ignores further clicks, on any listener of this kind, until the
    // main thread has run the task queued by the first click. A fast double tap therefore reaches
    // onClick only once.
    seeImg.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the fragment has to tell
        // the sources apart by the view it receives. The anonymous class captures the
        // constructor's target parameter, not this.target, so it keeps the fragment reachable
        // until the listener is removed.
        target.onClick(p0);
      }
    });
    // transaction, merchant and equipment are display-only. They are bound as IconFontTextView and
    // get no listener, unlike the RelativeLayout rows that follow.
    target.transaction = Utils.findRequiredViewAsType(source, R.id.transaction, "field 'transaction'", IconFontTextView.class);
    target.merchant = Utils.findRequiredViewAsType(source, R.id.merchant, "field 'merchant'", IconFontTextView.class);
    target.equipment = Utils.findRequiredViewAsType(source, R.id.equipment, "field 'equipment'", IconFontTextView.class);
    View transactionRel = Utils.findRequiredView(source, R.id.transactionRel, "field 'transactionRel' and method 'onClick'");
    target.transactionRel = Utils.castView(transactionRel, R.id.transactionRel, "field 'transactionRel'", RelativeLayout.class);
    view2131627127 = transactionRel;
    transactionRel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View merchantRel = Utils.findRequiredView(source, R.id.merchantRel, "field 'merchantRel' and method 'onClick'");
    target.merchantRel = Utils.castView(merchantRel, R.id.merchantRel, "field 'merchantRel'", RelativeLayout.class);
    view2131627129 = merchantRel;
    merchantRel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View deviceRel = Utils.findRequiredView(source, R.id.deviceRel, "field 'deviceRel' and method 'onClick'");
    target.deviceRel = Utils.castView(deviceRel, R.id.deviceRel, "field 'deviceRel'", RelativeLayout.class);
    view2131627137 = deviceRel;
    deviceRel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View settleRel = Utils.findRequiredView(source, R.id.settleRel, "field 'settleRel' and method 'onClick'");
    target.settleRel = Utils.castView(settleRel, R.id.settleRel, "field 'settleRel'", RelativeLayout.class);
    view2131627139 = settleRel;
    settleRel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View rlStaging = Utils.findRequiredView(source, R.id.rl_staging, "field 'rl_staging' and method 'onClick'");
    target.rl_staging = Utils.castView(rlStaging, R.id.rl_staging, "field 'rl_staging'", RelativeLayout.class);
    view2131627141 = rlStaging;
    rlStaging.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // settLe_amount, like staging_amount below, only shows a value and is not a click target.
    target.settLe_amount = Utils.findRequiredViewAsType(source, R.id.settLe_amount, "field 'settLe_amount'", IconFontTextView.class);
    View tvSettleEquipmentDetails = Utils.findRequiredView(source, R.id.tv_settle_equipmentDetails, "field 'tv_settle_equipmentDetails' and method 'onClick'");
    target.tv_settle_equipmentDetails = Utils.castView(tvSettleEquipmentDetails, R.id.tv_settle_equipmentDetails, "field 'tv_settle_equipmentDetails'", TextView.class);
    view2131627130 = tvSettleEquipmentDetails;
    tvSettleEquipmentDetails.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.staging_amount = Utils.findRequiredViewAsType(source, R.id.staging_amount, "field 'staging_amount'", IconFontTextView.class);
    // From here on, views are bound for clicks only. Nothing is written to the fragment, and the
    // field assigned on each line is the only reference kept for unbind.
    view2131627138 = Utils.findRequiredView(source, R.id.todayRel, "method 'onClick'");
    view2131627138.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627140 = Utils.findRequiredView(source, R.id.yesterdayRel, "method 'onClick'");
    view2131627140.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627142 = Utils.findRequiredView(source, R.id.thisMonthRel, "method 'onClick'");
    view2131627142.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627128 = Utils.findRequiredView(source, R.id.allRel, "method 'onClick'");
    view2131627128.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627118 = Utils.findRequiredView(source, R.id.calendar, "method 'onClick'");
    view2131627118.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627161 = Utils.findRequiredView(source, R.id.transactionDetails, "method 'onClick'");
    view2131627161.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627164 = Utils.findRequiredView(source, R.id.merchantDetails, "method 'onClick'");
    view2131627164.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131627165 = Utils.findRequiredView(source, R.id.equipmentDetails, "method 'onClick'");
    view2131627165.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last listener registered. unbind clears the listeners in a different order, but
    // it covers the same sixteen views.
    view2131627163 = Utils.findRequiredView(source, R.id.tv_staging_amount_details, "method 'onClick'");
    view2131627163.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs at most once, after the constructor. Afterwards the fragment's view fields are null, so
   * any fragment code that reads them after unbind must expect null.
   */
  @Override
  public void unbind() {
    IncomeFragment target = this.target;
    // A second call throws here with a clear message, instead of a NullPointerException on the
    // view fields that the first call already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so that the check above catches any later call. The local copy is
    // still used below to clear the fragment's fields.
    this.target = null;

    // Only the fields the constructor set are nulled. The click-only views were never stored in
    // the fragment, so there is nothing to clear there for them.
    target.pieChart = null;
    target.today = null;
    target.todayLine = null;
    target.yesterday = null;
    target.yesterdayLine = null;
    target.thisMonth = null;
    target.thisMonthLine = null;
    target.all = null;
    target.allLine = null;
    target.time = null;
    target.amount = null;
    target.seeImg = null;
    target.transaction = null;
    target.merchant = null;
    target.equipment = null;
    target.transactionRel = null;
    target.merchantRel = null;
    target.deviceRel = null;
    target.settleRel = null;
    target.rl_staging = null;
    target.settLe_amount = null;
    target.tv_settle_equipmentDetails = null;
    target.staging_amount = null;

    // Removing a listener drops the anonymous class, and with it the fragment reference it
    // captured. Nulling the field then releases the view from this binding.
    view2131625081.setOnClickListener(null);
    view2131625081 = null;
    view2131627127.setOnClickListener(null);
    view2131627127 = null;
    view2131627129.setOnClickListener(null);
    view2131627129 = null;
    view2131627137.setOnClickListener(null);
    view2131627137 = null;
    view2131627139.setOnClickListener(null);
    view2131627139 = null;
    view2131627141.setOnClickListener(null);
    view2131627141 = null;
    view2131627130.setOnClickListener(null);
    view2131627130 = null;
    view2131627138.setOnClickListener(null);
    view2131627138 = null;
    view2131627140.setOnClickListener(null);
    view2131627140 = null;
    view2131627142.setOnClickListener(null);
    view2131627142 = null;
    view2131627128.setOnClickListener(null);
    view2131627128 = null;
    view2131627118.setOnClickListener(null);
    view2131627118 = null;
    view2131627161.setOnClickListener(null);
    view2131627161 = null;
    view2131627164.setOnClickListener(null);
    view2131627164 = null;
    view2131627165.setOnClickListener(null);
    view2131627165 = null;
    view2131627163.setOnClickListener(null);
    view2131627163 = null;
  }
}
