/*
 * Binds the three view fields of SettlementCardOfPrivateActivity and its replaceCard click handler
 * to views found under a source view, and later undoes that binding. The constructor looks up each
 * required view by id and stores it in the activity. It routes replaceCard clicks through a
 * debouncing listener to the activity's OnClick. unbind clears the fields and the listener, and a
 * second call throws.
 */
package com.obvetor.hst.agent.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class SettlementCardOfPrivateActivity_ViewBinding implements Unbinder {
    private SettlementCardOfPrivateActivity target;
    private View viewReplaceCard;

    public SettlementCardOfPrivateActivity_ViewBinding(SettlementCardOfPrivateActivity target) {
        // Searches the activity's decor view, so every bound id must exist somewhere in the
        // window's view hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public SettlementCardOfPrivateActivity_ViewBinding(final SettlementCardOfPrivateActivity target, View source) {
        this.target = target;
        target.bankNumber = Utils.findRequiredViewAsType(source, R.id.bankNumber, "field 'bankNumber'", IconFontTextView.class);
        target.tvbankName = Utils.findRequiredViewAsType(source, R.id.tvbankName, "field 'tvbankName'", TextView.class);
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        View view = Utils.findRequiredView(source, R.id.replaceCard, "method 'OnClick'");
        // Kept only so unbind can detach the click listener; the activity has no field for this
        // view.
        this.viewReplaceCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The null target marks an already cleared binding, so a repeated unbind fails fast.
        SettlementCardOfPrivateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.bankNumber = null;
        target.tvbankName = null;
        target.titlebarView = null;
        this.viewReplaceCard.setOnClickListener(null);
        this.viewReplaceCard = null;
    }
}
