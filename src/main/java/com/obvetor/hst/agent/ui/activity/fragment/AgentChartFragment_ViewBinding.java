/*
 * Wires an AgentChartFragment to the views of an already inflated layout through ButterKnife. The
 * constructor looks up each view by id, casts it to the field's type and stores it on the
 * fragment. It gives eight period-toggle TextViews a debouncing listener that forwards to the
 * fragment's onClick. The binder keeps those eight views in its own fields so that unbind can
 * detach their listeners after it clears the fragment's references. Construct it once per layout
 * and call unbind exactly once.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;

public class AgentChartFragment_ViewBinding implements Unbinder {
  /**
   * This is the fragment whose fields get filled. Unbind sets it to null, which is also how a
   * second unbind call is detected.
   */
  private AgentChartFragment target;

  /**
   * Kept only so that unbind can remove the click listener. Each of these eight is the same object
   * that is stored on the fragment field of the same name.
   */
  private View dayView;
  private View monthView;
  private View dayNumView;
  private View monthNumView;
  private View dayStoreView;
  private View monthStoreView;
  private View dayDeviceView;
  private View monthDeviceView;

  /**
   * The source view must already contain every id used below. findRequiredView throws
   * IllegalStateException naming the field when one is missing, so a layout that drops an id fails
   * here rather than later with a null field.
   */
  public AgentChartFragment_ViewBinding(final AgentChartFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayView = view;
    // The listener captures target, so the view holds the fragment until unbind removes the
    // listener. All eight clickable views call the same target.onClick, which must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step. A view of the wrong class
    // throws IllegalStateException with the field description.
    target.tranAmountTitle = Utils.findRequiredViewAsType(source, R.id.tranAmountTitle, "field 'tranAmountTitle'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
    target.unitTv2 = Utils.findRequiredViewAsType(source, R.id.unitTv2, "field 'unitTv2'", TextView.class);
    target.unitTv3 = Utils.findRequiredViewAsType(source, R.id.unitTv3, "field 'unitTv3'", TextView.class);
    target.unitTv4 = Utils.findRequiredViewAsType(source, R.id.unitTv4, "field 'unitTv4'", TextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
    view = Utils.findRequiredView(source, R.id.dayNum, "field 'dayNum' and method 'onClick'");
    target.dayNum = Utils.castView(view, R.id.dayNum, "field 'dayNum'", TextView.class);
    dayNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthNum, "field 'monthNum' and method 'onClick'");
    target.monthNum = Utils.castView(view, R.id.monthNum, "field 'monthNum'", TextView.class);
    monthNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.chartNum = Utils.findRequiredViewAsType(source, R.id.chartNum, "field 'chartNum'", AAChartView.class);
    target.numTitle = Utils.findRequiredViewAsType(source, R.id.numTitle, "field 'numTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dayStore, "field 'dayStore' and method 'onClick'");
    target.dayStore = Utils.castView(view, R.id.dayStore, "field 'dayStore'", TextView.class);
    dayStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthStore, "field 'monthStore' and method 'onClick'");
    target.monthStore = Utils.castView(view, R.id.monthStore, "field 'monthStore'", TextView.class);
    monthStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.storeTitle = Utils.findRequiredViewAsType(source, R.id.storeTitle, "field 'storeTitle'", TextView.class);
    target.chartStore = Utils.findRequiredViewAsType(source, R.id.chartStore, "field 'chartStore'", AAChartView.class);
    // The id is dayDevice but the fragment field is dayDevicee. The description text uses the
    // field name, so error messages mention dayDevicee.
    view = Utils.findRequiredView(source, R.id.dayDevice, "field 'dayDevicee' and method 'onClick'");
    target.dayDevicee = Utils.castView(view, R.id.dayDevice, "field 'dayDevicee'", TextView.class);
    dayDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.monthDevice, "field 'monthDevice' and method 'onClick'");
    target.monthDevice = Utils.castView(view, R.id.monthDevice, "field 'monthDevice'", TextView.class);
    monthDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.deviceTitle = Utils.findRequiredViewAsType(source, R.id.deviceTitle, "field 'deviceTitle'", TextView.class);
    target.chartDevice = Utils.findRequiredViewAsType(source, R.id.chartDevice, "field 'chartDevice'", AAChartView.class);
  }

  @Override
  public void unbind() {
    AgentChartFragment target = this.target;
    // Reading and nulling this.target first makes a second call throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields lets the detached views be collected while the fragment
    // instance lives on.
    target.day = null;
    target.month = null;
    target.tranAmountTitle = null;
    target.unitTv = null;
    target.unitTv2 = null;
    target.unitTv3 = null;
    target.unitTv4 = null;
    target.chart = null;
    target.dayNum = null;
    target.monthNum = null;
    target.chartNum = null;
    target.numTitle = null;
    target.dayStore = null;
    target.monthStore = null;
    target.storeTitle = null;
    target.chartStore = null;
    target.dayDevicee = null;
    target.monthDevice = null;
    target.deviceTitle = null;
    target.chartDevice = null;

    // Removing the listeners breaks the view-to-fragment link that each anonymous listener
    // created. The binder's own references are dropped afterwards.
    dayView.setOnClickListener(null);
    dayView = null;
    monthView.setOnClickListener(null);
    monthView = null;
    dayNumView.setOnClickListener(null);
    dayNumView = null;
    monthNumView.setOnClickListener(null);
    monthNumView = null;
    dayStoreView.setOnClickListener(null);
    dayStoreView = null;
    monthStoreView.setOnClickListener(null);
    monthStoreView = null;
    dayDeviceView.setOnClickListener(null);
    dayDeviceView = null;
    monthDeviceView.setOnClickListener(null);
    monthDeviceView = null;
  }
}
