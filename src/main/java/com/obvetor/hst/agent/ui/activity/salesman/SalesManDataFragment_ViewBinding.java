/*
 * Connects a SalesManDataFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also attaches a click listener to the
 * clickable views that forwards every tap to the fragment's single onClick method. Those clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * The constructor runs once after the layout exists, and unbind may be called at most once
 * afterwards, because a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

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
 * Implements Unbinder, so the fragment can hold this object and call unbind when its views are
 * destroyed.
 */
public class SalesManDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private SalesManDataFragment target;

  /**
   * Each of these View fields holds one view that got a click listener in the constructor. They
   * exist only so unbind can clear that listener, and they stay non-null from the end of
   * construction until unbind.
   */
  private View view7f0a06d9;

  private View view7f0a06d8;

  private View view7f0a06d7;

  private View view7f0a06d6;

  private View view7f0a06d4;

  private View view7f0a076c;

  private View view7f0a0770;

  private View view7f0a076e;

  private View view7f0a007a;

  private View view7f0a0081;

  private View view7f0a007c;

  private View view7f0a05b4;

  private View view7f0a076b;

  private View view7f0a072f;

  private View view7f0a02ef;

  private View view7f0a02ee;

  private View view7f0a0083;

  /**
   * source is the root of the fragment's inflated layout, and every lookup below searches under
   * it. A missing id makes the constructor throw, so the views after it are never bound.
   */
  public SalesManDataFragment_ViewBinding(final SalesManDataFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same reference can be cast into the fragment field,
    // kept in a listener field and given its listener.
    View view;
    // findRequiredViewAsType throws an exception carrying the quoted description when the id is
    // absent or the view is not of the given class. A layout change therefore fails here, not
    // later as a null pointer.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
    target.newBusinessesNum = Utils.findRequiredViewAsType(source, R.id.newBusinessesNum, "field 'newBusinessesNum'", IconFontTextView.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.deviceNum, "field 'deviceNum'", TextView.class);
    target.transNum = Utils.findRequiredViewAsType(source, R.id.transNum, "field 'transNum'", TextView.class);
    // Clickable views are found untyped first because the same reference is both cast into the
    // fragment field and kept for unbind. castView then checks the type on its own.
    view = Utils.findRequiredView(source, R.id.summaryToday, "field 'summaryToday' and method 'onClick'");
    target.summaryToday = Utils.castView(view, R.id.summaryToday, "field 'summaryToday'", TextView.class);
    view7f0a06d9 = view;
    // The debouncing listener ignores further clicks on any such listener until the main thread
    // re-enables it, so a fast double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, and every listener calls the same onClick, so the fragment
        // must tell the buttons apart by that view.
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
    // Underline views are bound as plain View, with no type check and no listener, so nothing here
    // tracks them for unbind beyond the fragment field.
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
    // These text views are only read-only fields on the fragment, bound with a type check and no
    // listener.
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
    // These views only get click forwarding. The fragment has no field for them, so this object's
    // field is the only reference kept here.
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
   * Clears in two steps: first every fragment field bound above, then every stored listener. After
   * that, neither the fragment nor the views keep pointers to each other once the view tree is
   * gone.
   */
  @Override
  public void unbind() {
    SalesManDataFragment target = this.target;
    // A second call finds target null and throws IllegalStateException instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the guard above trips on any later call even if a step
    // below throws.
    this.target = null;

    // Nulling these fields lets the old view tree be collected while the fragment instance lives
    // on. Fragment code that touches them after unbind will see null.
    target.refreshLayout = null;
    target.scrollView = null;
    target.amount = null;
    target.newBusinessesNum = null;
    target.deviceNum = null;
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

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // holds the fragment and would otherwise keep it reachable through the view.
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
    view7f0a0083.setOnClickListener(null);
    view7f0a0083 = null;
  }
}
