/*
 * Connects the two @BindView fields of SubordinateMerchantFragment to views under the given root
 * and clears them again. The constructor finds each view by id, and findRequiredViewAsType throws
 * if the view is missing or of another type. unbind sets both fields to null and works only once;
 * a second call throws IllegalStateException.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.obvetor.hst.agent.R;

public class SubordinateMerchantFragment_ViewBinding implements Unbinder {
  private SubordinateMerchantFragment target;

  public SubordinateMerchantFragment_ViewBinding(SubordinateMerchantFragment target, View source) {
    this.target = target;

    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", LRecyclerView.class);
  }

  @Override
  public void unbind() {
    SubordinateMerchantFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataLin = null;
    target.mRecyclerView = null;
  }
}
