/*
 * Connects SettleTestActivity's view fields to views found by id under a root view, and sends
 * clicks on the ceilingLin view to the activity's onClick. The constructor sets every field and
 * the listener, and unbind later sets those fields back to null and detaches the listener; unbind
 * may be called only once.
 */
package com.obvetor.hst.agent.ui.activity.income.settle;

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

public class SettleTestActivity_ViewBinding implements Unbinder {
  private SettleTestActivity target;

  private View ceilingLinView;

  public SettleTestActivity_ViewBinding(SettleTestActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public SettleTestActivity_ViewBinding(final SettleTestActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of another type, fails with an error that
    // names the field.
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
    view = Utils.findRequiredView(source, R.id.ceilingLin, "method 'onClick'");
    // The clicked view is kept so that unbind can remove its listener.
    ceilingLinView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettleTestActivity target = this.target;
    // A second unbind throws, because target is already null.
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

    // Detaching the listener stops later clicks from reaching an activity whose fields have been
    // cleared.
    ceilingLinView.setOnClickListener(null);
    ceilingLinView = null;
  }
}
