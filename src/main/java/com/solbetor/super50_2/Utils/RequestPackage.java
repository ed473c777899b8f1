package com.solbetor.super50_2.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;

public class RequestPackage {
    private String endPoint;
    private String requestMethod = "GET";
    private Map<String, String> params = new HashMap<>();

    /**
     * When the system property "super50.server" is set (e.g. http://127.0.0.1:8080), the scheme
     * and host of the endpoint are replaced by it and only the path is kept.
     */
    public String getEndPoint() {
        String server = System.getProperty("super50.server");
        if (server == null || server.equals("")) {
            return endPoint;
        }
        return endPoint.replaceFirst("^[A-Za-z]+://[^/]+", Matcher.quoteReplacement(server));
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    /**
     * The params as URL-encoded key=value pairs joined by "&", or "" when there are none.
     */
    public String getEncodedParams() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(URLEncoder.encode(param.getKey(), "UTF-8")).append("=")
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return sb.toString();
    }
}
