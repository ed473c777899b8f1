/*
 * Gson fills each field from the reply key of the same name. StateId is parsed but has no getter.
 */
package com.solbetor.super50_2.NetworkModel;

/**
 * One city of a state.
 */
public class CityModel {
    private String CityId;
    private String StateId;
    private String CityName;

    public String getCityId() {
        return CityId;
    }

    public String getCityName() {
        return CityName;
    }
}
