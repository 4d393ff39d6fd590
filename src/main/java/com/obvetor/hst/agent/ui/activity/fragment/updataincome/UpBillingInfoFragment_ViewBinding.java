/*
 * Binds views of an inflated layout to fields of an UpBillingInfoFragment and routes clicks on
 * seven of them to its onViewClicked method. The constructor looks up each view under source by id
 * and casts it to the field's widget type. Clickable views are also kept in private fields and
 * given a debouncing listener. unbind reverses this once: it nulls all fourteen fragment fields
 * and then detaches every listener the constructor attached.
 */
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class UpBillingInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private UpBillingInfoFragment target;

    /**
     * Views that got a click listener, kept only so unbind can remove those listeners. Views bound
     * to fields without a click handler need no entry here.
     */
    private View view2131297102;
    private View view2131297148;
    private View view2131296798;
    private View view2131297132;
    private View view2131297474;
    private View view2131297288;
    private View view2131296475;

    /**
     * Throws IllegalStateException as soon as an id is missing from source or the found view is
     * not the expected widget class, with the description string naming the field or method. A
     * layout mismatch therefore fails at bind time.
     */
    public UpBillingInfoFragment_ViewBinding(final UpBillingInfoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.last_step, "field 'last_step' and method 'onViewClicked'");
        target.last_step = Utils.castView(view, R.id.last_step, "field 'last_step'", LinearLayout.class);
        view2131297102 = view;
        // ButterKnife's debouncing listener ignores clicks until the main thread has run the reset
        // it posts after the first one, so a fast double tap on last_step calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All seven listeners call the same onViewClicked with the clicked view, so that
                // method has to tell last_step, submit, bankCard and the others apart by that
                // view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", LinearLayout.class);
        view2131297148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bankCard, "field 'bankCard' and method 'onViewClicked'");
        target.bankCard = Utils.castView(view, R.id.bankCard, "field 'bankCard'", ImageView.class);
        view2131296798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cardholder, account_opening and depositaryBank take no listener. Each is looked up and
        // cast in one call and needs no stored view.
        target.cardholder = Utils.findRequiredViewAsType(source, R.id.cardholder, "field 'cardholder'", TextView.class);
        target.account_opening = Utils.findRequiredViewAsType(source, R.id.account_opening, "field 'account_opening'", EditText.class);
        target.depositaryBank = Utils.findRequiredViewAsType(source, R.id.depositaryBank, "field 'depositaryBank'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose_city, "field 'choose_city' and method 'onViewClicked'");
        target.choose_city = Utils.castView(view, R.id.choose_city, "field 'choose_city'", TextView.class);
        view2131297132 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.openingBranch, "field 'openingBranch' and method 'onViewClicked'");
        target.openingBranch = Utils.castView(view, R.id.openingBranch, "field 'openingBranch'", TextView.class);
        view2131297474 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_remak, "field 'image_remak' and method 'onViewClicked'");
        target.image_remak = Utils.castView(view, R.id.image_remak, "field 'image_remak'", ImageView.class);
        view2131297288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phoneBank = Utils.findRequiredViewAsType(source, R.id.phoneBank, "field 'phoneBank'", TextView.class);
        target.shorttitleBg = Utils.findRequiredViewAsType(source, R.id.shorttitleBg, "field 'shorttitleBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onViewClicked'");
        target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.image_right = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'image_right'", ImageView.class);
        target.image_right_1 = Utils.findRequiredViewAsType(source, R.id.image_right_1, "field 'image_right_1'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Reads and clears target before anything else, so a repeat call hits the check below and
        // throws instead of nulling the fragment's fields a second time.
        UpBillingInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references keeps the fragment from holding the old view tree. Fragment
        // code that reads these fields afterward gets null.
        target.last_step = null;
        target.submit = null;
        target.bankCard = null;
        target.cardholder = null;
        target.account_opening = null;
        target.depositaryBank = null;
        target.choose_city = null;
        target.openingBranch = null;
        target.image_remak = null;
        target.phoneBank = null;
        target.shorttitleBg = null;
        target.againPhoto_1 = null;
        target.image_right = null;
        target.image_right_1 = null;

        // Each listener holds the fragment through the captured constructor parameter, so
        // detaching it breaks the link from the view back to the fragment. The stored view is then
        // released as well.
        view2131297102.setOnClickListener(null);
        view2131297102 = null;
        view2131297148.setOnClickListener(null);
        view2131297148 = null;
        view2131296798.setOnClickListener(null);
        view2131296798 = null;
        view2131297132.setOnClickListener(null);
        view2131297132 = null;
        view2131297474.setOnClickListener(null);
        view2131297474 = null;
        view2131297288.setOnClickListener(null);
        view2131297288 = null;
        view2131296475.setOnClickListener(null);
        view2131296475 = null;
    }
}
