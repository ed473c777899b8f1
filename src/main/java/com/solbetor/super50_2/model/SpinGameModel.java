/*
 * Carries one spin game's data as thirteen strings, among them price, player count, coin, result,
 * creator id, game id, type, joined count, a user id, a join flag, available numbers, an amount
 * and a winner wallet. Nothing is parsed or validated. Numbers and flags stay as text, so callers
 * must convert them and deal with null themselves. Each field has a getter and a setter, and the
 * class has no other behaviour.
 */
package com.solbetor.super50_2.model;

public class SpinGameModel {
    private String price,player,coin,result,createduserid,spinGameId,type,joinPlayer,userid,isJoin,availableNumber,wamount,WinnerWallet;

    /**
     * All thirteen parameters are Strings, so the compiler cannot catch a swapped argument;
     * callers must follow this exact order, which differs from the order of the getters below.
     */
    public SpinGameModel(String price, String player, String coin, String result, String createduserid,
                         String spinGameId, String type, String joinPlayer, String userid, String isJoin, String availableNumber,
                         String wamount,String winnerWallet) {
        this.price = price;
        this.player = player;
        this.coin = coin;
        this.result = result;
        this.createduserid = createduserid;
        this.spinGameId = spinGameId;
        this.type = type;
        this.joinPlayer = joinPlayer;
        this.userid = userid;
        this.isJoin=isJoin;
        this.availableNumber=availableNumber;
        this.wamount=wamount;
        this.WinnerWallet=winnerWallet;
    }

    public String getWinnerWallet() {
        return WinnerWallet;
    }

    public void setWinnerWallet(String winnerWallet) {
        // The field name starts with a capital letter while the parameter does not, so the
        // assignment reaches the field without this.
        WinnerWallet = winnerWallet;
    }

    public String getWamount() {
        return wamount;
    }

    public void setWamount(String wamount) {
        this.wamount = wamount;
    }

    public String getAvailableNumber() {
        return availableNumber;
    }

    public void setAvailableNumber(String availableNumber) {
        this.availableNumber = availableNumber;
    }

    public String getIsJoin() {
        return isJoin;
    }

    /**
     * The join flag is kept as free text; no check limits it to a fixed set of values.
     */
    public void setIsJoin(String join) {
        isJoin = join;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getJoinPlayer() {
        return joinPlayer;
    }

    public void setJoinPlayer(String joinPlayer) {
        this.joinPlayer = joinPlayer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPlayer() {
        return player;
    }

    public void setPlayer(String player) {
        this.player = player;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCreateduserid() {
        return createduserid;
    }

    public void setCreateduserid(String createduserid) {
        this.createduserid = createduserid;
    }

    public String getSpinGameId() {
        return spinGameId;
    }

    public void setSpinGameId(String spinGameId) {
        this.spinGameId = spinGameId;
    }
}
