/*
 * A plain data holder for one game result, with nine string fields set through the constructor and
 * exposed through getters and setters. It does not implement Parcelable, so unlike the other
 * models here it cannot be put into a parcel as is. Every field is a String, so any counting or
 * arithmetic on its values has to parse them first.
 */
package com.solbetor.super50_2.NetworkModel;

public class WinnerResultNetworkModel {
    private String SpinGameId;
    private String TotalPlayer;
    private String WinnerPrice;
    private String JoiningPrice;
    private String CreatedUserId;
    private String CreatedOn;
    private String JoinedPlayer;
    private String WinnerUserId;
    private String WinnerName;

    /**
     * The argument order runs from spinGameId to winnerName, while the accessors list WinnerName
     * first. Callers must follow this constructor order, because all nine parameters share the
     * String type and a swap compiles without error.
     */
    public WinnerResultNetworkModel(String spinGameId, String totalPlayer, String winnerPrice, String joiningPrice, String createdUserId, String createdOn, String joinedPlayer, String winnerUserId, String winnerName) {
        SpinGameId = spinGameId;
        TotalPlayer = totalPlayer;
        WinnerPrice = winnerPrice;
        JoiningPrice = joiningPrice;
        CreatedUserId = createdUserId;
        CreatedOn = createdOn;
        JoinedPlayer = joinedPlayer;
        WinnerUserId = winnerUserId;
        WinnerName = winnerName;
    }

    /**
     * Returns exactly what the constructor or setter stored, including null; nothing is derived
     * from the other fields.
     */
    public String getWinnerName() {
        return WinnerName;
    }

    public void setWinnerName(String winnerName) {
        WinnerName = winnerName;
    }

    public String getSpinGameId() {
        return SpinGameId;
    }

    public void setSpinGameId(String spinGameId) {
        SpinGameId = spinGameId;
    }

    public String getTotalPlayer() {
        return TotalPlayer;
    }

    public void setTotalPlayer(String totalPlayer) {
        TotalPlayer = totalPlayer;
    }

    public String getWinnerPrice() {
        return WinnerPrice;
    }

    public void setWinnerPrice(String winnerPrice) {
        WinnerPrice = winnerPrice;
    }

    public String getJoiningPrice() {
        return JoiningPrice;
    }

    public void setJoiningPrice(String joiningPrice) {
        JoiningPrice = joiningPrice;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getJoinedPlayer() {
        return JoinedPlayer;
    }

    public void setJoinedPlayer(String joinedPlayer) {
        JoinedPlayer = joinedPlayer;
    }

    public String getWinnerUserId() {
        return WinnerUserId;
    }

    public void setWinnerUserId(String winnerUserId) {
        WinnerUserId = winnerUserId;
    }
}
