/*
 * Carries a pass or fail result with an optional reason text; passed reads as false and failReason
 * as null until they are set.
 */
package com.obvetor.hst.agent.model;

public class GAliPayModel {

    private String failReason;
    private boolean passed;

    public String getFailReason() {
        return failReason;
    }

    public void setFailReason(String failReason) {
        this.failReason = failReason;
    }

    public boolean isPassed() {
        return passed;
    }

    public void setPassed(boolean passed) {
        this.passed = passed;
    }
}
