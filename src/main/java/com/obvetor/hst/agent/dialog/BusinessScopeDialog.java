/*
 * Presents a bottom-anchored dialog for picking a business scope from a flat list of ScopeModel
 * entries, grouped by level into up to three cascading lists (levels 1, 2 and 3). Each level is
 * linked to the one above by parent code. The constructor splits the input by level and opens on
 * the level-1 list. Clicking an item stores its name and code, collects the children of that pick
 * and moves on to the next tab. Tapping a tab header goes back to an earlier level. On the "UMPAY"
 * channel only level 1 is used. Confirm hands the stored names and codes to
 * OnBtnOnClickListener.submit, but only once the levels that channel needs are chosen.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.ScopeModel;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.ShareUtil;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessScopeDialog implements View.OnClickListener {

    /**
     * Search, confirm and cancel are gated on this listener: until it is set, those buttons do
     * nothing.
     */
    private OnBtnOnClickListener onBtnOnClickListener;
    private Dialog dialog;
    private Context context;
    private String content;

    TextView search;
    EditText searchContent;
    LinearLayout TitleLin;
    RelativeLayout TitleLin2;
    View line;
    /**
     * Each value is the adapter position last clicked in dataList, listCity or listArea; -1 means
     * nothing is chosen at that level yet.
     */
    private int itemPosition1 = -1,itemPosition2 = -1,itemPosition3 = -1;
    TextView title, cancel, confirm;
    TextView content1, content2, content3;
    View viewLine1, viewLine2, viewLine3;
    RecyclerView recycler1, recycler2, recycler3;
    private CommonAdapter commonAdapter, commonAdapter2, commonAdapter3;
    /**
     * The level-1/2/3 picks are held here and passed unchanged to submit; any level never picked
     * is still null.
     */
    private String areaName, cityName, provinceName;
    private String areaCode, cityCode, provinceCode;
    /**
     * options1Items keeps every level-1 entry, while dataList is what recycler1 shows: the full
     * list, or a search result taken from options1Items.
     */
    private List<ScopeModel> options1Items = new ArrayList<>();
    private List<ScopeModel> dataList = new ArrayList<>();
    /**
     * Every level-2 and level-3 entry, scanned by parent code each time a pick is made one level
     * up.
     */
    private List<ScopeModel> options1Items2 = new ArrayList<>();
    private List<ScopeModel> options1Items3 = new ArrayList<>();
    /**
     * Children of the current level-1 and level-2 picks; clicks only append to them, and only
     * reset empties them.
     */
    private List<ScopeModel> listCity = new ArrayList<>();
    private List<ScopeModel> listArea = new ArrayList<>();
    /**
     * Decides single-level ("UMPAY") or three-level behaviour, both in the header layout and in
     * what submit requires.
     */
    private String channelCode;

    public BusinessScopeDialog(final Context context, String content, List<ScopeModel> jsonBeans,String channelCodeType) {
        this.context = context;
        this.content = content;
        channelCode = channelCodeType;
        dialog = new Dialog(context, R.style.CameraDialog);
        dialog.setCanceledOnTouchOutside(true);
        // With cancelable false the back key does not close the dialog, so it closes only through
        // dismiss.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_threelinkage);
        // Full width with bottom gravity makes the window sit as a sheet along the bottom edge.
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // ADJUST_PAN shifts the window so the focused search field stays visible above the
        // keyboard.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        search = window.findViewById(R.id.search);
        searchContent = window.findViewById(R.id.searchContent);
        TitleLin = window.findViewById(R.id.TitleLin);
        TitleLin2 = window.findViewById(R.id.TitleLin2);
        line = window.findViewById(R.id.line);
        title = window.findViewById(R.id.title);
        cancel = window.findViewById(R.id.cancel);
        confirm = window.findViewById(R.id.confirm);
        content1 = window.findViewById(R.id.content1);
        content2 = window.findViewById(R.id.content2);
        content3 = window.findViewById(R.id.content3);
        viewLine1 = window.findViewById(R.id.viewLine1);
        viewLine2 = window.findViewById(R.id.viewLine2);
        viewLine3 = window.findViewById(R.id.viewLine3);
        recycler1 = window.findViewById(R.id.recycler1);
        recycler2 = window.findViewById(R.id.recycler2);
        recycler3 = window.findViewById(R.id.recycler3);


        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        content1.setOnClickListener(this);
        content2.setOnClickListener(this);
        content3.setOnClickListener(this);
        search.setOnClickListener(this);


        // This fallback must run before the UMPAY check below and before any item click, because
        // both read channelCode.
        if(TextUtils.isEmpty(channelCodeType)){
            channelCode = ShareUtil.getString("channelCodeType");
        }

        if (!TextUtils.isEmpty(content)) title.setText(content);

        // Both calls build the level-1 adapter, so the dialog starts on level 1 with the level-2
        // and level-3 tabs blank.
        initListData(jsonBeans);
        initData();

        // UMPAY shows the alternate header (TitleLin2) instead of the tab row and hides the
        // divider, since only one level is chosen there.
        if(channelCode.equals("UMPAY")){
            TitleLin.setVisibility(View.GONE);
            TitleLin2.setVisibility(View.VISIBLE);
            line.setVisibility(View.INVISIBLE);
        }else {
            TitleLin.setVisibility(View.VISIBLE);
            TitleLin2.setVisibility(View.GONE);
            line.setVisibility(View.VISIBLE);
        }


        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers filtering; other editor actions
                // return false and keep their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    search();
                    return true;
                }
                return false;
            }
        });

        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The filter is undone only when the field becomes completely empty; partial
                // deletions leave the last search result shown until the next search. After the
                // restore, dataList holds the same objects as options1Items, so select flags are
                // shared.
                if(s.length() == 0){
                    dataList.clear();
                    dataList.addAll(options1Items);
                    if (commonAdapter != null) commonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The cast means context must be an Activity; any other Context throws ClassCastException
        // here.
        if(InputManager.isSoftShowing((Activity) context)){
            InputManager.getInstances(context).hideSoftInput(searchContent);
        }
    }

    /**
     * Filters the level-1 list by keyword, but only once a listener is set. Empty input and
     * no-match input each show a toast and leave the list as it was.
     */
    private void search(){
        String searchStr = searchContent.getText().toString();
        if(onBtnOnClickListener != null){
            if(TextUtils.isEmpty(searchStr)){
                ToastUtils.showToast(context, "请输入关键字搜索！");
                return;
            }

            List<ScopeModel> newDataList = new ArrayList<>();

            for(int i = 0 ;i < options1Items.size(); i++){
                // The match is a case-sensitive substring test, so the keyword "food" matches
                // "Fast food" but not "Food".
                if(options1Items.get(i).getBusinessName().contains(searchStr)){
                    newDataList.add(options1Items.get(i));
                }
            }

            if(newDataList.size() == 0){
                ToastUtils.showToast(context, "没有查找到您搜索的内容！");
                return;
            }

            // dataList is refilled in place because commonAdapter is bound to this same list
            // object.
            dataList.clear();
            dataList.addAll(newDataList);
            if(commonAdapter != null) commonAdapter.notifyDataSetChanged();
        }
    }

    private void initData(){
        initAdapter();
    }

    //初始化地址第一次加载的数据列表
    private void initListData(List<ScopeModel> jsonBeans) {
        for (ScopeModel jsonBean : jsonBeans) {
            if (jsonBean.getBusinessLevel() == 1) {
                dataList.add(new ScopeModel(jsonBean.getBusinessLevel(), jsonBean.getBusinessParentCode(), jsonBean.getBusinessCode(), jsonBean.getBusinessName()));
                options1Items.add(new ScopeModel(jsonBean.getBusinessLevel(), jsonBean.getBusinessParentCode(), jsonBean.getBusinessCode(), jsonBean.getBusinessName()));
            }
            if (jsonBean.getBusinessLevel() == 2) {
                options1Items2.add(new ScopeModel(jsonBean.getBusinessLevel(), jsonBean.getBusinessParentCode(), jsonBean.getBusinessCode(), jsonBean.getBusinessName()));
            }
            if (jsonBean.getBusinessLevel() == 3) {
                options1Items3.add(new ScopeModel(jsonBean.getBusinessLevel(), jsonBean.getBusinessParentCode(), jsonBean.getBusinessCode(), jsonBean.getBusinessName()));
            }
        }
        initAdapter();
    }

    //重置
    private void reset(int index) {
        if (index == 1) {
            cityName = "";
            cityCode = "";
            listCity.clear();
            areaName = "";
            areaCode = "";
            listArea.clear();
        } else if (index == 2) {
            areaName = "";
            areaCode = "";
            listArea.clear();
        }
    }

    //初始化适配器
    private void initAdapter() {
        //设置标题颜色样式
        content1.setText("请选择");
        content2.setText("");
        content3.setText("");
        content1.setTextAppearance(R.style.homecolor);
        content3.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.text3acolor);

        //设置适配器
        recycler1.setVisibility(View.VISIBLE);
        recycler3.setVisibility(View.GONE);
        recycler2.setVisibility(View.GONE);
        viewLine1.setVisibility(View.VISIBLE);
        viewLine3.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        recycler1.setLayoutManager(new LinearLayoutManager(context));
        recycler1.setAdapter(commonAdapter = new CommonAdapter<ScopeModel>(context,
                R.layout.layout_addresstv, dataList) {
            @Override
            protected void convert(ViewHolder holder, final ScopeModel jsonBean, final int position) {
                TextView tv = holder.getView(R.id.tv);
                ImageView select = (ImageView) holder.getView(R.id.select);
                tv.setText(jsonBean.getBusinessName());
                // The item's select flag drives both the check icon and the highlighted text
                // style.
                select.setVisibility(jsonBean.isSelect() ? View.VISIBLE : View.GONE);
                tv.setTextAppearance(jsonBean.isSelect() ? R.style.homecolor : R.style.text3acolor);
                holder.itemView.setOnClickListener(v -> {
                    // This position is taken in dataList as it is now, which may be a search
                    // result, so it need not match the index in options1Items.
                    itemPosition1 = position;
                    // Both lists are cleared because they may hold separate copies (the initial
                    // state) or the same objects (after a search or restore).
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setSelect(false);
                    }
                    for(int j = 0; j< options1Items.size(); j++) {
                        options1Items.get(j).setSelect(false);
                    }
                    dataList.get(position).setSelect(true);
                    commonAdapter.notifyDataSetChanged();
                    provinceName = dataList.get(position).getBusinessName();
                    provinceCode = dataList.get(position).getBusinessCode();

                    // On UMPAY the pick ends here: no level-2 list is built, and submit needs only
                    // itemPosition1.
                    if(channelCode.equals("UMPAY")) return;

                    // Appending assumes listCity is empty. That holds because recycler1 can only
                    // be shown again through the content1 tab, which calls reset(1) first.
                    for (ScopeModel jsonBean1 : options1Items2) {
                        if (jsonBean1.getBusinessParentCode().equals(provinceCode)) {
                            listCity.add(new ScopeModel(jsonBean1.getBusinessLevel(), jsonBean1.getBusinessParentCode(), jsonBean1.getBusinessCode(), jsonBean1.getBusinessName()));
                        }
                    }
                    //跳转到城市列表
                    initAdapter2();
                });
            }
        });
    }

    //初始化城市的适配器
    private void initAdapter2() {
        //设置标题颜色样式
        content1.setText(dataList.get(itemPosition1).getBusinessName());
        content2.setText("请选择");
        content3.setText("");
        content1.setTextAppearance(R.style.text3acolor);
        content3.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.homecolor);

        //设置适配器
        recycler1.setVisibility(View.GONE);
        recycler3.setVisibility(View.GONE);
        recycler2.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        viewLine2.setVisibility(View.VISIBLE);
        recycler2.setLayoutManager(new LinearLayoutManager(context));
        recycler2.setAdapter(commonAdapter2 = new CommonAdapter<ScopeModel>(context,
                R.layout.layout_addresstv,
                listCity) {
            @Override
            protected void convert(ViewHolder holder, final ScopeModel jsonBean, final int position) {
                TextView tv = holder.getView(R.id.tv);
                ImageView select = (ImageView) holder.getView(R.id.select);
                tv.setText(jsonBean.getBusinessName());
                select.setVisibility(jsonBean.isSelect() ? View.VISIBLE : View.GONE);
                tv.setTextAppearance(jsonBean.isSelect() ? R.style.homecolor : R.style.text3acolor);
                holder.itemView.setOnClickListener(v -> {
                    // Only listCity flags are cleared here. Its entries are copies, so the level-2
                    // objects in options1Items2 are unaffected.
                    itemPosition2 = position;
                    for (int i = 0; i < listCity.size(); i++) {
                        listCity.get(i).setSelect(false);
                    }
                    listCity.get(position).setSelect(true);
                    commonAdapter2.notifyDataSetChanged();
                    cityName = listCity.get(position).getBusinessName();
                    cityCode = listCity.get(position).getBusinessCode();

                    // Grandchildren are matched on cityCode, the code just picked, and appended to
                    // listArea. reset(1) or reset(2) empties listArea before the level-2 list can
                    // be clicked again.
                    for (ScopeModel jsonBean1 : options1Items3) {
                        if (jsonBean1.getBusinessParentCode().equals(cityCode)) {
                            listArea.add(new ScopeModel(jsonBean1.getBusinessLevel(), jsonBean1.getBusinessParentCode(), jsonBean1.getBusinessCode(), jsonBean1.getBusinessName()));
                        }
                    }
                    //跳转到区镇列表
                    initAdapter3();
                });
            }
        });
    }

    //初始化区镇的适配器
    private void initAdapter3() {
        //设置标题颜色样式
        content2.setText(listCity.get(itemPosition2).getBusinessName());
        content3.setText("请选择");
        content1.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.text3acolor);
        content3.setTextAppearance(R.style.homecolor);

        //设置适配器
        recycler1.setVisibility(View.GONE);
        recycler2.setVisibility(View.GONE);
        recycler3.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        viewLine3.setVisibility(View.VISIBLE);
        recycler3.setLayoutManager(new LinearLayoutManager(context));
        recycler3.setAdapter(commonAdapter3 = new CommonAdapter<ScopeModel>(context,
                R.layout.layout_addresstv,
                listArea) {
            @Override
            protected void convert(ViewHolder holder, final ScopeModel node, final int position) {
                TextView tv = holder.getView(R.id.tv);
                ImageView select = (ImageView) holder.getView(R.id.select);
                tv.setText(node.getBusinessName());
                select.setVisibility(node.isSelect() ? View.VISIBLE : View.GONE);
                tv.setTextAppearance(node.isSelect() ? R.style.homecolor : R.style.text3acolor);
                //点击
                holder.itemView.setOnClickListener(v -> {
                    itemPosition3 = position;
                    for (int i = 0; i < listArea.size(); i++) {
                        listArea.get(i).setSelect(false);
                    }
                    listArea.get(position).setSelect(true);
                    commonAdapter3.notifyDataSetChanged();
                    areaName = listArea.get(position).getBusinessName();
                    areaCode = listArea.get(position).getBusinessCode();
                    // A level-3 pick does not move to another view; it only writes the chosen name
                    // into the third tab, and confirm finishes the flow.
                    content3.setText(areaName);
                });
            }
        });
    }

    /**
     * submit receives the three names first, then the three codes, each in level order.
     */
    public interface OnBtnOnClickListener {
        void submit(String provinceName, String cityName, String areaName, String provinceCode, String cityCode, String areaCode);

        void cancel();
    }

    /**
     * This also updates the title view, unlike the constructor, which skips empty text.
     */
    public void setContentStr(String str) {
        content = str;
        title.setText(str);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                search();
                break;
            case R.id.cancel:
                // Without a listener, cancel does nothing. With one, the callback runs before the
                // dialog is dismissed.
                if(onBtnOnClickListener != null){
                    onBtnOnClickListener.cancel();
                    dismiss();
                }
                break;
            case R.id.confirm:
                if(onBtnOnClickListener != null){
                    submit();
                }
                break;
            // Going back to level 1 drops the level-2 and level-3 picks, but itemPosition1 and
            // provinceCode are kept. So the earlier level-1 pick still counts for submit until
            // another one is clicked.
            case R.id.content1:
                if (itemPosition2 != -1) {
                    options1Items2.get(itemPosition2).setSelect(false);
                }
                itemPosition2 = -1;
                itemPosition3 = -1;
                reset(1);
                initAdapter();
                break;
            case R.id.content2:
                // The level-2 tab opens only when a level-1 position is set and still fits inside
                // dataList.
                if (itemPosition1 < 0 || itemPosition1 >= dataList.size()) break;
                itemPosition3 = -1;
                reset(2);
                // The list is rebuilt from provinceCode when it is empty. For example, clicking
                // content1 (which calls reset(1)) and then content2 restores the children of the
                // kept level-1 pick.
                if (listCity.isEmpty()) {
                    for (ScopeModel jsonBean1 : options1Items2) {
                        if (jsonBean1.getBusinessParentCode().equals(provinceCode)) {
                            listCity.add(new ScopeModel(jsonBean1.getBusinessLevel(), jsonBean1.getBusinessParentCode(), jsonBean1.getBusinessCode(), jsonBean1.getBusinessName()));
                        }
                    }
                }
                initAdapter2();
                break;
            case R.id.content3:
                // The level-3 tab has no action; that level is reached only by picking a level-2
                // item.
                break;
        }
    }

    /**
     * UMPAY needs only a level-1 pick, and the city and area values passed then may be null or
     * empty. Other channels need all three positions: picking levels 1 and 2 but not 3 leaves
     * itemPosition3 at -1 and shows the incomplete-selection message instead.
     */
    private void submit() {
        if(channelCode.equals("UMPAY")){
            if (itemPosition1 != -1) {
                onBtnOnClickListener.submit(provinceName,cityName,areaName,provinceCode,cityCode,areaCode);
                dismiss();
            } else {
                T.showShort(context, "请选择经营范围信息！");
            }
        }else {
            if (itemPosition1 != -1 && itemPosition2 != -1 && itemPosition3 != -1) {
                onBtnOnClickListener.submit(provinceName,cityName,areaName,provinceCode,cityCode,areaCode);
                dismiss();
            } else {
                T.showShort(context, "请选择完整的经营范围信息！");
            }
        }
    }

    /**
     * Must be called before show for the search, confirm and cancel buttons to have any effect.
     */
    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }
}
