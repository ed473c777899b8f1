/*
 * Runs one blocking HTTP request described by a RequestPackage and returns the response body as a
 * String. For GET, the encoded parameters go into the query string. For POST, the body is taken
 * from the static jsonObject, which MyAsyncTask sets just before calling. Every failure, including
 * a non-200 status, is caught, and downloadUrl then returns null instead of throwing.
 */
package com.solbetor.super50_2.Utils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONObject;

public class HttpHelper {
    /**
     * A shared static body for POST requests, which must be assigned before downloadUrl runs.
     * Because it is static, the value from the last assignment is what gets sent.
     */
    public static JSONObject jsonObject;

    public static String downloadUrl(RequestPackage requestPackage) throws Exception {
        InputStream is = null;
        String urlData = requestPackage.getEndPoint();
        String encodedParams = requestPackage.getEncodedParams();
        if (requestPackage.getRequestMethod().equals("GET") && encodedParams.length() > 0) {
            urlData = String.format("%s?%s", urlData, encodedParams);
        }

        try {
            java.net.URL url = new java.net.URL(urlData);
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

            // The timeouts are in milliseconds: 20 seconds to read and 15 seconds to connect.
            httpURLConnection.setReadTimeout(20000);
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setDoInput(true);
			httpURLConnection.setRequestProperty("Content-Type","application/json");
			 httpURLConnection.setRequestProperty("Accept","application/json");
            httpURLConnection.setRequestMethod(requestPackage.getRequestMethod());

            // JSONObject.length() counts keys, so a POST whose object has no keys is sent without
            // a body.
            if (requestPackage.getRequestMethod().equals("POST") && jsonObject.length()>0) {
                httpURLConnection.setDoOutput(true);
                OutputStreamWriter wr = new OutputStreamWriter(httpURLConnection.getOutputStream());


                wr.write(String.valueOf(jsonObject));
                wr.flush();
                wr.close();
            }

            httpURLConnection.connect();
            int responseCode = httpURLConnection.getResponseCode();
            // Only status 200 counts as success. A 201 or 404 reaches the throw below, is caught,
            // and yields null.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                is = httpURLConnection.getInputStream();
                return readStream(is);
            } else {
                throw new Exception("Error: Got response Code : " + responseCode);
            }

        } catch (Exception e) {
            // The exception is only printed, so callers have to treat a null result as a failed
            // request.
            e.printStackTrace();
            return null;
        } finally {
            if (is != null) {
                is.close();
            }
        }

    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns 0 or -1. The bytes are
     * then decoded with the platform default charset. Returns null if reading fails partway.
     */
    private static String readStream(InputStream is) throws Exception {
        BufferedOutputStream bufferedOutputStream = null;
        byte[] bytes = new byte[1024];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int in = 0;
        try {
            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream);
            while ((in = is.read(bytes)) > 0) {
                bufferedOutputStream.write(bytes, 0, in);
            }
            bufferedOutputStream.flush();

            return byteArrayOutputStream.toString();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        } finally {
            if (bufferedOutputStream != null) {
                bufferedOutputStream.close();
            }
        }
        return null;
    }
}
