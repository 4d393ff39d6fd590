/*
 * ButterKnife binding that looks up the required view with id title as titlebarView and nulls that
 * field on unbind.
 */
package com.obvetor.hst.agent.ui.base.merchant;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class BaseMerchantActivity_ViewBinding implements Unbinder {
    private BaseMerchantActivity target;

    public BaseMerchantActivity_ViewBinding(BaseMerchantActivity target) {
        // Searches from the window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    public BaseMerchantActivity_ViewBinding(BaseMerchantActivity target, View source) {
        this.target = target;

        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    }

    @Override
    public void unbind() {
        BaseMerchantActivity target = this.target;
        // Target is nulled after the first unbind, so calling unbind twice throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
    }
}
