/*
 * Holds a total and a rows list in which each row carries type and model names and ids, a picture
 * string, four counts and an snType int. Each count is a plain int read from its own key, so none
 * is derived from another, and a missing key leaves 0.
 */
package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class DeviceListModel implements Serializable {

    /**
     * Not computed from rows, so it can differ from rows.size().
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
     * The four counts are stored exactly as sent and are not checked against each other. A row
     * with unbindNum 3 and bindedNum 5 is kept with both values unchanged.
     */
    public static class RowsDTO implements Serializable {
        @SerializedName("deviceTypeName")
        private String deviceTypeName;
        @SerializedName("deviceModelName")
        private String deviceModelName;
        @SerializedName("devicePic")
        private String devicePic;
        /**
         * A plain int, so a value above 2147483647 does not fit. Gson then fails the parse with an
         * exception instead of wrapping the value.
         */
        @SerializedName("unbindNum")
        private int unbindNum;
        @SerializedName("bindedNum")
        private int bindedNum;
        @SerializedName("allotableNum")
        private int allotableNum;
        @SerializedName("recallableNum")
        private int recallableNum;
        /**
         * Ids are Strings, so compare them with equals rather than ==.
         */
        @SerializedName("deviceTypeId")
        private String deviceTypeId;
        @SerializedName("deviceModelId")
        private String deviceModelId;
        /**
         * 0 when the key is missing or null, the same as an explicit 0.
         */
        @SerializedName("snType")
        private int snType;

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public String getDeviceModelName() {
            return deviceModelName;
        }

        public void setDeviceModelName(String deviceModelName) {
            this.deviceModelName = deviceModelName;
        }

        public String getDevicePic() {
            return devicePic;
        }

        public void setDevicePic(String devicePic) {
            this.devicePic = devicePic;
        }

        public int getUnbindNum() {
            return unbindNum;
        }

        public void setUnbindNum(int unbindNum) {
            this.unbindNum = unbindNum;
        }

        public int getBindedNum() {
            return bindedNum;
        }

        public void setBindedNum(int bindedNum) {
            this.bindedNum = bindedNum;
        }

        public int getAllotableNum() {
            return allotableNum;
        }

        public void setAllotableNum(int allotableNum) {
            this.allotableNum = allotableNum;
        }

        public int getRecallableNum() {
            return recallableNum;
        }

        public void setRecallableNum(int recallableNum) {
            this.recallableNum = recallableNum;
        }

        public String getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(String deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceModelId() {
            return deviceModelId;
        }

        public void setDeviceModelId(String deviceModelId) {
            this.deviceModelId = deviceModelId;
        }

        public int getSnType() {
            return snType;
        }

        public void setSnType(int snType) {
            this.snType = snType;
        }
    }
}
