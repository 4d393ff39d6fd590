/*
 * Connects each @BindView field of DeviceRecallActivity to its view in the layout and clears those
 * fields again on unbind. The constructor looks up nine view ids under a root view and stores each
 * result into the matching activity field. unbind must follow binding and may run only once.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class DeviceRecallActivity_ViewBinding implements Unbinder {
  private DeviceRecallActivity target;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content view
   * can be found.
   */
  public DeviceRecallActivity_ViewBinding(DeviceRecallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType casts each view to the field's type and throws if an id is missing,
   * naming the field in its message, so the activity never receives a null binding.
   */
  public DeviceRecallActivity_ViewBinding(DeviceRecallActivity target, View source) {
    this.target = target;

    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tv_nameCode = Utils.findRequiredViewAsType(source, R.id.tv_nameCode, "field 'tv_nameCode'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    target.cb_all_select = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cb_all_select'", CheckBox.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_Totalnum = Utils.findRequiredViewAsType(source, R.id.tv_Totalnum, "field 'tv_Totalnum'", TextView.class);
    target.btn_comfirm = Utils.findRequiredViewAsType(source, R.id.btn_comfirm, "field 'btn_comfirm'", Button.class);
  }

  /**
   * Nulls every bound field so the activity no longer holds its views; the target is cleared
   * first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DeviceRecallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.tv_nameCode = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.noDataLin = null;
    target.cb_all_select = null;
    target.tv_num = null;
    target.tv_Totalnum = null;
    target.btn_comfirm = null;
  }
}
