/*
 * Lets the user pick an address on a map or by keyword search and returns it to the caller. The
 * map asks this activity for location, and one fix centres the camera and starts a nearby POI
 * search. Every finished camera move repeats that search around the new centre, while the search
 * box runs a keyword search limited to the current city. The shared isKeyWord flag and the latest
 * query decide which list a result fills and whether a result is still current. Tapping a row
 * returns province, city, area and address with result code 999; the city label can be changed
 * through a picker launched with request code 998.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.api.ApiService;
import com.obvetor.hst.agent.helper.rxjavahelper.RxObserver;
import com.obvetor.hst.agent.helper.rxjavahelper.RxSchedulersHelper;
import com.obvetor.hst.agent.model.GAllCity;
import com.obvetor.hst.agent.model.GOemDetailsModel;
import com.obvetor.hst.agent.model.PoiModel;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.presenter.MapPresenter;
import com.obvetor.hst.agent.ui.view.BaseView;
import com.obvetor.hst.agent.utils.DisDoubleNum;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.Router;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapViewActivity extends BaseActivity<BaseView, MapPresenter> implements TitlebarView.onViewClick, LocationSource, AMapLocationListener, AMap.OnCameraChangeListener, PoiSearch.OnPoiSearchListener, BaseView {
    @BindView(R.id.title)
    TitlebarView titlebarView;

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.cityName)
    TextView cityName;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.searchLin)
    LinearLayout searchLin;
    @BindView(R.id.cancel)
    TextView cancel;
    private AMap aMap;
    private AMapLocationClient mlocationClient;
    private OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;
    /**
     * Fixed default city name until a location fix, the first nearby POI or the city picker
     * replaces it; it limits keyword searches and is passed to the picker.
     */
    private String city = "北京";
    private AMapLocationClient mLocationClient = null;
    /**
     * Always the most recent query; onPoiSearched drops any result whose query does not equal this
     * one, so only the latest search updates the lists.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Reset to 0 before every search, so only the first page of up to 20 results is ever
     * requested.
     */
    private int currentPage = 0;
    /**
     * Selects the search mode: true for a city-limited keyword search into poiKeyWordList, false
     * for a 1000 m nearby search into poiModelList. It must be set before each doSearchQuery call,
     * and getData reads it when the async result arrives.
     */
    private boolean isKeyWord;
    private String keyWord = "";
    /**
     * Backs the nearby adapter and is cleared and refilled in place, so the adapter keeps the same
     * list object.
     */
    private List<PoiModel> poiModelList = new ArrayList();
    /**
     * Backs the keyword-result adapter and is refilled in place in the same way.
     */
    private List<PoiModel> poiKeyWordList = new ArrayList();
    /**
     * Filled by onSuccess from the presenter's city request and handed to the city picker; it
     * stays empty if that request never succeeds.
     */
    private List<GAllCity> allCityList = new ArrayList();
    /**
     * Last device fix, used as the origin for distances in the keyword list; both stay 0 until the
     * first successful fix.
     */
    private double latitude;
    private double longitude;


    @Override
    protected MapPresenter createPresenter() {
        return new MapPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_map;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MapView needs its own lifecycle calls; this one and those in onResume, onPause,
        // onDestroy and onSaveInstanceState keep the map in step with the activity.
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(this);
        setUpMap();
        initRecycler();
        initSearchRecycler();
        searchListen();
        // Loads the channel code first, because the presenter's city-list request depends on it.
        getchannelCode();
    }

    @OnClick({R.id.location, R.id.delete, R.id.cancel, R.id.addresslin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.location:
                // The client is null before activation and after deactivate. Because it runs a
                // one-shot fix, stopping and then starting it requests a fresh fix, which
                // recentres the map and repeats the nearby search.
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                    mlocationClient.startLocation();
                }
                break;
            case R.id.delete:
                searchEdit.setText("");
                break;
            case R.id.cancel:
                hide();
                break;
            case R.id.addresslin:
                // The chosen city comes back in onActivityResult under request code 998.
                Router.newIntent(context).to(CityPickerActivity.class).putString("city",city).putSerializable("data", (Serializable) allCityList).requestCode(998).launch();
                break;
        }
    }

    private void getchannelCode(){
        ApiService.getOemDetails().
                compose(RxSchedulersHelper.io_main()).
                subscribe(new RxObserver<GOemDetailsModel>() {
                    @Override
                    public void _onSubscribe(Disposable d) {
                    }

                    @Override
                    public void _onNext(GOemDetailsModel model) {
                        // A non-zero code, or an error, skips the city request, so allCityList
                        // stays empty for the picker.
                        if (model.getCode() != 0) {
                            return;
                        }

                        mPresenter.getAllCity(model.getData().getChannelPayCode());

                    }

                    @Override
                    public void _onError(String msg) {

                    }

                    @Override
                    public void _onComplete() {

                    }
                });

    }

    private void setUpMap() {
        aMap = mapView.getMap();
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The transparent stroke and fill, the zero stroke width and showMyLocation(false) hide
        // the accuracy circle and the location marker.
        myLocationStyle.strokeColor(getResources().getColor(R.color.transpant));
        myLocationStyle.radiusFillColor(getResources().getColor(R.color.transpant));
        myLocationStyle.showMyLocation(false);
        myLocationStyle.strokeWidth(0);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        // With this source set and my-location enabled below, the map calls activate and
        // deactivate on this activity.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setLogoPosition(2);
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。
        // Each finished pan or zoom leads to onCameraChangeFinish, which runs a new nearby search.
        aMap.setOnCameraChangeListener(this);


    }

    private void searchListen() {
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // The search panel and the cancel button are shown only while the field has focus.
        searchEdit.setOnFocusChangeListener((v, hasFocus) -> {
            cancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            searchLin.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while there is text.
                delete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new CommonAdapter<PoiModel>(context, R.layout.item_poilist, poiModelList) {
            @Override
            protected void convert(ViewHolder holder, final PoiModel poiModel, int position) {
                // Row 0 gets a different icon and colour from the other rows, because the first
                // POI is the one nearest the search centre.
                holder.setImageResource(R.id.img, position == 0 ? R.mipmap.amp_location : R.mipmap.amp_yq);
                holder.setText(R.id.name, poiModel.getTitle());
                holder.setTextColor(R.id.name, getResources().getColor(position == 0 ? R.color.homecolor : R.color.text3acolor));
                holder.setText(R.id.content, poiModel.getProvinceName() + poiModel.getCityName() + poiModel.getAdName() + poiModel.getAddress());
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // The launching intent is reused to carry the result; setting code 999 and
                        // then finishing returns it to the caller.
                        Intent intent = getIntent();
                        intent.putExtra("provinceName", poiModel.getProvinceName());
                        intent.putExtra("cityName", poiModel.getCityName());
                        intent.putExtra("areaName", poiModel.getAdName());
                        intent.putExtra("address", poiModel.getAddress());
                        setResult(999, intent);
                        finish();
                    }
                });
            }
        });
    }

    private void initSearchRecycler() {
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        recycler2.setAdapter(new CommonAdapter<PoiModel>(context, R.layout.item_poilist, poiKeyWordList) {
            @Override
            protected void convert(ViewHolder holder, final PoiModel poiModel, int position) {
                // Keyword rows hide the icon and show a distance instead.
                holder.setVisible(R.id.img, false);
                holder.setVisible(R.id.distance, true);
                holder.setText(R.id.name, poiModel.getTitle());
                holder.setTextColor(R.id.name, getResources().getColor(position == 0 ? R.color.homecolor : R.color.text3acolor));
                holder.setText(R.id.content, poiModel.getProvinceName() + poiModel.getCityName() + poiModel.getAdName() + poiModel.getAddress());
                // The distance is measured from the last device fix, so before any fix it is
                // measured from (0, 0).
                float distance = AMapUtils.calculateLineDistance(new LatLng(latitude, longitude), new LatLng(poiModel.getLatitude(), poiModel.getLongitude()));
                String type;
                // Values over 1000 m are shown in km. For example, 2345 m becomes 2.345 before
                // formatting and gets "km"; exactly 1000 stays "m".
                if (distance > 1000) {
                    distance = distance / 1000;
                    type = "km";
                } else {
                    type = "m";
                }
                holder.setText(R.id.distance, DisDoubleNum.traNum(distance) + type);
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        Intent intent = getIntent();
                        intent.putExtra("provinceName", poiModel.getProvinceName());
                        intent.putExtra("cityName", poiModel.getCityName());
                        intent.putExtra("areaName", poiModel.getAdName());
                        intent.putExtra("address", poiModel.getAddress());
                        setResult(999, intent);
                        finish();
                    }
                });
            }
        });
    }

    private void hide() {
        keyWord = "";
        searchEdit.setText("");
        searchEdit.clearFocus();
        // Both calls are made so the keyboard closes whichever view holds it.
        InputManager.getInstances(context).hideSoftInput(searchEdit);
        InputManager.getInstances(context).hideALlSoftInput();
        cancel.setVisibility(View.GONE);
    }


    private void search() {
        keyWord = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showToast("请输入关键字进行搜索！");
            return;
        }
        isKeyWord = true;
        // Keyword mode never sets a search bound, so the point only has to be non-null.
        doSearchQuery(new LatLng(0, 0));
    }

    protected void doSearchQuery(LatLng latLng) {
        currentPage = 0;
        // The city passed here is the one current when the query is built, so a later location fix
        // or picker choice does not change a search already running.
        query = new PoiSearch.Query(isKeyWord ? keyWord : "", "", isKeyWord ? city : "");// 第三个参数表示POI搜索区域，空字符串代表全国
        query.setPageSize(20);// 设置每页最多返回多少条
        query.setPageNum(currentPage);// 设置查第一页
        // 设置是否只返回指定区域数据
        if (isKeyWord) {
            // Keyword results are restricted to that city and not merely weighted towards it.
            query.setCityLimit(true);
        }
        // A null point skips the search completely, and the new query is still stored.
        if (latLng != null) {
            try {
                poiSearch = new PoiSearch(this, query);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            poiSearch.setOnPoiSearchListener(this);
            // 设置搜索区域为以latLng点为圆心，其周围1000米范围
            if (!isKeyWord)
                poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), 1000));
            poiSearch.searchPOIAsyn();// 异步搜索
        }
    }


    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created only on the first activation; later calls only replace the
        // listener.
        if (mlocationClient == null) {
            try {
                mlocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            // It locates only once, so the location button has to restart the client to get a new
            // fix.
            mLocationOption.setOnceLocation(true);//只定位一次
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Clearing the listener makes any late callback in onLocationChanged do nothing.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Setting the client to null lets the next activate build a new one.
        mlocationClient = null;
    }

    /**
     * 定位结果回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        L.d("onLocationChanged mListener=" + mListener);
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.getErrorCode() == 0) {
                // The map receives the fix only on success; a failure is logged and the map keeps
                // its current position.
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
                city = amapLocation.getCity();
                latitude = amapLocation.getLatitude();
                longitude = amapLocation.getLongitude();
                LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                // Zoom level 18 is a close street-level view.
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, 18f);// 缩放级别，数值越高地图地理标识越清晰
                aMap.animateCamera(update);
                L.d("位置 " + latitude + "  " + longitude + "\n" + JSON.toJSONString(amapLocation));
                // The flag is set before searching so getData routes the result to the nearby
                // list.
                isKeyWord = false;
                doSearchQuery(latLng);
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                L.d("AmapErr" + errText);
            }
        }
    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Location stops while the activity is in the background, and the one-shot client is not
        // restarted on resume.
        if (null != mlocationClient) {
            mlocationClient.stopLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Stopping and releasing the location client follows the map's destroy.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The camera move at the end of onLocationChanged also reaches this method, so the search
        // near the fix may be replaced by one around the final camera centre.
        isKeyWord = false;
        doSearchQuery(new LatLng(cameraPosition.target.latitude, cameraPosition.target.longitude));
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        L.d("onPoiSearched=" + JSON.toJSONString(poiResult));
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getPois() != null) {
                // A search started later, such as one after a camera move, replaces query, and
                // older results then fail this check.
                if (poiResult.getQuery().equals(query)) {// 是否是同一条
                    getData(poiResult);
                    return;
                }
            }
        }
        // A non-success code shows its number. A success with null POIs, or with an outdated
        // query, shows the no-results toast.
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            ToastUtil.showToast(rCode + "");
        } else {
            ToastUtil.showToast("没有搜索到相关数据！");
        }
    }

    private void getData(PoiResult poiResult) {
        if (isKeyWord) {
            // The keyword is cleared after results arrive, but the text in the search box stays.
            keyWord = "";
            poiKeyWordList.clear();
            List<PoiItem> poiItems = poiResult.getPois();
            for (PoiItem poiItem : poiItems) {
                PoiModel poiModel = new PoiModel();
                poiModel.setTitle(poiItem.getTitle());
                poiModel.setProvinceName(poiItem.getProvinceName());
                poiModel.setCityName(poiItem.getCityName());
                poiModel.setAdName(poiItem.getAdName());
                poiModel.setAddress(poiItem.getSnippet());
                poiModel.setLatitude(poiItem.getLatLonPoint().getLatitude());
                poiModel.setLongitude(poiItem.getLatLonPoint().getLongitude());
                poiKeyWordList.add(poiModel);
                if (recycler2.getAdapter() != null)
                    recycler2.getAdapter().notifyDataSetChanged();
            }
            // The empty-state view is used only for keyword searches; an empty nearby result just
            // leaves an empty list.
            noDataLin.setVisibility(poiKeyWordList.size() ==0?View.VISIBLE:View.GONE);
        } else {

            poiModelList.clear();
            // The city is taken from the first nearby POI only when there is one, so an empty
            // result keeps the previous city.
            if (poiResult.getPois().size() != 0) {
                city = poiResult.getPois().get(0).getCityName();
                // When the name contains that character anywhere, the last character is dropped.
                // For example, a 4-character name ending in it becomes 3 characters.
                if(city.lastIndexOf("市")!=-1){
                    city = city.substring(0,city.length()-1);
                }
                // Names longer than 3 characters are shown as their first 3 characters plus "...".
                // For example, a 5-character name shows 3 characters and the dots.
                cityName.setText(city.length()>3?city.substring(0,3)+"...":city);
            }
            List<PoiItem> poiItems = poiResult.getPois();
            for (PoiItem poiItem : poiItems) {
                PoiModel poiModel = new PoiModel();
                poiModel.setTitle(poiItem.getTitle());
                poiModel.setProvinceName(poiItem.getProvinceName());
                poiModel.setCityName(poiItem.getCityName());
                poiModel.setAdName(poiItem.getAdName());
                poiModel.setAddress(poiItem.getSnippet());
                poiModel.setLatitude(poiItem.getLatLonPoint().getLatitude());
                poiModel.setLongitude(poiItem.getLatLonPoint().getLongitude());
                poiModelList.add(poiModel);
                if (recycler.getAdapter() != null)
                    recycler.getAdapter().notifyDataSetChanged();
            }
        }

    }


    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
        L.d("onPoiItemSearched=" + JSON.toJSONString(poiItem));
    }

    @Override
    public void onSuccess(int code, String requestUrl) {
        // The string is parsed as a JSON array of GAllCity, and the list replaces allCityList for
        // the next picker launch.
        allCityList = JSONArray.parseArray(requestUrl,GAllCity.class);
    }

    @Override
    public void showProgress(String messgage) {
        showWaitingDialog(messgage);
    }

    @Override
    public void hideProgress() {
        hideWaitingDialog();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 998 with returned data is handled. The result code is not checked, and the
        // new city is used by later keyword searches.
        if (requestCode == 998 && data != null) {
            city = data.getStringExtra("city");
            cityName.setText(city.length()>3?city.substring(0,3)+"...":city);
        }
    }
}
