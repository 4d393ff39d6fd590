/*
 * Shows a list of activity reward rules in a centred dialog. The constructor builds the window
 * from dialog_activerule, sizes it, wires the close button and fills a RecyclerView with one row
 * per GActiveEventDetails. Callers then call show. Back presses and outside touches are disabled,
 * so the close button is the only control in the dialog that dismisses it.
 */
package com.obvetor.hst.agent.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.model.GActiveEventDetails;
import com.obvetor.hst.agent.utils.DataUtil;
import com.obvetor.hst.agent.utils.DisplayUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ActiveRuleDialog implements View.OnClickListener {
    private Dialog dialog;
    private Context context;


    private TextView close;

    private RecyclerView recycler;

    public ActiveRuleDialog(Context context, List<GActiveEventDetails> list) {
        this.context = context;
        dialog = new Dialog(context, R.style.DialogBgTran);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_activerule);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The cast requires context to be an Activity. The width is 80% of the window width, so a
        // 1080 px window gives 864.
        layoutParams.width = (int) (DisplayUtil.getWindowsWidth((Activity) context) * 0.8);
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);

        recycler = window.findViewById(R.id.recycler);
        close = window.findViewById(R.id.close);
        close.setOnClickListener(this);
        initRecycler(list);

    }

    private void initRecycler(List<GActiveEventDetails> list) {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // Each row shows the merchant type name and four rule lines built from the bean's amount
        // range, daily count, entry cycle and reward cycle.
        CommonAdapter<GActiveEventDetails> adapter = new CommonAdapter<GActiveEventDetails>(context, R.layout.item_activeeventdetails, list) {
            @Override
            protected void convert(ViewHolder holder, GActiveEventDetails bean, int position) {
                holder.setText(R.id.name, bean.getMerchantTypeName());
                holder.setText(R.id.content, "单笔有效交易金额区间：" + DataUtil.getAmountValue(bean.getAmountMin()) + "~" + DataUtil.getAmountValue(bean.getAmountMax()) + "元;");
                holder.setText(R.id.content2, "每日最高累计补贴笔数：" + bean.getCumulativeNum() + "笔;");
                // An entry cycle of 0 shows the daily-return label; any other value shows the
                // monthly one.
                holder.setText(R.id.content3, "入账周期：" + (bean.getEntryCycle() == 0 ? "日返" : "月返") + ";");
                holder.setText(R.id.content4, "补帖周期：" + bean.getRewardCycle() + "天;");
            }
        };

        recycler.setAdapter(adapter);
    }


    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Only the close button is registered here, so any other id falls through with no action.
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
