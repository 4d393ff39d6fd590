/*
 * Connects MainActivity's annotated fields and its tab click handler to views in the layout. The
 * constructor looks up each view by id, assigns it to the activity, and gives the four tab
 * containers click listeners that call MainActivity.onClick. It also keeps its own references to
 * those containers so that unbind can detach the listeners. unbind clears the activity's fields
 * and may run only once.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View dataLinView;
  private View homeLinView;
  private View incomeLinView;
  private View mineLinView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.homeTv = Utils.findRequiredViewAsType(source, R.id.homeTv, "field 'homeTv'", TextView.class);
    target.dataIcon = Utils.findRequiredViewAsType(source, R.id.dataIcon, "field 'dataIcon'", ImageView.class);
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.dataTv, "field 'dataTv'", TextView.class);
    target.incomeIcon = Utils.findRequiredViewAsType(source, R.id.incomeIcon, "field 'incomeIcon'", ImageView.class);
    target.incomeTv = Utils.findRequiredViewAsType(source, R.id.incomeTv, "field 'incomeTv'", TextView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mineIcon, "field 'mineIcon'", ImageView.class);
    target.mineTv = Utils.findRequiredViewAsType(source, R.id.mineTv, "field 'mineTv'", TextView.class);
    // dataLin is both a field and a click target, so the same view goes to the activity and to
    // dataLinView.
    View view = Utils.findRequiredView(source, R.id.dataLin, "field 'dataLin' and method 'onClick'");
    target.dataLin = view;
    dataLinView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a fast double tap causes only one
    // tab switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // homeLin, incomeLin and mineLin are only click targets, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.homeLin, "method 'onClick'");
    homeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.incomeLin, "method 'onClick'");
    incomeLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mineLin, "method 'onClick'");
    mineLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeIcon = null;
    target.homeTv = null;
    target.dataIcon = null;
    target.dataTv = null;
    target.incomeIcon = null;
    target.incomeTv = null;
    target.mineIcon = null;
    target.mineTv = null;
    target.dataLin = null;

    // Removing the listeners drops their references to the activity.
    dataLinView.setOnClickListener(null);
    dataLinView = null;
    homeLinView.setOnClickListener(null);
    homeLinView = null;
    incomeLinView.setOnClickListener(null);
    incomeLinView = null;
    mineLinView.setOnClickListener(null);
    mineLinView = null;
  }
}
