/*
 * Connects a HomeFragment to the views of its inflated layout and later releases them. The
 * constructor looks up each required view under the given source by resource id and stores the
 * typed view into a field of the fragment. For 24 of those views it also attaches a debouncing
 * click listener that forwards every click to the fragment's single onClick method. It keeps
 * references to those clickable views in this binding's own fields so that unbind can detach the
 * listeners later. unbind may be called only once: it clears the fragment's view fields and the
 * listeners, and a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.MarqueeTextView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Implements ButterKnife's Unbinder, so the fragment holds this object after binding and calls
 * unbind when its views go away; constructing it is the only place in this class where the
 * fragment's view fields get filled.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared as the first effect of unbind; a null value means the
   * bindings are already released, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * Each View field from here down holds a view whose click listener was installed in the
   * constructor, and unbind reads them to remove those listeners, so each must stay set until
   * then. Several of them, such as merchantSettledView, are the only reference to their view in
   * this class, because the fragment receives no field for it.
   */
  private View toDayView;
  private View toMonthView;
  private View yesterdayView;
  private View top1View;
  private View top2View;
  private View top3View;
  private View top4View;
  private View top5View;
  private View checkMoreTopView;
  private View deviceManagementUnderscoreView;
  private View merchantSettledView;
  private View merchantManagementView;
  private View deviceManagementView;
  private View teamManagementView;
  private View tvMoreView;
  private View messageRelView;
  private View merchantActivitiesView;
  private View transactionManagementView;
  private View salesmanRelView;
  private View teamRelView;
  private View specialIndustryView;
  private View merchantManagementUnderscoreView;
  private View teamManagementUnderscoreView;
  private View transactionManagementUnderscoreView;

  /**
   * Lookups run in source order. Each required lookup throws IllegalStateException when the id is
   * absent under source or the view has the wrong type, naming the field or method in the message.
   * A failure midway leaves the earlier fragment fields and listeners already in place.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType combines the lookup and the cast, so a layout that declares
    // transaction_amount as a plain TextView instead of IconFontTextView fails here at bind time
    // rather than later at first use.
    target.transaction_amount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transaction_amount'", IconFontTextView.class);
    target.transactions_number = Utils.findRequiredViewAsType(source, R.id.transactions_number, "field 'transactions_number'", IconFontTextView.class);
    target.stores_number = Utils.findRequiredViewAsType(source, R.id.stores_number, "field 'stores_number'", IconFontTextView.class);
    target.equipment_number = Utils.findRequiredViewAsType(source, R.id.equipment_number, "field 'equipment_number'", IconFontTextView.class);
    // Reused scratch variable: for every clickable view it first receives the untyped lookup
    // result, so the same instance can be cast into the fragment field, saved for unbind, and
    // given a listener.
    View view;
    // The description names both the field and onClick because this one view serves both roles; it
    // appears in the exception if R.id.toDay is missing.
    view = Utils.findRequiredView(source, R.id.toDay, "field 'toDay' and method 'onClick'");
    target.toDay = Utils.castView(view, R.id.toDay, "field 'toDay'", TextView.class);
    // Kept separately from target.toDay because unbind nulls the fragment field first and still
    // needs this reference to remove the listener.
    toDayView = view;
    // DebouncingOnClickListener ignores a click that arrives while it is disabled after a previous
    // click, and that state is shared by all such listeners. So two of these buttons tapped in the
    // same instant produce one onClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Captures the constructor parameter rather than reading this.target, so clearing
        // this.target does not stop the listener; only its removal from the view in unbind stops
        // further calls. onClick receives the clicked view, so the fragment must tell the 24
        // sources apart from the view itself, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toMonth, "field 'toMonth' and method 'onClick'");
    target.toMonth = Utils.castView(view, R.id.toMonth, "field 'toMonth'", TextView.class);
    toMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
    target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
    yesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The plain text views from here to noDataLin get fields only and no listener, so unbind only
    // nulls their fragment fields and this binding keeps no reference to them.
    target.tv_agentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tv_agentName'", TextView.class);
    target.topName1 = Utils.findRequiredViewAsType(source, R.id.topName1, "field 'topName1'", TextView.class);
    target.topName2 = Utils.findRequiredViewAsType(source, R.id.topName2, "field 'topName2'", TextView.class);
    target.topName3 = Utils.findRequiredViewAsType(source, R.id.topName3, "field 'topName3'", TextView.class);
    target.topName4 = Utils.findRequiredViewAsType(source, R.id.topName4, "field 'topName4'", TextView.class);
    target.topName5 = Utils.findRequiredViewAsType(source, R.id.topName5, "field 'topName5'", TextView.class);
    target.newStore1 = Utils.findRequiredViewAsType(source, R.id.newStore1, "field 'newStore1'", TextView.class);
    target.newStore2 = Utils.findRequiredViewAsType(source, R.id.newStore2, "field 'newStore2'", TextView.class);
    target.newStore3 = Utils.findRequiredViewAsType(source, R.id.newStore3, "field 'newStore3'", TextView.class);
    target.newStore4 = Utils.findRequiredViewAsType(source, R.id.newStore4, "field 'newStore4'", TextView.class);
    target.newStore5 = Utils.findRequiredViewAsType(source, R.id.newStore5, "field 'newStore5'", TextView.class);
    target.bindDevice1 = Utils.findRequiredViewAsType(source, R.id.bindDevice1, "field 'bindDevice1'", TextView.class);
    target.bindDevice2 = Utils.findRequiredViewAsType(source, R.id.bindDevice2, "field 'bindDevice2'", TextView.class);
    target.bindDevice3 = Utils.findRequiredViewAsType(source, R.id.bindDevice3, "field 'bindDevice3'", TextView.class);
    target.bindDevice4 = Utils.findRequiredViewAsType(source, R.id.bindDevice4, "field 'bindDevice4'", TextView.class);
    target.bindDevice5 = Utils.findRequiredViewAsType(source, R.id.bindDevice5, "field 'bindDevice5'", TextView.class);
    // message must be a MarqueeTextView in the layout; a plain TextView with the same id would
    // fail the type check.
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MarqueeTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // banner is typed as BannerViewPager, so the layout element with this id must be that class or
    // a subclass.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.topLin = Utils.findRequiredViewAsType(source, R.id.topLin, "field 'topLin'", LinearLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    // The five top rows are bound the same way: each is cast to RelativeLayout for the fragment
    // field, saved in its topNView field, and routed to onClick.
    view = Utils.findRequiredView(source, R.id.top1, "field 'top1' and method 'onClick'");
    target.top1 = Utils.castView(view, R.id.top1, "field 'top1'", RelativeLayout.class);
    top1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top2, "field 'top2' and method 'onClick'");
    target.top2 = Utils.castView(view, R.id.top2, "field 'top2'", RelativeLayout.class);
    top2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top3, "field 'top3' and method 'onClick'");
    target.top3 = Utils.castView(view, R.id.top3, "field 'top3'", RelativeLayout.class);
    top3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top4, "field 'top4' and method 'onClick'");
    target.top4 = Utils.castView(view, R.id.top4, "field 'top4'", RelativeLayout.class);
    top4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top5, "field 'top5' and method 'onClick'");
    target.top5 = Utils.castView(view, R.id.top5, "field 'top5'", RelativeLayout.class);
    top5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkMoreTop is cast to LinearLayout, unlike the top rows, so changing its layout element
    // type also requires changing the fragment field type.
    view = Utils.findRequiredView(source, R.id.checkMoreTop, "field 'checkMoreTop' and method 'onClick'");
    target.checkMoreTop = Utils.castView(view, R.id.checkMoreTop, "field 'checkMoreTop'", LinearLayout.class);
    checkMoreTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left and right text views for the five top rows get fields but no listeners of their
    // own.
    target.topContentL = Utils.findRequiredViewAsType(source, R.id.topContentL, "field 'topContentL'", TextView.class);
    target.topContentL2 = Utils.findRequiredViewAsType(source, R.id.topContentL2, "field 'topContentL2'", TextView.class);
    target.topContentL3 = Utils.findRequiredViewAsType(source, R.id.topContentL3, "field 'topContentL3'", TextView.class);
    target.topContentL4 = Utils.findRequiredViewAsType(source, R.id.topContentL4, "field 'topContentL4'", TextView.class);
    target.topContentL5 = Utils.findRequiredViewAsType(source, R.id.topContentL5, "field 'topContentL5'", TextView.class);
    target.topContentR = Utils.findRequiredViewAsType(source, R.id.topContentR, "field 'topContentR'", TextView.class);
    target.topContentR2 = Utils.findRequiredViewAsType(source, R.id.topContentR2, "field 'topContentR2'", TextView.class);
    target.topContentR3 = Utils.findRequiredViewAsType(source, R.id.topContentR3, "field 'topContentR3'", TextView.class);
    target.topContentR4 = Utils.findRequiredViewAsType(source, R.id.topContentR4, "field 'topContentR4'", TextView.class);
    target.topContentR5 = Utils.findRequiredViewAsType(source, R.id.topContentR5, "field 'topContentR5'", TextView.class);
    target.salesman = Utils.findRequiredViewAsType(source, R.id.salesman, "field 'salesman'", TextView.class);
    target.team = Utils.findRequiredViewAsType(source, R.id.team, "field 'team'", TextView.class);
    // teamLine and salesmanLine, like ll_capital and the rl_bottom views below, use
    // findRequiredView with no type check, so any View class under these ids is accepted.
    target.teamLine = Utils.findRequiredView(source, R.id.teamLine, "field 'teamLine'");
    target.salesmanLine = Utils.findRequiredView(source, R.id.salesmanLine, "field 'salesmanLine'");
    // refreshLayout must be the SmartRefreshLayout class from the smart refresh library; no
    // listener is attached to it here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    target.ll_capital = Utils.findRequiredView(source, R.id.ll_capital, "field 'll_capital'");
    target.ll_not_capital = Utils.findRequiredView(source, R.id.ll_not_capital, "field 'll_not_capital'");

    target.rl_bottom_capital = Utils.findRequiredView(source, R.id.rl_bottom_capital, "field 'rl_bottom_capital'");
    target.rl_bottom_not_capital = Utils.findRequiredView(source, R.id.rl_bottom_not_capital, "field 'rl_bottom_not_capital'");
    // deviceManagement_ is both stored untyped into the fragment and clickable. That is why it
    // also has a saved reference in deviceManagementUnderscoreView, alongside the fragment field.
    view = Utils.findRequiredView(source, R.id.deviceManagement_, "field 'deviceManagement_' and method 'onClick'");
    target.deviceManagement_ = view;
    deviceManagementUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to the end of the constructor the views are bound for clicks only. The description
    // names just the method, the fragment gets no field, and this binding's field is the sole
    // reference that lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.merchantSettled, "method 'onClick'");
    merchantSettledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantManagement, "method 'onClick'");
    merchantManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deviceManagement, "method 'onClick'");
    deviceManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamManagement, "method 'onClick'");
    teamManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageRel, "method 'onClick'");
    messageRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantActivities, "method 'onClick'");
    merchantActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionManagement, "method 'onClick'");
    transactionManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.salesmanRel, "method 'onClick'");
    salesmanRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamRel, "method 'onClick'");
    teamRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.specialIndustry, "method 'onClick'");
    specialIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ids with a trailing underscore are distinct from those without it. So merchantManagement
    // and merchantManagement_ are two separate views that must both exist, each with its own
    // listener calling the same onClick.
    view = Utils.findRequiredView(source, R.id.merchantManagement_, "method 'onClick'");
    merchantManagementUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teamManagement_, "method 'onClick'");
    teamManagementUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionManagement_, "method 'onClick'");
    transactionManagementUnderscoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor attached; it must be called at most once per binding.
   */
  @Override
  public void unbind() {
    // Reads the field into a local before clearing it, so the remaining statements can still reach
    // the fragment.
    HomeFragment target = this.target;
    // Guards against a second unbind: the message tells the caller the bindings were already
    // cleared, and nothing else is touched in that case.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so even if a later step threw, a further call would still
    // fail the guard above rather than repeat part of the work.
    this.target = null;

    // Nulling every fragment view field drops the fragment's hold on the old view hierarchy while
    // the fragment object itself lives on. Code that reads these fields afterwards sees null
    // rather than a stale view.
    target.transaction_amount = null;
    target.transactions_number = null;
    target.stores_number = null;
    target.equipment_number = null;
    target.toDay = null;
    target.toMonth = null;
    target.yesterday = null;
    target.tv_agentName = null;
    target.topName1 = null;
    target.topName2 = null;
    target.topName3 = null;
    target.topName4 = null;
    target.topName5 = null;
    target.newStore1 = null;
    target.newStore2 = null;
    target.newStore3 = null;
    target.newStore4 = null;
    target.newStore5 = null;
    target.bindDevice1 = null;
    target.bindDevice2 = null;
    target.bindDevice3 = null;
    target.bindDevice4 = null;
    target.bindDevice5 = null;
    target.message = null;
    target.time = null;
    target.banner = null;
    target.topLin = null;
    target.noDataLin = null;
    target.top1 = null;
    target.top2 = null;
    target.top3 = null;
    target.top4 = null;
    target.top5 = null;
    target.checkMoreTop = null;
    target.topContentL = null;
    target.topContentL2 = null;
    target.topContentL3 = null;
    target.topContentL4 = null;
    target.topContentL5 = null;
    target.topContentR = null;
    target.topContentR2 = null;
    target.topContentR3 = null;
    target.topContentR4 = null;
    target.topContentR5 = null;
    target.salesman = null;
    target.team = null;
    target.teamLine = null;
    target.salesmanLine = null;
    target.refreshLayout = null;
    target.ll_capital = null;
    target.ll_not_capital = null;
    target.rl_bottom_capital = null;
    target.rl_bottom_not_capital = null;
    // Only fields the constructor assigned are cleared here; the views bound for clicks alone have
    // no fragment field to reset.
    target.deviceManagement_ = null;

    // Removing the listener matters because it holds the fragment through its captured target.
    // Without this, a view kept alive elsewhere would keep the fragment reachable and could still
    // call onClick after unbind. Each listener removal is followed by nulling the saved reference.
    toDayView.setOnClickListener(null);
    toDayView = null;
    toMonthView.setOnClickListener(null);
    toMonthView = null;
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    top1View.setOnClickListener(null);
    top1View = null;
    top2View.setOnClickListener(null);
    top2View = null;
    top3View.setOnClickListener(null);
    top3View = null;
    top4View.setOnClickListener(null);
    top4View = null;
    top5View.setOnClickListener(null);
    top5View = null;
    checkMoreTopView.setOnClickListener(null);
    checkMoreTopView = null;
    deviceManagementUnderscoreView.setOnClickListener(null);
    deviceManagementUnderscoreView = null;
    merchantSettledView.setOnClickListener(null);
    merchantSettledView = null;
    merchantManagementView.setOnClickListener(null);
    merchantManagementView = null;
    deviceManagementView.setOnClickListener(null);
    deviceManagementView = null;
    teamManagementView.setOnClickListener(null);
    teamManagementView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    messageRelView.setOnClickListener(null);
    messageRelView = null;
    merchantActivitiesView.setOnClickListener(null);
    merchantActivitiesView = null;
    transactionManagementView.setOnClickListener(null);
    transactionManagementView = null;
    salesmanRelView.setOnClickListener(null);
    salesmanRelView = null;
    teamRelView.setOnClickListener(null);
    teamRelView = null;
    specialIndustryView.setOnClickListener(null);
    specialIndustryView = null;
    merchantManagementUnderscoreView.setOnClickListener(null);
    merchantManagementUnderscoreView = null;
    teamManagementUnderscoreView.setOnClickListener(null);
    teamManagementUnderscoreView = null;
    // This is the last of the 24 saved click views. Adding a new clickable view in the constructor
    // requires a matching field and a matching pair of lines here, or its listener stays attached.
    transactionManagementUnderscoreView.setOnClickListener(null);
    transactionManagementUnderscoreView = null;
  }
}
