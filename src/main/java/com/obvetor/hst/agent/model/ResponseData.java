package com.obvetor.hst.agent.model;

import java.io.Serializable;

/**
 * The server's reply envelope: code 0 is success, msg is the server's message, data the payload.
 */
public class ResponseData<T> implements Serializable {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
