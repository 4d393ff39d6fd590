/*
 * Connects the activity's annotated fields and its onClick handler to views of its layout, in
 * Butter Knife's binding pattern. The constructor finds each required view by id under the given
 * root, casts it to the field's type, and gives the six clickable views a
 * DebouncingOnClickListener that forwards to target.onClick. unbind nulls every field and clears
 * those listeners; it works once, and a second call throws IllegalStateException.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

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

import skin.support.widget.SkinCompatTextView;

public class SalesManTranStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SalesManTranStatisticsActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are already nulled.
   */
  private View dayClickView;
  private View monthClickView;
  private View timeClickView;
  private View timeIconClickView;
  private View amountClickView;
  private View numClickView;

  public SalesManTranStatisticsActivity_ViewBinding(SalesManTranStatisticsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public SalesManTranStatisticsActivity_ViewBinding(final SalesManTranStatisticsActivity target,
      View source) {
    this.target = target;

    // A missing view or a wrong type fails at bind time; the description string names the field,
    // and for clickable views also the method, in the error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onClick'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", SkinCompatTextView.class);
    dayClickView = view;
    // Debouncing drops repeat taps that arrive before the previous click has been handled, so
    // onClick does not run several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month, "field 'month' and method 'onClick'");
    target.month = Utils.castView(view, R.id.month, "field 'month'", SkinCompatTextView.class);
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
    // These views have no click handler, so they are only looked up and cast.
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amountTv, "field 'amountTv'", TextView.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.popuTv1 = Utils.findRequiredViewAsType(source, R.id.popuTv1, "field 'popuTv1'", IconFontTextView.class);
    target.popuTv2 = Utils.findRequiredViewAsType(source, R.id.popuTv2, "field 'popuTv2'", IconFontTextView.class);
  }

  @Override
  public void unbind() {
    SalesManTranStatisticsActivity target = this.target;
    // Guards against a second unbind, since the target reference is gone after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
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

    // Listeners are cleared because each anonymous listener captures target and would otherwise
    // keep the activity reachable from its view.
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
