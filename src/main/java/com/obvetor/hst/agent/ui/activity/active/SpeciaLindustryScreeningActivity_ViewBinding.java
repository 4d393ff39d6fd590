// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.active;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds just the title bar and list of SpeciaLindustryScreeningActivity, found under the ids title
 * and recycler, and clears both on unbind, which throws if repeated.
 */
public class SpeciaLindustryScreeningActivity_ViewBinding implements Unbinder {
  private SpeciaLindustryScreeningActivity target;

  @UiThread
  public SpeciaLindustryScreeningActivity_ViewBinding(SpeciaLindustryScreeningActivity target) {
    // Searching the decor view requires the content view to be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeciaLindustryScreeningActivity_ViewBinding(SpeciaLindustryScreeningActivity target,
      View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeciaLindustryScreeningActivity target = this.target;
    // Fails fast on a second unbind instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    // After this the activity no longer references either view.
    target.recycler = null;
  }
}
