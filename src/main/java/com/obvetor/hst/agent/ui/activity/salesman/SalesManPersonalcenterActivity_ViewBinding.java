/*
 * Connects the profile activity's five display fields and two clickable rows to the views in its
 * layout. Both rows forward to the activity's `onClick`. `unbind` clears everything, and it can
 * run only once.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesManPersonalcenterActivity_ViewBinding implements Unbinder {
  private SalesManPersonalcenterActivity target;

  private View headImgRelView;
  private View rlRzInfoView;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content can
   * be found.
   */
  public SalesManPersonalcenterActivity_ViewBinding(SalesManPersonalcenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesManPersonalcenterActivity_ViewBinding(final SalesManPersonalcenterActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", ImageView.class);
    target.certificationStatus = Utils.findRequiredViewAsType(source, R.id.certificationStatus, "field 'certificationStatus'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    // Both rows call the same `onClick`, which tells them apart by view id. The debouncing
    // listener drops rapid repeat clicks.
    headImgRelView = Utils.findRequiredView(source, R.id.headImgRel, "method 'onClick'");
    headImgRelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    rlRzInfoView = Utils.findRequiredView(source, R.id.rl_rz_info, "method 'onClick'");
    rlRzInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SalesManPersonalcenterActivity target = this.target;
    // `target` is nulled before cleanup, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.headImg = null;
    target.certificationStatus = null;
    target.name = null;
    target.phone = null;

    // Detaching the listeners matters because they capture the activity, and each view would
    // otherwise keep it reachable.
    headImgRelView.setOnClickListener(null);
    headImgRelView = null;
    rlRzInfoView.setOnClickListener(null);
    rlRzInfoView = null;
  }
}
