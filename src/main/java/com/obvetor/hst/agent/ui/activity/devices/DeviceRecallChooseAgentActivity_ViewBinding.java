// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
 * Binds DeviceRecallChooseAgentActivity's list, title bar, text input, search container and
 * empty-state container, with no click handling. unbind nulls the five fields and may be called
 * once.
 */
public class DeviceRecallChooseAgentActivity_ViewBinding implements Unbinder {
  private DeviceRecallChooseAgentActivity target;

  @UiThread
  public DeviceRecallChooseAgentActivity_ViewBinding(DeviceRecallChooseAgentActivity target) {
    // Because the root is the decor view, binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceRecallChooseAgentActivity_ViewBinding(DeviceRecallChooseAgentActivity target,
      View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    // ly_search is bound only as a field; this binding wires no click on it.
    target.ly_search = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'ly_search'", LinearLayout.class);
    // noDataLin must be a LinearLayout in this layout, or the cast throws.
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecallChooseAgentActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.titlebarView = null;
    target.editContent = null;
    target.ly_search = null;
    target.noDataLin = null;
  }
}
