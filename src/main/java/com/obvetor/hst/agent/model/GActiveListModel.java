/*
 * Holds one activity policy entry: description and names as text, a policy id, and two merchant
 * counts. There are no annotations, so under Gson the field names are the keys. The class is not
 * Serializable, unlike the list models.
 */
package com.obvetor.hst.agent.model;

public class GActiveListModel {
    private String activityDesc;
    private String activityInfoName;
    private String activityPolicyId;
    private String activityPolicyName;
    /**
     * merApply and merNoApply are separate ints, and no total is stored. A caller wanting the
     * total adds them: 3 applied plus 5 not applied gives 8. Both read 0 when their keys are
     * missing.
     */
    private int merApply;
    private int merNoApply;
    private String merchantTypeName;

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getActivityInfoName() {
        return activityInfoName;
    }

    public void setActivityInfoName(String activityInfoName) {
        this.activityInfoName = activityInfoName;
    }

    public String getActivityPolicyId() {
        return activityPolicyId;
    }

    public void setActivityPolicyId(String activityPolicyId) {
        this.activityPolicyId = activityPolicyId;
    }

    public String getActivityPolicyName() {
        return activityPolicyName;
    }

    public void setActivityPolicyName(String activityPolicyName) {
        this.activityPolicyName = activityPolicyName;
    }

    public int getMerApply() {
        return merApply;
    }

    public void setMerApply(int merApply) {
        this.merApply = merApply;
    }

    public int getMerNoApply() {
        return merNoApply;
    }

    public void setMerNoApply(int merNoApply) {
        this.merNoApply = merNoApply;
    }

    public String getMerchantTypeName() {
        return merchantTypeName;
    }

    public void setMerchantTypeName(String merchantTypeName) {
        this.merchantTypeName = merchantTypeName;
    }
}
