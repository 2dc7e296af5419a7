package com.xwdz.http.core;

import java.util.HashMap;

/**
 * Stand-in for the small HTTP library (com.xwdz.http) that the ad SDK shipped shaded under
 * shortened member names; not served by any registry. One request: URL, method, form params or a
 * raw body, headers and timeout. Built with {@link kdsksdda_2} (the builder).
 */
public class Request {
    final String url;
    final String method;
    final HashMap<String, String> params;
    final HashMap<String, String> headers;
    final int timeout;
    final String body;

    Request(kdsksdda_2 b) {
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

    /** The builder. */
    public static class kdsksdda_2 {
        String url;
        String method = "GET";
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        int timeout = 10_000;
        String body;

        /** url */
        public kdsksdda_2 ddksa(String url) {
            this.url = url;
            return this;
        }

        /** GET */
        public kdsksdda_2 ddksa() {
            method = "GET";
            return this;
        }

        /** POST */
        public kdsksdda_2 dkkd() {
            method = "POST";
            return this;
        }

        /** form or query params */
        public kdsksdda_2 ddksa(HashMap<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        /** headers */
        public kdsksdda_2 kdsksdda(HashMap<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        /** timeout in ms */
        public kdsksdda_2 kdsksdda(int timeoutMs) {
            timeout = timeoutMs;
            return this;
        }

        /** raw body, posted */
        public kdsksdda_2 kdsksdda(String body) {
            this.body = body;
            return this;
        }

        /** build */
        public Request kdsksdda() {
            return new Request(this);
        }
    }
}
