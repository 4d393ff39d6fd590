/*
 * Extends View.OnClickListener with a click overload that also passes a position.
 */
package com.obvetor.hst.agent.listener;

import android.view.View;

public interface MarqueeTextViewClickListener extends View.OnClickListener {
    //带位置参数的点击回调
    void onClick(View v, int position);
}
