/*
 * Binds the view with id R.id.title into BaseAgentActivity's titlebarView field, searching the
 * decor view when no source view is given, and clears the field on unbind.
 */
package com.obvetor.hst.agent.ui.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class BaseAgentActivity_ViewBinding implements Unbinder {
    private BaseAgentActivity target;

    public BaseAgentActivity_ViewBinding(BaseAgentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BaseAgentActivity_ViewBinding(BaseAgentActivity target, View source) {
        this.target = target;

        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    }

    @Override
    public void unbind() {
        BaseAgentActivity target = this.target;
        // Unbinding works once; the target is cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
    }
}
