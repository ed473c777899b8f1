/*
 * Bundles a message, a Column1 value, a user name and a winner amount as strings, and makes them
 * Parcelable so the object can travel through an Android Parcel. writeToParcel and the protected
 * Parcel constructor must handle the four fields in the same order, and CREATOR is the entry point
 * Android uses to rebuild instances.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class InsertResponseModel implements Parcelable {

    private String msg;

    private String Column1;

    private String Username;

    private String WinnerAmount;

    /**
     * The second parameter, Column, fills the Column1 field.
     */
    public InsertResponseModel(String msg,String Column, String username, String winnerAmount) {
        this.msg = msg;
        this.Column1 = Column;
        Username = username;
        WinnerAmount = winnerAmount;
    }


    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getColumn1() {
        return Column1;
    }

    public void setColumn1(String column1) {
        Column1 = column1;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getWinnerAmount() {
        return WinnerAmount;
    }

    public void setWinnerAmount(String winnerAmount) {
        WinnerAmount = winnerAmount;
    }


    /**
     * Android looks up this static field by the name CREATOR to rebuild objects, and
     * createFromParcel hands the Parcel to the protected constructor.
     */
    public static final Parcelable.Creator<InsertResponseModel> CREATOR = new Parcelable.Creator<InsertResponseModel>() {

        @Override
        public InsertResponseModel createFromParcel(Parcel source) {
            return new InsertResponseModel(source);
        }

        @Override
        public InsertResponseModel[] newArray(int size) {
            return new InsertResponseModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, msg, Column1, Username and then WinnerAmount, is the order the Parcel
        // constructor reads back. Reordering only one side would swap values between fields.
        dest.writeString(msg);
        dest.writeString(Column1);
        dest.writeString(Username);
        dest.writeString(WinnerAmount);
    }

    protected InsertResponseModel(Parcel in) {

        msg = in.readString();
        Column1 = in.readString();
        Username = in.readString();
        WinnerAmount = in.readString();
    }

}
