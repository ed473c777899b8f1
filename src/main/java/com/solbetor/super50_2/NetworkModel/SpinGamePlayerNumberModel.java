/*
 * Represents one player-number record as five strings: its key, the number, the creating user id,
 * the joined user id and an IsJoin flag. The public constructor fills all five. writeToParcel and
 * the protected Parcel constructor carry them in the same fixed order, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SpinGamePlayerNumberModel implements Parcelable {

    private String PK_PlayerNumberId;

    private String PlayerNumber;

    private String CreatedUserId;

    /**
     * JoinedUserId and IsJoin are separate fields with no link between them in this class, so
     * reading one tells a caller nothing about the other.
     */
    private String JoinedUserId;

    private String IsJoin;

    public SpinGamePlayerNumberModel(String PK_PlayerNumberId, String playerNumber, String createdUserId, String joinedUserId, String isJoin) {
        this.PK_PlayerNumberId = PK_PlayerNumberId;
        PlayerNumber = playerNumber;
        CreatedUserId = createdUserId;
        JoinedUserId = joinedUserId;
        IsJoin = isJoin;
    }

    public String getPK_PlayerNumberId() {
        return PK_PlayerNumberId;
    }

    public void setPK_PlayerNumberId(String PK_PlayerNumberId) {
        this.PK_PlayerNumberId = PK_PlayerNumberId;
    }

    public String getPlayerNumber() {
        return PlayerNumber;
    }

    public void setPlayerNumber(String playerNumber) {
        PlayerNumber = playerNumber;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getJoinedUserId() {
        return JoinedUserId;
    }

    public void setJoinedUserId(String joinedUserId) {
        JoinedUserId = joinedUserId;
    }

    public String getIsJoin() {
        return IsJoin;
    }

    public void setIsJoin(String isJoin) {
        IsJoin = isJoin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is PK_PlayerNumberId, PlayerNumber, CreatedUserId, JoinedUserId, then IsJoin,
        // and the Parcel constructor reads in exactly this order. Parcel.writeString accepts null,
        // so a null field is written and read back as null.
        dest.writeString(PK_PlayerNumberId);
        dest.writeString(PlayerNumber);
        dest.writeString(CreatedUserId);
        dest.writeString(JoinedUserId);
        dest.writeString(IsJoin);
    }

    protected SpinGamePlayerNumberModel(Parcel in) {
        PK_PlayerNumberId = in.readString();
        PlayerNumber  = in.readString();
        CreatedUserId = in.readString();
        JoinedUserId = in.readString();
        IsJoin = in.readString();
    }

    /**
     * This field must be public, static and named CREATOR for Android to unparcel the class.
     */
    public static final Parcelable.Creator<SpinGamePlayerNumberModel> CREATOR = new Parcelable.Creator<SpinGamePlayerNumberModel>() {

        @Override
        public SpinGamePlayerNumberModel createFromParcel(Parcel source) {
            return new SpinGamePlayerNumberModel(source);
        }

        @Override
        public SpinGamePlayerNumberModel[] newArray(int size) {
            return new SpinGamePlayerNumberModel[size];
        }
    };
}
