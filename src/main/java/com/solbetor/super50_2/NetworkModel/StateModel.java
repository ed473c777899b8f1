/*
 * Holds one state entry as five strings, its id, country id, name and the MentionBy and
 * MentionDate values, and makes it Parcelable. The public constructor sets all five. writeToParcel
 * and the protected Parcel constructor move them in the same order, and CREATOR uses that
 * constructor when Android unparcels a StateModel.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class StateModel implements Parcelable {
    private String StateId;

    /**
     * CountryId links a state to its country only through this string value, and nothing here
     * checks that it matches an existing country.
     */
    private String CountryId;

    private String StateName;

    private String MentionBy;

    private String MentionDate;

    public StateModel(String stateId, String countryId, String stateName, String mentionBy, String mentionDate) {
        StateId = stateId;
        CountryId = countryId;
        StateName = stateName;
        MentionBy = mentionBy;
        MentionDate = mentionDate;
    }

    public String getStateId() {
        return StateId;
    }

    public void setStateId(String stateId) {
        StateId = stateId;
    }

    public String getCountryId() {
        return CountryId;
    }

    public void setCountryId(String countryId) {
        CountryId = countryId;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is StateId, CountryId, StateName, MentionBy, then MentionDate. The Parcel
        // constructor must read in this same order, or, for example, the state name would land in
        // CountryId.
        dest.writeString(StateId);
        dest.writeString(CountryId);
        dest.writeString(StateName);
        dest.writeString(MentionBy);
        dest.writeString(MentionDate);
    }

    protected StateModel(Parcel in) {
        StateId = in.readString();
        CountryId = in.readString();
        StateName = in.readString();
        MentionBy = in.readString();
        MentionDate = in.readString();
    }

    public static final Creator<StateModel> CREATOR = new Creator<StateModel>() {
        @Override
        public StateModel createFromParcel(Parcel source) {
            return new StateModel(source);
        }

        @Override
        public StateModel[] newArray(int size) {
            return new StateModel[size];
        }
    };
}
