/*
 * Gson target for a reply that holds three arrays under the keys Table, Table1 and Table2; each
 * getter returns its list as parsed.
 */
package com.solbetor.super50_2.MultipleJsonObjectNetworkModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The GetSpinGameDetailById reply: the game header, its number slots and its joined players.
 */
public class SpinGameDetailModel {

    /**
     * This is a list even though the header is a single record, because the reply sends each table
     * as an array. A missing key leaves the list null.
     */
    @SerializedName("Table")
    @Expose
    private List<Table> table;
    @SerializedName("Table1")
    @Expose
    private List<Table1> table1;
    @SerializedName("Table2")
    @Expose
    private List<Table2> table2;

    public List<Table> getTable() {
        return table;
    }

    public List<Table1> getTable1() {
        return table1;
    }

    public List<Table2> getTable2() {
        return table2;
    }
}
