/*
 * Holds one row of an e-pin report as ten string fields, each with its own getter and setter. No
 * constructor is declared, so the implicit no-argument one is the only way to create it, and every
 * field stays null until its setter runs.
 */
package com.solbetor.super50_2.NetworkModel;

public class EPinReportNetworkModel {

    private String Id;

    private String EPinNo;

    private String GenerateUserId;

    private String UsedUserId;

    /**
     * Amount is kept as text with no parsing or checks, so a caller that sums or compares amounts
     * must convert it first and handle a null or non-numeric value.
     */
    private String Amount;

    private String EPinStatus;

    private String MentionBy;

    private String MentionDate;

    private String planname;

    private String planid;



    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEPinNo() {
        return EPinNo;
    }

    public void setEPinNo(String ePinNo) {
        EPinNo = ePinNo;
    }

    public String getGenerateUserId() {
        return GenerateUserId;
    }

    public void setGenerateUserId(String generateUserId) {
        GenerateUserId = generateUserId;
    }

    public String getUsedUserId() {
        return UsedUserId;
    }

    public void setUsedUserId(String usedUserId) {
        UsedUserId = usedUserId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getEPinStatus() {
        return EPinStatus;
    }

    public void setEPinStatus(String ePinStatus) {
        EPinStatus = ePinStatus;
    }

    public String getMentionBy() {
        return MentionBy;
    }

    public void setMentionBy(String mentionBy) {
        MentionBy = mentionBy;
    }

    public String getMentionDate() {
        return MentionDate;
    }

    public void setMentionDate(String mentionDate) {
        MentionDate = mentionDate;
    }

    public String getPlanname() {
        return planname;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. The capitalised
     * fields above need no prefix because their parameters differ in case.
     */
    public void setPlanname(String planname) {
        this.planname = planname;
    }

    public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }
}
