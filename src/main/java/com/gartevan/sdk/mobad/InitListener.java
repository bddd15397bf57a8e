/*
 * Callback pair: one method for successful initialization, one that receives a failure message.
 */
package com.gartevan.sdk.mobad;

public interface InitListener {
    void onSucceed();

    void onFailed(String errorMsg);
}
