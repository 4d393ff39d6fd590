/*
 * Binds each @BindView field of RunningTabDetailsActivity to the view with its id, and clears
 * those fields again on unbind. Every lookup is required and typed, so a missing id or a wrong
 * view class fails in the constructor, not later in initView. One binding instance serves one
 * target, and it can be unbound only once.
 */
package com.obvetor.hst.agent.ui.activity.resultsummary;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class RunningTabDetailsActivity_ViewBinding implements Unbinder {
	/**
	 * The activity whose fields are set. unbind sets it to null to mark the binding as spent.
	 */
	private RunningTabDetailsActivity target;

	/**
	 * Uses the window's decor view as the root to search, so every id in the activity's content
	 * view is reachable.
	 */
	public RunningTabDetailsActivity_ViewBinding(RunningTabDetailsActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Each field is looked up under source by id and cast to the field's declared type. The quoted
	 * field name is used only in the error a failed lookup raises.
	 */
	public RunningTabDetailsActivity_ViewBinding(RunningTabDetailsActivity target, View source) {
		this.target = target;

		// Each id here must match the one in the field's @BindView annotation. Adding or renaming
		// a bound field in the activity needs a matching line here and in unbind.
		target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
		target.fundsTypeImg = Utils.findRequiredViewAsType(source, R.id.fundsTypeImg, "field 'fundsTypeImg'", ImageView.class);
		// amount is an IconFontTextView, so the view with this id must be that class or a subclass
		// for the typed lookup to pass.
		target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
		target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
		target.merchantCode = Utils.findRequiredViewAsType(source, R.id.merchantCode, "field 'merchantCode'", TextView.class);
		target.deviceType = Utils.findRequiredViewAsType(source, R.id.deviceType, "field 'deviceType'", TextView.class);
		target.deviceSn = Utils.findRequiredViewAsType(source, R.id.deviceSn, "field 'deviceSn'", TextView.class);
		target.collectionCodeNumber = Utils.findRequiredViewAsType(source, R.id.collectionCodeNumber, "field 'collectionCodeNumber'", TextView.class);
		target.creationTime = Utils.findRequiredViewAsType(source, R.id.creationTime, "field 'creationTime'", TextView.class);
		target.payType = Utils.findRequiredViewAsType(source, R.id.payType, "field 'payType'", TextView.class);
		target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", TextView.class);
		target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
		// The two layout rows are bound as LinearLayout. The activity toggles their visibility
		// instead of the text views inside them.
		target.deviceSnLin = Utils.findRequiredViewAsType(source, R.id.deviceSnLin, "field 'deviceSnLin'", LinearLayout.class);
		target.collectionCodeNumberLin = Utils.findRequiredViewAsType(source, R.id.collectionCodeNumberLin, "field 'collectionCodeNumberLin'", LinearLayout.class);
		target.tv_alipay_staging_type = Utils.findRequiredViewAsType(source, R.id.tv_alipay_staging_type, "field 'tv_alipay_staging_type'", TextView.class);
		target.tv_pay_interest_person = Utils.findRequiredViewAsType(source, R.id.tv_pay_interest_person, "field 'tv_pay_interest_person'", TextView.class);
		target.tv_staging_num = Utils.findRequiredViewAsType(source, R.id.tv_staging_num, "field 'tv_staging_num'", TextView.class);
		target.tv_staging_service_charge = Utils.findRequiredViewAsType(source, R.id.tv_staging_service_charge, "field 'tv_staging_service_charge'", TextView.class);
		target.tv_staging_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_staging_bank_name, "field 'tv_staging_bank_name'", TextView.class);
		target.tv_staging_discount_amount = Utils.findRequiredViewAsType(source, R.id.tv_staging_discount_amount, "field 'tv_staging_discount_amount'", TextView.class);
	}

	@Override
	public void unbind() {
		RunningTabDetailsActivity target = this.target;
		// A second unbind call throws IllegalStateException, because target is nulled on the first
		// call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// target is cleared before the fields, so a call that fails partway still counts as
		// unbound.
		this.target = null;

		// Each bound field is set back to null, so the activity holds no references to its views
		// after unbinding.
		target.titlebarView = null;
		target.fundsTypeImg = null;
		target.amount = null;
		target.storeName = null;
		target.merchantCode = null;
		target.deviceType = null;
		target.deviceSn = null;
		target.collectionCodeNumber = null;
		target.creationTime = null;
		target.payType = null;
		target.orderSerialNumber = null;
		target.remark = null;
		target.deviceSnLin = null;
		target.collectionCodeNumberLin = null;
		target.tv_alipay_staging_type = null;
		target.tv_pay_interest_person = null;
		target.tv_staging_num = null;
		target.tv_staging_service_charge = null;
		target.tv_staging_bank_name = null;
		target.tv_staging_discount_amount = null;
	}
}
