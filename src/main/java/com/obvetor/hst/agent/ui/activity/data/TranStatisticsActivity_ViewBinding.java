/*
 * Connects TranStatisticsActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each id in the source view, by default the window's decor view,
 * so it must run after the content view is set. ButterKnife's findRequired helpers throw when a
 * view is missing or of another type. Six views get a DebouncingOnClickListener that forwards to
 * target.onClick, and those views are kept so that unbind can detach the listeners. unbind clears
 * every bound field and may be called only once.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TranStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TranStatisticsActivity target;

  /**
   * Click views are kept only so that unbind can remove their listeners.
   */
  private View dayClickView;
  private View monthClickView;
  private View timeClickView;
  private View timeIconClickView;
  private View amountClickView;
  private View numClickView;

  /**
   * Binds against the whole window, so every id must exist somewhere in the activity's view tree.
   */
  public TranStatisticsActivity_ViewBinding(TranStatisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TranStatisticsActivity_ViewBinding(final TranStatisticsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // The description names both the field and the handler, so a failed lookup reports which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayClickView = view;
    // The debouncing listener filters rapid repeated clicks before forwarding to onClick, so a
    // quick double tap does not open a picker twice.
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
    view = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
    target.time = Utils.castView(view, R.id.time, "field 'time'", TextView.class);
    timeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timeIcon, "field 'timeIcon' and method 'onClick'");
    target.timeIcon = Utils.castView(view, R.id.timeIcon, "field 'timeIcon'", ImageView.class);
    timeIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.amount, "field 'amount' and method 'onClick'");
    target.amount = Utils.castView(view, R.id.amount, "field 'amount'", IconFontTextView.class);
    amountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.num, "field 'num' and method 'onClick'");
    target.num = Utils.castView(view, R.id.num, "field 'num'", IconFontTextView.class);
    numClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views have no click handler, so only their fields are set.
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.popuTv1 = Utils.findRequiredViewAsType(source, R.id.popuTv1, "field 'popuTv1'", IconFontTextView.class);
    target.popuTv2 = Utils.findRequiredViewAsType(source, R.id.popuTv2, "field 'popuTv2'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    TranStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.day = null;
    target.month = null;
    target.time = null;
    target.timeIcon = null;
    target.amount = null;
    target.num = null;
    target.amountTv = null;
    target.numTv = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.popuTv1 = null;
    target.popuTv2 = null;

    // Listeners are removed from the kept views, since the activity's fields have already been set
    // to null above.
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
    timeClickView.setOnClickListener(null);
    timeClickView = null;
    timeIconClickView.setOnClickListener(null);
    timeIconClickView = null;
    amountClickView.setOnClickListener(null);
    amountClickView = null;
    numClickView.setOnClickListener(null);
    numClickView = null;
  }
}
