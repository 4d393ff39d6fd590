// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.obvetor.hst.agent.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class BasicInformationFragment_ViewBinding implements Unbinder {
  private BasicInformationFragment target;

  private View view7f0a0479;

  private View view7f0a047c;

  private View view7f0a047d;

  private View view7f0a047e;

  private View view7f0a047f;

  @UiThread
  public BasicInformationFragment_ViewBinding(final BasicInformationFragment target, View source) {
    this.target = target;

    View view;
    target.merchantType = Utils.findRequiredViewAsType(source, R.id.merchantType, "field 'merchantType'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.fullName, "field 'fullName'", TextView.class);
    target.numbering = Utils.findRequiredViewAsType(source, R.id.numbering, "field 'numbering'", TextView.class);
    target.rl_telephone = Utils.findRequiredViewAsType(source, R.id.rl_telephone, "field 'rl_telephone'", RelativeLayout.class);
    target.telephone = Utils.findRequiredViewAsType(source, R.id.telephone, "field 'telephone'", TextView.class);
    target.storeType = Utils.findRequiredViewAsType(source, R.id.storeType, "field 'storeType'", TextView.class);
    target.rl_businessNumber = Utils.findRequiredViewAsType(source, R.id.rl_businessNumber, "field 'rl_businessNumber'", RelativeLayout.class);
    target.businessNumber = Utils.findRequiredViewAsType(source, R.id.businessNumber, "field 'businessNumber'", TextView.class);
    target.businessScope = Utils.findRequiredViewAsType(source, R.id.businessScope, "field 'businessScope'", TextView.class);
    target.storeAddress = Utils.findRequiredViewAsType(source, R.id.storeAddress, "field 'storeAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.approvalStatus, "field 'approvalStatus' and method 'onClick'");
    target.approvalStatus = Utils.castView(view, R.id.approvalStatus, "field 'approvalStatus'", TextView.class);
    view7f0a0479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.submitTime = Utils.findRequiredViewAsType(source, R.id.submitTime, "field 'submitTime'", TextView.class);
    target.auditTime = Utils.findRequiredViewAsType(source, R.id.auditTime, "field 'auditTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.copy_1, "field 'copy_1' and method 'onClick'");
    target.copy_1 = Utils.castView(view, R.id.copy_1, "field 'copy_1'", TextView.class);
    view7f0a047c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_2, "field 'copy_2' and method 'onClick'");
    target.copy_2 = Utils.castView(view, R.id.copy_2, "field 'copy_2'", TextView.class);
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_1, "field 'btn_1' and method 'onClick'");
    target.btn_1 = Utils.castView(view, R.id.btn_1, "field 'btn_1'", ImageView.class);
    view7f0a047e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_2, "field 'btn_2' and method 'onClick'");
    target.btn_2 = Utils.castView(view, R.id.btn_2, "field 'btn_2'", ImageView.class);
    view7f0a047f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.subtypeLin = Utils.findRequiredViewAsType(source, R.id.subtypeLin, "field 'subtypeLin'", LinearLayout.class);
    target.enterpriseSubtype = Utils.findRequiredViewAsType(source, R.id.enterpriseSubtype, "field 'enterpriseSubtype'", TextView.class);
    target.specialIndustryEvent = Utils.findRequiredViewAsType(source, R.id.specialIndustryEvent, "field 'specialIndustryEvent'", TextView.class);
    target.enterpriseSubtypeRel = Utils.findRequiredViewAsType(source, R.id.enterpriseSubtypeRel, "field 'enterpriseSubtypeRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantType = null;
    target.storeName = null;
    target.fullName = null;
    target.numbering = null;
    target.rl_telephone = null;
    target.telephone = null;
    target.storeType = null;
    target.rl_businessNumber = null;
    target.businessNumber = null;
    target.businessScope = null;
    target.storeAddress = null;
    target.approvalStatus = null;
    target.submitTime = null;
    target.auditTime = null;
    target.copy_1 = null;
    target.copy_2 = null;
    target.btn_1 = null;
    target.btn_2 = null;
    target.subtypeLin = null;
    target.enterpriseSubtype = null;
    target.specialIndustryEvent = null;
    target.enterpriseSubtypeRel = null;

    view7f0a0479.setOnClickListener(null);
    view7f0a0479 = null;
    view7f0a047c.setOnClickListener(null);
    view7f0a047c = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a047e.setOnClickListener(null);
    view7f0a047e = null;
    view7f0a047f.setOnClickListener(null);
    view7f0a047f = null;
  }
}
