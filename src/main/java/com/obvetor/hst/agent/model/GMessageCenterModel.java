package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GMessageCenterModel implements Serializable {

    @SerializedName("total")
    private double total;
    @SerializedName("rows")
    private List<RowsDTO> rows;

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {
        @SerializedName("messageId")
        private String messageId;
        @SerializedName("title")
        private String title;
        @SerializedName("content")
        private String content;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("bizMeta")
        private String bizMeta;
        @SerializedName("bizSubGroup")
        private int bizSubGroup;
        @SerializedName("readFlag")
        private int readFlag;

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBizMeta() {
            return bizMeta;
        }

        public void setBizMeta(String bizMeta) {
            this.bizMeta = bizMeta;
        }

        public int getBizSubGroup() {
            return bizSubGroup;
        }

        public void setBizSubGroup(int bizSubGroup) {
            this.bizSubGroup = bizSubGroup;
        }

        public int getReadFlag() {
            return readFlag;
        }

        public void setReadFlag(int readFlag) {
            this.readFlag = readFlag;
        }
    }
}
