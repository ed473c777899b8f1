package com.solbetor.super50_2.model;

/**
 * One spinner row: the id kept in the hidden tv_id and the name shown.
 */
public class SpinnerModel {
    private String id, name;

    public SpinnerModel(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
