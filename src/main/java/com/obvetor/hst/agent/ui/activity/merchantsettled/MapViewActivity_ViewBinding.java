// Generated code from Butter Knife. Do not modify!
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps2d.MapView;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.widget.TitlebarView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the map-based location screen's title bar, map view, two lists, city label, empty-state
 * view and search views into fields of the activity. Four views get debouncing click listeners
 * that all forward to the activity's onClick. Of these, delete and cancel also fill activity
 * fields, while location and addresslin are bound for clicks only. Each clickable view is kept in
 * a field here so unbind, after nulling the activity's fields, can detach its listener; unbind
 * throws on a second call.
 */
public class MapViewActivity_ViewBinding implements Unbinder {
  private MapViewActivity target;

  /**
   * Holds delete, and the next three fields hold cancel, location and addresslin, solely so unbind
   * can clear their listeners.
   */
  private View view7f0a02d0;

  private View view7f0a02d3;

  private View view7f0a02d4;

  private View view7f0a02d5;

  @UiThread
  public MapViewActivity_ViewBinding(MapViewActivity target) {
    // The window's decor view is the lookup root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapViewActivity_ViewBinding(final MapViewActivity target, View source) {
    this.target = target;

    View view;
    target.titlebarView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titlebarView'", TitlebarView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recycler2 = Utils.findRequiredViewAsType(source, R.id.recycler2, "field 'recycler2'", RecyclerView.class);
    target.cityName = Utils.findRequiredViewAsType(source, R.id.cityName, "field 'cityName'", TextView.class);
    target.noDataLin = Utils.findRequiredViewAsType(source, R.id.noDataLin, "field 'noDataLin'", LinearLayout.class);
    // The view is found once, cast to ImageView for the activity field, and kept untyped here for
    // the listener.
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onClick'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    view7f0a02d0 = view;
    // A click that arrives before the previous accepted click's re-enable runnable has run is
    // dropped. Otherwise the clicked view goes to target.onClick, which receives it as its only
    // argument for all four sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.searchLin = Utils.findRequiredViewAsType(source, R.id.searchLin, "field 'searchLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f0a02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // location gets a listener but no activity field, so view7f0a02d4 is the only reference kept
    // to it.
    view = Utils.findRequiredView(source, R.id.location, "method 'onClick'");
    view7f0a02d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addresslin, "method 'onClick'");
    view7f0a02d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarView = null;
    target.mapView = null;
    target.recycler = null;
    target.recycler2 = null;
    target.cityName = null;
    target.noDataLin = null;
    target.delete = null;
    target.searchEdit = null;
    target.searchLin = null;
    target.cancel = null;

    // The anonymous listeners capture the activity, so clearing them prevents the views from
    // keeping it reachable after unbind.
    view7f0a02d0.setOnClickListener(null);
    view7f0a02d0 = null;
    view7f0a02d3.setOnClickListener(null);
    view7f0a02d3 = null;
    view7f0a02d4.setOnClickListener(null);
    view7f0a02d4 = null;
    view7f0a02d5.setOnClickListener(null);
    view7f0a02d5 = null;
  }
}
