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
    public void setUrl(String url) { this.url = url; }
    public boolean isOverseas() { return overseas; }
    public void setOverseas(boolean overseas) { this.overseas = overseas; }
    public boolean isDevInfo() { return devInfo; }
    public void setDevInfo(boolean devInfo) { this.devInfo = devInfo; }
    public boolean getCollectWifiInfo() { return collectWifiInfo; }
    public void setCollectWifiInfo(boolean collect) { this.collectWifiInfo = collect; }
    public boolean getCollectLocationInfo() { return collectLocationInfo; }
    public void setCollectLocationInfo(boolean collect) { this.collectLocationInfo = collect; }
    public boolean getCollectGatewayInfo() { return collectGatewayInfo; }
    public void setCollectGatewayInfo(boolean collect) { this.collectGatewayInfo = collect; }
    public int getTimeout() { return timeout; }
    public void setTimeout(int timeout) { this.timeout = timeout; }
    public int getCacheTime() { return cacheTime; }
    public void setCacheTime(int cacheTime) { this.cacheTime = cacheTime; }
}
