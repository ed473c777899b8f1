package com.solbetor.super50_2.Utils;

import org.json.JSONObject;

/**
 * One request for MyAsyncTask: the address, the HTTP method, the key that routes the reply and,
 * for POST, the JSON body.
 */
public class URL {
    private String url;
    private String method;
    private String key;
    private JSONObject jsonObject;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }
}
