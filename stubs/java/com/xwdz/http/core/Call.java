package com.xwdz.http.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the HTTP library's call (com.xwdz.http, shaded in the ad SDK):
 * runs one {@link Request} over HttpURLConnection and returns the body of a 2xx answer.
 */
public class Call {
    private final Request request;

    public Call(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }

    public String execute() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        boolean post = "POST".equals(request.method);
        String url = request.url;
        if (!post && form.length() > 0) url += (url.contains("?") ? "&" : "?") + form;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setRequestMethod(request.method);
            c.setConnectTimeout(request.timeout);
            c.setReadTimeout(request.timeout);
            for (Map.Entry<String, String> e : request.headers.entrySet()) {
                if (e.getValue() != null) c.setRequestProperty(e.getKey(), e.getValue());
            }
            if (post) {
                byte[] body = (request.body != null ? request.body : form.toString()).getBytes(StandardCharsets.UTF_8);
                if (request.body == null) c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.setDoOutput(true);
                try (OutputStream os = c.getOutputStream()) {
                    os.write(body);
                }
            }
            int code = c.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " " + request.url);
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toString("UTF-8");
            }
        } finally {
            c.disconnect();
        }
    }
}
