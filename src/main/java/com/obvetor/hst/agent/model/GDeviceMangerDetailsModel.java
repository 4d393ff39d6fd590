/*
 * Describes one device together with a list of associated devices. The outer object holds a
 * serial, a supportVoice value and a total, and each AssocListDTO holds one linked entry's ids,
 * names, QR serial and serial type. There are only fields and accessors, so nothing links total to
 * the list size or the outer deviceSn to any entry's deviceSn.
 */
package com.obvetor.hst.agent.model;

import java.util.List;

public class GDeviceMangerDetailsModel {

    private String deviceSn;
    /**
     * supportVoice is an int, not a boolean, so callers compare it against numeric values, and an
     * unset value reads as 0.
     */
    private int supportVoice;
    private int total;
    private List<AssocListDTO> assocList;

    public List<AssocListDTO> getAssocList() {
        // Returns the stored list reference, which is null until setAssocList runs.
        return assocList;
    }

    public void setAssocList(List<AssocListDTO> assocList) {
        this.assocList = assocList;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public int getSupportVoice() {
        return supportVoice;
    }

    public void setSupportVoice(int supportVoice) {
        this.supportVoice = supportVoice;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class AssocListDTO {

        private String deviceId;
        private String deviceModelName;
        private String deviceSn;
        private String deviceTypeName;
        private String qrSn;
        /**
         * snType is an int code with no checked range; an unset value reads as 0.
         */
        private int snType;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceModelName() {
            return deviceModelName;
        }

        public void setDeviceModelName(String deviceModelName) {
            this.deviceModelName = deviceModelName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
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
    }
}
