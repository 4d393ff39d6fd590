/*
 * Butter Knife binding for DirectMerchantFragment: the constructor finds the list and empty-state
 * views by id in source and assigns them to the fragment's fields, failing when a view is missing
 * or of the wrong type; unbind sets both fields back to null.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.obvetor.hst.agent.R;

public class DirectMerchantFragment_ViewBinding implements Unbinder {
  private DirectMerchantFragment target;

  public DirectMerchantFragment_ViewBinding(DirectMerchantFragment target, View source) {
    this.target = target;

    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    DirectMerchantFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLin = null;
    target.mRecyclerView = null;
  }
}
