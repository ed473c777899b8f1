/*
 * Holds one JSON record for Gson with the keys PK_PlayerNumberId, PlayerNumber, CreatedUserId,
 * JoinedUserId, IsJoin and SpinGameId. Unlike Table and Table2, its numeric fields are primitive
 * int, so a key missing from the JSON leaves 0, and 0 cannot be told apart from an absent value.
 */
package com.solbetor.super50_2.MultipleJsonObjectNetworkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Table1 {

    @SerializedName("PK_PlayerNumberId")
    @Expose
    private int pKPlayerNumberId;
    @SerializedName("PlayerNumber")
    @Expose
    private int playerNumber;
    @SerializedName("CreatedUserId")
    @Expose
    private String createdUserId;
    @SerializedName("JoinedUserId")
    @Expose
    private String joinedUserId;
    /**
     * IsJoin is kept as the raw int from the JSON; no code here turns it into a boolean.
     */
    @SerializedName("IsJoin")
    @Expose
    private int isJoin;
    @SerializedName("SpinGameId")
    @Expose
    private int spinGameId;

    /**
     * The accessor keeps the lowercase p of the field (getpKPlayerNumberId), unlike
     * getPKSpinGameId in Table, so callers must use this exact spelling.
     */
    public int getpKPlayerNumberId() {
        return pKPlayerNumberId;
    }

    public void setpKPlayerNumberId(int pKPlayerNumberId) {
        this.pKPlayerNumberId = pKPlayerNumberId;
    }

    public int getPlayerNumber() {
        return playerNumber;
    }

    public void setPlayerNumber(int playerNumber) {
        this.playerNumber = playerNumber;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getJoinedUserId() {
        return joinedUserId;
    }

    public void setJoinedUserId(String joinedUserId) {
        this.joinedUserId = joinedUserId;
    }

    public int getIsJoin() {
        return isJoin;
    }

    public void setIsJoin(int isJoin) {
        this.isJoin = isJoin;
    }

    public int getSpinGameId() {
        return spinGameId;
    }

    public void setSpinGameId(int spinGameId) {
        this.spinGameId = spinGameId;
    }

}
