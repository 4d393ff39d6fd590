/*
 * Connects the views of SalesManDirectlyDetailsActivity's layout to its fields and later releases
 * them. The constructor looks up each id in the source view and casts it to the field's type.
 * unbind then clears the activity reference and every field, so the two must be called in that
 * order and unbind only once.
 */
package com.obvetor.hst.agent.ui.activity.salesman;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SalesManDirectlyDetailsActivity_ViewBinding implements Unbinder {
  private SalesManDirectlyDetailsActivity target;

  /**
   * Form used with an activity: it binds against the window's decor view, so the activity's
   * content view must already be set before this runs, or the required lookups fail.
   */
  public SalesManDirectlyDetailsActivity_ViewBinding(SalesManDirectlyDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SalesManDirectlyDetailsActivity_ViewBinding(SalesManDirectlyDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws at once, and the
    // quoted string names the field in that error.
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
  public void unbind() {
    SalesManDirectlyDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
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
