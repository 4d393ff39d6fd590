/*
 * Looks up the search screen's input box, scan icon, cancel text, refresh layout, list and
 * empty-state container in a given root view and stores them in the matching fields of
 * DeviceSearchActivity. It also routes clicks on the scan icon and the cancel text to the
 * activity's OnClick. unbind later reverses this: it nulls the fields and removes both click
 * listeners.
 */
package com.obvetor.hst.agent.ui.activity.devices;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvetor.hst.agent.R;

public class DeviceSearchActivity_ViewBinding implements Unbinder {
  private DeviceSearchActivity target;

  /**
   * The scan and cancel views are held here only so that unbind can remove their listeners after
   * the activity's fields are cleared.
   */
  private View scanCodeView;

  private View cancelView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public DeviceSearchActivity_ViewBinding(DeviceSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type. The message
   * strings name the field in that error.
   */
  public DeviceSearchActivity_ViewBinding(final DeviceSearchActivity target, View source) {
    this.target = target;

    target.editContent = Utils.findRequiredViewAsType(source, R.id.editContent, "field 'editContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.scanCodeImage, "field 'scanCodeImage' and method 'OnClick'");
    target.scanCodeImage = Utils.castView(view, R.id.scanCodeImage, "field 'scanCodeImage'", ImageView.class);
    scanCodeView = view;
    // Both listeners call the same OnClick, so the activity must tell the scan icon and the cancel
    // text apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'OnClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DeviceSearchActivity target = this.target;
    // target is cleared before the fields, so a second unbind call always throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editContent = null;
    target.scanCodeImage = null;
    target.tv_cancel = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.noDataLin = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
