/*
 * Connects a fragment's layout to that fragment using Butter Knife. The constructor looks up each
 * required view under the source view and stores the typed views in the fragment's fields. It also
 * attaches debouncing click listeners, and every one of them forwards to the fragment's single
 * onClick(View). The binding keeps its own reference to each clickable view so that unbind() can
 * later detach those listeners. The constructor must run on a view tree that contains every listed
 * id, and unbind() may be called only once afterwards; after it, the fragment's bound fields are
 * null.
 */
package com.obvetor.hst.agent.ui.activity.fragment;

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

/**
 * Implements Unbinder so the owner can keep this object and release the bindings later. It holds
 * the fragment strongly until unbind() clears the target field.
 */
public class GeTiMerchantInformFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(). unbind() treats null here as the sign that the
     * bindings were already cleared.
     */
    private GeTiMerchantInformFragment target;

    /**
     * Clickable views whose listeners must be removed in unbind(). They are kept apart from the
     * fragment's fields because six of them (next, previous, licenseNameHint,
     * enterpriseSubtypeHint, sampleLicenseUmPay and unitProofLetterExampleImg) have no field on
     * the fragment at all.
     */
    private View businessLicenseView;
    private View licenseStimeView;
    private View licenseEtimeView;
    private View againPhoto1View;
    private View businessLicenseUmPayView;
    private View againPhoto1UmPayView;
    private View againPhotoUnitProofLetterImgView;
    private View specialIndustryRelView;
    private View licenceExampleView;
    private View enterpriseSubtypeRelView;
    private View typeOfLicenseRelView;
    private View unitProofLetterImgView;
    private View nextView;
    private View previousView;
    private View licenseNameHintView;
    private View enterpriseSubtypeHintView;
    private View sampleLicenseUmPayView;
    private View unitProofLetterExampleImgView;

    /**
     * source is the root that the ids are searched under. If an id is missing,
     * Utils.findRequiredView throws IllegalStateException using the quoted description text. A
     * view of the wrong class fails in castView the same way, so the layout and the field types
     * here must change together.
     */
    public GeTiMerchantInformFragment_ViewBinding(final GeTiMerchantInformFragment target, View source) {
        this.target = target;

        target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nestScrollview, "field 'nestScrollview'", NestedScrollView.class);
        // Reused for each clickable view: it is found once untyped, then cast for the fragment's
        // field and stored for unbind().
        View view;
        view = Utils.findRequiredView(source, R.id.businessLicense, "field 'businessLicense' and method 'onClick'");
        target.businessLicense = Utils.castView(view, R.id.businessLicense, "field 'businessLicense'", ImageView.class);
        businessLicenseView = view;
        // DebouncingOnClickListener drops any click that arrives before the re-enable it posts to
        // the view has run. That enabled flag is shared by all such listeners, so two quick taps
        // on different bound views still deliver only the first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener passes the clicked view to the same onClick, so the fragment must
                // tell the sources apart, for example by p0.getId(). Adding a clickable view here
                // means adding a matching case there.
                target.onClick(p0);
            }
        });
        // The EditTexts get no listeners; their input is read by the fragment through these fields
        // rather than arriving through onClick.
        target.licenseName = Utils.findRequiredViewAsType(source, R.id.licenseName, "field 'licenseName'", EditText.class);
        target.licenseNumber = Utils.findRequiredViewAsType(source, R.id.licenseNumber, "field 'licenseNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.licenseStime, "field 'licenseStime' and method 'onClick'");
        target.licenseStime = Utils.castView(view, R.id.licenseStime, "field 'licenseStime'", TextView.class);
        licenseStimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.licenseEtime, "field 'licenseEtime' and method 'onClick'");
        target.licenseEtime = Utils.castView(view, R.id.licenseEtime, "field 'licenseEtime'", TextView.class);
        licenseEtimeView = view;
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
        againPhoto1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // leshuaRel and umPayLin are bound as plain containers with no listeners, so this class
        // never changes their state.
        target.leshuaRel = Utils.findRequiredViewAsType(source, R.id.leshuaRel, "field 'leshuaRel'", RelativeLayout.class);
        target.umPayLin = Utils.findRequiredViewAsType(source, R.id.umPayLin, "field 'umPayLin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.businessLicenseUmPay, "field 'businessLicenseUmPay' and method 'onClick'");
        target.businessLicenseUmPay = Utils.castView(view, R.id.businessLicenseUmPay, "field 'businessLicenseUmPay'", ImageView.class);
        businessLicenseUmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These UmPay views sit alongside businessLicense and againPhoto_1 above but have their
        // own ids, and they go to the same onClick, so that method must tell each pair apart by
        // id.
        view = Utils.findRequiredView(source, R.id.againPhoto_1UmPay, "field 'againPhoto_1UmPay' and method 'onClick'");
        target.againPhoto_1UmPay = Utils.castView(view, R.id.againPhoto_1UmPay, "field 'againPhoto_1UmPay'", LinearLayout.class);
        againPhoto1UmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.againPhoto_unitProofLetterImg, "field 'againPhoto_unitProofLetterImg' and method 'onClick'");
        target.againPhoto_unitProofLetterImg = Utils.castView(view, R.id.againPhoto_unitProofLetterImg, "field 'againPhoto_unitProofLetterImg'", LinearLayout.class);
        againPhotoUnitProofLetterImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These TextViews only show values. Clicks for them come through the matching *Rel layouts
        // bound below, which route to onClick.
        target.enterpriseSubtype = Utils.findRequiredViewAsType(source, R.id.enterpriseSubtype, "field 'enterpriseSubtype'", TextView.class);
        target.typeOfLicense = Utils.findRequiredViewAsType(source, R.id.typeOfLicense, "field 'typeOfLicense'", TextView.class);
        target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
        target.right2 = Utils.findRequiredViewAsType(source, R.id.right2, "field 'right2'", ImageView.class);
        target.right3 = Utils.findRequiredViewAsType(source, R.id.right3, "field 'right3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.specialIndustryRel, "field 'specialIndustryRel' and method 'onClick'");
        target.specialIndustryRel = Utils.castView(view, R.id.specialIndustryRel, "field 'specialIndustryRel'", RelativeLayout.class);
        specialIndustryRelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.specialIndustry = Utils.findRequiredViewAsType(source, R.id.specialIndustry, "field 'specialIndustry'", TextView.class);
        view = Utils.findRequiredView(source, R.id.licenceExample, "field 'licenceExample' and method 'onClick'");
        target.licenceExample = Utils.castView(view, R.id.licenceExample, "field 'licenceExample'", TextView.class);
        licenceExampleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enterpriseSubtypeRel, "field 'enterpriseSubtypeRel' and method 'onClick'");
        target.enterpriseSubtypeRel = Utils.castView(view, R.id.enterpriseSubtypeRel, "field 'enterpriseSubtypeRel'", RelativeLayout.class);
        enterpriseSubtypeRelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeOfLicenseRel, "field 'typeOfLicenseRel' and method 'onClick'");
        target.typeOfLicenseRel = Utils.castView(view, R.id.typeOfLicenseRel, "field 'typeOfLicenseRel'", RelativeLayout.class);
        typeOfLicenseRelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // recycler is only bound here. It shows no items until the fragment gives it an adapter
        // and a layout manager.
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.licenceTv = Utils.findRequiredViewAsType(source, R.id.licenceTv, "field 'licenceTv'", TextView.class);
        target.licenceDesc = Utils.findRequiredViewAsType(source, R.id.licenceDesc, "field 'licenceDesc'", TextView.class);
        target.licenceLin = Utils.findRequiredViewAsType(source, R.id.licenceLin, "field 'licenceLin'", LinearLayout.class);
        target.individualTitle = Utils.findRequiredViewAsType(source, R.id.individualTitle, "field 'individualTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.unitProofLetterImg, "field 'unitProofLetterImg' and method 'onClick'");
        target.unitProofLetterImg = Utils.castView(view, R.id.unitProofLetterImg, "field 'unitProofLetterImg'", ImageView.class);
        unitProofLetterImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.unitProofLetterLin = Utils.findRequiredViewAsType(source, R.id.unitProofLetterLin, "field 'unitProofLetterLin'", LinearLayout.class);
        // From here on, views are bound only for clicks: the description names method 'onClick'
        // alone and the fragment gets no field. nextView and the fields after it are therefore the
        // only references through which these listeners can be detached.
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.previous, "method 'onClick'");
        previousView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.licenseNameHint, "method 'onClick'");
        licenseNameHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.enterpriseSubtypeHint, "method 'onClick'");
        enterpriseSubtypeHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sampleLicenseUmPay, "method 'onClick'");
        sampleLicenseUmPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.unitProofLetterExampleImg, "method 'onClick'");
        unitProofLetterExampleImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copied into a local so the fields can still be cleared through it after this.target is
        // set to null.
        GeTiMerchantInformFragment target = this.target;
        // Any second unbind() call reaches this throw, so callers must unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the 31 fragment fields to null drops the fragment's hold on the old view tree.
        // Fragment code that touches them after unbind gets a NullPointerException rather than a
        // stale view.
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
        target.againPhoto_unitProofLetterImg = null;
        target.enterpriseSubtype = null;
        target.typeOfLicense = null;
        target.right = null;
        target.right2 = null;
        target.right3 = null;
        target.specialIndustryRel = null;
        target.specialIndustry = null;
        target.licenceExample = null;
        target.enterpriseSubtypeRel = null;
        target.typeOfLicenseRel = null;
        target.recycler = null;
        target.licenceTv = null;
        target.licenceDesc = null;
        target.licenceLin = null;
        target.individualTitle = null;
        target.unitProofLetterImg = null;
        target.unitProofLetterLin = null;

        // Removing each listener stops later clicks from calling onClick on a fragment whose
        // fields are now null. It also releases the captured reference to the fragment that each
        // listener holds. Each stored view field is then set to null so this binding keeps none of
        // the views.
        businessLicenseView.setOnClickListener(null);
        businessLicenseView = null;
        licenseStimeView.setOnClickListener(null);
        licenseStimeView = null;
        licenseEtimeView.setOnClickListener(null);
        licenseEtimeView = null;
        againPhoto1View.setOnClickListener(null);
        againPhoto1View = null;
        businessLicenseUmPayView.setOnClickListener(null);
        businessLicenseUmPayView = null;
        againPhoto1UmPayView.setOnClickListener(null);
        againPhoto1UmPayView = null;
        againPhotoUnitProofLetterImgView.setOnClickListener(null);
        againPhotoUnitProofLetterImgView = null;
        specialIndustryRelView.setOnClickListener(null);
        specialIndustryRelView = null;
        licenceExampleView.setOnClickListener(null);
        licenceExampleView = null;
        enterpriseSubtypeRelView.setOnClickListener(null);
        enterpriseSubtypeRelView = null;
        typeOfLicenseRelView.setOnClickListener(null);
        typeOfLicenseRelView = null;
        unitProofLetterImgView.setOnClickListener(null);
        unitProofLetterImgView = null;
        // The six listener-only views are cleared in the same way; these fields are the only
        // references that could remove their listeners.
        nextView.setOnClickListener(null);
        nextView = null;
        previousView.setOnClickListener(null);
        previousView = null;
        licenseNameHintView.setOnClickListener(null);
        licenseNameHintView = null;
        enterpriseSubtypeHintView.setOnClickListener(null);
        enterpriseSubtypeHintView = null;
        sampleLicenseUmPayView.setOnClickListener(null);
        sampleLicenseUmPayView = null;
        unitProofLetterExampleImgView.setOnClickListener(null);
        unitProofLetterExampleImgView = null;
    }
}
