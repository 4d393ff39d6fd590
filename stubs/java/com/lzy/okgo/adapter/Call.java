/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.adapter;

/** One request ready to run; clone() gives a fresh, unexecuted copy. */
public interface Call<T> {
    T execute() throws Throwable;

    void cancel();

    Call<T> clone();
}
