package com.obvetor.hst.agent.helper.rxjavahelper;

/**
 * A reply whose code is not the success code; the message is the server's msg.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
