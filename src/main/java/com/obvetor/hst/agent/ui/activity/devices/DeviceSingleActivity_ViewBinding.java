/*
 * Looks up the device list screen's title bar, refresh layout, list, empty-state container and
 * five count text views in a root view and assigns them to DeviceSingleActivity's fields. unbind
 * nulls those fields again. No click listeners are attached here, so nothing else needs releasing.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceSingleActivity_ViewBinding implements Unbinder {
  private DeviceSingleActivity target;

  /**
   * Defaults the search root to the activity window's decor view.
   */
  public DeviceSingleActivity_ViewBinding(DeviceSingleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view is not the expected type. The string names
   * the field in that error.
   */
  public DeviceSingleActivity_ViewBinding(DeviceSingleActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.totalNum, "field 'totalNum'", IconFontTextView.class);
    target.inStockNum = Utils.findRequiredViewAsType(source, R.id.inStockNum, "field 'inStockNum'", IconFontTextView.class);
    target.outStockNum = Utils.findRequiredViewAsType(source, R.id.outStockNum, "field 'outStockNum'", IconFontTextView.class);
    target.unbindNum = Utils.findRequiredViewAsType(source, R.id.unbindNum, "field 'unbindNum'", IconFontTextView.class);
    target.bindedNum = Utils.findRequiredViewAsType(source, R.id.bindedNum, "field 'bindedNum'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    DeviceSingleActivity target = this.target;
    // A second unbind always throws, because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.noDataLin = null;
    target.totalNum = null;
    target.inStockNum = null;
    target.outStockNum = null;
    target.unbindNum = null;
    target.bindedNum = null;
  }
}
