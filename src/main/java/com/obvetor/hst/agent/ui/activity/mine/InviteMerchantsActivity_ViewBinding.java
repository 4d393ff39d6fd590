/*
 * Binds InviteMerchantsActivity's annotated fields to views found under a root view and wires its
 * save and WeChat buttons to onClick. It keeps references to those two buttons so that unbind can
 * detach their listeners and clear every bound field. Each lookup throws if the id is missing from
 * the layout.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class InviteMerchantsActivity_ViewBinding implements Unbinder {
  private InviteMerchantsActivity target;

  /**
   * Kept only so that unbind can remove the save button's listener.
   */
  private View view7f0a060f;

  private View view7f0a0429;

  @UiThread
  public InviteMerchantsActivity_ViewBinding(InviteMerchantsActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMerchantsActivity_ViewBinding(final InviteMerchantsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.imageCode, "field 'imageCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view7f0a060f = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_shareWeixin, "method 'onClick'");
    view7f0a0429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteMerchantsActivity target = this.target;
    // A second unbind is rejected, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.rootView = null;
    target.imageCode = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view7f0a060f.setOnClickListener(null);
    view7f0a060f = null;
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
  }
}
