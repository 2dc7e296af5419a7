/*
 * Every ad type's failure arrives here as one AdError.
 */
package com.solvaza.top.ad;

import com.solvaza.top.exception.AdError;

/**
 * Base of the listeners of every ad type.
 */
public interface AdListener {

    void onAdFailed(AdError error);
}
