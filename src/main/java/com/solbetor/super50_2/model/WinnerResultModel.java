/*
 * Holds one spin game result as eight strings, from the game id and prices to player counts,
 * creator, creation date and winner id. WinnerResultAdapter reads all eight. The game id goes only
 * into the detail screen intent, and a null or empty winner id hides the winner line instead of
 * showing it blank.
 */
package com.solbetor.super50_2.model;

public class WinnerResultModel {
    private String spingameid,winnerPrice,joiningprice,totalPlayer,joinedPlayer,createdUserId,
            createdOn,winnerUserId;

    /**
     * The parameter order equals the argument order in WinnerResultAdapter.onBindViewHolder and
     * setData. winnerUserId may be null or empty, and the adapter treats both as no winner to
     * show.
     */
    public WinnerResultModel(String spingameid, String winnerPrice, String joiningprice, String totalPlayer,
                             String joinedPlayer, String createdUserId, String createdOn, String winnerUserId) {
        this.spingameid = spingameid;
        this.winnerPrice = winnerPrice;
        this.joiningprice = joiningprice;
        this.totalPlayer = totalPlayer;
        this.joinedPlayer = joinedPlayer;
        this.createdUserId = createdUserId;
        this.createdOn = createdOn;
        this.winnerUserId = winnerUserId;
    }

    public String getSpingameid() {
        return spingameid;
    }

    public void setSpingameid(String spingameid) {
        this.spingameid = spingameid;
    }

    public String getWinnerPrice() {
        return winnerPrice;
    }

    public void setWinnerPrice(String winnerPrice) {
        this.winnerPrice = winnerPrice;
    }

    public String getJoiningprice() {
        return joiningprice;
    }

    public void setJoiningprice(String joiningprice) {
        this.joiningprice = joiningprice;
    }

    public String getTotalPlayer() {
        return totalPlayer;
    }

    public void setTotalPlayer(String totalPlayer) {
        this.totalPlayer = totalPlayer;
    }

    public String getJoinedPlayer() {
        return joinedPlayer;
    }

    public void setJoinedPlayer(String joinedPlayer) {
        this.joinedPlayer = joinedPlayer;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getWinnerUserId() {
        return winnerUserId;
    }

    public void setWinnerUserId(String winnerUserId) {
        this.winnerUserId = winnerUserId;
    }
}
