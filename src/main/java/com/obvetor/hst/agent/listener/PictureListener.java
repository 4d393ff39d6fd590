/*
 * Callback that delivers a single result string, passed as url.
 */
package com.obvetor.hst.agent.listener;

public interface PictureListener {
    void onResult(String url);
}
