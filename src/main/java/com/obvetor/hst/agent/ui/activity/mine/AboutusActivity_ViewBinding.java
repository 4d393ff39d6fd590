// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title bar and image views of AboutusActivity when constructed. unbind sets both fields
 * back to null, after which the binding can't be used again.
 */
public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    // Uses the whole window as the search root, so this must run after the activity's content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind call fails the check above and
    // throws.
    this.target = null;

    target.titlebarView = null;
    target.img = null;
  }
}
