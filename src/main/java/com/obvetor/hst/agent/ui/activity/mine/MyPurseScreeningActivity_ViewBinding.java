/*
 * Binds MyPurseScreeningActivity's title bar, three panel views, time view and all sixteen check
 * boxes from a root view into its fields. It also routes clicks on the time view, btn1–btn4,
 * btn13, reset and commit to the activity's onClick. Views that are both a field and a click
 * source are looked up once, cast to their type and kept in a View field for unbind. The remaining
 * boxes are bound as fields only, because the activity follows them through checked-change
 * listeners. unbind clears all twenty-one fields and detaches the eight click listeners, and may
 * run only once.
 */
package com.obvetor.hst.agent.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;

public class MyPurseScreeningActivity_ViewBinding implements Unbinder {
    private MyPurseScreeningActivity target;

    private View view2131363248;
    private View view2131362062;
    private View view2131362063;
    private View view2131362064;
    private View view2131362057;
    private View view2131362199;
    private View view2131362053;
    private View view2131363616;

    public MyPurseScreeningActivity_ViewBinding(MyPurseScreeningActivity target) {
        // Using the decor view as the root requires the activity's content view to be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyPurseScreeningActivity_ViewBinding(final MyPurseScreeningActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes each required lookup throw; the quoted
        // string only labels the member in that message.
        target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
        target.typeOfChangeView1 = Utils.findRequiredViewAsType(source, R.id.typeOfChangeView1, "field 'typeOfChangeView1'", TextView.class);
        target.typeOfChangeView2 = Utils.findRequiredViewAsType(source, R.id.typeOfChangeView2, "field 'typeOfChangeView2'", LinearLayout.class);
        target.typeOfChangeView3 = Utils.findRequiredViewAsType(source, R.id.typeOfChangeView3, "field 'typeOfChangeView3'", LinearLayout.class);
        // The description names both the field and the method, so a lookup error points at either
        // use; the same View object is then cast to TextView for the field.
        view2131363248 = Utils.findRequiredView(source, R.id.time, "field 'time' and method 'onClick'");
        target.time = Utils.castView(view2131363248, R.id.time, "field 'time'", TextView.class);
        view2131363248.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn1–btn3 forward their clicks so the activity can switch the change type and reset the
        // panels; each DebouncingOnClickListener filters rapid repeated clicks first.
        view2131362062 = Utils.findRequiredView(source, R.id.btn1, "field 'btn1' and method 'onClick'");
        target.btn1 = Utils.castView(view2131362062, R.id.btn1, "field 'btn1'", CheckBox.class);
        view2131362062.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362063 = Utils.findRequiredView(source, R.id.btn2, "field 'btn2' and method 'onClick'");
        target.btn2 = Utils.castView(view2131362063, R.id.btn2, "field 'btn2'", CheckBox.class);
        view2131362063.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131362064 = Utils.findRequiredView(source, R.id.btn3, "field 'btn3' and method 'onClick'");
        target.btn3 = Utils.castView(view2131362064, R.id.btn3, "field 'btn3'", CheckBox.class);
        view2131362064.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // btn4 and btn13 are click-bound so that tapping them can clear the activity's code list
        // and restore their panel.
        view2131362057 = Utils.findRequiredView(source, R.id.btn4, "field 'btn4' and method 'onClick'");
        target.btn4 = Utils.castView(view2131362057, R.id.btn4, "field 'btn4'", CheckBox.class);
        view2131362057.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These boxes bind without click listeners; their state changes reach the activity through
        // the listeners attached in its checkList, so unbind has nothing to detach for them.
        target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn5, "field 'btn5'", CheckBox.class);
        target.btn6 = Utils.findRequiredViewAsType(source, R.id.btn6, "field 'btn6'", CheckBox.class);
        target.btn7 = Utils.findRequiredViewAsType(source, R.id.btn7, "field 'btn7'", CheckBox.class);
        target.btn8 = Utils.findRequiredViewAsType(source, R.id.btn8, "field 'btn8'", CheckBox.class);
        target.btn9 = Utils.findRequiredViewAsType(source, R.id.btn9, "field 'btn9'", CheckBox.class);
        target.btn10 = Utils.findRequiredViewAsType(source, R.id.btn10, "field 'btn10'", CheckBox.class);
        target.btn11 = Utils.findRequiredViewAsType(source, R.id.btn11, "field 'btn11'", CheckBox.class);
        target.btn12 = Utils.findRequiredViewAsType(source, R.id.btn12, "field 'btn12'", CheckBox.class);
        view2131362053 = Utils.findRequiredView(source, R.id.btn13, "field 'btn13' and method 'onClick'");
        target.btn13 = Utils.castView(view2131362053, R.id.btn13, "field 'btn13'", CheckBox.class);
        view2131362053.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.btn14 = Utils.findRequiredViewAsType(source, R.id.btn14, "field 'btn14'", CheckBox.class);
        target.btn15 = Utils.findRequiredViewAsType(source, R.id.btn15, "field 'btn15'", CheckBox.class);
        target.btn16 = Utils.findRequiredViewAsType(source, R.id.btn16, "field 'btn16'", CheckBox.class);
        // reset and commit are not fields of the activity, so their views are held here only so
        // that unbind can remove the listeners.
        view2131362199 = Utils.findRequiredView(source, R.id.reset, "method 'onClick'");
        view2131362199.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131363616 = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
        view2131363616.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulling this.target first turns a repeated unbind into an IllegalStateException.
        MyPurseScreeningActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebarView = null;
        target.typeOfChangeView1 = null;
        target.typeOfChangeView2 = null;
        target.typeOfChangeView3 = null;
        target.time = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.btn6 = null;
        target.btn7 = null;
        target.btn8 = null;
        target.btn9 = null;
        target.btn10 = null;
        target.btn11 = null;
        target.btn12 = null;
        target.btn13 = null;
        target.btn14 = null;
        target.btn15 = null;
        target.btn16 = null;

        // Removing each listener stops the view from holding the anonymous listener and, through
        // it, the captured activity; only the eight click-bound views need this step.
        view2131363248.setOnClickListener(null);
        view2131363248 = null;
        view2131362062.setOnClickListener(null);
        view2131362062 = null;
        view2131362063.setOnClickListener(null);
        view2131362063 = null;
        view2131362064.setOnClickListener(null);
        view2131362064 = null;
        view2131362057.setOnClickListener(null);
        view2131362057 = null;
        view2131362053.setOnClickListener(null);
        view2131362053 = null;
        view2131362199.setOnClickListener(null);
        view2131362199 = null;
        view2131363616.setOnClickListener(null);
        view2131363616 = null;
    }
}
