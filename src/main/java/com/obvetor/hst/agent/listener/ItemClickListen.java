/*
 * Click callback that receives the clicked view and its int position.
 */
package com.obvetor.hst.agent.listener;

import android.view.View;

public interface ItemClickListen {
     void onItemClick(View view, int  pos);
}
