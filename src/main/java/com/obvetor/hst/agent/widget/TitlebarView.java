/*
 * Builds a title bar with a left label and icon, a centre title, and a right label and icon, all
 * inflated from one layout. The three-argument constructor inflates the layout, caches the child
 * views, applies any XML attributes that were set, and then wires the left and right areas to a
 * click callback. The click handlers look up mClick only when a tap happens, so setOnViewClick can
 * be called at any time after construction. Without a callback, taps do nothing. The public
 * setters change the cached children after construction.
 */
package com.obvetor.hst.agent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvetor.hst.agent.R;
import com.obvetor.hst.agent.ui.base.BaseActivity;

import skin.support.widget.SkinCompatRelativeLayout;

public class TitlebarView extends SkinCompatRelativeLayout {
    private TextView tv_left;
    private TextView tv_title;
    private TextView tv_right;

    private ImageView iv_left;
    private ImageView iv_right;

    private LinearLayout layout_left;
    private LinearLayout layout_right;
    private onViewClick mClick;

    public TitlebarView(Context context) {
        this(context, null);
    }

    public TitlebarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitlebarView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before initView runs, or every findViewById
        // lookup there returns null.
        LayoutInflater.from(context).inflate(R.layout.layout_title, this);
        initView();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TitlebarView, defStyleAttr, 0);
        int indexCount = attributes.getIndexCount();
        // getIndexCount covers only the attributes actually given, so any view whose attribute is
        // absent keeps the look set by the layout.
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            // indices into R.styleable.TitlebarView
            switch (index) {
                // These case numbers must match the positions in the declared styleable. An index
                // with no matching case is skipped.
                case 4: // left text
                    tv_left.setText(attributes.getString(index));
                    break;
                case 5: // left text color
                    tv_left.setTextColor(attributes.getColor(index, Color.BLACK));
                    break;
                case 1: // title text
                    tv_title.setText(attributes.getString(index));
                    break;
                case 0: // title text color
                    tv_title.setTextColor(attributes.getColor(index, Color.BLACK));
                    break;
                case 3: // left image
                    // A value that is not a resource reference yields id 0.
                    iv_left.setImageResource(attributes.getResourceId(index, 0));
                    break;
                case 7: // right text
                    tv_right.setText(attributes.getString(index));
                    break;
                case 8: // right text color
                    tv_right.setTextColor(attributes.getColor(index, Color.BLACK));
                    break;
                case 6: // right image
                    iv_right.setImageResource(attributes.getResourceId(index, 0));
                    break;
            }
        }
        // The TypedArray is returned to the pool here and must not be read after this line.
        attributes.recycle();

        // mClick is read on each tap, not captured here, so later calls to setOnViewClick take
        // effect.
        layout_left.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mClick!=null) {
                    mClick.leftClick();
                }
            }
        });
        layout_right.setOnClickListener(new BaseActivity.OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (mClick!=null) {
                    mClick.rightClick();
                }
            }
        });
    }

    private void initView() {
        tv_left = findViewById(R.id.tv_left);
        tv_title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);

        iv_left = findViewById(R.id.iv_left);
        iv_right = findViewById(R.id.iv_right);

        layout_left = findViewById(R.id.layout_left);
        layout_right = findViewById(R.id.layout_right);
    }


    /**
     * Passing null stops taps from being forwarded.
     */
    public void setOnViewClick(onViewClick click) {
        this.mClick = click;
    }

    public void setTitle(String title) {
        // A null or empty title leaves the current text in place. setRightText has no such check,
        // so it can clear the right label.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
    }
    /**
     * The argument is passed to setTextAppearance, so it must be a style resource, not a colour,
     * and the style can change more than colour. This TextView overload needs API 23 or later.
     */
    public void setTitleColor(int colorId){
        if (tv_title!=null) {
            tv_title.setTextAppearance(colorId);
        }
    }

    public void setLeftText(String title) {
        if (!TextUtils.isEmpty(title)) {
            tv_left.setText(title);
        }
    }

    public void setRightText(String title) {
        tv_right.setText(title);
    }
    public void setRightTextColor(int colorId){
        if (tv_right!=null) {
            tv_right.setTextAppearance(colorId);
        }
    }

    public void setTitleSize(int size) {
        if (tv_title!=null) {
            // The size is in sp, so 18 gives 18sp, scaled by the user's font-size setting.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftTextSize(int size) {
        if (tv_left!=null) {
            tv_left.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setRightTextSize(int size) {
        if (tv_right!=null) {
            tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setLeftDrawable(int res) {
        if (iv_left!=null) {
            iv_left.setImageResource(res);
        }
    }
    public void setRightDrawable(int res) {
        if (iv_right!=null) {
            iv_right.setImageResource(res);
        }
    }

    public TextView getRightTv() {
        if (tv_right==null) {
            // If tv_right is null, it is looked up again before it is returned.
            tv_right = findViewById(R.id.tv_right);
        }
        return tv_right;
    }

    /**
     * These two methods receive taps on layout_left and layout_right respectively.
     */
    public interface onViewClick {
        void leftClick();
        void rightClick();
    }
}
