package com.netease.mobsec.device;

import com.netease.mobsec.xs.network.Result;

/** Receives the result of an asynchronous token request, on the main thread. */
public interface NECallback {
    void onResult(Result result);
}
