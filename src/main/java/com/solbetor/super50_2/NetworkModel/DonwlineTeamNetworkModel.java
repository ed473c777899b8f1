/*
 * Gson fills the fields by exact key name. ParentUserId and Parentname let each row name the user
 * directly above it.
 */
package com.solbetor.super50_2.NetworkModel;

/**
 * One user below the signed-in user; Userlevel 1 is a direct member.
 */
public class DonwlineTeamNetworkModel {
    private String Userid;
    private String Username;
    private String ParentUserId;
    /**
     * This is the only numeric field here. A missing key leaves it 0, while missing string keys
     * stay null.
     */
    private int Userlevel;
    private String Status;
    private String RegDate;
    private String Activationdate;
    private String Parentname;

    public String getUserid() {
        return Userid;
    }

    public String getUsername() {
        return Username;
    }

    public String getParentUserId() {
        return ParentUserId;
    }

    public int getUserlevel() {
        return Userlevel;
    }

    public String getStatus() {
        return Status;
    }

    public String getRegDate() {
        return RegDate;
    }

    public String getActivationdate() {
        return Activationdate;
    }

    public String getParentname() {
        return Parentname;
    }
}
