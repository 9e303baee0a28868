/*
 * Failure callback; e is null when no exception caused the failure, as in BaseObserver's offline
 * and bad-code paths.
 */
package com.torlemex.dispatching.api;

public interface HttpResponce {
    void onFailure(Throwable e, String errorMsg);

}
