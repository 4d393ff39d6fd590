/*
 * Connects the activity's view fields to views in its layout and routes clicks on the search text
 * to the activity's OnClick, then undoes all of this in unbind. Each lookup uses a ButterKnife
 * required-view helper whose error text names the field. The search view is also kept in a field
 * of its own so that its click listener can be removed later.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class BusinessManagerScreeningActivity_ViewBinding implements Unbinder {
  private BusinessManagerScreeningActivity target;

  private View view7f0a0847;

  public BusinessManagerScreeningActivity_ViewBinding(BusinessManagerScreeningActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessManagerScreeningActivity_ViewBinding(final BusinessManagerScreeningActivity target,
      View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    // Kept so that unbind can detach the listener installed next.
    view7f0a0847 = view;
    // The debouncing listener collapses rapid repeat clicks into a single call of OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.swipRefresh = Utils.findRequiredViewAsType(source, R.id.swipRefresh, "field 'swipRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    BusinessManagerScreeningActivity target = this.target;
    // Calling unbind a second time fails at once, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.editName = null;
    target.tv_search = null;
    target.recycler = null;
    target.swipRefresh = null;

    view7f0a0847.setOnClickListener(null);
    view7f0a0847 = null;
  }
}
