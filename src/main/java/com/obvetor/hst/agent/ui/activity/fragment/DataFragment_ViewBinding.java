/*
 * Looks up the fragment's data-screen views in a root view, stores them in the target fragment's
 * fields, and attaches debounced click listeners that all forward to the single
 * target.onClick(View). The constructor does all binding in one pass. unbind() reverses it exactly
 * once: it nulls the fragment's fields, detaches every listener and drops the view references kept
 * here. Views that only need a click handler are kept in this class's view7f0a… fields and never
 * assigned to the fragment, so unbind() is the only place that releases them.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;

/**
 * 数据
 */
public class DataFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind() sets it to null and uses that null to refuse a
   * second unbind.
   */
  private DataFragment target;

  /**
   * Each view7f0a… field keeps one clickable view, here summaryToday, so that unbind() can remove
   * its listener. The clickable views are held this way whether or not they are also stored on the
   * fragment.
   */
  private View view7f0a06d9;

  private View view7f0a06d8;

  private View view7f0a06d7;

  private View view7f0a06d6;

  private View view7f0a06d4;

  private View view7f0a076c;

  private View view7f0a0770;

  private View view7f0a076e;

  /**
   * activeDay's view, kept for listener removal in the same way as the summary and trading tabs
   * above it.
   */
  private View view7f0a007a;

  private View view7f0a0081;

  private View view7f0a007c;

  private View view7f0a055c;

  /**
   * Holds lost, which is click-only: no DataFragment field points to it, so this reference is the
   * only handle unbind() has.
   */
  private View view7f0a0413;

  private View view7f0a02ed;

  private View view7f0a05b4;

  private View view7f0a076b;

  private View view7f0a072f;

  private View view7f0a02ef;

  private View view7f0a02ee;

  private View view7f0a0083;

  /**
   * Binding runs in declaration order. The first missing id makes ButterKnife's Utils throw, and
   * the quoted description string names the field or method in that error. Fields bound before the
   * failure stay set on the fragment.
   */
  public DataFragment_ViewBinding(final DataFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType both finds and casts. Views like refreshLayout and the
    // IconFontTextView counters get no listener, so they only need clearing on the fragment in
    // unbind().
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
    target.newBusinessesNum = Utils.findRequiredViewAsType(source, R.id.newBusinessesNum, "field 'newBusinessesNum'", IconFontTextView.class);
    target.newlyAddedSalesmanNum = Utils.findRequiredViewAsType(source, R.id.newlyAddedSalesmanNum, "field 'newlyAddedSalesmanNum'", IconFontTextView.class);
    target.prepareMerchantLossNum = Utils.findRequiredViewAsType(source, R.id.prepareMerchantLossNum, "field 'prepareMerchantLossNum'", IconFontTextView.class);
    target.merchantLossNum = Utils.findRequiredViewAsType(source, R.id.merchantLossNum, "field 'merchantLossNum'", IconFontTextView.class);
    target.addingABinding = Utils.findRequiredViewAsType(source, R.id.addingABinding, "field 'addingABinding'", IconFontTextView.class);
    target.theNewAgent = Utils.findRequiredViewAsType(source, R.id.theNewAgent, "field 'theNewAgent'", IconFontTextView.class);
    target.transNum = Utils.findRequiredViewAsType(source, R.id.transNum, "field 'transNum'", TextView.class);
    // The view is found once and then cast. The same instance becomes target.summaryToday, is kept
    // in view7f0a06d9 and receives the listener, so the field and the click source never differ.
    view = Utils.findRequiredView(source, R.id.summaryToday, "field 'summaryToday' and method 'onClick'");
    target.summaryToday = Utils.castView(view, R.id.summaryToday, "field 'summaryToday'", TextView.class);
    view7f0a06d9 = view;
    // DebouncingOnClickListener calls doClick only when it is not inside its debounce window, so a
    // rapid double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick. DataFragment must tell
        // the sources apart by p0, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryToYesterday, "field 'summaryToYesterday' and method 'onClick'");
    target.summaryToYesterday = Utils.castView(view, R.id.summaryToYesterday, "field 'summaryToYesterday'", TextView.class);
    view7f0a06d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryToMonth, "field 'summaryToMonth' and method 'onClick'");
    target.summaryToMonth = Utils.castView(view, R.id.summaryToMonth, "field 'summaryToMonth'", TextView.class);
    view7f0a06d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryToLastMonth, "field 'summaryToLastMonth' and method 'onClick'");
    target.summaryToLastMonth = Utils.castView(view, R.id.summaryToLastMonth, "field 'summaryToLastMonth'", TextView.class);
    view7f0a06d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.summaryAll, "field 'summaryAll' and method 'onClick'");
    target.summaryAll = Utils.castView(view, R.id.summaryAll, "field 'summaryAll'", TextView.class);
    view7f0a06d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradingDay, "field 'tradingDay' and method 'onClick'");
    target.tradingDay = Utils.castView(view, R.id.tradingDay, "field 'tradingDay'", TextView.class);
    view7f0a076c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underline views are bound as plain View with no cast and no listener. Only their
    // visibility or look can be changed by the fragment, not any text.
    target.tradingDayLine = Utils.findRequiredView(source, R.id.tradingDayLine, "field 'tradingDayLine'");
    view = Utils.findRequiredView(source, R.id.tradingWeek, "field 'tradingWeek' and method 'onClick'");
    target.tradingWeek = Utils.castView(view, R.id.tradingWeek, "field 'tradingWeek'", TextView.class);
    view7f0a0770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tradingWeekLine = Utils.findRequiredView(source, R.id.tradingWeekLine, "field 'tradingWeekLine'");
    view = Utils.findRequiredView(source, R.id.tradingMonth, "field 'tradingMonth' and method 'onClick'");
    target.tradingMonth = Utils.castView(view, R.id.tradingMonth, "field 'tradingMonth'", TextView.class);
    view7f0a076e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tradingMonthLine = Utils.findRequiredView(source, R.id.tradingMonthLine, "field 'tradingMonthLine'");
    target.averageStoreTurnover = Utils.findRequiredViewAsType(source, R.id.averageStoreTurnover, "field 'averageStoreTurnover'", IconFontTextView.class);
    target.storeNumber = Utils.findRequiredViewAsType(source, R.id.storeNumber, "field 'storeNumber'", IconFontTextView.class);
    target.transactionsAre = Utils.findRequiredViewAsType(source, R.id.transactionsAre, "field 'transactionsAre'", IconFontTextView.class);
    view = Utils.findRequiredView(source, R.id.activeDay, "field 'activeDay' and method 'onClick'");
    target.activeDay = Utils.castView(view, R.id.activeDay, "field 'activeDay'", TextView.class);
    view7f0a007a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activeDayLine = Utils.findRequiredView(source, R.id.activeDayLine, "field 'activeDayLine'");
    view = Utils.findRequiredView(source, R.id.activeWeek, "field 'activeWeek' and method 'onClick'");
    target.activeWeek = Utils.castView(view, R.id.activeWeek, "field 'activeWeek'", TextView.class);
    view7f0a0081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activeWeekLine = Utils.findRequiredView(source, R.id.activeWeekLine, "field 'activeWeekLine'");
    view = Utils.findRequiredView(source, R.id.activeMonth, "field 'activeMonth' and method 'onClick'");
    target.activeMonth = Utils.castView(view, R.id.activeMonth, "field 'activeMonth'", TextView.class);
    view7f0a007c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activeMonthLine = Utils.findRequiredView(source, R.id.activeMonthLine, "field 'activeMonthLine'");
    target.numberOfActive = Utils.findRequiredViewAsType(source, R.id.numberOfActive, "field 'numberOfActive'", IconFontTextView.class);
    target.activeRate = Utils.findRequiredViewAsType(source, R.id.activeRate, "field 'activeRate'", IconFontTextView.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.storeTime, "field 'storeTime'", TextView.class);
    // From preChurn on, the ids are bound for the click only; the description says "method
    // 'onClick'" because no field is involved.
    view = Utils.findRequiredView(source, R.id.preChurn, "method 'onClick'");
    view7f0a055c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lost, "method 'onClick'");
    view7f0a0413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // hintImg, hintImgTran and hintImgActive are separate views, and each forwards to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.hintImg, "method 'onClick'");
    view7f0a02ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.resultsSummary, "method 'onClick'");
    view7f0a05b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tradeAnalysisChart, "method 'onClick'");
    view7f0a076b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title view is click-only as well; its click is routed to target.onClick like the rest.
    view = Utils.findRequiredView(source, R.id.title, "method 'onClick'");
    view7f0a072f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hintImgTran, "method 'onClick'");
    view7f0a02ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hintImgActive, "method 'onClick'");
    view7f0a02ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activityChart, "method 'onClick'");
    view7f0a0083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. A second call finds target null and throws
   * IllegalStateException instead of touching the fragment.
   */
  @Override
  public void unbind() {
    DataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard field is cleared before any other work, so a call made while unbinding is already
    // in progress would also be rejected.
    this.target = null;

    // Nulling every bound field leaves the fragment holding no references into the view hierarchy
    // once this runs. Any fragment code that reads these fields afterwards sees null.
    target.refreshLayout = null;
    target.scrollView = null;
    target.amount = null;
    target.newBusinessesNum = null;
    target.newlyAddedSalesmanNum = null;
    target.prepareMerchantLossNum = null;
    target.merchantLossNum = null;
    target.addingABinding = null;
    target.theNewAgent = null;
    target.transNum = null;
    target.summaryToday = null;
    target.summaryToYesterday = null;
    target.summaryToMonth = null;
    target.summaryToLastMonth = null;
    target.summaryAll = null;
    target.tradingDay = null;
    target.tradingDayLine = null;
    target.tradingWeek = null;
    target.tradingWeekLine = null;
    target.tradingMonth = null;
    target.tradingMonthLine = null;
    target.averageStoreTurnover = null;
    target.storeNumber = null;
    target.transactionsAre = null;
    target.activeDay = null;
    target.activeDayLine = null;
    target.activeWeek = null;
    target.activeWeekLine = null;
    target.activeMonth = null;
    target.activeMonthLine = null;
    target.numberOfActive = null;
    target.activeRate = null;
    target.storeTime = null;

    // Each listener's anonymous class captures the final target parameter. Clearing the listener
    // removes the view's path back to the fragment, and nulling the field releases the view from
    // this object.
    view7f0a06d9.setOnClickListener(null);
    view7f0a06d9 = null;
    view7f0a06d8.setOnClickListener(null);
    view7f0a06d8 = null;
    view7f0a06d7.setOnClickListener(null);
    view7f0a06d7 = null;
    view7f0a06d6.setOnClickListener(null);
    view7f0a06d6 = null;
    view7f0a06d4.setOnClickListener(null);
    view7f0a06d4 = null;
    view7f0a076c.setOnClickListener(null);
    view7f0a076c = null;
    view7f0a0770.setOnClickListener(null);
    view7f0a0770 = null;
    view7f0a076e.setOnClickListener(null);
    view7f0a076e = null;
    view7f0a007a.setOnClickListener(null);
    view7f0a007a = null;
    view7f0a0081.setOnClickListener(null);
    view7f0a0081 = null;
    view7f0a007c.setOnClickListener(null);
    view7f0a007c = null;
    view7f0a055c.setOnClickListener(null);
    view7f0a055c = null;
    view7f0a0413.setOnClickListener(null);
    view7f0a0413 = null;
    view7f0a02ed.setOnClickListener(null);
    view7f0a02ed = null;
    view7f0a05b4.setOnClickListener(null);
    view7f0a05b4 = null;
    view7f0a076b.setOnClickListener(null);
    view7f0a076b = null;
    view7f0a072f.setOnClickListener(null);
    view7f0a072f = null;
    view7f0a02ef.setOnClickListener(null);
    view7f0a02ef = null;
    view7f0a02ee.setOnClickListener(null);
    view7f0a02ee = null;
    // activityChart is the last click binding; every view7f0a… field set in the constructor has
    // now been detached and cleared.
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
  }
}
