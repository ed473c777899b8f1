/*
 * Holds one referral entry as nine strings: user id, name, mobile, registration and activation
 * dates, status, parent user id, standing position and lvl. The single constructor fills all nine,
 * and each field has its own getter and setter. The class does not implement Parcelable, unlike
 * several models alongside it.
 */
package com.solbetor.super50_2.NetworkModel;

public class MyReferralsNetworkModel {

    private String userid ;

    private String UserName ;

    private String Mobile ;

    private String RegDate ;

    private String activationdate ;

    private String Status ;

    private String parentuserid ;

    private String standingposition ;

    /**
     * lvl is kept as text, so sorting referrals by level needs a numeric parse first, because
     * string order puts "10" before "2".
     */
    private String lvl;

    /**
     * This is the only constructor, so every instance starts with all nine values supplied in this
     * argument order. Swapping two of these string arguments still compiles but stores the values
     * in the wrong fields.
     */
    public MyReferralsNetworkModel(String userid, String userName, String mobile, String regDate, String activationdate, String status, String parentuserid, String standingposition, String lvl) {
        this.userid = userid;
        UserName = userName;
        Mobile = mobile;
        RegDate = regDate;
        this.activationdate = activationdate;
        Status = status;
        this.parentuserid = parentuserid;
        this.standingposition = standingposition;
        this.lvl = lvl;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getRegDate() {
        return RegDate;
    }

    public void setRegDate(String regDate) {
        RegDate = regDate;
    }

    public String getActivationdate() {
        return activationdate;
    }

    public void setActivationdate(String activationdate) {
        this.activationdate = activationdate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getParentuserid() {
        return parentuserid;
    }

    public void setParentuserid(String parentuserid) {
        this.parentuserid = parentuserid;
    }

    public String getStandingposition() {
        return standingposition;
    }

    public void setStandingposition(String standingposition) {
        this.standingposition = standingposition;
    }

    public String getLvl() {
        return lvl;
    }

    public void setLvl(String lvl) {
        this.lvl = lvl;
    }
}
