/*
 * Holds thirteen string values of a withdrawal request: user id, amount, status, approval date,
 * transaction id, MentionBy, MentionDate, payment mode, an online transaction id, an img value and
 * three phone-number fields. The single constructor takes all thirteen in declaration order, and
 * each field has its own getter and setter. Unlike the Parcelable models beside it, this class
 * does not implement Parcelable.
 */
package com.solbetor.super50_2.NetworkModel;

public class SpinGameWidthrawlRequestDetailModel {
    private String UserId;

    /**
     * Amount is text with no parsing here, so a caller comparing it with a number must convert it
     * and handle null or non-numeric values.
     */
    private String Amount;

    private String Status;

    private String ApproveDate;

    private String TransactionId;

    private String MentionBy;

    private String MentionDate;

    /**
     * PaymentMode is stored apart from the three number fields, and nothing here checks that the
     * matching number is set.
     */
    private String PaymentMode;

    private String OnlineTransactionId;

    private String img;

    private String GPayNumber;

    private String PhonePeNumber;

    private String PayTmNumber;

    /**
     * The constructor takes thirteen string parameters in a row, so the compiler cannot catch two
     * swapped arguments. Callers must follow this exact order, for example paymentMode before
     * onlineTransactionId.
     */
    public SpinGameWidthrawlRequestDetailModel(String userId, String amount, String status, String approveDate, String transactionId, String mentionBy, String mentionDate, String paymentMode, String onlineTransactionId, String img, String GPayNumber, String phonePeNumber, String payTmNumber) {
        UserId = userId;
        Amount = amount;
        Status = status;
        ApproveDate = approveDate;
        TransactionId = transactionId;
        MentionBy = mentionBy;
        MentionDate = mentionDate;
        PaymentMode = paymentMode;
        OnlineTransactionId = onlineTransactionId;
        // img and GPayNumber have exactly the same names as their parameters, so this. is
        // required. Without it the parameter would be assigned to itself and the field would stay
        // null.
        this.img = img;
        this.GPayNumber = GPayNumber;
        PhonePeNumber = phonePeNumber;
        PayTmNumber = payTmNumber;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String approveDate) {
        ApproveDate = approveDate;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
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

    public String getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        PaymentMode = paymentMode;
    }

    public String getOnlineTransactionId() {
        return OnlineTransactionId;
    }

    public void setOnlineTransactionId(String onlineTransactionId) {
        OnlineTransactionId = onlineTransactionId;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getGPayNumber() {
        return GPayNumber;
    }

    public void setGPayNumber(String GPayNumber) {
        this.GPayNumber = GPayNumber;
    }

    public String getPhonePeNumber() {
        return PhonePeNumber;
    }

    public void setPhonePeNumber(String phonePeNumber) {
        PhonePeNumber = phonePeNumber;
    }

    public String getPayTmNumber() {
        return PayTmNumber;
    }

    public void setPayTmNumber(String payTmNumber) {
        PayTmNumber = payTmNumber;
    }
}
