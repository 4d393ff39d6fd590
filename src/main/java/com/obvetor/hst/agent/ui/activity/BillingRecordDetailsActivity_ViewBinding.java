/*
 * Connects the activity's annotated view fields to views in its layout and clears them again. The
 * one-argument constructor searches from the window's decor view. The two-argument constructor
 * first lets the base class bind its own views, then looks up each id under source and assigns the
 * typed view to the matching field. unbind reverses this and may run only once: it nulls every
 * field, then lets the base class release its part.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseAgentActivity_ViewBinding;
import com.obvetor.hst.agent.widget.TitlebarView;

public class BillingRecordDetailsActivity_ViewBinding extends BaseAgentActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind; a null value marks the bindings as already
   * cleared.
   */
  private BillingRecordDetailsActivity target;

  public BillingRecordDetailsActivity_ViewBinding(BillingRecordDetailsActivity target) {
    // Searches from the decor view, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BillingRecordDetailsActivity_ViewBinding(BillingRecordDetailsActivity target, View source) {
    // Base bindings are made first, before this class assigns its own fields.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.tv_updateStatus = Utils.findRequiredViewAsType(source, R.id.tv_updateStatus, "field 'tv_updateStatus'", TextView.class);
    target.tv_createTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tv_createTime'", TextView.class);
    target.rl_effectiveTime = Utils.findRequiredViewAsType(source, R.id.rl_effectiveTime, "field 'rl_effectiveTime'", RelativeLayout.class);
    target.tv_effectiveTime = Utils.findRequiredViewAsType(source, R.id.tv_effectiveTime, "field 'tv_effectiveTime'", TextView.class);
    target.rl_remark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rl_remark'", RelativeLayout.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_accountType = Utils.findRequiredViewAsType(source, R.id.tv_accountType, "field 'tv_accountType'", TextView.class);
    target.rl_xukezheng = Utils.findRequiredViewAsType(source, R.id.rl_xukezheng, "field 'rl_xukezheng'", RelativeLayout.class);
    target.img_licensePic = Utils.findRequiredViewAsType(source, R.id.img_licensePic, "field 'img_licensePic'", ImageView.class);
    target.rl_bankpic = Utils.findRequiredViewAsType(source, R.id.rl_bankpic, "field 'rl_bankpic'", RelativeLayout.class);
    target.img_settleBankcardFrontPic = Utils.findRequiredViewAsType(source, R.id.img_settleBankcardFrontPic, "field 'img_settleBankcardFrontPic'", ImageView.class);
    target.ly_idcard = Utils.findRequiredViewAsType(source, R.id.ly_idcard, "field 'ly_idcard'", LinearLayout.class);
    target.cardPositiveImg = Utils.findRequiredViewAsType(source, R.id.cardPositiveImg, "field 'cardPositiveImg'", ImageView.class);
    target.cardReverseImg = Utils.findRequiredViewAsType(source, R.id.cardReverseImg, "field 'cardReverseImg'", ImageView.class);
    target.bankCard2 = Utils.findRequiredViewAsType(source, R.id.bankCard2, "field 'bankCard2'", ImageView.class);
    target.powerOfAttorneyImg = Utils.findRequiredViewAsType(source, R.id.powerOfAttorneyImg, "field 'powerOfAttorneyImg'", ImageView.class);
    target.tv_tihuanming = Utils.findRequiredViewAsType(source, R.id.tv_tihuanming, "field 'tv_tihuanming'", TextView.class);
    target.tv_settleName = Utils.findRequiredViewAsType(source, R.id.tv_settleName, "field 'tv_settleName'", TextView.class);
    target.ly_kaihumingxi = Utils.findRequiredViewAsType(source, R.id.ly_kaihumingxi, "field 'ly_kaihumingxi'", LinearLayout.class);
    target.tv_kaihuxingming = Utils.findRequiredViewAsType(source, R.id.tv_kaihuxingming, "field 'tv_kaihuxingming'", TextView.class);
    target.tv_zhengjianhao = Utils.findRequiredViewAsType(source, R.id.tv_zhengjianhao, "field 'tv_zhengjianhao'", TextView.class);
    target.tv_youxiaoqi = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqi, "field 'tv_youxiaoqi'", TextView.class);
    target.tv_youxiaoqiend = Utils.findRequiredViewAsType(source, R.id.tv_youxiaoqiend, "field 'tv_youxiaoqiend'", TextView.class);
    target.tv_settleBankcardNum = Utils.findRequiredViewAsType(source, R.id.tv_settleBankcardNum, "field 'tv_settleBankcardNum'", TextView.class);
    target.tv_settleBankMobile = Utils.findRequiredViewAsType(source, R.id.tv_settleBankMobile, "field 'tv_settleBankMobile'", TextView.class);
    target.tv_settleBankName = Utils.findRequiredViewAsType(source, R.id.tv_settleBankName, "field 'tv_settleBankName'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_settleSubbranch = Utils.findRequiredViewAsType(source, R.id.tv_settleSubbranch, "field 'tv_settleSubbranch'", TextView.class);
    // Every @BindView field in the activity needs a matching lookup here and a matching null in
    // unbind, or it stays null or keeps a stale view.
    target.rl_name = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BillingRecordDetailsActivity target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call, even if a later step
    // throws.
    this.target = null;

    // Dropping every view reference means the activity no longer holds its views after unbinding.
    target.titlebarView = null;
    target.tv_updateStatus = null;
    target.tv_createTime = null;
    target.rl_effectiveTime = null;
    target.tv_effectiveTime = null;
    target.rl_remark = null;
    target.tv_remark = null;
    target.tv_accountType = null;
    target.rl_xukezheng = null;
    target.img_licensePic = null;
    target.rl_bankpic = null;
    target.img_settleBankcardFrontPic = null;
    target.ly_idcard = null;
    target.cardPositiveImg = null;
    target.cardReverseImg = null;
    target.bankCard2 = null;
    target.powerOfAttorneyImg = null;
    target.tv_tihuanming = null;
    target.tv_settleName = null;
    target.ly_kaihumingxi = null;
    target.tv_kaihuxingming = null;
    target.tv_zhengjianhao = null;
    target.tv_youxiaoqi = null;
    target.tv_youxiaoqiend = null;
    target.tv_settleBankcardNum = null;
    target.tv_settleBankMobile = null;
    target.tv_settleBankName = null;
    target.tv_city = null;
    target.tv_settleSubbranch = null;
    target.rl_name = null;

    // The base class is unbound last, after this class has cleared its own fields, which mirrors
    // the order used in the constructor.
    super.unbind();
  }
}
