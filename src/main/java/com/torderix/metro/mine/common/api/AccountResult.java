/*
 * Carries the account list as received; getAccounts returns the held list itself, which is null if
 * it was never filled.
 */
package com.torderix.metro.mine.common.api;

import java.util.List;

/**
 * The user's accounts.
 */
public class AccountResult {
    private List<Accounts> accounts;

    public List<Accounts> getAccounts() {
        return accounts;
    }

    /**
     * One account: type 1 counts rides, type 2 holds money (balance in cents).
     */
    public static class Accounts {
        private int accountType;
        private int balance;
        private boolean defaultAccount;

        public int getAccountType() {
            return accountType;
        }

        public int getBalance() {
            return balance;
        }

        public boolean isDefaultAccount() {
            return defaultAccount;
        }
    }
}
