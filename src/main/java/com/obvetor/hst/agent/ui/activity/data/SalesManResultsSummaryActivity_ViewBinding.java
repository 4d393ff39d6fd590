/*
 * Connects SalesManResultsSummaryActivity to its layout. The constructor looks up each view by id,
 * stores it in the activity's fields and sends clicks on the tab and row views to the activity's
 * onClick. unbind reverses this: it clears the activity's fields, removes every listener it set
 * and refuses a second call. The views that have listeners are also kept here so unbind can reach
 * them after the activity's fields are cleared.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

/**
 * One instance serves one activity; once unbind has run, that instance cannot be used again.
 */
public class SalesManResultsSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a null here means the bindings are
   * already gone.
   */
  private SalesManResultsSummaryActivity target;

  /**
   * The clickable views are held here so unbind can detach their listeners; the last two have no
   * matching activity field at all.
   */
  private View viewDay;

  private View viewMonth;

  private View viewTranAmount;

  private View viewTranNumber;

  private View viewNewDay;

  private View viewNewMonth;

  private View viewNewStore;

  private View viewBindDevice;

  private View viewTransactionStatistics;

  private View viewNewStoreRel;

  /**
   * Looks views up in the whole window's decor view, so the activity's content view must already
   * be set when this runs.
   */
  public SalesManResultsSummaryActivity_ViewBinding(SalesManResultsSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesManResultsSummaryActivity_ViewBinding(final SalesManResultsSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted description names the field
    // in the message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
    target.newChart = Utils.findRequiredViewAsType(source, R.id.newChart, "field 'newChart'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    viewDay = view;
    // ButterKnife's debouncing listener ignores a further click until the main thread has handled
    // the current one, so quick double taps do not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tranAmount, "field 'tranAmount' and method 'onClick'");
    target.tranAmount = Utils.castView(view, R.id.tranAmount, "field 'tranAmount'", TextView.class);
    viewTranAmount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underline views get no listener; the activity only switches their visibility.
    target.tranAmountLine = Utils.findRequiredView(source, R.id.tranAmountLine, "field 'tranAmountLine'");
    view = Utils.findRequiredView(source, R.id.tranNumber, "field 'tranNumber' and method 'onClick'");
    target.tranNumber = Utils.castView(view, R.id.tranNumber, "field 'tranNumber'", TextView.class);
    viewTranNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tranNumberLine = Utils.findRequiredView(source, R.id.tranNumberLine, "field 'tranNumberLine'");
    view = Utils.findRequiredView(source, R.id.newDay, "field 'newDay' and method 'onClick'");
    target.newDay = Utils.castView(view, R.id.newDay, "field 'newDay'", TextView.class);
    viewNewDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMonth, "field 'newMonth' and method 'onClick'");
    target.newMonth = Utils.castView(view, R.id.newMonth, "field 'newMonth'", TextView.class);
    viewNewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newStore, "field 'newStore' and method 'onClick'");
    target.newStore = Utils.castView(view, R.id.newStore, "field 'newStore'", TextView.class);
    viewNewStore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newStoreLine = Utils.findRequiredView(source, R.id.newStoreLine, "field 'newStoreLine'");
    view = Utils.findRequiredView(source, R.id.bindDevice, "field 'bindDevice' and method 'onClick'");
    target.bindDevice = Utils.castView(view, R.id.bindDevice, "field 'bindDevice'", TextView.class);
    viewBindDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bindDeviceLine = Utils.findRequiredView(source, R.id.bindDeviceLine, "field 'bindDeviceLine'");
    // Chart titles are plain fields with no click handling; onSuccess and the tab handlers rewrite
    // their text.
    target.chartTitle1 = Utils.findRequiredViewAsType(source, R.id.chartTitle1, "field 'chartTitle1'", TextView.class);
    target.chartTitle2 = Utils.findRequiredViewAsType(source, R.id.chartTitle2, "field 'chartTitle2'", TextView.class);
    // Only a listener is attached; the activity keeps no field for this view and only reacts to
    // its id in onClick.
    view = Utils.findRequiredView(source, R.id.transactionStatistics, "method 'onClick'");
    viewTransactionStatistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same as above for the merchant row, which onClick sends to the statistics screen with
    // isTranAmount false.
    view = Utils.findRequiredView(source, R.id.newStoreRel, "method 'onClick'");
    viewNewStoreRel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesManResultsSummaryActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of reaching
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them from the activity
    // would fail.
    target.titlebarView = null;
    target.chart = null;
    target.newChart = null;
    target.day = null;
    target.month = null;
    target.tranAmount = null;
    target.tranAmountLine = null;
    target.tranNumber = null;
    target.tranNumberLine = null;
    target.newDay = null;
    target.newMonth = null;
    target.newStore = null;
    target.newStoreLine = null;
    target.bindDevice = null;
    target.bindDeviceLine = null;
    target.chartTitle1 = null;
    target.chartTitle2 = null;

    // Removing the listeners drops the anonymous classes, which hold the activity through target.
    viewDay.setOnClickListener(null);
    viewDay = null;
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewTranAmount.setOnClickListener(null);
    viewTranAmount = null;
    viewTranNumber.setOnClickListener(null);
    viewTranNumber = null;
    viewNewDay.setOnClickListener(null);
    viewNewDay = null;
    viewNewMonth.setOnClickListener(null);
    viewNewMonth = null;
    viewNewStore.setOnClickListener(null);
    viewNewStore = null;
    viewBindDevice.setOnClickListener(null);
    viewBindDevice = null;
    viewTransactionStatistics.setOnClickListener(null);
    viewTransactionStatistics = null;
    viewNewStoreRel.setOnClickListener(null);
    viewNewStoreRel = null;
  }
}
