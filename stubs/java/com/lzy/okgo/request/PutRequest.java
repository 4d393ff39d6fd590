/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.BodyRequest;

/** PUT with a JSON or form body. */
public class PutRequest<T> extends BodyRequest<T, PutRequest<T>> {
    public PutRequest(String url) {
        super(url);
    }

    @Override
    protected String method() {
        return "PUT";
    }
}
