// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the main store search screen's title bar, search text field and list into fields of the
 * activity, and sends taps on the search view to the activity's onClick. The search view has no
 * activity field, so only this class keeps it, in view7f0a02cc, to detach its listener during
 * unbind. Unbind may run only once.
 */
public class MainStoreActivity_ViewBinding implements Unbinder {
  private MainStoreActivity target;

  private View view7f0a02cc;

  @UiThread
  public MainStoreActivity_ViewBinding(MainStoreActivity target) {
    // Uses the window's decor view as the root, so this must follow setting the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStoreActivity_ViewBinding(final MainStoreActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.searchContent = Utils.findRequiredViewAsType(source, R.id.searchContent, "field 'searchContent'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // The description names only the method because no field receives this view; a missing id
    // still throws.
    view = Utils.findRequiredView(source, R.id.search, "method 'onClick'");
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.searchContent = null;
    target.recycler = null;

    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
  }
}
