package com.xwdz.http.core;

import java.util.HashMap;

/**
 * Stand-in for the small HTTP library (com.xwdz.http) that the ad SDK shipped shaded; not served
 * by any registry. One request: URL, method, form params or a raw body, headers and timeout.
 */
public class Request {
    final String url;
    final String method;
    final HashMap<String, String> params;
    final HashMap<String, String> headers;
    final int timeout;
    final String body;

    Request(Builder b) {
        url = b.url;
        method = b.body != null ? "POST" : b.method;
        params = b.params;
        headers = b.headers;
        timeout = b.timeout;
        body = b.body;
    }

    @Override
    public String toString() {
        return method + " " + url;
    }

    public static class Builder {
        String url;
        String method = "GET";
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        int timeout = 10_000;
        String body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder get() {
            method = "GET";
            return this;
        }

        public Builder post() {
            method = "POST";
            return this;
        }

        /** form or query params */
        public Builder addParams(HashMap<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder addHeaders(HashMap<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        /** in ms */
        public Builder timeout(int timeoutMs) {
            timeout = timeoutMs;
            return this;
        }

        /** raw body, posted */
        public Builder body(String body) {
            this.body = body;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
