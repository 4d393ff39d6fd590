/* Stand-in for OkGo 3.x (com.lzy.net:okgo, not served by any registry): only the members this app calls. */
package com.lzy.okgo.exception;

/** Thrown when the server answers with a non-2xx HTTP status. */
public class HttpException extends RuntimeException {
    private final int code;

    public HttpException(int code, String message) {
        super("HTTP " + code + " " + message);
        this.code = code;
    }

    public int code() {
        return code;
    }
}
