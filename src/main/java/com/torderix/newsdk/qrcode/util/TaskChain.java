/*
 * Runs its Runnables synchronously, in the order then added them. A wrapped failure callback
 * reruns the whole list from its first step, inside the failing call, until the budget runs out.
 */
package com.torderix.newsdk.qrcode.util;

import com.torderix.newsdk.qrcode.callback.PairCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its steps in order. A failure reported through a wrapped callback starts the chain again
 * while retries are left, and is passed on after that.
 */
public class TaskChain {

    private final List<Runnable> steps = new ArrayList<>();
    /**
     * Shared by every wrapped callback of this chain and never refilled; with 2, the third failure
     * anywhere reaches the caller.
     */
    private int retriesLeft;

    public TaskChain(int retries) {
        this.retriesLeft = retries;
    }

    public TaskChain then(Runnable step) {
        steps.add(step);
        return this;
    }

    public PairCallback<String, String> wrapFailure(PairCallback<String, String> failure) {
        return (code, msg) -> {
            if (retriesLeft > 0) {
                retriesLeft--;
                start();
            } else {
                failure.invoke(code, msg);
            }
        };
    }

    public void start() {
        for (Runnable step : steps) {
            step.run();
        }
    }
}
