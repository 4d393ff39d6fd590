// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds eight views of DeviceAllocateActivity: the title bar, select-all check box, confirm text,
 * two count labels, list, refresh layout and empty-state container. This binding wires no clicks,
 * so it does not handle the check box or the confirm view. unbind nulls all eight fields once; a
 * second call throws.
 */
public class DeviceAllocateActivity_ViewBinding implements Unbinder {
  private DeviceAllocateActivity target;

  @UiThread
  public DeviceAllocateActivity_ViewBinding(DeviceAllocateActivity target) {
    // The root is the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAllocateActivity_ViewBinding(DeviceAllocateActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    // cb_all_select must be a CheckBox in the layout; any other class makes the cast throw.
    target.cb_all_select = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
    // btn_comfirm is typed as TextView, so the layout element must be a TextView or a subclass
    // such as Button.
    target.btn_comfirm = Utils.findRequiredViewAsType(source, R.id.btn_comfirm, "field 'btn_comfirm'", TextView.class);
    target.tv_Totalnum = Utils.findRequiredViewAsType(source, R.id.tv_Totalnum, "field 'tv_Totalnum'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAllocateActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.cb_all_select = null;
    target.btn_comfirm = null;
    target.tv_Totalnum = null;
    target.tv_num = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.noDataLin = null;
  }
}
