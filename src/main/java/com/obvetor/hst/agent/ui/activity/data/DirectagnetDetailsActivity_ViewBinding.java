/*
 * Binds the views of DirectagnetDetailsActivity and routes clicks on the three period tabs and two
 * sort icons to its onClick method, which tells them apart by view id. Each clickable view is
 * looked up once and cast into the matching activity field. It is also kept in its own private
 * field here, so unbind can detach its listener after the activity's fields are cleared. Views
 * that are not clickable, such as the title bar, refresh layout, list and empty view, are only
 * assigned. unbind may be called once: it nulls the activity's fields and then removes every click
 * listener.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

import skin.support.widget.SkinCompatImageView;

public class DirectagnetDetailsActivity_ViewBinding implements Unbinder {
  private DirectagnetDetailsActivity target;

  /**
   * These references exist only so unbind can remove the click listeners after the activity's own
   * fields are cleared.
   */
  private View yesterdayView;

  private View lastWeekView;

  private View lastMonthView;

  private View tranAmountImgView;

  private View transactionsAreImgView;

  public DirectagnetDetailsActivity_ViewBinding(DirectagnetDetailsActivity target) {
    // Uses the decor view of the activity's window as the lookup root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DirectagnetDetailsActivity_ViewBinding(final DirectagnetDetailsActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    View view;
    // The required lookup fails if the id is missing from the layout. The cast checks that the
    // view is a TextView before it is stored in the field.
    view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
    target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
    yesterdayView = view;
    // Every listener forwards to the same onClick, and the debounced listener ignores taps that
    // come too quickly after one another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastWeek, "field 'lastWeek' and method 'onClick'");
    target.lastWeek = Utils.castView(view, R.id.lastWeek, "field 'lastWeek'", TextView.class);
    lastWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonth, "field 'lastMonth' and method 'onClick'");
    target.lastMonth = Utils.castView(view, R.id.lastMonth, "field 'lastMonth'", TextView.class);
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tranAmountImg, "field 'tranAmountImg' and method 'onClick'");
    target.tranAmountImg = Utils.castView(view, R.id.tranAmountImg, "field 'tranAmountImg'", SkinCompatImageView.class);
    tranAmountImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transactionsAreImg, "field 'transactionsAreImg' and method 'onClick'");
    target.transactionsAreImg = Utils.castView(view, R.id.transactionsAreImg, "field 'transactionsAreImg'", SkinCompatImageView.class);
    transactionsAreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DirectagnetDetailsActivity target = this.target;
    // Setting target to null makes any second unbind throw here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.yesterday = null;
    target.lastWeek = null;
    target.lastMonth = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.tranAmountImg = null;
    target.transactionsAreImg = null;
    target.noDataLin = null;

    // Removing the listeners stops them from calling back into the activity once it is unbound.
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    lastWeekView.setOnClickListener(null);
    lastWeekView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    tranAmountImgView.setOnClickListener(null);
    tranAmountImgView = null;
    transactionsAreImgView.setOnClickListener(null);
    transactionsAreImgView = null;
  }
}
