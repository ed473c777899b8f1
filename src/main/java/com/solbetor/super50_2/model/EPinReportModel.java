/*
 * Holds one row of an e-pin report as six strings: serial number, generating user id, used id,
 * amount, status and date. Values are stored exactly as given, with no parsing or checks, and a
 * getter and setter pair exposes each one.
 */
package com.solbetor.super50_2.model;

public class EPinReportModel {
    private String SNo,genratedUserId,usedId,amount,status,date;

    /**
     * The arguments are positional Strings, so callers must pass them in this order; a swap
     * compiles but mislabels the fields.
     */
    public EPinReportModel(String SNo, String genratedUserId, String usedId, String amount, String status, String date) {
        this.SNo = SNo;
        this.genratedUserId = genratedUserId;
        this.usedId = usedId;
        this.amount = amount;
        this.status = status;
        this.date = date;
    }

    public String getSNo() {
        return SNo;
    }

    public void setSNo(String SNo) {
        this.SNo = SNo;
    }

    public String getGenratedUserId() {
        return genratedUserId;
    }

    public void setGenratedUserId(String genratedUserId) {
        this.genratedUserId = genratedUserId;
    }

    public String getUsedId() {
        return usedId;
    }

    public void setUsedId(String usedId) {
        this.usedId = usedId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
