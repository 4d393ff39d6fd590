/*
 * Connects TransactionActivity's annotated view fields to the views found by id under a root view,
 * and routes taps on ceilingLin to its onClick through a debouncing listener. The one-argument
 * constructor uses the activity window's decor view as that root. Every lookup is required, so a
 * layout that lacks one of these ids fails while binding. unbind reverses the work by nulling each
 * field and removing the click listener, and it can run only once.
 */
package com.obvetor.hst.agent.ui.activity.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View ceilingLinView;

  public TransactionActivity_ViewBinding(TransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.topRefreshLayout = Utils.findRequiredViewAsType(source, R.id.topRefreshLayout, "field 'topRefreshLayout'", SmartRefreshLayout.class);
    target.topRecycler = Utils.findRequiredViewAsType(source, R.id.topRecycler, "field 'topRecycler'", RecyclerView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TitlebarView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.arrowImgTop = Utils.findRequiredViewAsType(source, R.id.arrowImgTop, "field 'arrowImgTop'", ImageView.class);
    target.timeTop = Utils.findRequiredViewAsType(source, R.id.timeTop, "field 'timeTop'", TextView.class);
    target.transactionTop = Utils.findRequiredViewAsType(source, R.id.transactionTop, "field 'transactionTop'", IconFontTextView.class);
    target.sub_transaction_top = Utils.findRequiredViewAsType(source, R.id.sub_transaction_top, "field 'sub_transaction_top'", IconFontTextView.class);
    target.profitSharing = Utils.findRequiredViewAsType(source, R.id.profitSharing, "field 'profitSharing'", IconFontTextView.class);
    View view = Utils.findRequiredView(source, R.id.ceilingLin, "method 'onClick'");
    ceilingLinView = view;
    // The debouncing listener filters out a quick repeat tap, so a fast double tap on the bar is
    // delivered to onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.topRefreshLayout = null;
    target.topRecycler = null;
    target.titleView = null;
    target.noDataLin = null;
    target.arrowImgTop = null;
    target.timeTop = null;
    target.transactionTop = null;
    target.sub_transaction_top = null;
    target.profitSharing = null;

    // Removing the listener drops its reference to the activity.
    ceilingLinView.setOnClickListener(null);
    ceilingLinView = null;
  }
}
