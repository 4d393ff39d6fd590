// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class AddAliPayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills. unbind sets it to null and relies on that null
   * to reject a second call.
   */
  private AddAliPayActivity target;

  /**
   * Keeps the ly_submit view so that unbind can remove the click listener attached to it.
   */
  private View view7f0a01c5;

  @UiThread
  public AddAliPayActivity_ViewBinding(AddAliPayActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAliPayActivity_ViewBinding(final AddAliPayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from the layout or the view is not of the named
    // type; the quoted text names the field in that error.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ly_submit, "method 'OnClick'");
    view7f0a01c5 = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on ly_submit reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAliPayActivity target = this.target;
    // A second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.name = null;
    target.account = null;

    // Removing the listener clears the view's reference to the anonymous listener, which captures
    // target.
    view7f0a01c5.setOnClickListener(null);
    view7f0a01c5 = null;
  }
}
