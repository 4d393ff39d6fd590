/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.adapter;

/** Turns a Call into the type a request's adapt(...) returns. */
public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
