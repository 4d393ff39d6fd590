/*
 * Binds each annotated view field of MyPurseDetailsActivity to its view in the layout, and clears
 * those fields again on unbind. The one-argument constructor searches the activity's decor view,
 * while the two-argument one takes any root view. The quoted field names appear only in the error
 * raised when a view is missing or has the wrong type.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MyPurseDetailsActivity_ViewBinding implements Unbinder {
    private MyPurseDetailsActivity target;

    public MyPurseDetailsActivity_ViewBinding(MyPurseDetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    public MyPurseDetailsActivity_ViewBinding(MyPurseDetailsActivity target, View source) {
        this.target = target;

        // Every lookup is required: a view id absent from the layout, or a view not of the stated
        // class, makes binding fail at once instead of leaving a null field.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.fundsTypeImg = Utils.findRequiredViewAsType(source, R.id.fundsTypeImg, "field 'fundsTypeImg'", ImageView.class);
        target.fundsType = Utils.findRequiredViewAsType(source, R.id.fundsType, "field 'fundsType'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", IconFontTextView.class);
        target.over = Utils.findRequiredViewAsType(source, R.id.over, "field 'over'", TextView.class);
        target.orderSerialNumber = Utils.findRequiredViewAsType(source, R.id.orderSerialNumber, "field 'orderSerialNumber'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type, "field 'typeTv'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.withdrawalAccountLin = Utils.findRequiredViewAsType(source, R.id.withdrawalAccountLin, "field 'withdrawalAccountLin'", LinearLayout.class);
        target.withdrawalAccount = Utils.findRequiredViewAsType(source, R.id.withdrawalAccount, "field 'withdrawalAccount'", TextView.class);
        target.withdrawalFeeLin = Utils.findRequiredViewAsType(source, R.id.withdrawalFeeLin, "field 'withdrawalFeeLin'", LinearLayout.class);
        target.withdrawalFee = Utils.findRequiredViewAsType(source, R.id.withdrawalFee, "field 'withdrawalFee'", TextView.class);
        target.explanationLin = Utils.findRequiredViewAsType(source, R.id.explanationLin, "field 'explanationLin'", LinearLayout.class);
        target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", TextView.class);
        target.creationTime = Utils.findRequiredViewAsType(source, R.id.creationTime, "field 'creationTime'", TextView.class);
    }

    @Override
    public void unbind() {
        MyPurseDetailsActivity target = this.target;
        // The target is cleared before the fields, so a second unbind finds null and throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field drops the activity's references to its views; any later use of
        // these fields sees null.
        target.titlebarView = null;
        target.fundsTypeImg = null;
        target.fundsType = null;
        target.amount = null;
        target.over = null;
        target.orderSerialNumber = null;
        target.typeTv = null;
        target.status = null;
        target.withdrawalAccountLin = null;
        target.withdrawalAccount = null;
        target.withdrawalFeeLin = null;
        target.withdrawalFee = null;
        target.explanationLin = null;
        target.explanation = null;
        target.creationTime = null;
    }
}
