/*
 * Seven strings fixed at construction and read through getters only, with no setters.
 */
package com.solbetor.super50_2.model;

/**
 * One numbered row of the user list.
 */
public class UserDetailModel {
    private String sno, userid, password, username, totalcoin, totalwingame, date;

    /**
     * Nothing is validated; the password is held exactly as passed, and totalcoin and totalwingame
     * stay strings, so any arithmetic needs parsing by the caller.
     */
    public UserDetailModel(String sno, String userid, String password, String username, String totalcoin, String totalwingame, String date) {
        this.sno = sno;
        this.userid = userid;
        this.password = password;
        this.username = username;
        this.totalcoin = totalcoin;
        this.totalwingame = totalwingame;
        this.date = date;
    }

    public String getSno() {
        return sno;
    }

    public String getUserid() {
        return userid;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public String getTotalcoin() {
        return totalcoin;
    }

    public String getTotalwingame() {
        return totalwingame;
    }

    public String getDate() {
        return date;
    }
}
