/*
 * Nine strings set once in the constructor and read back by getters only; no setters exist, so
 * each row stays as built.
 */
package com.solbetor.super50_2.model;

/**
 * One numbered row of the downline team list.
 */
public class DownLineTeamModel {
    /**
     * All fields are plain text, including sno and level, so no numeric parsing happens here.
     */
    private String sno, userid, username, parentuserid, level, status, regdate, activationdate, parentname;

    /**
     * Arguments are stored unchecked, nulls included, in the same order DownLineTeamAdapter reads
     * them when binding a row.
     */
    public DownLineTeamModel(String sno, String userid, String username, String parentuserid, String level, String status, String regdate, String activationdate, String parentname) {
        this.sno = sno;
        this.userid = userid;
        this.username = username;
        this.parentuserid = parentuserid;
        this.level = level;
        this.status = status;
        this.regdate = regdate;
        this.activationdate = activationdate;
        this.parentname = parentname;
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

    public String getParentuserid() {
        return parentuserid;
    }

    public String getLevel() {
        return level;
    }

    public String getStatus() {
        return status;
    }

    public String getRegdate() {
        return regdate;
    }

    public String getActivationdate() {
        return activationdate;
    }

    public String getParentname() {
        return parentname;
    }
}
