/*
 * Binds the views of DirectSubordinateActivity and wires the search text to the activity's OnClick
 * method through a debounced listener. The constructor looks up each required view by id in the
 * source view and writes it into the matching activity field. The search view is also kept in
 * tvSearchView, so unbind can detach its listener after the activity's fields are cleared.
 */
package com.obvetor.hst.agent.ui.activity.data;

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

public class DirectSubordinateActivity_ViewBinding implements Unbinder {
  private DirectSubordinateActivity target;

  private View tvSearchView;

  public DirectSubordinateActivity_ViewBinding(DirectSubordinateActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DirectSubordinateActivity_ViewBinding(final DirectSubordinateActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'OnClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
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
    DirectSubordinateActivity target = this.target;
    // Setting target to null first makes a second unbind call throw here instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.editName = null;
    target.tv_search = null;
    target.recycler = null;
    target.swipRefresh = null;

    // The listener is removed through the kept reference because target.tv_search has already been
    // set to null above.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
