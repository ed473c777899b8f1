/*
 * Keeps the signed-in id under the key "name" in the private "userinfo" preferences, and each User
 * reads it afresh, so all instances share one value.
 */
package com.solbetor.super50_2.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user id, kept in "userinfo"; "" means nobody is signed in.
 */
public class User {
    private String name;
    private SharedPreferences sharedPreferences;
    private Context context;

    public void remove() {
        // Clears the whole file, not only "name", after which getName returns "".
        sharedPreferences.edit().clear().commit();
    }

    public String getName() {
        name = sharedPreferences.getString("name", "");
        return name;
    }

    public void setName(String name) {
        this.name = name;
        // commit writes to storage before returning.
        sharedPreferences.edit().putString("name", name).commit();
    }

    public User(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
    }
}
