/*
 * Holds one player's entry in a spin game as six strings: the joined-player key, game id, user id,
 * player number, winner number and total players. The class is Parcelable. writeToParcel writes
 * the six values in constructor-argument order, the protected Parcel constructor reads them back
 * in that order, and CREATOR calls that constructor when Android unparcels.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PlayGameDetailModel implements Parcelable {
    private String PK_JoinedPlayerInSpinGameId;

    private String SpinGameId;

    private String UserId;

    private String PlayerNumber;

    /**
     * WinnerNumber and PlayerNumber are separate strings, and nothing here compares them. A caller
     * checking whether this player won must compare the two itself, and String.equals treats "07"
     * and "7" as different.
     */
    private String WinnerNumber;

    private String TotalPlayer;

    public PlayGameDetailModel(String PK_JoinedPlayerInSpinGameId, String spinGameId, String userId, String playerNumber, String winnerNumber, String totalPlayer) {
        this.PK_JoinedPlayerInSpinGameId = PK_JoinedPlayerInSpinGameId;
        SpinGameId = spinGameId;
        UserId = userId;
        PlayerNumber = playerNumber;
        WinnerNumber = winnerNumber;
        TotalPlayer = totalPlayer;
    }

    /**
     * The accessors for TotalPlayer and WinnerNumber come first in this listing. Parcel order is
     * set only by writeToParcel and the Parcel constructor, not by where the accessors appear.
     */
    public String getTotalPlayer() {
        return TotalPlayer;
    }

    public void setTotalPlayer(String totalPlayer) {
        TotalPlayer = totalPlayer;
    }

    public String getWinnerNumber() {
        return WinnerNumber;
    }

    public void setWinnerNumber(String winnerNumber) {
        WinnerNumber = winnerNumber;
    }

    public String getPK_JoinedPlayerInSpinGameId() {
        return PK_JoinedPlayerInSpinGameId;
    }

    public void setPK_JoinedPlayerInSpinGameId(String PK_JoinedPlayerInSpinGameId) {
        this.PK_JoinedPlayerInSpinGameId = PK_JoinedPlayerInSpinGameId;
    }

    public String getSpinGameId() {
        return SpinGameId;
    }

    public void setSpinGameId(String spinGameId) {
        SpinGameId = spinGameId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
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
        // This follows the same sequence as the constructor arguments. The Parcel constructor
        // below must keep it, or, for example, SpinGameId would be read into
        // PK_JoinedPlayerInSpinGameId.
        dest.writeString(PK_JoinedPlayerInSpinGameId);
        dest.writeString(SpinGameId);
        dest.writeString(UserId);
        dest.writeString(PlayerNumber);
        dest.writeString(WinnerNumber);
        dest.writeString(TotalPlayer);
    }

    protected PlayGameDetailModel(Parcel in) {
        PK_JoinedPlayerInSpinGameId = in.readString();
        SpinGameId = in.readString();
        UserId = in.readString();
        PlayerNumber = in.readString();
        WinnerNumber = in.readString();
        TotalPlayer = in.readString();
    }

    public static final Parcelable.Creator<PlayGameDetailModel> CREATOR = new Parcelable.Creator<PlayGameDetailModel>() {

        @Override
        public PlayGameDetailModel createFromParcel(Parcel source) {
            return new PlayGameDetailModel(source);
        }

        @Override
        public PlayGameDetailModel[] newArray(int size) {
            return new PlayGameDetailModel[size];
        }
    };
}
