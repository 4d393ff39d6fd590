/*
 * Pairs a picture's local path with its uploaded path, plus a saved flag that starts false and
 * changes only through setSaved.
 */
package com.obvetor.hst.agent.model;

public class PicModel {
    private boolean isSaved;//是否保存好了

    private String localityPath;//本地获取的图片路径
    private String cloudPath;//上传到云端的图片路径

    public boolean isSaved() {
        return isSaved;
    }

    public void setSaved(boolean saved) {
        isSaved = saved;
    }

    public String getLocalityPath() {
        return localityPath;
    }

    public void setLocalityPath(String localityPath) {
        this.localityPath = localityPath;
    }

    public String getCloudPath() {
        return cloudPath;
    }

    public void setCloudPath(String cloudPath) {
        this.cloudPath = cloudPath;
    }

    /**
     * The only constructor, so callers must supply both paths; either may be null.
     */
    public PicModel(String localityPath, String cloudPath) {
        this.localityPath = localityPath;
        this.cloudPath = cloudPath;
    }
}
