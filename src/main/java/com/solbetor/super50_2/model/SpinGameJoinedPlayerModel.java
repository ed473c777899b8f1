/*
 * Pairs a user id with the player number that user holds in a spin game, both kept as strings
 * behind plain getters and setters.
 */
package com.solbetor.super50_2.model;

public class SpinGameJoinedPlayerModel {
    private String userid, playernumber;

    public SpinGameJoinedPlayerModel(String userid, String playernumber) {
        this.userid = userid;
        this.playernumber = playernumber;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getPlayernumber() {
        return playernumber;
    }

    public void setPlayernumber(String playernumber) {
        this.playernumber = playernumber;
    }
}
