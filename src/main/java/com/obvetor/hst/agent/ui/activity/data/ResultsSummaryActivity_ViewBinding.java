/*
 * Connects ResultsSummaryActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's annotated fields, and gives every clickable view a debouncing listener that
 * forwards to the activity's onClick. The clickable views are also kept in this object's own
 * fields, so unbind can detach their listeners after clearing the activity's fields. Calling
 * unbind a second time throws, and after unbind the activity's view fields read as null.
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

public class ResultsSummaryActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ResultsSummaryActivity target;

  /**
   * Each ClickView field keeps a view that received a listener, including transactionStatistics
   * and newStoreRel, which have no field in the activity, so unbind can reach them.
   */
  private View dayClickView;

  private View monthClickView;

  private View tranAmountClickView;

  private View tranNumberClickView;

  private View newDayClickView;

  private View newMonthClickView;

  private View newStoreClickView;

  private View bindDeviceClickView;

  private View transactionStatisticsClickView;

  private View newStoreRelClickView;

  public ResultsSummaryActivity_ViewBinding(ResultsSummaryActivity target) {
    // Looks up ids in the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ResultsSummaryActivity_ViewBinding(final ResultsSummaryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
    // another type; the text argument names the field in that message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
    target.newChart = Utils.findRequiredViewAsType(source, R.id.newChart, "field 'newChart'", AAChartView.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread runs its re-enable
    // post, so a quick double tap reaches onClick only once; p0 is the tapped view, and onClick
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tranAmount, "field 'tranAmount' and method 'onClick'");
    target.tranAmount = Utils.castView(view, R.id.tranAmount, "field 'tranAmount'", TextView.class);
    tranAmountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Underline views are plain View fields with no listener.
    target.tranAmountLine = Utils.findRequiredView(source, R.id.tranAmountLine, "field 'tranAmountLine'");
    view = Utils.findRequiredView(source, R.id.tranNumber, "field 'tranNumber' and method 'onClick'");
    target.tranNumber = Utils.castView(view, R.id.tranNumber, "field 'tranNumber'", TextView.class);
    tranNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tranNumberLine = Utils.findRequiredView(source, R.id.tranNumberLine, "field 'tranNumberLine'");
    view = Utils.findRequiredView(source, R.id.newDay, "field 'newDay' and method 'onClick'");
    target.newDay = Utils.castView(view, R.id.newDay, "field 'newDay'", TextView.class);
    newDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newMonth, "field 'newMonth' and method 'onClick'");
    target.newMonth = Utils.castView(view, R.id.newMonth, "field 'newMonth'", TextView.class);
    newMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newStore, "field 'newStore' and method 'onClick'");
    target.newStore = Utils.castView(view, R.id.newStore, "field 'newStore'", TextView.class);
    newStoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.newStoreLine = Utils.findRequiredView(source, R.id.newStoreLine, "field 'newStoreLine'");
    view = Utils.findRequiredView(source, R.id.bindDevice, "field 'bindDevice' and method 'onClick'");
    target.bindDevice = Utils.castView(view, R.id.bindDevice, "field 'bindDevice'", TextView.class);
    bindDeviceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bindDeviceLine = Utils.findRequiredView(source, R.id.bindDeviceLine, "field 'bindDeviceLine'");
    target.chartTitle1 = Utils.findRequiredViewAsType(source, R.id.chartTitle1, "field 'chartTitle1'", TextView.class);
    target.chartTitle2 = Utils.findRequiredViewAsType(source, R.id.chartTitle2, "field 'chartTitle2'", TextView.class);
    // Click-only views: only this object keeps the reference.
    view = Utils.findRequiredView(source, R.id.transactionStatistics, "method 'onClick'");
    transactionStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.newStoreRel, "method 'onClick'");
    newStoreRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled first, so a second call hits the check and throws.
    ResultsSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these fields sees null.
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

    // Removing each listener drops the anonymous listener that captured target, so the views no
    // longer point back at the activity.
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
    tranAmountClickView.setOnClickListener(null);
    tranAmountClickView = null;
    tranNumberClickView.setOnClickListener(null);
    tranNumberClickView = null;
    newDayClickView.setOnClickListener(null);
    newDayClickView = null;
    newMonthClickView.setOnClickListener(null);
    newMonthClickView = null;
    newStoreClickView.setOnClickListener(null);
    newStoreClickView = null;
    bindDeviceClickView.setOnClickListener(null);
    bindDeviceClickView = null;
    transactionStatisticsClickView.setOnClickListener(null);
    transactionStatisticsClickView = null;
    newStoreRelClickView.setOnClickListener(null);
    newStoreRelClickView = null;
  }
}
