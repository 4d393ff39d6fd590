/*
 * Lets the user pick a province and then one of its cities in a full-width dialog at the bottom of
 * the screen. Two tabs switch the view between a province list (recycler1) and a city list
 * (recycler2). Tapping a province fills the shared city list with that province's children and
 * moves to the city level. Tapping the province tab clears the city choice and goes back. Both
 * indexes, both lists and the chosen names and codes are fields shared by the adapters and click
 * handling, and confirm passes them to the listener only when both levels are chosen.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.AddressModel;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProvincesAndCitiesDialog implements View.OnClickListener{
    private Context context;
    private Dialog dialog;
     private String content;
     private OnBtnOnClickListener onBtnOnClickListener;


     TextView title;
     TextView cancel;
     TextView confirm;
     TextView content1;
     TextView content2;
     View viewLine1;
     View viewLine2;
    View viewLine3;
     RecyclerView recycler1;
     RecyclerView recycler2;

     /**
      * Indexes of the tapped province and city in listProvince and listCity. A value of -1 means
      * nothing is chosen at that level, and submit refuses to go on while either is -1.
      */
     private int itemPosition1=-1;
    private int itemPosition2=-1;

    /**
     * These are the lists the two adapters wrap, so they are changed in place with clear and
     * addAll and then notified, never replaced. listCity holds the chosen province's own child
     * objects, so setSelect on a city also changes the province's data.
     */
    private List<AddressModel> listProvince=new ArrayList<>();
    private List<AddressModel.ChildrenDTO> listCity=new ArrayList<>();
    /**
     * These values go to the listener on confirm. The province pair is set when a province row is
     * tapped, the city pair when a city row is tapped, and reset(1) blanks the city pair.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;


    public ProvincesAndCitiesDialog(Context context, String content, List<AddressModel> provinces) {
         this.context = context;
         this.content=content;
         dialog = new Dialog(context, R.style.CameraDialog);//这里使用自定义的style
         dialog.setCanceledOnTouchOutside(true);
         dialog.setCancelable(false);
         Window window = dialog.getWindow();
         window.setContentView(R.layout.dialog_threelinkage);//引入自定义的布局文件
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置宽度
        layoutParams.gravity = Gravity.BOTTOM;         //这句设置显示位置
        window.setAttributes(layoutParams);
        title = window.findViewById(R.id.title);
        cancel = window.findViewById(R.id.cancel);
        confirm = window.findViewById(R.id.confirm);
        content1 = window.findViewById(R.id.content1);
        content2 = window.findViewById(R.id.content2);
        viewLine1 = window.findViewById(R.id.viewLine1);
        viewLine2 = window.findViewById(R.id.viewLine2);
         viewLine3 = window.findViewById(R.id.viewLine3);
        recycler1 = window.findViewById(R.id.recycler1);
        recycler2 = window.findViewById(R.id.recycler2);
        cancel.setOnClickListener(this);
         confirm.setOnClickListener(this);
        content1.setOnClickListener(this);
        content2.setOnClickListener(this);
         if (!TextUtils.isEmpty(content)) {
             title.setText(content);
         }
        // The provinces list must not be null. Ticks come from each model's isSelect flag, so a
        // province passed in already marked selected shows a tick on first display.
        listProvince.addAll(provinces);
        initData();

     }

    private void initData() {
        initAdapter();
    }

    /**
     * Only type 1 does anything: it blanks the city values and empties the city list. The city
     * adapter is then notified so it does not keep showing rows for the emptied list.
     */
    private void reset(int type) {
        if (type == 1) {
            cityName = "";
            cityCode = "";
            listCity.clear();
            if (recycler2.getAdapter() != null) recycler2.getAdapter().notifyDataSetChanged();
        } 
    }

    private CommonAdapter commonAdapter;

    /**
     * Shows the province level: the province tab is highlighted with the placeholder text, the
     * city tab is blank, and only recycler1 and its underline are visible. The adapter is built on
     * the first call only; later calls just refresh it, since it already wraps listProvince.
     */
    private void initAdapter() {
        content1.setText("请选择");
        content2.setText("");
        content1.setTextAppearance(R.style.homecolor);
        content2.setTextAppearance(R.style.text3acolor);
        recycler1.setVisibility(View.VISIBLE);
        recycler2.setVisibility(View.GONE);
        viewLine1.setVisibility(View.VISIBLE);
        viewLine3.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        if (commonAdapter != null) {
            commonAdapter.notifyDataSetChanged();
        } else {
            recycler1.setLayoutManager(new LinearLayoutManager(context));
            recycler1.setAdapter(commonAdapter = new CommonAdapter<AddressModel>(context, R.layout.layout_addresstv, listProvince) {
                @Override
                protected void convert(ViewHolder holder, AddressModel itemModel, int position) {
                    TextView tv = holder.getView(R.id.tv);
                    ImageView select = holder.getView(R.id.select);
                    tv.setText(itemModel.getRegionName());
                    select.setVisibility(itemModel.isSelect() ? View.VISIBLE : View.GONE);
                    tv.setTextAppearance( itemModel.isSelect() ? R.style.homecolor : R.style.text3acolor);
                    // The position is captured when the row is bound. notifyDataSetChanged rebinds
                    // every row, so the captured index stays current. Every province flag is
                    // cleared before one is set, so at most one row shows a tick.
                    holder.itemView.setOnClickListener(v -> {
                        itemPosition1 = position;
                        for (int i = 0; i < listProvince.size(); i++) listProvince.get(i).setSelect(false);
                        listProvince.get(position).setSelect(true);
                        commonAdapter.notifyDataSetChanged();
                        provinceName = listProvince.get(position).getRegionName();
                        provinceCode = listProvince.get(position).getRegionCode();
                        // Refills the city list from the tapped province; for example, tapping row
                        // 2 loads province 2's children. initAdapter2(true) then shows the city
                        // level scrolled to its first row.
                        listCity.clear();
                        listCity.addAll(listProvince.get(itemPosition1).getChildren());
                        initAdapter2(true);
                     });
                }
            });
        }
    }
     private CommonAdapter commonAdapter2;

    /**
     * Shows the city level with the chosen province's name on the first tab, so itemPosition1 must
     * not be -1 here. isScroll is true after a new province tap, so the reused list starts at row
     * 0; it is false when returning through the city tab, which keeps the scroll position. The
     * adapter is created over listCity once and reused after that.
     */
    private void initAdapter2(boolean isScroll) {
        content1.setText(listProvince.get(itemPosition1).getRegionName());
        content2.setText("请选择");
        content1.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.homecolor);
        recycler1.setVisibility(View.GONE);
        recycler2.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        viewLine2.setVisibility(View.VISIBLE);     if (commonAdapter2 != null) {
            commonAdapter2.notifyDataSetChanged();
            if (isScroll) recycler2.scrollToPosition(0);
        } else {
            recycler2.setLayoutManager(new LinearLayoutManager(context));
            recycler2.setAdapter(commonAdapter2 = new CommonAdapter<AddressModel.ChildrenDTO>(context, R.layout.layout_addresstv, listCity) {
                @Override
                protected void convert(ViewHolder holder, AddressModel.ChildrenDTO itemModel, int position) {
                    TextView tv = holder.getView(R.id.tv);
                    ImageView select = holder.getView(R.id.select);
                    tv.setText(itemModel.getRegionName());
                    select.setVisibility(itemModel.isSelect() ? View.VISIBLE : View.GONE);
                    tv.setTextAppearance(itemModel.isSelect() ? R.style.homecolor : R.style.text3acolor);
                     // Uses the same single-tick pattern as the province list. The chosen city
                     // name replaces the placeholder on the city tab, and the dialog stays at this
                     // level until confirm or a tab tap.
                     holder.itemView.setOnClickListener(v -> {
                        itemPosition2 = position;
                        for (int i = 0; i < listCity.size(); i++) listCity.get(i).setSelect(false);
                        listCity.get(position).setSelect(true);
                        commonAdapter2.notifyDataSetChanged();
                        cityName = listCity.get(position).getRegionName();
                        cityCode = listCity.get(position).getRegionCode();
                        content2.setText(cityName);
                     });
                }
            });
        }
    }



    public void setContentStr(String str) {
        this.content = str;
        title.setText(str);
    }


    // 设置点击事件接口
    public interface OnBtnOnClickListener {
         void cancel();
         void submit(String provinceName,String cityName,String provinceCode, String cityCode);
     }

    public void show() {
        dialog.show();
     }

    public void dismiss() {
        dialog.dismiss();
     }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                if (onBtnOnClickListener != null) submit();
                break;
            case R.id.cancel:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.cancel();
                    dismiss();
                }
                break;
            case R.id.content1:
                // The flag is cleared on the city object itself because that object belongs to the
                // province's children; otherwise the old tick would show again when the same
                // province's cities are reloaded.
                if (itemPosition2 != -1) listCity.get(itemPosition2).setSelect(false);
                itemPosition2 = -1;
                reset(1);
                initAdapter();
                break;
            // If no province has been chosen, itemPosition1 is still -1 and the city level is
            // not shown.
            case R.id.content2:
                if (itemPosition1 == -1) break;
                 reset(2);
                // The city list is empty only after the province tab emptied it, so in that case
                // it is rebuilt from the chosen province. Otherwise the current list and city
                // choice stay as they are.
                if (listCity.isEmpty()) listCity.addAll(listProvince.get(itemPosition1).getChildren());
                initAdapter2(false);
                break;
        }
    }

    private void submit() {
        // For example, with a province chosen but no city, itemPosition2 is still -1, so a toast
        // appears and the dialog stays open.
        if (itemPosition1 == -1 || itemPosition2 == -1) {
            T.showShort(context, "请选择完整的地址！");
            return;
        }
        onBtnOnClickListener.submit(provinceName, cityName, provinceCode, cityCode);
        dismiss();
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
     }

}
