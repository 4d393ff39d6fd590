/*
 * Connects the affiliation fragment's four text fields to the views in an inflated layout, looked
 * up by id, and clears them again on unbind. The constructor must run first, and unbind can
 * succeed only once per binding.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class AffiliationFragment_ViewBinding implements Unbinder {
  private AffiliationFragment target;

  public AffiliationFragment_ViewBinding(AffiliationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not a TextView; the quoted
    // field name is used in that failure message.
    target.affiliatedSalesperson = Utils.findRequiredViewAsType(source, R.id.affiliatedSalesperson, "field 'affiliatedSalesperson'", TextView.class);
    target.affiliatedAgent = Utils.findRequiredViewAsType(source, R.id.affiliatedAgent, "field 'affiliatedAgent'", TextView.class);
    target.directsubordinateAgent = Utils.findRequiredViewAsType(source, R.id.directsubordinateAgent, "field 'directsubordinateAgent'", TextView.class);
    target.eventPolicy = Utils.findRequiredViewAsType(source, R.id.eventPolicy, "field 'eventPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    AffiliationFragment target = this.target;
    // A second unbind call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the fragment reachable once
    // its view fields are nulled below.
    this.target = null;

    target.affiliatedSalesperson = null;
    target.affiliatedAgent = null;
    target.directsubordinateAgent = null;
    target.eventPolicy = null;
  }
}
