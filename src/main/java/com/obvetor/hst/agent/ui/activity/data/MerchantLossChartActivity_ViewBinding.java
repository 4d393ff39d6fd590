/*
 * Connects MerchantLossChartActivity's view fields to views found by id under a root view, and
 * sends clicks on three summary tabs to the activity's onClick. The constructor finds each id,
 * checks it against the field's type and assigns it. It also keeps the three clickable views here
 * so unbind can detach their listeners. Binding needs the layout to be in place already, and
 * unbind works once; a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MerchantLossChartActivity_ViewBinding implements Unbinder {
  private MerchantLossChartActivity target;

  /**
   * Held only so unbind can remove the click listener; the matching target field is nulled
   * separately.
   */
  private View summaryTodayView;

  private View summaryToMonthView;

  private View summaryAllView;

  /**
   * The search root is the window's decor view, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public MerchantLossChartActivity_ViewBinding(MerchantLossChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantLossChartActivity_ViewBinding(final MerchantLossChartActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a TextView. The quoted description is only used in the error raised when the id is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.summaryToday, "field 'summaryToday' and method 'onClick'");
    target.summaryToday = Utils.castView(view, R.id.summaryToday, "field 'summaryToday'", TextView.class);
    summaryTodayView = view;
    // All three tabs call the same target.onClick, which has to tell them apart by view id; the
    // debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryToMonth, "field 'summaryToMonth' and method 'onClick'");
    target.summaryToMonth = Utils.castView(view, R.id.summaryToMonth, "field 'summaryToMonth'", TextView.class);
    summaryToMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryAll, "field 'summaryAll' and method 'onClick'");
    target.summaryAll = Utils.castView(view, R.id.summaryAll, "field 'summaryAll'", TextView.class);
    summaryAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amountImg = Utils.findRequiredViewAsType(source, R.id.amountImg, "field 'amountImg'", ImageView.class);
    target.amountPross = Utils.findRequiredViewAsType(source, R.id.amountPross, "field 'amountPross'", TextView.class);
    target.numImg = Utils.findRequiredViewAsType(source, R.id.numImg, "field 'numImg'", ImageView.class);
    target.numPross = Utils.findRequiredViewAsType(source, R.id.numPross, "field 'numPross'", TextView.class);
    // Field and id names differ here: unitTv is bound from R.id.unityTv and unitTv2 from
    // R.id.unityTv2.
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unityTv, "field 'unitTv'", TextView.class);
    target.unitTv2 = Utils.findRequiredViewAsType(source, R.id.unityTv2, "field 'unitTv2'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
    target.numChart = Utils.findRequiredViewAsType(source, R.id.numChart, "field 'numChart'", AAChartView.class);
  }

  @Override
  public void unbind() {
    MerchantLossChartActivity target = this.target;
    // Clearing this.target first marks the binding as spent, so a repeat unbind fails fast instead
    // of writing to already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.summaryToday = null;
    target.summaryToMonth = null;
    target.summaryAll = null;
    target.amountImg = null;
    target.amountPross = null;
    target.numImg = null;
    target.numPross = null;
    target.unitTv = null;
    target.unitTv2 = null;
    target.chart = null;
    target.numChart = null;

    // The listeners capture target; removing them lets the activity be released even if these
    // views outlive the binding.
    summaryTodayView.setOnClickListener(null);
    summaryTodayView = null;
    summaryToMonthView.setOnClickListener(null);
    summaryToMonthView = null;
    summaryAllView.setOnClickListener(null);
    summaryAllView = null;
  }
}
