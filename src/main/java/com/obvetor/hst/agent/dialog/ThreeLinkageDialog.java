/*
 * Lets the user pick a province, then a city, then a district from a nested AddressModel tree, one
 * level at a time, in a bottom dialog with three tabs and three lists. A province tap fills
 * listCity from that province's children and moves to level two. A city tap then fills listArea
 * and moves to level three. The chosen index, name and code for each level live in fields shared
 * by the adapters, the tab handlers in onClick and reset. Confirm hands all three names and codes
 * to the listener.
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
import android.widget.LinearLayout;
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

public class ThreeLinkageDialog implements View.OnClickListener {
    private Context context;
    private String content;
    private Dialog dialog;
    TextView title,cancel,confirm,content1,content2,content3;
    View viewLine1,viewLine2,viewLine3;
    RecyclerView recycler1,recycler2,recycler3;
    private CommonAdapter commonAdapter,commonAdapter2,commonAdapter3;
    /**
     * Index of the chosen row in listProvince, listCity and listArea respectively, or -1 when that
     * level has no choice; submit needs all three to be set.
     */
    private int itemPosition1 = -1;
    private int itemPosition2 = -1;
    private int itemPosition3 = -1;
    /**
     * Filled once from the constructor argument. ArrayList.addAll copies references, so the select
     * flags set below are written onto the caller's own AddressModel objects.
     */
    private List<AddressModel> listProvince = new ArrayList<>();//省
    /**
     * listCity and listArea are cleared and refilled in place each time a parent row is chosen,
     * and their adapters are then notified.
     */
    private List<AddressModel.ChildrenDTO> listCity  = new ArrayList<>();//市
    private List<AddressModel.ChildrenDTO.ChildrenDTO2> listArea  = new ArrayList<>();//区
    private String provinceName,provinceCode,cityName,cityCode,areaName,areaCode;

    public ThreeLinkageDialog(Context context, String content, List<AddressModel> list) {
        this.context = context;
        this.content = content;
        dialog = new Dialog(context, R.style.CameraDialog);
        dialog.setCanceledOnTouchOutside(true);
        // Runs after setCanceledOnTouchOutside(true), which on the platform Dialog also switches
        // cancelable on; in this order the dialog ends up not cancelable by the back key.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_threelinkage);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
        title=window.findViewById(R.id.title);
        cancel=window.findViewById(R.id.cancel);
        confirm=window.findViewById(R.id.confirm);
        content1=window.findViewById(R.id.content1);
        content2=window.findViewById(R.id.content2);
        content3=window.findViewById(R.id.content3);
        viewLine1=window.findViewById(R.id.viewLine1);
        viewLine2=window.findViewById(R.id.viewLine2);
        viewLine3=window.findViewById(R.id.viewLine3);
        recycler1=window.findViewById(R.id.recycler1);
        recycler2=window.findViewById(R.id.recycler2);
        recycler3=window.findViewById(R.id.recycler3);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        content1.setOnClickListener(this);
        content2.setOnClickListener(this);
        content3.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            title.setText(content);
        }
        listProvince.addAll(list);

        initData();
    }

    private void initData() {
        initAdapter();
    }

    /**
     * Shows level one: the first tab gets the prompt and the highlight, the other tabs are
     * blanked, and only recycler1 and its underline are visible. The adapter is created on the
     * first call; later calls, which come from the content1 tab, only notify it.
     */
    private void initAdapter() {
        content1.setText("请选择");
        content2.setText("");
        content3.setText("");
        content1.setTextAppearance(R.style.homecolor);
        content3.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.text3acolor);
        recycler1.setVisibility(View.VISIBLE);
        recycler3.setVisibility(View.GONE);
        recycler2.setVisibility(View.GONE);
        viewLine1.setVisibility(View.VISIBLE);
        viewLine3.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);

        if(commonAdapter!=null){
            commonAdapter.notifyDataSetChanged();
        }else{
            recycler1.setLayoutManager(new LinearLayoutManager(context));
            commonAdapter =new CommonAdapter<AddressModel>(context,R.layout.layout_addresstv,listProvince) {
                @Override
                protected void convert(ViewHolder holder, AddressModel o, int position) {
                    TextView tv=holder.getView(R.id.tv);
                    ImageView select=holder.getView(R.id.select);
                    tv.setText(o.getRegionName());
                    select.setVisibility(o.isSelect()?View.VISIBLE:View.GONE);
                    tv.setTextAppearance(o.isSelect()?R.style.homecolor:R.style.text3acolor);
                    // position is the row's index at bind time. The tap clears every province flag
                    // first, so exactly one row shows the tick. It then records the name and code
                    // and loads that province's children as the city list.
                    holder.itemView.setOnClickListener(v -> {
                        itemPosition1=position;
                        for (int i = 0; i < listProvince.size(); i++) {
                            listProvince.get(i).setSelect(false);
                        }
                        listProvince.get(position).setSelect(true);
                        commonAdapter.notifyDataSetChanged();

                        provinceName=listProvince.get(position).getRegionName();
                        provinceCode=listProvince.get(position).getRegionCode();

                        listCity.clear();
                        listCity.addAll(listProvince.get(itemPosition1).getChildren());
                        // true scrolls the city list back to the top, since the list now holds a
                        // different province's cities.
                        initAdapter2(true);
                    });
                }
            };
            recycler1.setAdapter(commonAdapter);
        }
    }

    /**
     * Shows level two, with the chosen province's name on the first tab. It needs itemPosition1 to
     * be set, which both the province tap and the guarded content2 tab ensure. isScro is read only
     * when the adapter already exists.
     */
    private void initAdapter2(boolean isScro) {
        content1.setText(listProvince.get(itemPosition1).getRegionName());
        content2.setText("请选择");
        content3.setText("");
        content1.setTextAppearance(R.style.text3acolor);
        content3.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.homecolor);
        recycler1.setVisibility(View.GONE);
        recycler3.setVisibility(View.GONE);
        recycler2.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.GONE);
        viewLine3.setVisibility(View.GONE);
        viewLine2.setVisibility(View.VISIBLE);

        if(commonAdapter2!=null){
            commonAdapter2.notifyDataSetChanged();
            if (isScro)
                recycler2.scrollToPosition(0);
        }else{
            recycler2.setLayoutManager(new LinearLayoutManager(context));
            commonAdapter2=new CommonAdapter<AddressModel.ChildrenDTO>(context,R.layout.layout_addresstv,listCity) {
                @Override
                protected void convert(ViewHolder holder, AddressModel.ChildrenDTO o, int position) {
                    TextView tv=holder.getView(R.id.tv);
                    ImageView select=holder.getView(R.id.select);
                    tv.setText(o.getRegionName());
                    select.setVisibility(o.isSelect()?View.VISIBLE:View.GONE);
                    tv.setTextAppearance(o.isSelect()?R.style.homecolor:R.style.text3acolor);
                    // Same single-choice pattern as the province list: clear all city flags, mark
                    // the tapped city, record its name and code, then load its districts and move
                    // to level three.
                    holder.itemView.setOnClickListener(v -> {
                        itemPosition2=position;
                        for (int i = 0; i < listCity.size(); i++) {
                            listCity.get(i).setSelect(false);
                        }
                        listCity.get(position).setSelect(true);
                        commonAdapter2.notifyDataSetChanged();

                        cityName=listCity.get(position).getRegionName();
                        cityCode=listCity.get(position).getRegionCode();

                        listArea.clear();
                        listArea.addAll(listCity.get(itemPosition2).getChildren());
                        initAdapter3(true);
                    });
                }
            };
            recycler2.setAdapter(commonAdapter2);
        }
    }

    private void initAdapter3(boolean isScro) {
        // listCity was filled from this province's children, so itemPosition2 indexes the same
        // city in either list.
        content2.setText(listProvince.get(itemPosition1).getChildren().get(itemPosition2).getRegionName());
        content3.setText("请选择");
        content1.setTextAppearance(R.style.text3acolor);
        content2.setTextAppearance(R.style.text3acolor);
        content3.setTextAppearance(R.style.homecolor);
        recycler1.setVisibility(View.GONE);
        recycler2.setVisibility(View.GONE);
        recycler3.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.GONE);
        viewLine2.setVisibility(View.GONE);
        viewLine3.setVisibility(View.VISIBLE);

        if(commonAdapter3!=null){
            commonAdapter3.notifyDataSetChanged();
            if (isScro)
                recycler3.scrollToPosition(0);
        }else{
            recycler3.setLayoutManager(new LinearLayoutManager(context));
            commonAdapter3=new CommonAdapter<AddressModel.ChildrenDTO.ChildrenDTO2>(context,R.layout.layout_addresstv,listArea) {
                @Override
                protected void convert(ViewHolder holder, AddressModel.ChildrenDTO.ChildrenDTO2 o, int position) {
                    TextView tv=holder.getView(R.id.tv);
                    ImageView select=holder.getView(R.id.select);
                    tv.setText(o.getRegionName());
                    select.setVisibility(o.isSelect()?View.VISIBLE:View.GONE);
                    tv.setTextAppearance(o.isSelect()?R.style.homecolor:R.style.text3acolor);
                    // A district tap is the last step. It records the area and shows its name on
                    // the third tab but stays on level three, so the user still has to press
                    // confirm.
                    holder.itemView.setOnClickListener(v -> {
                        itemPosition3=position;
                        for (int i = 0; i < listArea.size(); i++) {
                            listArea.get(i).setSelect(false);
                        }
                        listArea.get(position).setSelect(true);
                        commonAdapter3.notifyDataSetChanged();

                        areaName=listArea.get(position).getRegionName();
                        areaCode=listArea.get(position).getRegionCode();
                        content3.setText(areaName);
                    });
                }
            };
            recycler3.setAdapter(commonAdapter3);
        }
    }

    public void setContentStr(String content) {
        this.content = content;
        title.setText(content);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // With no listener set, neither cancel nor confirm does anything.
        switch (v.getId()) {
            case R.id.cancel:
                if (onBtnOnClickListener != null) {
                    onBtnOnClickListener.cancel();
                    dismiss();
                }
                break;
            case R.id.confirm:
                if (onBtnOnClickListener != null) {
                    submit();
                }
                break;
            case R.id.content1:
                // The flags must be cleared before reset(1) empties listCity and listArea, because
                // these get calls need the old entries. The province stays ticked and
                // itemPosition1 is kept, so submit keeps refusing until a city and a district are
                // picked again.
                if(itemPosition3!=-1){
                    listArea.get(itemPosition3).setSelect(false);
                }
                if(itemPosition2!=-1){
                    listCity.get(itemPosition2).setSelect(false);
                }
                itemPosition2=-1;
                itemPosition3=-1;
                reset(1);
                initAdapter();
                break;
            case R.id.content2:
                // The city tab does nothing until a province has been chosen.
                if(itemPosition1==-1){
                    break;
                }
                if(itemPosition3!=-1){
                    listArea.get(itemPosition3).setSelect(false);
                }
                itemPosition3=-1;
                reset(2);
                // Refills the city list after the content1 tab emptied it. For example, tapping
                // content1 and then content2 without picking a new province shows that same
                // province's cities again. false keeps the city list's current scroll position.
                if (listCity.isEmpty()) listCity.addAll(listProvince.get(itemPosition1).getChildren());
                initAdapter2(false);
                break;
        }
    }

    /**
     * type 1 clears both the city and the district choice, type 2 only the district. Each adapter
     * is notified only once it exists, since getAdapter returns null before it is set.
     */
    private void reset(int type) {
        if (type==1){
            cityName="";
            cityCode="";
            listCity.clear();
            areaName="";
            areaCode="";
            listArea.clear();
            if (recycler2.getAdapter()!=null) {
                recycler2.getAdapter().notifyDataSetChanged();
            }
            if (recycler3.getAdapter()!=null) {
                recycler3.getAdapter().notifyDataSetChanged();
            }
        }else if (type==2){
            areaName="";
            areaCode="";
            listArea.clear();
            if (recycler3.getAdapter()!=null) {
                recycler3.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void submit() {
        // Any level still at -1 blocks the callback and leaves the dialog open.
        if (itemPosition1==-1 || itemPosition2==-1 || itemPosition3==-1)
            T.showShort(context,"请选择完整的地址！");
        else{
            onBtnOnClickListener.submit(provinceName,cityName,areaName,provinceCode,cityCode,areaCode);
            dismiss();
        }
    }

    public interface OnBtnOnClickListener {
        void cancel();
        void submit(String provinceName,String cityName,String areaName,String provinceCode,String cityCode,String areaCode);
    }

    private ThreeLinkageDialog.OnBtnOnClickListener onBtnOnClickListener;

    public void setOnBtnOnClickListener(ThreeLinkageDialog.OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }
}
