/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.convert;

import okhttp3.Response;

/** Turns a raw okhttp response into the request's body type. */
public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
