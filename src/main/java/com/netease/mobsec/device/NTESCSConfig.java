package com.netease.mobsec.device;

/**
 * Options of NTESCSDevice.initV2: the token server's url (empty: the built-in one, overseas or not),
 * what device information is collected, the request timeout and the token cache time in minutes.
 */
public class NTESCSConfig {
    private String url = "";
    private boolean overseas;
    private boolean devInfo = true;
    private boolean collectWifiInfo = true;
    private boolean collectLocationInfo = true;
    private boolean collectGatewayInfo = true;
    private int timeout;
    private int cacheTime;

    public String getUrl() { return url; }
    public boolean isOverseas() { return overseas; }
    public boolean isDevInfo() { return devInfo; }
    public boolean getCollectWifiInfo() { return collectWifiInfo; }
    public boolean getCollectLocationInfo() { return collectLocationInfo; }
    public boolean getCollectGatewayInfo() { return collectGatewayInfo; }
    public int getTimeout() { return timeout; }
    public int getCacheTime() { return cacheTime; }
}
