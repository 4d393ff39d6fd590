/*
 * Connects TransactionManagementActivity's @BindView fields and its onClick handler to the views
 * in the activity's window. The one-argument constructor searches from the window's decor view.
 * The two-argument constructor assigns each required view to its field, failing if an id is
 * missing or has the wrong type, and routes clicks on four views to target.onClick. unbind
 * reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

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

public class TransactionManagementActivity_ViewBinding implements Unbinder {
  private TransactionManagementActivity target;

  private View moneyImgView;

  private View theNumberImgView;

  private View moneyView;

  private View theNumberView;

  public TransactionManagementActivity_ViewBinding(TransactionManagementActivity target) {
    // Searches from the decor view, so ids anywhere in the window hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionManagementActivity_ViewBinding(final TransactionManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // moneyImg is both a field and a click source, so its view is also kept in moneyImgView so
    // unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.moneyImg, "field 'moneyImg' and method 'onClick'");
    target.moneyImg = Utils.castView(view, R.id.moneyImg, "field 'moneyImg'", SkinCompatImageView.class);
    moneyImgView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap flips the sort only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theNumberImg, "field 'theNumberImg' and method 'onClick'");
    target.theNumberImg = Utils.castView(view, R.id.theNumberImg, "field 'theNumberImg'", SkinCompatImageView.class);
    theNumberImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // money and theNumber have no field; they are looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.money, "method 'onClick'");
    moneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.theNumber, "method 'onClick'");
    theNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TransactionManagementActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching views that
    // are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.noDataLin = null;
    target.time = null;
    target.moneyImg = null;
    target.theNumberImg = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back to the activity after unbind.
    moneyImgView.setOnClickListener(null);
    moneyImgView = null;
    theNumberImgView.setOnClickListener(null);
    theNumberImgView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
    theNumberView.setOnClickListener(null);
    theNumberView = null;
  }
}
