// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds a draft item's images and text views into adapter fields from the given source view. There
 * are no click bindings here.
 */
public class DraftAdapter_ViewBinding implements Unbinder {
  private DraftAdapter target;

  /**
   * Throws IllegalStateException naming the field if any of the seven ids is missing under source
   * or has a view of the wrong class.
   */
  @UiThread
  public DraftAdapter_ViewBinding(DraftAdapter target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.updata = Utils.findRequiredViewAsType(source, R.id.updata, "field 'updata'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
  }

  /**
   * Sets all seven fields to null. Because this.target is cleared first, a second call fails with
   * the exception.
   */
  @Override
  @CallSuper
  public void unbind() {
    DraftAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.storeName = null;
    target.updata = null;
    target.number = null;
    target.phone = null;
    target.time = null;
    target.delete = null;
  }
}
