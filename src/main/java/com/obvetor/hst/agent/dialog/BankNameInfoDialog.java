/*
 * Shows a bottom-anchored dialog that lists BankModel bank names, lets the user tick one, and
 * passes the chosen name to OnBtnOnClickListener. The constructor sets up the window and buttons,
 * routes their clicks into onClick, and gives the rows to a RecyclerView adapter whose row taps
 * store the chosen index and bank name. The search button and the keyboard search action both send
 * the typed keyword to the listener rather than filtering here, and updata swaps in the rows the
 * caller provides. Cancel, confirm and search do nothing until a listener is set.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.utils.ToastUtils;
import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.BankModel;
import com.obvetor.hst.agent.utils.InputManager;
import com.obvetor.hst.agent.utils.L;
import com.obvetor.hst.agent.utils.T;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BankNameInfoDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private TextView title;
    private TextView cancel;
    private EditText searchContent;
    private TextView confirm;
    private TextView search;
    private String content;
    RecyclerView recycler;
    private OnBtnOnClickListener onBtnOnClickListener;
    private String subbranchName;
    /**
     * Rows shown by the adapter. The adapter wraps this exact list, so updata clears and refills
     * it rather than assigning a new one.
     */
    private List<BankModel> options1Items = new ArrayList<>();
    /**
     * Chosen row index; -1 means no row has been tapped yet, and submit refuses to confirm in that
     * state.
     */
    private int itemPosition1 = -1;
    private CommonAdapter commonAdapter;

    /**
     * The context must be an Activity, because it is cast for the keyboard check. The title is set
     * only when content is non-empty. The rows of list are copied, so the caller's later edits to
     * that list do not show until updata.
     */
    public BankNameInfoDialog(Context context, String content, List<BankModel> list) {
        this.context = context;
        dialog = new Dialog(context, R.style.CameraDialog);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_bankinfo);
        //设置dialog在屏幕底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; //设置宽度
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        title = window.findViewById(R.id.title);
        cancel = window.findViewById(R.id.cancel);
        confirm = window.findViewById(R.id.confirm);
        search = window.findViewById(R.id.search);
        searchContent = window.findViewById(R.id.searchContent);
        recycler = window.findViewById(R.id.recycler);
        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
        search.setOnClickListener(this);
        if (!TextUtils.isEmpty(content)) {
            title.setText(content);
        }

        options1Items.addAll(list);
        initAdapter();
        // The keyboard's search action behaves like the search button and is consumed by returning
        // true.
        searchContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });

        L.d("软键盘状态 " + InputManager.isSoftShowing((Activity) context));
        if (InputManager.isSoftShowing((Activity) context)) {
            InputManager.getInstances(context).hideSoftInput(searchContent);
        }

    }

    private void initAdapter() {

        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows its bank name, with the tick and the homecolor style when isSelect is
        // true, and no tick with text3acolor otherwise.
        recycler.setAdapter(commonAdapter = new CommonAdapter<BankModel>(context, R.layout.layout_addresstv, options1Items) {
            @Override
            protected void convert(ViewHolder holder, BankModel o1, final int positon) {
                TextView textView = holder.getView(R.id.tv);
                ImageView imageView = holder.getView(R.id.select);
                textView.setText(o1.getBankName());
                imageView.setVisibility(o1.isSelect() ? View.VISIBLE : View.GONE);
                textView.setTextAppearance(o1.isSelect() ? R.style.homecolor : R.style.text3acolor);
                // A tap unflags all rows and then flags just the tapped one, keeping a single
                // selection. For example, tapping index 0 in a list of 4 sets itemPosition1 to 0,
                // stores that bank name in subbranchName, and the full redraw removes the tick
                // from any row chosen earlier.
                holder.itemView.setOnClickListener(v -> {
                    itemPosition1 = positon;
                    for (int i = 0; i < options1Items.size(); i++) {
                        options1Items.get(i).setSelect(false);
                    }
                    BankNameInfoDialog.this.subbranchName = o1.getBankName();
                    options1Items.get(positon).setSelect(true);
                    commonAdapter.notifyDataSetChanged();
                    if (InputManager.isSoftShowing((Activity) context)) {
                        InputManager.getInstances(context).hideSoftInput(searchContent);
                    }
                });
            }
        });
    }

    /**
     * Replaces the rows in place and redraws; itemPosition1 and the stored bank name keep their
     * earlier values.
     */
    public void updata(List<BankModel> list) {
        options1Items.clear();
        options1Items.addAll(list);
        if (recycler != null && recycler.getAdapter() != null) {
            recycler.getAdapter().notifyDataSetChanged();
        }
    }


    public void setContentStr(String str) {
        this.content = str;
        title.setText(str);
    }

    public void show() {
        dialog.show();
    }


    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * An empty keyword only shows a toast; with no listener, neither the toast nor the callback
     * happens.
     */
    private void search() {
        if (onBtnOnClickListener != null) {
            if (TextUtils.isEmpty(searchContent.getText().toString())) {
                ToastUtils.showToast(context, "请输入关键字搜索！");
                return;
            }
            onBtnOnClickListener.search(searchContent.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener's cancel runs before the dialog closes; with no listener, tapping
            // cancel has no effect.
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
            case R.id.search:
                search();
                break;

        }
    }

    /**
     * Reached only after onClick has checked the listener, so it is non-null. With a row chosen,
     * the stored bank name is sent and the dialog closes; otherwise T.showShort is given a prompt
     * and the dialog stays open.
     */
    private void submit() {
        if (itemPosition1 == -1) {
            T.showShort(context, "请选择开户银行！");
        } else {
            onBtnOnClickListener.submit(subbranchName);
            dismiss();
        }
    }

    public void setOnBtnOnClickListener(OnBtnOnClickListener onBtnOnClickListener) {
        this.onBtnOnClickListener = onBtnOnClickListener;
    }


    /**
     * submit receives the chosen bank name, cancel runs just before the dialog closes, and search
     * receives the typed keyword.
     */
    public interface OnBtnOnClickListener {
        void submit(String bankName);

        void cancel();

        void search(String cityCode);
    }
}
