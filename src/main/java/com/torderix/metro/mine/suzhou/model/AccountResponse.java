/*
 * Holds the business account answer as Gson reads it; MineModuleManager passes on only its
 * AccountDetailBean.
 */
package com.torderix.metro.mine.suzhou.model;

/**
 * The business accounts of the score header.
 */
public class AccountResponse {
    /**
     * Null when the answer carries no account detail, and MineModuleManager then passes null on.
     */
    private AccountDetailBean accountDetail;

    public AccountDetailBean getAccountDetail() {
        return accountDetail;
    }

    /**
     * The carbon balance (once the carbon account is opened) and the play balance in cents.
     */
    public static class AccountDetailBean {
        /**
         * Fields missing from the answer keep Java's defaults, false and 0.
         */
        private boolean carbonOpened;
        private int carbonBalance;
        private int playBalance;

        public boolean isCarbonOpened() {
            return carbonOpened;
        }

        public int getCarbonBalance() {
            return carbonBalance;
        }

        public int getPlayBalance() {
            return playBalance;
        }
    }
}
