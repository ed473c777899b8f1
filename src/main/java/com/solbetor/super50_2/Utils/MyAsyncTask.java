/*
 * Runs a single HTTP call off the main thread through HttpHelper and hands the resultData to a
 * BackgroundResult on the main thread.
 */
package com.solbetor.super50_2.Utils;

import android.os.AsyncTask;

public class MyAsyncTask extends AsyncTask<URL,String,resultData> {
    BackgroundResult br;
    public MyAsyncTask(BackgroundResult backgroundResult) {
        br = backgroundResult;
    }

    @Override
    protected resultData doInBackground(URL... urls) {
        resultData data = new resultData();
        try {
            // Only the first URL is used. Its key is copied before the request starts, so the
            // callback can tell which call finished even if the download fails.
            data.setKey(urls[0].getKey());
            if (!urls[0].getMethod().equals("POST")) {
                RequestPackage requestPackage = new RequestPackage();
                requestPackage.setRequestMethod(urls[0].getMethod());
                requestPackage.setEndPoint(urls[0].getUrl());
                data.setData(HttpHelper.downloadUrl(requestPackage));
            } else {
                RequestPackage requestPackage = new RequestPackage();
                requestPackage.setRequestMethod(urls[0].getMethod());
                requestPackage.setEndPoint(urls[0].getUrl());
                // Sets the shared static body just before the call that reads it.
                HttpHelper.jsonObject = urls[0].getJsonObject();
                data.setData(HttpHelper.downloadUrl(requestPackage));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned even after an exception; a failed request leaves data null rather than skipping
        // the callback.
        return data;
    }

    @Override
    protected void onPostExecute(resultData data) {
        super.onPostExecute(data);
       // AsyncTask runs onPostExecute on the main thread, so the callback may touch views.
       br.result(data);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


    }
}
