// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a SettleFragment to its layout: four views are looked up into the fragment's fields, and
 * modifyRate and modifyRecords get debounced listeners that both forward to the fragment's
 * onClick. unbind, allowed once, nulls the fields and then detaches both listeners through the
 * binding's own view fields.
 */
public class SettleFragment_ViewBinding implements Unbinder {
  private SettleFragment target;

  private View view7f0a0582;

  private View view7f0a0581;

  @UiThread
  public SettleFragment_ViewBinding(final SettleFragment target, View source) {
    this.target = target;

    View view;
    // Lookups run top to bottom; if one throws, the fields after it stay unassigned and any
    // listener already attached stays on its view.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.modifyRate, "field 'modifyRate' and method 'onClick'");
    target.modifyRate = Utils.castView(view, R.id.modifyRate, "field 'modifyRate'", TextView.class);
    view7f0a0582 = view;
    // The clicked view is passed through unchanged, so onClick must branch on it to separate
    // modifyRate from modifyRecords.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyRecords, "field 'modifyRecords' and method 'onClick'");
    target.modifyRecords = Utils.castView(view, R.id.modifyRecords, "field 'modifyRecords'", TextView.class);
    view7f0a0581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_modify = Utils.findRequiredViewAsType(source, R.id.ly_modify, "field 'ly_modify'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleFragment target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.modifyRate = null;
    target.modifyRecords = null;
    target.ly_modify = null;

    // Done after the fragment's fields are cleared, which is why the views come from view7f0a0582
    // and view7f0a0581 rather than target.
    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
    view7f0a0581.setOnClickListener(null);
    view7f0a0581 = null;
  }
}
