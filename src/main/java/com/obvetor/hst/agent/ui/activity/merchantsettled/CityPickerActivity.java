/*
 * Lets the user pick a city from a list supplied by the caller, and returns the chosen name as the
 * "city" extra with RESULT_OK. The incoming GAllCity list becomes an indexed list headed by a row
 * that shows the current city. A separate search list is shown while the search box has focus.
 * initView fixes the order of setup: intent data and layout first, then the indexed adapter, the
 * search adapter and the listeners, because each step uses fields set by the ones before it. Each
 * of the three ways to choose (header, indexed row, search result) sets the result and finishes
 * the activity.
 */
package com.obvetor.hst.agent.ui.activity.merchantsettled;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GAllCity;
import com.obvetor.hst.agent.model.UserEntity;
import com.obvetor.hst.agent.ui.adapter.ContactAdapter;
import com.obvetor.hst.agent.ui.base.BaseActivity;
import com.obvetor.hst.agent.ui.base.BasePresenter;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.StatusBarUtil;
import com.obvetor.hst.agent.utils.ToastUtil;
import com.obvetor.hst.agent.widget.TitlebarView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableHeaderAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity extends BaseActivity implements TitlebarView.onViewClick {

    @BindView(R.id.title)
    TitlebarView titlebarView;
    @BindView(R.id.recycler2)
    RecyclerView recycler2;
    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.searchLin)
    LinearLayout searchLin;
    @BindView(R.id.noDataLin)
    LinearLayout noDataLin;
    private Intent intent;
    /**
     * Source for both the index and the search; read from the "data" extra, or filled from the
     * bundled province array when that extra is null or empty.
     */
    private List<GAllCity> allCityList;
    /**
     * Text shown in the header row, taken from the "city" extra; it may be null.
     */
    private String city;
    private IndexableLayout indexableLayout;
    private ContactAdapter mAdapter;
    /**
     * Backing list of the search RecyclerView; search clears and refills this same instance
     * because the adapter holds a reference to it.
     */
    private List<GAllCity> searchList = new ArrayList<>();
    private String keyWord;

    @Override
    public void initView() {
        super.initView();
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setLightStatusBar(this, true, true);
        titlebarView.setOnViewClick(this);
        initview();
        initAdapter();
        initSearchRecycler();
        onlisten();
        searchListen();
    }


    @OnClick({R.id.cancel, R.id.delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                hide();
                break;
            case R.id.delete:
                searchEdit.setText("");
                break;
        }
    }

    /**
     * Matches a substring of the full region name and adds new GAllCity objects that carry only
     * the trimmed name, for example keyword 州 matches 广州市 and adds 广州. An empty keyword only shows
     * a toast, and the previous results stay on screen.
     */
    private void search() {
        keyWord = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyWord)) {
            ToastUtil.showToast("请输入关键字进行搜索！");
            return;
        }
        searchList.clear();
        for (GAllCity city : allCityList) {
            if (city.getRegionName().contains(keyWord)) {
                String regionName = city.getRegionName();
                if (!TextUtils.isEmpty(regionName)) {
                    // Any name that ends with 市 loses that final character; initDatas applies the
                    // same rule, so search results and index rows show matching names.
                    if (regionName.endsWith("市")) {
                        regionName = regionName.substring(0, regionName.length() - 1);
                    }
                }
                GAllCity city1 = new GAllCity();
                city1.setRegionName(regionName);
                searchList.add(city1);
            }
        }
        // This is the CommonAdapter set in initSearchRecycler, so initSearchRecycler must already
        // have run.
        recycler2.getAdapter().notifyDataSetChanged();
        // The no-data panel shows only when nothing matched.
        noDataLin.setVisibility(searchList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    private void searchListen() {
        // A search runs only on the keyboard's search action, not on every keystroke; returning
        // true consumes that action.
        searchEdit.setOnEditorActionListener((view, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        // The cancel button and the search overlay follow focus, so hide closes the overlay by
        // clearing focus.
        searchEdit.setOnFocusChangeListener((view, hasFocus) -> {
            cancel.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
            searchLin.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                delete.setVisibility((s.length() == 0) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Must run after initview, which sets indexableLayout and allCityList; initDatas may also add
     * to allCityList.
     */
    public void initAdapter() {
        mAdapter = new ContactAdapter(this);
        indexableLayout.setAdapter(mAdapter);

        indexableLayout.setOverlayStyle_MaterialDesign(getResources().getColor(R.color._69e8e8e8));
        mAdapter.setDatas(initDatas());

        //设置Compare模式
        indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);

        // The single empty entry gives the header adapter exactly one row; the row shows city, not
        // this entry.
        List<String> ex = new ArrayList<>();
        ex.add("");
        mBannerHeaderAdapter = new BannerHeaderAdapter("", null, ex);
        indexableLayout.addHeaderAdapter(mBannerHeaderAdapter);
    }

    private BannerHeaderAdapter mBannerHeaderAdapter;

    private void initSearchRecycler() {
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        // A tap on a result returns the activity's own launch intent, so the result carries the
        // caller's extras as well as "city".
        recycler2.setAdapter(new CommonAdapter<GAllCity>(context, R.layout.item_contact, searchList) {
            @Override
            protected void convert(ViewHolder holder, GAllCity o, int position) {
                holder.setText(R.id.tv_name, o.getRegionName());
                holder.itemView.setOnClickListener(new OnSingleClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                        Intent intent1 = getIntent();
                        intent1.putExtra("city", o.getRegionName());
                        setResult(RESULT_OK, intent1);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void leftClick() {
        finish();
    }

    @Override
    public void rightClick() {

    }


    /**
     * Header showing the current city.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {
        /**
         * View type that separates the header row from the indexed rows.
         */
        private static final int TYPE = 1;

        /**
         * Instantiates a new Banner header adapter.
         *
         * @param index      the index
         * @param indexTitle the index title
         * @param datas      the datas
         */
        public BannerHeaderAdapter(String index, String indexTitle, List datas) {
            super(index, indexTitle, datas);
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_header, parent, false);
            return new VH(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {
            VH vh = (VH) holder;
            // With a null city the header shows empty text, and tapping it returns an empty
            // string.
            vh.item_header_city_dw.setText(city);
            vh.item_header_city_dw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("city", vh.item_header_city_dw.getText().toString());
                    setResult(RESULT_OK, intent1);
                    finish();
                }
            });
        }

        private class VH extends RecyclerView.ViewHolder {
            TextView item_header_city_dw;

            /**
             * Instantiates a new Vh.
             *
             * @param itemView the item view
             */
            public VH(View itemView) {
                super(itemView);
                item_header_city_dw = (TextView) itemView.findViewById(R.id.item_header_city_dw);
            }
        }
    }

    /**
     * Resets the keyword, the text, the keyboard and focus; the focus listener then hides the
     * overlay, and the text watcher hides the delete icon.
     */
    private void hide() {
        keyWord = "";
        searchEdit.setText("");
        InputManager.getInstances(context).hideSoftInput(searchEdit);
        searchEdit.clearFocus();
        cancel.setVisibility(View.GONE);
    }

    /**
     * 初始化数据
     */
    public void initview() {
        intent = getIntent();
        allCityList = (List<GAllCity>) intent.getSerializableExtra("data");
        city = intent.getStringExtra("city");

        indexableLayout = (IndexableLayout) findViewById(R.id.indexableLayout);
        //设置RecyclerView 的LayoutManager
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onlisten() {
        mAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<UserEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, UserEntity entity) {
                // Only entries with a non-negative original position return a result and close the
                // screen.
                if (originalPosition >= 0) {
                    Intent intent = new Intent();
                    intent.putExtra("city", entity.getNick());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

    }


    /**
     * Builds the entries for the indexed list. In the fallback both arrays come from the same
     * resource, so each entry gets its province name twice. Each province is also added to
     * allCityList so that search covers the fallback list.
     */
    private List<UserEntity> initDatas() {
        List<UserEntity> data = new ArrayList<>();

        if (allCityList == null || allCityList.size() == 0) {
            // Fall back to the bundled province list
            if (allCityList == null) {
                // Created so the fallback provinces can be appended and then searched.
                allCityList = new ArrayList<>();
            }
            List<String> cityList = Arrays.asList(getResources().getStringArray(R.array.provinces));
            List<String> remarkList = Arrays.asList(getResources().getStringArray(R.array.provinces));

            for (int i = 0; i < cityList.size(); i++) {
                GAllCity city = new GAllCity();
                city.setRegionName(cityList.get(i));
                allCityList.add(city);
                data.add(new UserEntity(cityList.get(i), remarkList.get(i)));
            }
        } else {
            for (int i = 0; i < allCityList.size(); i++) {
                String regionName = allCityList.get(i).getRegionName();
                if (!TextUtils.isEmpty(regionName)) {
                    if (regionName.endsWith("市")) {
                        regionName = regionName.substring(0, regionName.length() - 1);
                    }
                }
                // The trimmed name fills both constructor arguments.
                data.add(new UserEntity(regionName, regionName));
            }
        }


        return data;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is used; every action on this screen is handled locally.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // This layout must contain every id bound above and the indexableLayout found in initview.
        return R.layout.activity_pick_contact;
    }
}
