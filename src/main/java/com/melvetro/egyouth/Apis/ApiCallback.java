/*
 * Receives one request's outcome: the parsed body, or an error message.
 */
package com.melvetro.egyouth.Apis;

public interface ApiCallback {
    void onSuccess(Object object);
    void onError(String error);
}
