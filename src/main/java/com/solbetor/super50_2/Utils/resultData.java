/*
 * Pairs a request key with the raw response body, so one callback can serve several requests, and
 * makes the pair Parcelable.
 */
package com.solbetor.super50_2.Utils;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class resultData implements Parcelable {
    private String key;
    private String data;

    /**
     * Both fields stay null until their setters run.
     */
    public resultData() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // The key is written before the data; the Parcel constructor must read them in this same
        // order.
        dest.writeString(this.key);
        dest.writeString(this.data);
    }

    protected resultData(@NonNull Parcel in) {
        this.key = in.readString();
        this.data = in.readString();
    }

    public static final Creator<resultData> CREATOR = new Creator<resultData>() {
        @NonNull
        @Override
        public resultData createFromParcel(@NonNull Parcel source) {
            return new resultData(source);
        }


        @NonNull
        @Override
        public resultData[] newArray(int size) {
            return new resultData[size];
        }

    };

}
