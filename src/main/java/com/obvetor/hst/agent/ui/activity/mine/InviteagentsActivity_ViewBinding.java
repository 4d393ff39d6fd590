/*
 * Binds InviteagentsActivity's annotated fields, including the background image and caption views,
 * to views found under a root view, and wires the save, WeChat and pyq buttons to its onClick. It
 * keeps the three button references so that unbind can detach their listeners and null every bound
 * field. Each lookup throws if the id is missing from the layout.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class InviteagentsActivity_ViewBinding implements Unbinder {
  private InviteagentsActivity target;

  private View view7f0a060f;

  private View view7f0a0429;

  /**
   * Kept only so that unbind can remove the pyq button's listener.
   */
  private View view7f0a057d;

  @UiThread
  public InviteagentsActivity_ViewBinding(InviteagentsActivity target) {
    // Uses the activity window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteagentsActivity_ViewBinding(final InviteagentsActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.imageCode = Utils.findRequiredViewAsType(source, R.id.imageCode, "field 'imageCode'", ImageView.class);
    // img is the view that the activity resizes once Glide delivers the background image.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "method 'onClick'");
    view7f0a060f = view;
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
    // The pyq button is wired like the other two, and onClick turns it into share(2).
    view = Utils.findRequiredView(source, R.id.pyq, "method 'onClick'");
    view7f0a057d = view;
    // The debouncing listener drops rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InviteagentsActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.rootView = null;
    target.imageCode = null;
    target.img = null;
    target.name = null;

    view7f0a060f.setOnClickListener(null);
    view7f0a060f = null;
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
    // Clearing the listeners drops the anonymous classes that hold the activity.
    view7f0a057d.setOnClickListener(null);
    view7f0a057d = null;
  }
}
