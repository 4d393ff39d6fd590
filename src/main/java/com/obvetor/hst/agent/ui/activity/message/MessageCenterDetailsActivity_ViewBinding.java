// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.message;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up four views of MessageCenterDetailsActivity's layout and writes them into its fields.
 * unbind sets those fields back to null. After unbind, target is null, and that is how a second
 * unbind call is detected.
 */
public class MessageCenterDetailsActivity_ViewBinding implements Unbinder {
  private MessageCenterDetailsActivity target;

  @UiThread
  public MessageCenterDetailsActivity_ViewBinding(MessageCenterDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageCenterDetailsActivity_ViewBinding(MessageCenterDetailsActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different class. The
    // quoted text names the field in that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenterDetailsActivity target = this.target;
    // A second unbind stops here with an exception, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.heading = null;
    target.time = null;
    target.webview = null;
  }
}
