package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GTransactionAnalysisModel implements Serializable {

    @SerializedName("xdata")
    private List<String> xdata;
    @SerializedName("ydata")
    private List<YdataDTO> ydata;

    public List<String> getXdata() {
        return xdata;
    }

    public void setXdata(List<String> xdata) {
        this.xdata = xdata;
    }

    public List<YdataDTO> getYdata() {
        return ydata;
    }

    public void setYdata(List<YdataDTO> ydata) {
        this.ydata = ydata;
    }

    public static class YdataDTO implements Serializable {
        @SerializedName("name")
        private String name;
        @SerializedName("data")
        private List<Object> data;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Object> getData() {
            return data;
        }

        public void setData(List<Object> data) {
            this.data = data;
        }
    }
}
