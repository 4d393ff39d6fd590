/* Binds the views of AddNewSalesmanActivity's layout into its @BindView fields and its @OnClick method(s), as ButterKnife's
 * generated binding would (none was shipped for this class). */
package com.obvetor.hst.agent.ui.activity.team;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;
import android.widget.TextView;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.obvetor.hst.agent.R;

public class AddNewSalesmanActivity_ViewBinding implements Unbinder {
    private AddNewSalesmanActivity target;
    private View view_getCode;
    private View view_register;

    public AddNewSalesmanActivity_ViewBinding(AddNewSalesmanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AddNewSalesmanActivity_ViewBinding(final AddNewSalesmanActivity target, View source) {
        this.target = target;
        View view;
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
        target.smsCode = Utils.findRequiredViewAsType(source, R.id.smsCode, "field 'smsCode'", EditText.class);
        target.getCode = Utils.findRequiredViewAsType(source, R.id.getCode, "field 'getCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.getCode, "method 'onClick'");
        view_getCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
        view_register = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddNewSalesmanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.titlebarView = null;
        target.name = null;
        target.phone = null;
        target.smsCode = null;
        target.getCode = null;
        view_getCode.setOnClickListener(null);
        view_getCode = null;
        view_register.setOnClickListener(null);
        view_register = null;
    }
}
