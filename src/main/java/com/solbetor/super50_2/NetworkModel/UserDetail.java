/*
 * Gson maps each reply key to the field of the same name, covering identity, sponsor, contact,
 * nominee, bank and wallet details. Every value stays a string.
 */
package com.solbetor.super50_2.NetworkModel;

/**
 * A user's profile, wallet figures and status ("1" active).
 */
public class UserDetail {
    private String UserId;
    private String UserName;
    private String Password;
    /**
     * The sponsor id and name are read here, but UserEditProfileActivity never sends them when it
     * saves.
     */
    private String SponserId;
    private String Sponsername;
    private String Mobile;
    private String Email;
    private String Gender;
    private String Address;
    private String AreaName;
    private String Pincode;
    /**
     * DateofBirth and RegDate keep the server's text; no date parsing happens here.
     */
    private String DateofBirth;
    private String NomineeName;
    private String NomineeRelation;
    /**
     * The bank fields are edited through UserEditProfileActivity under keys such as "accountno"
     * and "ifsccode".
     */
    private String AccountHolderName;
    private String AccountNo;
    private String IFSCCode;
    private String PanNumber;
    private String BankName;
    private String BranchName;
    /**
     * UserMainActivity reads this and passes it to the home page as its "status" argument.
     */
    private String Status;
    /**
     * Coin and WinGame arrive as strings, so any arithmetic on them needs parsing first.
     */
    private String Coin;
    private String WinGame;
    private String RegDate;

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public String getPassword() {
        return Password;
    }

    public String getSponserId() {
        return SponserId;
    }

    public String getSponsername() {
        return Sponsername;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getEmail() {
        return Email;
    }

    public String getGender() {
        return Gender;
    }

    public String getAddress() {
        return Address;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getPincode() {
        return Pincode;
    }

    public String getDateofBirth() {
        return DateofBirth;
    }

    public String getNomineeName() {
        return NomineeName;
    }

    public String getNomineeRelation() {
        return NomineeRelation;
    }

    public String getAccountHolderName() {
        return AccountHolderName;
    }

    public String getAccountNo() {
        return AccountNo;
    }

    public String getIFSCCode() {
        return IFSCCode;
    }

    public String getPanNumber() {
        return PanNumber;
    }

    public String getBankName() {
        return BankName;
    }

    public String getBranchName() {
        return BranchName;
    }

    public String getStatus() {
        return Status;
    }

    public String getCoin() {
        return Coin;
    }

    public String getWinGame() {
        return WinGame;
    }

    public String getRegDate() {
        return RegDate;
    }
}
