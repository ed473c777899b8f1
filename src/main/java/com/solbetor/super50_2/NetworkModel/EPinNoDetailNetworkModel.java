package com.solbetor.super50_2.NetworkModel;

/**
 * One e-pin number of the user for a plan.
 */
public class EPinNoDetailNetworkModel {
    private String EPinNo;

    public String getEPinNo() {
        return EPinNo;
    }
}
