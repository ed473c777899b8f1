/*
 * Carries one winner entry (name, user id, prize) as three strings and makes it Parcelable.
 * writeToParcel and the protected Parcel constructor mirror each other field by field, and CREATOR
 * calls that constructor when Android unpacks the object.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class WinnerDetailModel implements Parcelable {

    private String username;
    private String winneruserid;
    private String winnerprice;

    /**
     * The arguments are stored positionally as username, winneruserid and winnerprice; since all
     * three are Strings, the compiler cannot catch a swap.
     */
    public WinnerDetailModel(String username, String winneruserid, String winnerprice) {
        this.username = username;
        this.winneruserid = winneruserid;
        this.winnerprice = winnerprice;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWinneruserid() {
        return winneruserid;
    }

    public void setWinneruserid(String winneruserid) {
        this.winneruserid = winneruserid;
    }

    public String getWinnerprice() {
        return winnerprice;
    }

    public void setWinnerprice(String winnerprice) {
        this.winnerprice = winnerprice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Written as username, then id, then prize; the Parcel constructor below must read in this
        // same order or the values shift between fields.
        dest.writeString(this.username);
        dest.writeString(this.winneruserid);
        dest.writeString(this.winnerprice);
    }

    protected WinnerDetailModel(@NonNull Parcel in) {
        this.username = in.readString();
        this.winneruserid = in.readString();
        this.winnerprice = in.readString();
    }

    /**
     * Android finds this by the name CREATOR when unmarshalling, so its name and modifiers must
     * stay as they are.
     */
    public static final Creator<WinnerDetailModel> CREATOR = new Creator<WinnerDetailModel>() {
        @NonNull
        @Override
        public WinnerDetailModel createFromParcel(Parcel source) {
            return new WinnerDetailModel(source);
        }

        @NonNull
        @Override
        public WinnerDetailModel[] newArray(int size) {
            return new WinnerDetailModel[size];
        }

    };
}
