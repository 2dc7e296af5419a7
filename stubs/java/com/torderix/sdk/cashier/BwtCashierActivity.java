package com.torderix.sdk.cashier;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the cashier SDK's payment screen (com.torderix.sdk.cashier, a billing service that is
 * not rebuilt). It takes the order from the extra "bwt_cashier_params" and answers at once with
 * RESULT_OK and the extra {@link #RESULT}: {"biz_order_no", "out_biz_order_no", "pay_status"}.
 * It always answers "unpaid"; only a test's own call to {@link #setPaid} makes it answer "paid".
 */
public class BwtCashierActivity extends Activity {
    public static final String PARAMS = "bwt_cashier_params";
    public static final String RESULT = "bwt_cashier_result";

    private static boolean sPaid;

    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            String params = getIntent().getStringExtra(PARAMS);
            JSONObject order = params == null ? new JSONObject() : new JSONObject(params);
            result.put("biz_order_no", order.optString("biz_order_no"));
            result.put("out_biz_order_no", order.optString("out_biz_order_no"));
            result.put("pay_status", sPaid ? "paid" : "unpaid");
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra(RESULT, result.toString()));
        finish();
    }
}
