/*
 * Holds one login record of nine strings and lets it travel between Android components as a
 * Parcelable. The getters and setters read and write the fields directly, with no checks.
 * writeToParcel flattens the fields in a fixed order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR is the hook Android uses to rebuild an instance from that
 * parcel.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class UserLogin implements Parcelable {
    private String Username;
    private String Password;
    private String Role;
    private String Status;
    private String MentionBy;
    private String MentionDate;
    private String username2;
    private String UserImage;
    private String status1;

    /**
     * Every argument is a String, so passing two of them in the wrong order still compiles and
     * silently stores values in the wrong fields.
     */
    public UserLogin(String username, String password, String role, String status, String mentionBy, String mentionDate, String username2, String userImage, String status1) {
        Username = username;
        Password = password;
        Role = role;
        Status = status;
        MentionBy = mentionBy;
        MentionDate = mentionDate;
        this.username2 = username2;
        UserImage = userImage;
        this.status1 = status1;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getRole() {
        return Role;
    }

    public void setRole(String role) {
        Role = role;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getMentionBy() {
        return MentionBy;
    }

    public void setMentionBy(String mentionBy) {
        MentionBy = mentionBy;
    }

    public String getMentionDate() {
        return MentionDate;
    }

    public void setMentionDate(String mentionDate) {
        MentionDate = mentionDate;
    }

    public String getUsername2() {
        return username2;
    }

    public void setUsername2(String username2) {
        this.username2 = username2;
    }

    public String getUserImage() {
        return UserImage;
    }

    public void setUserImage(String userImage) {
        UserImage = userImage;
    }

    public String getStatus1() {
        return status1;
    }

    public void setStatus1(String status1) {
        this.status1 = status1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. If
        // Role were written before Password, the rebuilt object would hold the role text in
        // Password. A new field has to be added at the same position in both places.
        dest.writeString(this.Username);
        dest.writeString(this.Password);
        dest.writeString(this.Role);
        dest.writeString(this.Status);
        dest.writeString(this.MentionBy);
        dest.writeString(this.MentionDate);
        dest.writeString(this.username2);
        dest.writeString(this.UserImage);
        dest.writeString(this.status1);
    }

    /**
     * Used only by CREATOR. A field that was null when written comes back as null from readString.
     */
    protected UserLogin(@NonNull Parcel in) {
        this.Username = in.readString();
        this.Password = in.readString();
        this.Role = in.readString();
        this.Status = in.readString();
        this.MentionBy = in.readString();
        this.MentionDate = in.readString();
        this.username2 = in.readString();
        this.UserImage = in.readString();
        this.status1 = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR, so it must stay public, static and final.
     */
    public static final Creator<UserLogin> CREATOR = new Creator<UserLogin>() {
        @NonNull
        @Override
        public UserLogin createFromParcel(Parcel source) {
            return new UserLogin(source);
        }

        @NonNull
        @Override
        public UserLogin[] newArray(int size) {
            return new UserLogin[size];
        }

    };

}
