/*
 * Callback that MyAsyncTask calls on the main thread with the finished resultData.
 */
package com.solbetor.super50_2.Utils;

public interface BackgroundResult {
    public void result(resultData data);
}
