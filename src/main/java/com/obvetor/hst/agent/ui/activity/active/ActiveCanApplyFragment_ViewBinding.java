// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.active;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ActiveCanApplyFragment to its searchEdit, search, recycler, refreshLayout and noDataLin
 * views, and sends search clicks to the fragment's onClick. Its only constructor takes the root to
 * search explicitly. Fields are filled in the order written. unbind clears them and then removes
 * the listener.
 */
public class ActiveCanApplyFragment_ViewBinding implements Unbinder {
  private ActiveCanApplyFragment target;

  /**
   * Keeps the clickable search view after unbind has nulled target.search, so its listener can
   * still be cleared.
   */
  private View view7f0a02cc;

  @UiThread
  public ActiveCanApplyFragment_ViewBinding(final ActiveCanApplyFragment target, View source) {
    this.target = target;

    View view;
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    // castView throws IllegalStateException if the view under R.id.search is not a TextView, and
    // the description names the field in that error.
    target.search = Utils.castView(view, R.id.search, "field 'search'", TextView.class);
    view7f0a02cc = view;
    // Clicks are debounced, so taps that arrive before the previous one is handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveCanApplyFragment target = this.target;
    // unbind may run once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;
    target.search = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.noDataLin = null;

    // Detaching the listener releases the reference it holds to the fragment.
    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
  }
}
