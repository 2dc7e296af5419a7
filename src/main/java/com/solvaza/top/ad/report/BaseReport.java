/*
 * Sends ad event reports over HTTP GET. A subclass supplies URL templates, and doReport fills each
 * template's {action} placeholder with an event name such as request or click, then fires one
 * asynchronous request per URL. doReportOnly sends a single ready-made URL instead. Responses are
 * only logged, and no failure is passed back to the caller.
 */
package com.solvaza.top.ad.report;

import com.solvaza.top.http.HttpManager;
import com.solvaza.top.http.RequestCallback;
import com.solvaza.top.util.ALog;

import java.util.List;

public abstract class BaseReport {
    protected String TAG = BaseReport.class.getSimpleName();

    public static final String action_adObj_request = "request";
    public static final String action_adObj_request_success = "request-success";
    public static final String action_adObj_display = "display";
    public static final String action_adObj_click = "click";

    /**
     * 上报地址列表，地址中的 {action} 会被替换为事件名 例：["http://a.example/{action}", "http://b.example/{action}",...]
     */
    public abstract List<String> getReportUrl();

    /**
     * Sends one GET per URL in list order; a null or empty list sends nothing.
     */
    public void doReport(String action) {
        List<String> urls = getReportUrl();
        if (urls != null && urls.size() > 0) {
            for (String reportUrl : urls) {
                // The first null or empty entry ends the whole loop, so entries after it are not
                // sent.
                if (reportUrl == null || reportUrl.length() < 1) {
                    break;
                }
                // A null or empty action also ends the loop before any request is made, so no URL
                // is sent.
                if (action == null || action.length() < 1) {
                    break;
                }
                // Every {action} occurrence is replaced; for example, a template ending in
                // "/{action}" with "click" becomes one ending in "/click".
                final String url = reportUrl.replace("{action}", action);
                ALog.i(TAG, "doReport url:" + url);
                HttpManager.instance().get(url, null, new RequestCallback() {
                    @Override
                    public void onFail(Throwable t) {
                        ALog.e(TAG, "doReport onFail: " + t.getMessage());
                    }

                    @Override
                    public void onSuccess(String str) {
                        ALog.i(TAG, "doReport onSuccess");
                    }
                });
            }
        }
    }

    /**
     * Sends the URL exactly as given, without placeholder replacement; a null or empty URL returns
     * at once.
     */
    public void doReportOnly(String url) {
        if (url == null || url.length() < 1) {
            return;
        }
        ALog.i(TAG, "doReportOnly url:" + url);
        HttpManager.instance().get(url, null, new RequestCallback() {
            @Override
            public void onFail(Throwable t) {
                ALog.e(TAG, "doReportOnly onFail: " + t.getMessage());
            }

            @Override
            public void onSuccess(String str) {
                ALog.i(TAG, "doReportOnly onSuccess");
            }
        });
    }
}
