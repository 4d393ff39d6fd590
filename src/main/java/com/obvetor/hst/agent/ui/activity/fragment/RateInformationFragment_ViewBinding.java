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
 * Binds a RateInformationFragment to its inflated layout: the constructor finds seven views by id,
 * stores them in the fragment's fields, and gives modifyRecords and modifyRate debounced listeners
 * that both call the fragment's onClick. unbind undoes this and may run only once, so after it the
 * fragment must stop using those fields because they are null.
 */
public class RateInformationFragment_ViewBinding implements Unbinder {
  private RateInformationFragment target;

  /**
   * Keeps the clicked view apart from target.modifyRecords so unbind can still detach the listener
   * after it has nulled the fragment's fields.
   */
  private View view7f0a0581;

  private View view7f0a0582;

  @UiThread
  public RateInformationFragment_ViewBinding(final RateInformationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in its
    // message, when the id is absent or the view is not of the requested class, so a layout change
    // fails here instead of as a later null.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.ly_modify = Utils.findRequiredViewAsType(source, R.id.ly_modify, "field 'ly_modify'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.modifyRecords, "field 'modifyRecords' and method 'onClick'");
    target.modifyRecords = Utils.castView(view, R.id.modifyRecords, "field 'modifyRecords'", TextView.class);
    view7f0a0581 = view;
    // Both texts reach the same onClick, which only gets the clicked view to tell them apart; the
    // debouncing drops a click that lands before the re-enable task posted by the previous click
    // has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.modifyRate, "field 'modifyRate' and method 'onClick'");
    target.modifyRate = Utils.castView(view, R.id.modifyRate, "field 'modifyRate'", TextView.class);
    view7f0a0582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredView does no type check here, unlike the two RecyclerView lookups.
    target.ll_special_rate = Utils.findRequiredView(source, R.id.ll_special_rate, "field 'll_special_rate'");
    target.recycler_special_fate = Utils.findRequiredViewAsType(source, R.id.recycler_special_fate, "field 'recycler_special_fate'", RecyclerView.class);
    target.ll_staging_view = Utils.findRequiredView(source, R.id.ll_staging_view, "field 'll_staging_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RateInformationFragment target = this.target;
    // The first unbind nulls target, so a second call ends here instead of working on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.ly_modify = null;
    target.modifyRecords = null;
    target.modifyRate = null;
    target.ll_special_rate = null;
    target.recycler_special_fate = null;
    target.ll_staging_view = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the fragment reachable.
    view7f0a0581.setOnClickListener(null);
    view7f0a0581 = null;
    view7f0a0582.setOnClickListener(null);
    view7f0a0582 = null;
  }
}
