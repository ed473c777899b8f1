/*
 * One label string and its value, set by the constructor and never changed afterwards.
 */
package com.solbetor.super50_2.model;

/**
 * One name/value row of the profile.
 */
public class ViewProfileModel {
    private String name, value;

    public ViewProfileModel(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
