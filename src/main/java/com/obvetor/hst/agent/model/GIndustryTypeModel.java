/*
 * Plain holder for one industry type, with a code, a name and a demo picture string, each set and
 * read as given with no checks; unset fields stay null.
 */
package com.obvetor.hst.agent.model;

public class GIndustryTypeModel {

    private String industryType;
    private String industryTypeDemoPic;
    private String industryTypeName;

    /**
     * Returns only the code; the display name is held separately in industryTypeName.
     */
    public String getIndustryType() {
        return industryType;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public String getIndustryTypeDemoPic() {
        return industryTypeDemoPic;
    }

    public void setIndustryTypeDemoPic(String industryTypeDemoPic) {
        this.industryTypeDemoPic = industryTypeDemoPic;
    }

    public String getIndustryTypeName() {
        return industryTypeName;
    }

    public void setIndustryTypeName(String industryTypeName) {
        this.industryTypeName = industryTypeName;
    }
}
