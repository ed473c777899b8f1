/*
 * Holds one JSON record for Gson with the keys PK_JoinedPlayerInSpinGameId, SpinGameId, UserId and
 * PlayerNumber, each mapped by @SerializedName to a field of different case. The numbers are boxed
 * Integer, so a missing key leaves null, and unboxing that result into an int throws
 * NullPointerException.
 */
package com.solbetor.super50_2.MultipleJsonObjectNetworkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Table2 {

    @SerializedName("PK_JoinedPlayerInSpinGameId")
    @Expose
    private Integer pKJoinedPlayerInSpinGameId;
    /**
     * SpinGameId is an Integer here but a primitive int in Table1, so the same missing key reads
     * as null in this model and as 0 in that one.
     */
    @SerializedName("SpinGameId")
    @Expose
    private Integer spinGameId;
    @SerializedName("UserId")
    @Expose
    private String userId;
    @SerializedName("PlayerNumber")
    @Expose
    private Integer playerNumber;

    public Integer getPKJoinedPlayerInSpinGameId() {
        return pKJoinedPlayerInSpinGameId;
    }

    public void setPKJoinedPlayerInSpinGameId(Integer pKJoinedPlayerInSpinGameId) {
        this.pKJoinedPlayerInSpinGameId = pKJoinedPlayerInSpinGameId;
    }

    public Integer getSpinGameId() {
        return spinGameId;
    }

    public void setSpinGameId(Integer spinGameId) {
        this.spinGameId = spinGameId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(Integer playerNumber) {
        this.playerNumber = playerNumber;
    }

}
