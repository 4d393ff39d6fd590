/*
 * Binds views of an inflated layout to fields of an UpMerchantInformFragment and routes clicks on
 * eighteen of them to its single onClick method. The constructor finds each view under source by
 * id and casts it to the field's widget type. Clickable views are also kept in private fields and
 * given a debouncing listener. Six ids are bound only for their click and never reach a fragment
 * field. unbind may run once: it nulls all thirty-one fragment fields and then detaches every
 * listener the constructor attached.
 */
package com.obvetor.hst.agent.ui.activity.fragment.updataincome;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.R;

public class UpMerchantInformFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being filled. unbind sets it to null, so a second unbind call finds null and
     * throws.
     */
    private UpMerchantInformFragment target;

    /**
     * One entry per view that got a click listener, eighteen in all, including the six click-only
     * views that have no fragment field. These entries are the binding's only way to reach those
     * views again in unbind.
     */
    private View view2131296418;
    private View view2131297184;
    private View view2131297181;
    private View view2131296475;
    private View view2131296431;
    private View view2131296538;
    private View view2131296856;
    private View view2131297452;
    private View view2131297158;
    private View view2131297186;
    private View view2131297189;
    private View view2131296756;
    private View view2131297420;
    private View view2131297094;
    private View view2131297285;
    private View view2131296786;
    private View view2131296677;
    private View view2131297556;

    /**
     * Every lookup is required: a missing id or a view of the wrong widget class throws
     * IllegalStateException at once, with the description string naming the field or method. This
     * includes both the leshuaRel group and the umPayLin group with their UmPay image and retake
     * views, so the layout must contain all of them.
     */
    public UpMerchantInformFragment_ViewBinding(final UpMerchantInformFragment target, View source) {
        this.target = target;

        View view;
        target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'nestScrollview'", NestedScrollView.class);
        // businessLicense is both a field and a click target. That is why its description names
        // the field and onClick, and why its view is also stored for unbind.
        view = Utils.findRequiredView(source, R.id.businessLicense, "field 'businessLicense' and method 'onClick'");
        target.businessLicense = Utils.castView(view, R.id.businessLicense, "field 'businessLicense'", ImageView.class);
        view2131296418 = view;
        // ButterKnife's debouncing listener ignores clicks until the main thread has run the reset
        // it posts after the first one, so a quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor forwards to the same onClick with the clicked
                // view. Telling businessLicense, the date fields, next, previous and the hint
                // views apart is left to that method.
                target.onClick(p0);
            }
        });
        // licenseName, licenseNumber and licenseAddress are text inputs with no listener. A single
        // typed lookup binds each, and nothing is stored for unbind.
        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", EditText.class);
        target.licenseNumber = Utils.findRequiredViewAsType(source, R.id.licenseNumber, "field 'licenseNumber'", EditText.class);
        // licenseStime and licenseEtime are clickable TextViews, not EditTexts like the license
        // name, number and address fields.
        view = Utils.findRequiredView(source, R.id.licenseStime, "field 'licenseStime' and method 'onClick'");
        target.licenseStime = Utils.castView(view, R.id.licenseStime, "field 'licenseStime'", TextView.class);
        view2131297184 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.licenseEtime, "field 'licenseEtime' and method 'onClick'");
        target.licenseEtime = Utils.castView(view, R.id.licenseEtime, "field 'licenseEtime'", TextView.class);
        view2131297181 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.licenseAddress = Utils.findRequiredViewAsType(source, R.id.licenseAddress, "field 'licenseAddress'", EditText.class);
        target.shorttitleBg = Utils.findRequiredViewAsType(source, R.id.shorttitleBg, "field 'shorttitleBg'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.againPhoto_1, "field 'againPhoto_1' and method 'onClick'");
        target.againPhoto_1 = Utils.castView(view, R.id.againPhoto_1, "field 'againPhoto_1'", LinearLayout.class);
        view2131296475 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // leshuaRel and umPayLin are plain container fields with no listener; only views inside
        // them are bound for clicks.
        target.leshuaRel = Utils.findRequiredViewAsType(source, R.id.leshuaRel, "field 'leshuaRel'", RelativeLayout.class);
        target.umPayLin = Utils.findRequiredViewAsType(source, R.id.umPayLin, "field 'umPayLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.businessLicenseUmPay, "field 'businessLicenseUmPay' and method 'onClick'");
        target.businessLicenseUmPay = Utils.castView(view, R.id.businessLicenseUmPay, "field 'businessLicenseUmPay'", ImageView.class);
        view2131296431 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // againPhoto_1UmPay is a separate clickable layout from againPhoto_1 above, with its own
        // stored view and listener. Both reach the same onClick.
        view = Utils.findRequiredView(source, R.id.againPhoto_1UmPay, "field 'againPhoto_1UmPay' and method 'onClick'");
        target.againPhoto_1UmPay = Utils.castView(view, R.id.againPhoto_1UmPay, "field 'againPhoto_1UmPay'", LinearLayout.class);
        view2131296538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.enterpriseSubtype = Utils.findRequiredViewAsType(source, R.id.enterpriseSubtype, "field 'enterpriseSubtype'", TextView.class);
        target.typeOfLicense = Utils.findRequiredViewAsType(source, R.id.typeOfLicense, "field 'typeOfLicense'", TextView.class);
        // right, right2 and right3 are plain ImageView fields bound without a listener, so unbind
        // only nulls them.
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
        target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
        target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", ImageView.class);
        // The click target here is the specialIndustryRel container, while the specialIndustry
        // text inside it is bound without a listener. The same split holds for the
        // enterpriseSubtype and typeOfLicense rows below.
        view = Utils.findRequiredView(source, R.id.specialIndustryRel, "field 'specialIndustryRel' and method 'onClick'");
        target.specialIndustryRel = Utils.castView(view, R.id.specialIndustryRel, "field 'specialIndustryRel'", RelativeLayout.class);
        view2131296856 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.specialIndustry = Utils.findRequiredViewAsType(source, R.id.specialIndustry, "field 'specialIndustry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.enterpriseSubtypeRel, "field 'enterpriseSubtypeRel' and method 'onClick'");
        target.enterpriseSubtypeRel = Utils.castView(view, R.id.enterpriseSubtypeRel, "field 'enterpriseSubtypeRel'", RelativeLayout.class);
        view2131297452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeOfLicenseRel, "field 'typeOfLicenseRel' and method 'onClick'");
        target.typeOfLicenseRel = Utils.castView(view, R.id.typeOfLicenseRel, "field 'typeOfLicenseRel'", RelativeLayout.class);
        view2131297158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // recycler and the licence text and layout fields are bound for the fragment's own use and
        // carry no listener.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.licenceTv = Utils.findRequiredViewAsType(source, R.id.licenceTv, "field 'licenceTv'", TextView.class);
        target.licenceDesc = Utils.findRequiredViewAsType(source, R.id.licenceDesc, "field 'licenceDesc'", TextView.class);
        target.licenceLin = Utils.findRequiredViewAsType(source, R.id.licenceLin, "field 'licenceLin'", LinearLayout.class);
        target.individualTitle = Utils.findRequiredViewAsType(source, R.id.individualTitle, "field 'individualTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.licenceExample, "field 'licenceExample' and method 'onClick'");
        target.licenceExample = Utils.castView(view, R.id.licenceExample, "field 'licenceExample'", TextView.class);
        view2131297186 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unitProofLetterImg, "field 'unitProofLetterImg' and method 'onClick'");
        target.unitProofLetterImg = Utils.castView(view, R.id.unitProofLetterImg, "field 'unitProofLetterImg'", ImageView.class);
        view2131297189 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // unitProofLetterLin is a field-only container. The image and retake views next to it are
        // the clickable ones.
        target.unitProofLetterLin = Utils.findRequiredViewAsType(source, R.id.unitProofLetterLin, "field 'unitProofLetterLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.againPhoto_unitProofLetterImg, "field 'againPhoto_unitProofLetterImg' and method 'onClick'");
        target.againPhoto_unitProofLetterImg = Utils.castView(view, R.id.againPhoto_unitProofLetterImg, "field 'againPhoto_unitProofLetterImg'", LinearLayout.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on, views are bound only for their click. The description says just method
        // 'onClick', nothing is written to the fragment, and the view lives solely in its view
        // field. The lookup still throws if next is absent from the layout.
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        view2131297420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
        view2131297094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The two hint views follow the same click-only pattern as next and previous.
        view = Utils.findRequiredView(source, R.id.licenseNameHint, "method 'onClick'");
        view2131297285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enterpriseSubtypeHint, "method 'onClick'");
        view2131296786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // sampleLicenseUmPay and unitProofLetterExampleImg are the last click-only views, and
        // neither has a fragment field.
        view = Utils.findRequiredView(source, R.id.sampleLicenseUmPay, "method 'onClick'");
        view2131296677 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unitProofLetterExampleImg, "method 'onClick'");
        view2131297556 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and clears target before touching anything else, so a repeat call hits the check
        // below and throws instead of nulling the fragment's fields again.
        UpMerchantInformFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-one fragment fields are cleared, field-only views included, so the fragment
        // stops holding the old view tree. Fragment code that reads them after unbind gets null.
        target.nestScrollview = null;
        target.businessLicense = null;
        target.licenseName = null;
        target.licenseNumber = null;
        target.licenseStime = null;
        target.licenseEtime = null;
        target.licenseAddress = null;
        target.shorttitleBg = null;
        target.againPhoto_1 = null;
        target.leshuaRel = null;
        target.umPayLin = null;
        target.businessLicenseUmPay = null;
        target.againPhoto_1UmPay = null;
        target.enterpriseSubtype = null;
        target.typeOfLicense = null;
        target.right = null;
        target.right2 = null;
        target.right3 = null;
        target.specialIndustryRel = null;
        target.specialIndustry = null;
        target.enterpriseSubtypeRel = null;
        target.typeOfLicenseRel = null;
        target.recycler = null;
        target.licenceTv = null;
        target.licenceDesc = null;
        target.licenceLin = null;
        target.individualTitle = null;
        target.licenceExample = null;
        target.unitProofLetterImg = null;
        target.unitProofLetterLin = null;
        target.againPhoto_unitProofLetterImg = null;

        // Each listener holds the fragment through the captured constructor parameter, so removing
        // it breaks the link from the view back to the fragment. The stored view is released
        // afterwards.
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131297184.setOnClickListener(null);
        view2131297184 = null;
        view2131297181.setOnClickListener(null);
        view2131297181 = null;
        view2131296475.setOnClickListener(null);
        view2131296475 = null;
        view2131296431.setOnClickListener(null);
        view2131296431 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
        view2131296856.setOnClickListener(null);
        view2131296856 = null;
        view2131297452.setOnClickListener(null);
        view2131297452 = null;
        view2131297158.setOnClickListener(null);
        view2131297158 = null;
        view2131297186.setOnClickListener(null);
        view2131297186 = null;
        view2131297189.setOnClickListener(null);
        view2131297189 = null;
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        // For next, previous and the four hint and example views, these fields are the only
        // reference the binding holds, so this is where their listeners are removed.
        view2131297420.setOnClickListener(null);
        view2131297420 = null;
        view2131297094.setOnClickListener(null);
        view2131297094 = null;
        view2131297285.setOnClickListener(null);
        view2131297285 = null;
        view2131296786.setOnClickListener(null);
        view2131296786 = null;
        view2131296677.setOnClickListener(null);
        view2131296677 = null;
        view2131297556.setOnClickListener(null);
        view2131297556 = null;
    }
}
