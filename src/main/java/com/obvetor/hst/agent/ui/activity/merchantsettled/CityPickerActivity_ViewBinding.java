// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
 * Binds the city picker's title bar, list, search box and related views into fields of the
 * activity, and routes taps on the cancel text and delete icon to its onClick. Each view is looked
 * up by id under a root view. The two clickable views get a debouncing listener and are also kept
 * in fields here, so unbind can remove those listeners after nulling the activity's fields. Unbind
 * may run only once.
 */
public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  /**
   * Holds the cancel view, and the next field holds the delete view, only so their listeners can
   * be detached in unbind.
   */
  private View view7f0a02d3;

  private View view7f0a02d0;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // The decor view is the lookup root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0a02d3 = view;
    // The listener ignores a click that arrives before the previous accepted click's re-enable
    // runnable has run, then passes the clicked view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0a02d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchLin = Utils.findRequiredViewAsType(source, R.id.searchLin, "field 'searchLin'", LinearLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.recycler2 = null;
    target.searchEdit = null;
    target.cancel = null;
    target.delete = null;
    target.searchLin = null;
    target.noDataLin = null;

    // The listeners capture the activity, so removing them stops the views from keeping it
    // reachable.
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
  }
}
