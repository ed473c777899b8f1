/*
 * Carries three string values, an e-pin count, a mention date and a user id, which are all set by
 * the only constructor and then read or replaced one at a time.
 */
package com.solbetor.super50_2.NetworkModel;

public class EPinTransferReportNetworkModel {
    private String noofepin;

    /**
     * The fields assigned here are declared below the constructor, which is legal because Java
     * resolves field names across the whole class body.
     */
    public EPinTransferReportNetworkModel(String noofepin, String mentionDate, String userid) {
        this.noofepin = noofepin;
        this.mentionDate = mentionDate;
        this.userid = userid;
    }

    private String mentionDate;
    private String userid;

    public String getNoofepin() {
        return noofepin;
    }

    public void setNoofepin(String noofepin) {
        this.noofepin = noofepin;
    }

    public String getMentionDate() {
        return mentionDate;
    }

    public void setMentionDate(String mentionDate) {
        this.mentionDate = mentionDate;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }
}
