/*
 * Holds an int total and a rows list of device entries, each filled from same-named JSON keys.
 * Each entry has deviceId, deviceSn, qrSn and tusn strings and an int snType.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AllocatelistModel implements Serializable {

    /**
     * Read as sent, not counted from rows, so it can differ from rows.size(). For example, total
     * 40 can arrive with 10 rows. It is 0 when the key is absent.
     */
    @SerializedName("total")
    private int total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    /**
     * Static nested, so each row is built without an outer AllocatelistModel instance.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceSn")
        private String deviceSn;
        @SerializedName("qrSn")
        private String qrSn;
        /**
         * 0 when the key is missing or null, which reads the same as an explicit 0.
         */
        @SerializedName("snType")
        private int snType;
        @SerializedName("tusn")
        private String tusn;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getQrSn() {
            return qrSn;
        }

        public void setQrSn(String qrSn) {
            this.qrSn = qrSn;
        }

        public int getSnType() {
            return snType;
        }

        public void setSnType(int snType) {
            this.snType = snType;
        }

        public String getTusn() {
            return tusn;
        }

        public void setTusn(String tusn) {
            this.tusn = tusn;
        }
    }
}
