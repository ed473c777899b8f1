/*
 * Seven strings set once by the constructor and exposed only through getters, with no setters, so
 * a row cannot change after it is built.
 */
package com.solbetor.super50_2.model;

/**
 * One numbered row of the direct team list.
 */
public class DirectTeamModel {
    private String sno, userid, username, mobile, regdate, activestatus, activationdate;

    /**
     * Values are stored as given with no checks; the parameter order is the order
     * DirectTeamAdapter passes to its holder.
     */
    public DirectTeamModel(String sno, String userid, String username, String mobile, String regdate, String activestatus, String activationdate) {
        this.sno = sno;
        this.userid = userid;
        this.username = username;
        this.mobile = mobile;
        this.regdate = regdate;
        this.activestatus = activestatus;
        this.activationdate = activationdate;
    }

    public String getSno() {
        return sno;
    }

    public String getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getActivestatus() {
        return activestatus;
    }

    public String getActivationdate() {
        return activationdate;
    }
}
