/*
 * Each field takes its value from the reply key of the same name. All six, including the dates and
 * ActiveStatus, stay strings as sent, so callers must parse or compare them as text.
 */
package com.solbetor.super50_2.NetworkModel;

/**
 * One user sponsored directly by the signed-in user.
 */
public class DirectTeamNetworkModel {
    private String UserId;
    private String UserName;
    private String Mobile;
    private String RegDate;
    private String ActiveStatus;
    private String Activationdate;

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getActiveStatus() {
        return ActiveStatus;
    }

    public String getActivationdate() {
        return Activationdate;
    }
}
