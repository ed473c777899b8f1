/*
 * Describes a plan with nine string fields, among them name, amount, BuisnessVolume, capping
 * amount and a delete flag with its date, and makes it Parcelable. The public constructor sets all
 * nine at once. writeToParcel and the protected Parcel constructor move the same nine values in
 * one fixed order, and CREATOR links the two when Android rebuilds a PlanModel from a Parcel.
 */
package com.solbetor.super50_2.NetworkModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PlanModel implements Parcelable {
    private String Id;

    private String PlanName;

    /**
     * PlanAmount, BuisnessVolume and CappingAmount are all stored as strings. Any arithmetic on
     * them needs a parse by the caller, and nothing here ties one value to another.
     */
    private String PlanAmount;

    private String BuisnessVolume;

    private String CreateDate;

    private String ProductId;

    private String CappingAmount;

    /**
     * IsDelete is a string rather than a boolean, so code that tests it must compare text. Nothing
     * here keeps it consistent with Deleteddate.
     */
    private String IsDelete;

    private String Deleteddate;

    public PlanModel(String id, String planName, String planAmount, String buisnessVolume, String createDate, String productId, String cappingAmount, String isDelete, String deleteddate) {
        Id = id;
        PlanName = planName;
        PlanAmount = planAmount;
        BuisnessVolume = buisnessVolume;
        CreateDate = createDate;
        ProductId = productId;
        CappingAmount = cappingAmount;
        IsDelete = isDelete;
        Deleteddate = deleteddate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getPlanName() {
        return PlanName;
    }

    public void setPlanName(String planName) {
        PlanName = planName;
    }

    public String getPlanAmount() {
        return PlanAmount;
    }

    public void setPlanAmount(String planAmount) {
        PlanAmount = planAmount;
    }

    public String getBuisnessVolume() {
        return BuisnessVolume;
    }

    public void setBuisnessVolume(String buisnessVolume) {
        BuisnessVolume = buisnessVolume;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getCappingAmount() {
        return CappingAmount;
    }

    public void setCappingAmount(String cappingAmount) {
        CappingAmount = cappingAmount;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String isDelete) {
        IsDelete = isDelete;
    }

    public String getDeleteddate() {
        return Deleteddate;
    }

    public void setDeleteddate(String deleteddate) {
        Deleteddate = deleteddate;
    }

    @Override
    public int describeContents() {
        // Zero tells Android that the parcel holds no file descriptors, which fits because every
        // field is a String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These are nine writes in a fixed order, and the Parcel constructor reads them in the
        // same order. Adding a field means placing it at the same position in both methods.
        dest.writeString(Id);
        dest.writeString(PlanName);
        dest.writeString(PlanAmount);
        dest.writeString(BuisnessVolume);
        dest.writeString(CreateDate);
        dest.writeString(ProductId);
        dest.writeString(CappingAmount);
        dest.writeString(IsDelete);
        dest.writeString(Deleteddate);
    }

    protected PlanModel(Parcel in) {
        Id = in.readString();
        PlanName = in.readString();
        PlanAmount = in.readString();
        BuisnessVolume = in.readString();
        CreateDate = in.readString();
        ProductId = in.readString();
        CappingAmount = in.readString();
        IsDelete = in.readString();
        Deleteddate = in.readString();
    }

    public static final Creator<PlanModel> CREATOR = new Creator<PlanModel>() {
        @Override
        public PlanModel createFromParcel(Parcel source) {
            return new PlanModel(source);
        }

        @Override
        public PlanModel[] newArray(int size) {
            return new PlanModel[size];
        }
    };
}
