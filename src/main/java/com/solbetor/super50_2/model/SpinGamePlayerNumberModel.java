/*
 * Describes a spin game laid out as four fixed slots, each with a user id, a player number and a
 * join flag, all stored as strings. Slot n is read through the getters ending in n. Code that
 * walks the players must therefore call each of the four sets by hand, because no array or indexed
 * access exists. A game with more than four slots has nowhere to go in this model.
 */
package com.solbetor.super50_2.model;

public class SpinGamePlayerNumberModel {
    /**
     * The fields are grouped by kind, not by slot: first the four user ids, then the four player
     * numbers, then the four join flags.
     */
    private String userId1,userId2,userId3,userId4,playerNumber1,playerNumber2,playerNumber3,playerNumber4,
    isJoin1,isJoin2,isJoin3,isJoin4;

    /**
     * The constructor takes the twelve values in the same grouped order, so the fifth argument is
     * playerNumber1 and not userId2. Passing them slot by slot (user, number, flag) would still
     * compile but scramble every slot.
     */
    public SpinGamePlayerNumberModel(String userId1, String userId2, String userId3, String userId4, String playerNumber1,
                                     String playerNumber2, String playerNumber3, String playerNumber4,String isJoin1,
                                     String isJoin2,String isJoin3,String isJoin4) {
        this.userId1 = userId1;
        this.userId2 = userId2;
        this.userId3 = userId3;
        this.userId4 = userId4;
        this.playerNumber1 = playerNumber1;
        this.playerNumber2 = playerNumber2;
        this.playerNumber3 = playerNumber3;
        this.playerNumber4 = playerNumber4;
        this.isJoin1=isJoin1;
        this.isJoin2=isJoin2;
        this.isJoin3=isJoin3;
        this.isJoin4=isJoin4;
    }
    public String getIsJoin1() {
        return isJoin1;
    }

    public void setIsJoin1(String isJoin1) {
        this.isJoin1 = isJoin1;
    }

    public String getIsJoin2() {
        return isJoin2;
    }

    public void setIsJoin2(String isJoin2) {
        this.isJoin2 = isJoin2;
    }

    public String getIsJoin3() {
        return isJoin3;
    }

    public void setIsJoin3(String isJoin3) {
        this.isJoin3 = isJoin3;
    }

    public String getIsJoin4() {
        return isJoin4;
    }

    public void setIsJoin4(String isJoin4) {
        this.isJoin4 = isJoin4;
    }

    public String getUserId1() {
        return userId1;
    }

    public void setUserId1(String userId1) {
        this.userId1 = userId1;
    }

    public String getUserId2() {
        return userId2;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }

    public String getUserId3() {
        return userId3;
    }

    public void setUserId3(String userId3) {
        this.userId3 = userId3;
    }

    public String getUserId4() {
        return userId4;
    }

    public void setUserId4(String userId4) {
        this.userId4 = userId4;
    }

    public String getPlayerNumber1() {
        return playerNumber1;
    }

    public void setPlayerNumber1(String playerNumber1) {
        this.playerNumber1 = playerNumber1;
    }

    public String getPlayerNumber2() {
        return playerNumber2;
    }

    public void setPlayerNumber2(String playerNumber2) {
        this.playerNumber2 = playerNumber2;
    }

    public String getPlayerNumber3() {
        return playerNumber3;
    }

    public void setPlayerNumber3(String playerNumber3) {
        this.playerNumber3 = playerNumber3;
    }

    public String getPlayerNumber4() {
        return playerNumber4;
    }

    public void setPlayerNumber4(String playerNumber4) {
        this.playerNumber4 = playerNumber4;
    }
}
