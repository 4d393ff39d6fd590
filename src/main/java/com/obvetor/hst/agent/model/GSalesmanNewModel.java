package com.obvetor.hst.agent.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class GSalesmanNewModel implements Serializable {

    @SerializedName("rows")
    private List<RowsDTO> rows;

    public List<RowsDTO> getRows() {
        return rows;
    }

    public void setRows(List<RowsDTO> rows) {
        this.rows = rows;
    }

    public static class RowsDTO implements Serializable {
        @SerializedName("id")
        private String id;
        @SerializedName("salesmanName")
        private String salesmanName;
        @SerializedName("salesmanMobile")
        private String salesmanMobile;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSalesmanName() {
            return salesmanName;
        }

        public void setSalesmanName(String salesmanName) {
            this.salesmanName = salesmanName;
        }

        public String getSalesmanMobile() {
            return salesmanMobile;
        }

        public void setSalesmanMobile(String salesmanMobile) {
            this.salesmanMobile = salesmanMobile;
        }
    }
}
