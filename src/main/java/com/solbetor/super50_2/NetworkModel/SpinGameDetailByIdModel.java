/*
 * Holds the details of one spin game as ten strings: its key, creator, winner and joining prices,
 * TotalPlayer and JoinPlayer values, result, creation time, an IsJoin flag and a player number. It
 * is Parcelable. The public constructor sets all ten, writeToParcel writes them in that same
 * order, the protected Parcel constructor reads them back in that order, and CREATOR hands a
 * Parcel to that constructor.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SpinGameDetailByIdModel implements Parcelable {
    private String PK_SpinGameId;

    private String CreatedUserId;

    private String WinnerPrice;

    /**
     * TotalPlayer and JoinPlayer are both text, so any difference between them needs a parse of
     * each. With TotalPlayer "10" and JoinPlayer "7", Integer.parseInt gives 10 - 7 = 3, while a
     * null or empty value makes parseInt throw NumberFormatException.
     */
    private String TotalPlayer;

    private String JoiningPrice;

    private String Result;

    private String CreatedOn;

    private String JoinPlayer;

    /**
     * IsJoin is a string flag, not a boolean, so its meaning rests on the text values the caller
     * compares it against.
     */
    private String IsJoin;

    private String PlayerNumber;

    public SpinGameDetailByIdModel(String PK_SpinGameId, String createdUserId, String winnerPrice, String totalPlayer, String joiningPrice, String result, String createdOn, String joinPlayer, String isJoin, String playerNumber) {
        this.PK_SpinGameId = PK_SpinGameId;
        CreatedUserId = createdUserId;
        WinnerPrice = winnerPrice;
        TotalPlayer = totalPlayer;
        JoiningPrice = joiningPrice;
        Result = result;
        CreatedOn = createdOn;
        JoinPlayer = joinPlayer;
        IsJoin = isJoin;
        PlayerNumber = playerNumber;
    }

    public String getPK_SpinGameId() {
        return PK_SpinGameId;
    }

    public void setPK_SpinGameId(String PK_SpinGameId) {
        this.PK_SpinGameId = PK_SpinGameId;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getWinnerPrice() {
        return WinnerPrice;
    }

    public void setWinnerPrice(String winnerPrice) {
        WinnerPrice = winnerPrice;
    }

    public String getTotalPlayer() {
        return TotalPlayer;
    }

    public void setTotalPlayer(String totalPlayer) {
        TotalPlayer = totalPlayer;
    }

    public String getJoiningPrice() {
        return JoiningPrice;
    }

    public void setJoiningPrice(String joiningPrice) {
        JoiningPrice = joiningPrice;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getCreatedOn() {
        return CreatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public String getJoinPlayer() {
        return JoinPlayer;
    }

    public void setJoinPlayer(String joinPlayer) {
        JoinPlayer = joinPlayer;
    }

    public String getIsJoin() {
        return IsJoin;
    }

    public void setIsJoin(String isJoin) {
        IsJoin = isJoin;
    }

    public String getPlayerNumber() {
        return PlayerNumber;
    }

    public void setPlayerNumber(String playerNumber) {
        PlayerNumber = playerNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These are ten writes whose order the Parcel constructor mirrors field for field.
        // Inserting a field in only one of the two methods would shift every later value into the
        // wrong field.
        dest.writeString(PK_SpinGameId);
        dest.writeString(CreatedUserId);
        dest.writeString(WinnerPrice);
        dest.writeString(TotalPlayer);
        dest.writeString(JoiningPrice);
        dest.writeString(Result);
        dest.writeString(CreatedOn);
        dest.writeString(JoinPlayer);
        dest.writeString(IsJoin);
        dest.writeString(PlayerNumber);
    }

    protected SpinGameDetailByIdModel(Parcel in) {
        PK_SpinGameId = in.readString();
        CreatedUserId = in.readString();
        WinnerPrice = in.readString();
        TotalPlayer = in.readString();
        JoiningPrice = in.readString();
        Result = in.readString();
        CreatedOn = in.readString();
        JoinPlayer = in.readString();
        IsJoin = in.readString();
        PlayerNumber = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR. newArray only allocates an array of the given
     * size, with every slot null.
     */
    public static final Parcelable.Creator<SpinGameDetailByIdModel> CREATOR = new Parcelable.Creator<SpinGameDetailByIdModel>() {

        @Override
        public SpinGameDetailByIdModel createFromParcel(Parcel source) {
            return new SpinGameDetailByIdModel(source);
        }

        @Override
        public SpinGameDetailByIdModel[] newArray(int size) {
            return new SpinGameDetailByIdModel[size];
        }
    };
}
