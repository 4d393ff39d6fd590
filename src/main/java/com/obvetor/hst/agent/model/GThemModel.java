/*
 * Wraps a response that carries a status code, a message and a single theme record whose fields
 * are color settings held as strings. Nothing here parses or validates the colors, so a caller
 * turning them into color values must handle null or malformed strings.
 */
package com.obvetor.hst.agent.model;

public class GThemModel {

    /**
     * Primitive int, so it is 0 when the value was never set.
     */
    private int code;
    private String msg;
    /**
     * Null when no data was supplied; check it before reading any theme field.
     */
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataDTO {

        private String id;
        private String themeName;
        /**
         * Kept as raw text; its format is whatever the sender provides.
         */
        private String agentThemeColor;
        private String agentAuxiliaryColor;
        private String merMainTone;
        private String merSubTone;
        private String merBackgroundColor;

        public String getAgentAuxiliaryColor() {
            return agentAuxiliaryColor;
        }

        public void setAgentAuxiliaryColor(String agentAuxiliaryColor) {
            this.agentAuxiliaryColor = agentAuxiliaryColor;
        }

        public String getAgentThemeColor() {
            return agentThemeColor;
        }

        public void setAgentThemeColor(String agentThemeColor) {
            this.agentThemeColor = agentThemeColor;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMerBackgroundColor() {
            return merBackgroundColor;
        }

        public void setMerBackgroundColor(String merBackgroundColor) {
            this.merBackgroundColor = merBackgroundColor;
        }

        public String getMerMainTone() {
            return merMainTone;
        }

        public void setMerMainTone(String merMainTone) {
            this.merMainTone = merMainTone;
        }

        public String getMerSubTone() {
            return merSubTone;
        }

        public void setMerSubTone(String merSubTone) {
            this.merSubTone = merSubTone;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }
    }
}
