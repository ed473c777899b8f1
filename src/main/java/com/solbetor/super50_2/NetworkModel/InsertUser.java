/*
 * Wraps a single string, Column1, and makes it Parcelable. writeToParcel stores that one string,
 * the protected Parcel constructor reads it back, and CREATOR calls that constructor.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class InsertUser implements Parcelable {

    private String Column1;

    public InsertUser(String column ) {
        Column1 = column;
    }

    public String getColumn1() {
        return Column1;
    }

    public void setColumn1(String column1) {
        Column1 = column1;
    }

    public static final Parcelable.Creator<InsertUser> CREATOR = new Parcelable.Creator<InsertUser>() {

        @Override
        public InsertUser createFromParcel(Parcel source) {
            return new InsertUser(source);
        }

        @Override
        public InsertUser[] newArray(int size) {
            return new InsertUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Column1);
    }

    protected InsertUser(Parcel in) {
        // Reads the only value that writeToParcel writes, so a null Column1 comes back as null.
        Column1 = in.readString();
    }

}
