package com.obvetor.hst.agent.model;

/**
 * The server's reply envelope whose data is kept as a string (token interceptors, raw results); code 0 is success.
 */
public class BaseModel {
    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
