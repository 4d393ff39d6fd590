/*
 * Looks up each view of DirectlyDetailsActivity by id and assigns it to the activity field of the
 * same name, then clears those fields again in unbind. The one-argument constructor uses the
 * window's decor view as the search root. unbind nulls its own target first, so a second call
 * fails fast instead of silently clearing nothing.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DirectlyDetailsActivity_ViewBinding implements Unbinder {
  private DirectlyDetailsActivity target;

  @UiThread
  public DirectlyDetailsActivity_ViewBinding(DirectlyDetailsActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectlyDetailsActivity_ViewBinding(DirectlyDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name only appears in that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.mMyTab = Utils.findRequiredViewAsType(source, R.id.mytab, "field 'mMyTab'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.ly_type = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'ly_type'", RelativeLayout.class);
    target.tv_remake = Utils.findRequiredViewAsType(source, R.id.tv_remake, "field 'tv_remake'", TextView.class);
    target.image_1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image_1'", ImageView.class);
    target.tv_updateOrAuth = Utils.findRequiredViewAsType(source, R.id.tv_updateOrAuth, "field 'tv_updateOrAuth'", TextView.class);
    target.ly_toIntent = Utils.findRequiredViewAsType(source, R.id.ly_toIntent, "field 'ly_toIntent'", LinearLayout.class);
    target.ly_toIntentAlipay = Utils.findRequiredViewAsType(source, R.id.ly_toIntentAlipay, "field 'ly_toIntentAlipay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectlyDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, which marks a repeated call as a usage
    // error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    target.titlebarView = null;
    target.mMyTab = null;
    target.mViewpager = null;
    target.ly_type = null;
    target.tv_remake = null;
    target.image_1 = null;
    target.tv_updateOrAuth = null;
    target.ly_toIntent = null;
    target.ly_toIntentAlipay = null;
  }
}
