/*
 * Generic response envelope with public fields for a numeric code, a message and a typed payload,
 * plus a multi-line toString that prints all three.
 */
package com.obvetor.hst.agent.helper;

import java.io.Serializable;

public class LzyResponse<T> implements Serializable {

    private static final long serialVersionUID = 5213230387175987834L;

    public int code;
    public String msg;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{" +
                "\n\tcode=" + code +
                "\n\tmsg='" + msg + '\'' +
                "\n\tdata=" + data +
                "\n}";
    }
}
