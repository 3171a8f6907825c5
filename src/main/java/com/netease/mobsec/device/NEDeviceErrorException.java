package com.netease.mobsec.device;

/** Thrown when the SDK is called in a way it cannot serve (for example without a callback). */
public class NEDeviceErrorException extends RuntimeException {
    public NEDeviceErrorException(String message) {
        super(message);
    }
}
