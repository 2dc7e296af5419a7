/*
 * Both the balance detail request and the balance remind request in MineApi answer with this type.
 */
package com.torderix.metro.mine.common.api;

/**
 * One account's balance (in cents), and whether and with what words to remind the user of it.
 */
public class BalanceResult {
    private long balance;
    private boolean remaind;
    private String remaindContent;

    public long getBalance() {
        return balance;
    }

    public boolean isRemaind() {
        return remaind;
    }

    public String getRemaindContent() {
        return remaindContent;
    }
}
