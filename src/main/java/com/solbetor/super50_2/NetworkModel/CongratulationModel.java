/*
 * Gson fills each field from the key of the same name, so the field names must match the reply
 * exactly.
 */
package com.solbetor.super50_2.NetworkModel;

/**
 * The new user's sign-up summary; the key spellings are the server's.
 */
public class CongratulationModel {
    private String SponserId;
    private String SponsorName;
    /**
     * The reply keys this as "USerId"; getUserId returns it under the usual spelling.
     */
    private String USerId;
    private String UserName;
    private String Password;

    public String getSponserId() {
        return SponserId;
    }

    public String getSponsorName() {
        return SponsorName;
    }

    public String getUserId() {
        return USerId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }
}
