/*
 * Attaches an IndividualBusinessesActivity's view fields to views found by id under a root view,
 * casting each to its declared type, and detaches them again in unbind. Either constructor fills
 * all seven fields at once, so the activity's content view must already be set when binding runs.
 * unbind nulls the same seven fields and may only be called once per binding.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class IndividualBusinessesActivity_ViewBinding implements Unbinder {
  private IndividualBusinessesActivity target;

  public IndividualBusinessesActivity_ViewBinding(IndividualBusinessesActivity target) {
    // The activity's decor view is used as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public IndividualBusinessesActivity_ViewBinding(IndividualBusinessesActivity target,
      View source) {
    this.target = target;

    // Each lookup fails immediately when the id is missing or the view has another type, and the
    // quoted field name is what appears in that failure message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tab_fragment = Utils.findRequiredViewAsType(source, R.id.tab_fragment, "field 'tab_fragment'", FrameLayout.class);
    target.longtitleBg = Utils.findRequiredViewAsType(source, R.id.longtitleBg, "field 'longtitleBg'", ImageView.class);
    // The checkBox fields are bound as plain TextViews to the ids tv1 through tv4.
    target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'checkBox1'", TextView.class);
    target.checkBox2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'checkBox2'", TextView.class);
    target.checkBox3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'checkBox3'", TextView.class);
    target.checkBox4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'checkBox4'", TextView.class);
  }

  @Override
  public void unbind() {
    IndividualBusinessesActivity target = this.target;
    // A second unbind call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.tab_fragment = null;
    target.longtitleBg = null;
    target.checkBox1 = null;
    target.checkBox2 = null;
    target.checkBox3 = null;
    target.checkBox4 = null;
  }
}
