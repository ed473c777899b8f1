package com.solbetor.super50_2.NetworkModel;

/**
 * A plan's amount and, from GetAvailableEPin, how many Active e-pins of it the user holds.
 */
public class PlanAmountModel {
    private String Amount;
    private String AvailableEPin;

    public String getAmount() {
        return Amount;
    }

    public String getAvailableEPin() {
        return AvailableEPin;
    }
}
