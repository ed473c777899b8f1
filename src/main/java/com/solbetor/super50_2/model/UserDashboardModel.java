/*
 * Two label/value string pairs fixed at construction; the constructor takes them interleaved as
 * name1, value1, name2, value2, and no setters exist.
 */
package com.solbetor.super50_2.model;

/**
 * One dashboard row of two name/value figures.
 */
public class UserDashboardModel {
    private String name1, value1, name2, value2;

    public UserDashboardModel(String name1, String value1, String name2, String value2) {
        this.name1 = name1;
        this.value1 = value1;
        this.name2 = name2;
        this.value2 = value2;
    }

    public String getName1() {
        return name1;
    }

    public String getValue1() {
        return value1;
    }

    public String getName2() {
        return name2;
    }

    public String getValue2() {
        return value2;
    }
}
