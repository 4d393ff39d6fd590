/*
 * Callback with three outcomes, accept, refuse and noAsk, none taking arguments.
 */
package com.obvetor.hst.agent.listener;

public interface RxPermissionListener {
     void  accept();
     void  refuse();
     void  noAsk();
}
