/*
 * Holds one withdrawal request as eleven strings: serial number, user id, amount, status, creation
 * date, approval date, payment mode, online transaction and three payment numbers.
 * WidthrawlRequestDetailAdapter reads every field through its getters and shows each as text. It
 * colours the status green only when it equals "Approved". Nothing is parsed here, so an amount or
 * date keeps whatever format it arrived in.
 */
package com.solbetor.super50_2.model;

public class WidthrawlRequestDetailModel {
    /**
     * OnlineTransaction is the one capitalised field; its constructor parameter and setter
     * argument are spelled onlineTransaction, so the setter reaches the field without this.
     */
    private String sno, userid, amount, status, createdon,approveDate,paymentMode,OnlineTransaction,
    gpayNumber,phonePeNumber,payTmNumber;

    /**
     * The parameter order matches both the getters and the argument order in the adapter's
     * onBindViewHolder, from sno first to payTmNumber last; all are Strings, so a swap would
     * compile silently.
     */
    public WidthrawlRequestDetailModel(String sno, String userid, String amount, String status, String createdon,
                                       String approveDate, String paymentMode, String onlineTransaction,
                                       String gpayNumber, String phonePeNumber, String payTmNumber) {
        this.sno = sno;
        this.userid = userid;
        this.amount = amount;
        this.status = status;
        this.createdon = createdon;
        this.approveDate=approveDate;
        this.paymentMode=paymentMode;
        this.OnlineTransaction=onlineTransaction;
        this.gpayNumber=gpayNumber;
        this.phonePeNumber=phonePeNumber;
        this.payTmNumber=payTmNumber;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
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

    public String getCreatedon() {
        return createdon;
    }

    public void setCreatedon(String createdon) {
        this.createdon = createdon;
    }

    public String getApproveDate() {
        return approveDate;
    }

    public void setApproveDate(String approveDate) {
        this.approveDate = approveDate;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getOnlineTransaction() {
        return OnlineTransaction;
    }

    public void setOnlineTransaction(String onlineTransaction) {
        OnlineTransaction = onlineTransaction;
    }

    public String getGpayNumber() {
        return gpayNumber;
    }

    public void setGpayNumber(String gpayNumber) {
        this.gpayNumber = gpayNumber;
    }

    public String getPhonePeNumber() {
        return phonePeNumber;
    }

    public void setPhonePeNumber(String phonePeNumber) {
        this.phonePeNumber = phonePeNumber;
    }

    public String getPayTmNumber() {
        return payTmNumber;
    }

    public void setPayTmNumber(String payTmNumber) {
        this.payTmNumber = payTmNumber;
    }
}
