/*
 * Binds SalesManHomeFragment's dashboard views to its fields and routes taps on ten views to its
 * single onClick method, which must tell them apart by view id. Display-only views are just looked
 * up and cast. Clickable views are also kept in private fields here so that unbind can later
 * remove their listeners. The constructor needs the fragment's inflated root as source, and unbind
 * reverses everything once: it clears the fragment's fields and then each stored listener.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.LinearLayout;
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
 * 销售商首页
 */
public class SalesManHomeFragment_ViewBinding implements Unbinder {
  private SalesManHomeFragment target;

  /**
   * Views that carry a click listener. Several of them, such as tv_more, messageRel and preChurn,
   * have no field on the fragment, so this is the only place their listeners can be reached from
   * when unbinding.
   */
  private View merchantSettledClickView;
  private View merchantManagementClickView;
  private View moreClickView;
  private View messageClickView;
  private View preChurnClickView;
  private View lostClickView;
  private View hintImgClickView;
  private View merchantActivitiesClickView;
  private View transactionManagementClickView;
  private View specialIndustryClickView;

  /**
   * There is no single-argument constructor here. A fragment has no window to fall back to, so the
   * caller passes the inflated view.
   */
  public SalesManHomeFragment_ViewBinding(final SalesManHomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view found below.
    View view;
    target.transaction_amount = Utils.findRequiredViewAsType(source, R.id.transaction_amount, "field 'transaction_amount'", IconFontTextView.class);
    target.transactions_number = Utils.findRequiredViewAsType(source, R.id.transactions_number, "field 'transactions_number'", IconFontTextView.class);
    target.stores_number = Utils.findRequiredViewAsType(source, R.id.stores_number, "field 'stores_number'", IconFontTextView.class);
    target.equipment_number = Utils.findRequiredViewAsType(source, R.id.equipment_number, "field 'equipment_number'", IconFontTextView.class);
    target.tv_agentName = Utils.findRequiredViewAsType(source, R.id.tv_agentName, "field 'tv_agentName'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", MarqueeTextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BannerViewPager.class);
    target.prepareMerchantLossNum = Utils.findRequiredViewAsType(source, R.id.prepareMerchantLossNum, "field 'prepareMerchantLossNum'", IconFontTextView.class);
    target.merchantLossNum = Utils.findRequiredViewAsType(source, R.id.merchantLossNum, "field 'merchantLossNum'", IconFontTextView.class);
    // merchantSettled is both a field and a click target. It is found once as a plain View, then
    // cast for the field and given a listener, and the same object is stored for unbind.
    view = Utils.findRequiredView(source, R.id.merchantSettled, "field 'merchantSettled' and method 'onClick'");
    target.merchantSettled = Utils.castView(view, R.id.merchantSettled, "field 'merchantSettled'", LinearLayout.class);
    merchantSettledClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the main thread has moved past
    // the previous one, so a quick double tap calls onClick once. Every listener here forwards the
    // tapped view so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantManagement, "field 'merchantManagement' and method 'onClick'");
    target.merchantManagement = Utils.castView(view, R.id.merchantManagement, "field 'merchantManagement'", LinearLayout.class);
    merchantManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topLin = Utils.findRequiredViewAsType(source, R.id.topLin, "field 'topLin'", LinearLayout.class);
    target.storeTime = Utils.findRequiredViewAsType(source, R.id.storeTime, "field 'storeTime'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // tv_more is only a click target, so its description mentions just the method, and the view is
    // stored only for unbind.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.messageRel, "method 'onClick'");
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preChurn, "method 'onClick'");
    preChurnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lost, "method 'onClick'");
    lostClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hintImg, "method 'onClick'");
    hintImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merchantActivities, "method 'onClick'");
    merchantActivitiesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionManagement, "method 'onClick'");
    transactionManagementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.specialIndustry, "method 'onClick'");
    specialIndustryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the fields be cleared after this.target is nulled, so any
    // later call fails the null check and throws.
    SalesManHomeFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.transaction_amount = null;
    target.transactions_number = null;
    target.stores_number = null;
    target.equipment_number = null;
    target.tv_agentName = null;
    target.message = null;
    target.time = null;
    target.banner = null;
    target.prepareMerchantLossNum = null;
    target.merchantLossNum = null;
    target.merchantSettled = null;
    target.merchantManagement = null;
    target.topLin = null;
    target.storeTime = null;
    target.refreshLayout = null;

    // Removing each listener breaks the link from the view back to the fragment, which every
    // anonymous listener captures as target.
    merchantSettledClickView.setOnClickListener(null);
    merchantSettledClickView = null;
    merchantManagementClickView.setOnClickListener(null);
    merchantManagementClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    preChurnClickView.setOnClickListener(null);
    preChurnClickView = null;
    lostClickView.setOnClickListener(null);
    lostClickView = null;
    hintImgClickView.setOnClickListener(null);
    hintImgClickView = null;
    merchantActivitiesClickView.setOnClickListener(null);
    merchantActivitiesClickView = null;
    transactionManagementClickView.setOnClickListener(null);
    transactionManagementClickView = null;
    specialIndustryClickView.setOnClickListener(null);
    specialIndustryClickView = null;
  }
}
