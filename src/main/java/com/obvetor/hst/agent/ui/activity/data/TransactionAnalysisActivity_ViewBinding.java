/*
 * Connects TransactionAnalysisActivity's annotated fields to views found in a layout and routes
 * four buttons' clicks to its onClick. The constructor looks up every id under source and assigns
 * each field. For yesterday, lastWeek, lastMonth and lookAtTheLower it also keeps the view and
 * attaches a debouncing click listener. unbind undoes all of this: it nulls the target's fields
 * and detaches the four listeners, and it may be called only once.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TransactionAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null target marks the bindings as already released.
   */
  private TransactionAnalysisActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * target's fields have been nulled.
   */
  private View yesterdayView;

  private View lastWeekView;

  private View lastMonthView;

  private View lookAtTheLowerView;

  /**
   * Searches the activity's window decor view, so the layout holding these ids must already be set
   * when this runs.
   */
  public TransactionAnalysisActivity_ViewBinding(TransactionAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionAnalysisActivity_ViewBinding(final TransactionAnalysisActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, when the id is missing under source or the view is not
    // of the requested type.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.numberOfRetainedMerchants = Utils.findRequiredViewAsType(source, R.id.numberOfRetainedMerchants, "field 'numberOfRetainedMerchants'", IconFontTextView.class);
    target.retainedMerchantTransaction = Utils.findRequiredViewAsType(source, R.id.retainedMerchantTransaction, "field 'retainedMerchantTransaction'", IconFontTextView.class);
    target.retainedMerchantsNum = Utils.findRequiredViewAsType(source, R.id.retainedMerchantsNum, "field 'retainedMerchantsNum'", IconFontTextView.class);
    target.averageStoreTurnover = Utils.findRequiredViewAsType(source, R.id.averageStoreTurnover, "field 'averageStoreTurnover'", IconFontTextView.class);
    target.storeNumber = Utils.findRequiredViewAsType(source, R.id.storeNumber, "field 'storeNumber'", IconFontTextView.class);
    target.transactionsAre = Utils.findRequiredViewAsType(source, R.id.transactionsAre, "field 'transactionsAre'", IconFontTextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
    // Found as a plain View first so the same reference can be cast into the field, kept for
    // unbind and given a listener. The description names both the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
    target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
    yesterdayView = view;
    // DebouncingOnClickListener drops taps that arrive before its previous click is released, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastWeek, "field 'lastWeek' and method 'onClick'");
    target.lastWeek = Utils.castView(view, R.id.lastWeek, "field 'lastWeek'", TextView.class);
    lastWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonth, "field 'lastMonth' and method 'onClick'");
    target.lastMonth = Utils.castView(view, R.id.lastMonth, "field 'lastMonth'", TextView.class);
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lookAtTheLower, "field 'lookAtTheLower' and method 'onClick'");
    target.lookAtTheLower = Utils.castView(view, R.id.lookAtTheLower, "field 'lookAtTheLower'", TextView.class);
    lookAtTheLowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three series label views have no click handling, so they are only looked up and
    // assigned.
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
    target.unitTv2 = Utils.findRequiredViewAsType(source, R.id.unitTv2, "field 'unitTv2'", TextView.class);
    target.unitTv3 = Utils.findRequiredViewAsType(source, R.id.unitTv3, "field 'unitTv3'", TextView.class);

  }

  @Override
  public void unbind() {
    TransactionAnalysisActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes the check above fire on any later call.
    this.target = null;

    target.titlebarView = null;
    target.numberOfRetainedMerchants = null;
    target.retainedMerchantTransaction = null;
    target.retainedMerchantsNum = null;
    target.averageStoreTurnover = null;
    target.storeNumber = null;
    target.transactionsAre = null;
    target.chart = null;
    target.yesterday = null;
    target.lastWeek = null;
    target.lastMonth = null;
    target.lookAtTheLower = null;
    target.unitTv = null;
    target.unitTv2 = null;
    target.unitTv3 = null;

    // Listeners are removed through the stored views, because the target's fields are already null
    // at this point.
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    lastWeekView.setOnClickListener(null);
    lastWeekView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    lookAtTheLowerView.setOnClickListener(null);
    lookAtTheLowerView = null;
  }
}
