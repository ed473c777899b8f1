/*
 * Holds one JSON record for Gson to fill. Each field's @SerializedName gives the exact JSON key,
 * whose case differs from the field name, so the annotations and not the field names decide the
 * mapping. Every field is boxed (String, Integer or Double), so a key missing from the reply
 * leaves null rather than 0, and callers must check for null before unboxing. The class holds no
 * logic; its getters and setters only read and write the fields.
 */
package com.solbetor.super50_2.MultipleJsonObjectNetworkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Table {

    @SerializedName("CreatedOn")
    @Expose
    private String createdOn;
    @SerializedName("CreatedUserId")
    @Expose
    private String createdUserId;
    @SerializedName("JoiningPrice")
    @Expose
    private Double joiningPrice;
    /**
     * The JSON key starts with PK_, while the field is pKSpinGameId and its accessors are
     * getPKSpinGameId and setPKSpinGameId; renaming the field alone does not change the key that
     * is read.
     */
    @SerializedName("PK_SpinGameId")
    @Expose
    private Integer pKSpinGameId;
    @SerializedName("PlayUserId")
    @Expose
    private String playUserId;
    @SerializedName("Result")
    @Expose
    private String result;
    @SerializedName("TotalPlayer")
    @Expose
    private Integer totalPlayer;
    /**
     * WinnerPrice and JoiningPrice are read as Double, so a JSON number such as 50 arrives as
     * 50.0.
     */
    @SerializedName("WinnerPrice")
    @Expose
    private Double winnerPrice;
    @SerializedName("WinnerUserId")
    @Expose
    private String winnerUserId;
    @SerializedName("WinnerPlayerNumber")
    @Expose
    private Integer winnerPlayerNumber;
    @SerializedName("UserName")
    @Expose
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getPKSpinGameId() {
        return pKSpinGameId;
    }

    public void setPKSpinGameId(Integer pKSpinGameId) {
        this.pKSpinGameId = pKSpinGameId;
    }

    public String getCreatedUserId() {
        return createdUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        this.createdUserId = createdUserId;
    }

    public String getWinnerUserId() {
        return winnerUserId;
    }

    public void setWinnerUserId(String winnerUserId) {
        this.winnerUserId = winnerUserId;
    }

    public Double getWinnerPrice() {
        return winnerPrice;
    }

    public void setWinnerPrice(Double winnerPrice) {
        this.winnerPrice = winnerPrice;
    }

    public Integer getTotalPlayer() {
        return totalPlayer;
    }

    public void setTotalPlayer(Integer totalPlayer) {
        this.totalPlayer = totalPlayer;
    }

    public Double getJoiningPrice() {
        return joiningPrice;
    }

    public void setJoiningPrice(Double joiningPrice) {
        this.joiningPrice = joiningPrice;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getPlayUserId() {
        return playUserId;
    }

    public void setPlayUserId(String playUserId) {
        this.playUserId = playUserId;
    }

    public Integer getWinnerPlayerNumber() {
        return winnerPlayerNumber;
    }

    public void setWinnerPlayerNumber(Integer winnerPlayerNumber) {
        this.winnerPlayerNumber = winnerPlayerNumber;
    }

}
