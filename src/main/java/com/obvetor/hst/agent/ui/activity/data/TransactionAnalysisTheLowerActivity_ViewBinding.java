/*
 * Wires the transaction analysis screen's views to fields of its activity, and sends taps on the
 * yesterday, last week and last month views to the activity's single onClick handler. The
 * constructor looks up each view by id under a root view, which is the window's decor view by
 * default. It fails at once if a view is missing or has the wrong type. The three clickable views
 * are also kept in private fields so that unbind can detach their listeners. unbind nulls every
 * field it set on the activity and then clears those listeners, and a second call throws.
 */
package com.obvetor.hst.agent.ui.activity.data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obvetor.hst.agent.AAChartCoreLib.AAChartCreator.AAChartView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.IconFontTextView;
import com.obvetor.hst.agent.widget.TitlebarView;

public class TransactionAnalysisTheLowerActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TransactionAnalysisTheLowerActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the yesterday view.
   */
  private View view7f0903cf;

  /**
   * Same role for the last week view.
   */
  private View view7f090ae9;

  /**
   * Same role for the last month view.
   */
  private View view7f0908ed;

  public TransactionAnalysisTheLowerActivity_ViewBinding(TransactionAnalysisTheLowerActivity target) {
    // Binding against the decor view searches the whole window for the ids, so the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TransactionAnalysisTheLowerActivity_ViewBinding(final TransactionAnalysisTheLowerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field so the error points at the binding that failed.
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.numberOfRetainedMerchants = Utils.findRequiredViewAsType(source, R.id.numberOfRetainedMerchants, "field 'numberOfRetainedMerchants'", IconFontTextView.class);
    target.retainedMerchantTransaction = Utils.findRequiredViewAsType(source, R.id.retainedMerchantTransaction, "field 'retainedMerchantTransaction'", IconFontTextView.class);
    target.retainedMerchantsNum = Utils.findRequiredViewAsType(source, R.id.retainedMerchantsNum, "field 'retainedMerchantsNum'", IconFontTextView.class);
    target.averageStoreTurnover = Utils.findRequiredViewAsType(source, R.id.averageStoreTurnover, "field 'averageStoreTurnover'", IconFontTextView.class);
    target.storeNumber = Utils.findRequiredViewAsType(source, R.id.storeNumber, "field 'storeNumber'", IconFontTextView.class);
    target.transactionsAre = Utils.findRequiredViewAsType(source, R.id.transactionsAre, "field 'transactionsAre'", IconFontTextView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", AAChartView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.yesterday, "field 'yesterday' and method 'onClick'");
    target.yesterday = Utils.castView(view, R.id.yesterday, "field 'yesterday'", TextView.class);
    view7f0903cf = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled. All three period views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastWeek, "field 'lastWeek' and method 'onClick'");
    target.lastWeek = Utils.castView(view, R.id.lastWeek, "field 'lastWeek'", TextView.class);
    view7f090ae9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lastMonth, "field 'lastMonth' and method 'onClick'");
    target.lastMonth = Utils.castView(view, R.id.lastMonth, "field 'lastMonth'", TextView.class);
    view7f0908ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views get no listener, so unbind needs no saved reference to them.
    target.lookAtTheLower = Utils.findRequiredViewAsType(source, R.id.lookAtTheLower, "field 'lookAtTheLower'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.unitTv, "field 'unitTv'", TextView.class);
    target.unitTv2 = Utils.findRequiredViewAsType(source, R.id.unitTv2, "field 'unitTv2'", TextView.class);
    target.unitTv3 = Utils.findRequiredViewAsType(source, R.id.unitTv3, "field 'unitTv3'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionAnalysisTheLowerActivity target = this.target;
    // A null target means unbind has already run; this makes a second call fail loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.numberOfRetainedMerchants = null;
    target.retainedMerchantTransaction = null;
    target.retainedMerchantsNum = null;
    target.averageStoreTurnover = null;
    target.storeNumber = null;
    target.transactionsAre = null;
    target.chart = null;
    target.yesterday = null;
    target.lastWeek = null;
    target.lastMonth = null;
    target.lookAtTheLower = null;
    target.unitTv = null;
    target.unitTv2 = null;
    target.unitTv3 = null;

    // Removing the listeners stops the anonymous listeners, which hold the activity, from keeping
    // it reachable through the views.
    view7f0903cf.setOnClickListener(null);
    view7f0903cf = null;
    view7f090ae9.setOnClickListener(null);
    view7f090ae9 = null;
    view7f0908ed.setOnClickListener(null);
    view7f0908ed = null;
  }
}
