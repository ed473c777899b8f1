/*
 * A Parcelable wrapper around a single user-name string, written to and read from a parcel as one
 * string.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UserNameModel implements Parcelable {
    private String UserName;

    /**
     * A null name is stored as is and survives a parcel round trip as null.
     */
    public UserNameModel(String userName) {
        UserName = userName;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(this.UserName);
    }

    /**
     * Reads exactly the one string that writeToParcel wrote; CREATOR calls this to rebuild the
     * object.
     */
    protected UserNameModel(@NonNull Parcel in) {
        this.UserName = in.readString();
    }

    public static final Creator<UserNameModel> CREATOR = new Creator<UserNameModel>() {
        @NonNull
        @Override
        public UserNameModel createFromParcel(Parcel source) {
            return new UserNameModel(source);
        }

        @NonNull
        @Override
        public UserNameModel[] newArray(int size) {
            return new UserNameModel[size];
        }


    };
}
