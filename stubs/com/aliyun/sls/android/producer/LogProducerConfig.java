// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which no registry here serves. Written
// from the project's caller (ab/config/logservice/LogServiceHelper), not from the maker's source.
package com.aliyun.sls.android.producer;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/** Where the records go (endpoint, project, logstore), the topic and tags sent with them, and the sending settings. */
public class LogProducerConfig {
  final Context context;
  final String endpoint;
  final String project;
  final String logstore;
  final Map<String, String> tags = new LinkedHashMap<>();
  private String topic = "";
  private int sendTimeoutSec = 15;
  private int destroyFlusherWaitSec = 1;
  private int destroySenderWaitSec = 1;
  private int ntpTimeOffset;
  private int dropDelayLog;
  private int dropUnauthorizedLog;
  private boolean callbackFromSenderThread = true;
  private int persistent;
  private String persistentFilePath;
  private int persistentForceFlush;
  private int persistentMaxFileCount;
  private int persistentMaxFileSize;
  private int persistentMaxLogCount = 65536;

  public LogProducerConfig(Context context, String endpoint, String project, String logstore) {
    this.context = context;
    this.endpoint = endpoint;
    this.project = project;
    this.logstore = logstore;
  }

  /** Accepted and not used: the records are posted unsigned. */
  public void setAccessKeyId(String accessKeyId) {
  }

  /** Accepted and not used: the records are posted unsigned. */
  public void setAccessKeySecret(String accessKeySecret) {
  }

  public void addTag(String key, String value) {
    tags.put(key, value == null ? "" : value);
  }

  public String getTopic() {
    return topic;
  }

  public void setTopic(String topic) {
    this.topic = topic == null ? "" : topic;
  }

  public int getSendTimeoutSec() {
    return sendTimeoutSec;
  }

  public void setSendTimeoutSec(int sendTimeoutSec) {
    this.sendTimeoutSec = sendTimeoutSec;
  }

  public int getDestroyFlusherWaitSec() {
    return destroyFlusherWaitSec;
  }

  public void setDestroyFlusherWaitSec(int destroyFlusherWaitSec) {
    this.destroyFlusherWaitSec = destroyFlusherWaitSec;
  }

  public int getDestroySenderWaitSec() {
    return destroySenderWaitSec;
  }

  public void setDestroySenderWaitSec(int destroySenderWaitSec) {
    this.destroySenderWaitSec = destroySenderWaitSec;
  }

  public int getNtpTimeOffset() {
    return ntpTimeOffset;
  }

  public void setNtpTimeOffset(int ntpTimeOffset) {
    this.ntpTimeOffset = ntpTimeOffset;
  }

  public int getDropDelayLog() {
    return dropDelayLog;
  }

  public void setDropDelayLog(int dropDelayLog) {
    this.dropDelayLog = dropDelayLog;
  }

  public int getDropUnauthorizedLog() {
    return dropUnauthorizedLog;
  }

  public void setDropUnauthorizedLog(int dropUnauthorizedLog) {
    this.dropUnauthorizedLog = dropUnauthorizedLog;
  }

  public boolean getCallbackFromSenderThread() {
    return callbackFromSenderThread;
  }

  public void setCallbackFromSenderThread(boolean callbackFromSenderThread) {
    this.callbackFromSenderThread = callbackFromSenderThread;
  }

  /** 1 keeps unsent records in persistentFilePath as well, so they survive a restart. */
  public int isPersistent() {
    return persistent;
  }

  public void setPersistent(int persistent) {
    this.persistent = persistent;
  }

  public String getPersistentFilePath() {
    return persistentFilePath;
  }

  public void setPersistentFilePath(String persistentFilePath) {
    this.persistentFilePath = persistentFilePath;
  }

  public int getPersistentForceFlush() {
    return persistentForceFlush;
  }

  public void setPersistentForceFlush(int persistentForceFlush) {
    this.persistentForceFlush = persistentForceFlush;
  }

  public int getPersistentMaxFileCount() {
    return persistentMaxFileCount;
  }

  public void setPersistentMaxFileCount(int persistentMaxFileCount) {
    this.persistentMaxFileCount = persistentMaxFileCount;
  }

  public int getPersistentMaxFileSize() {
    return persistentMaxFileSize;
  }

  public void setPersistentMaxFileSize(int persistentMaxFileSize) {
    this.persistentMaxFileSize = persistentMaxFileSize;
  }

  /** The most records kept unsent; beyond it the oldest are dropped. */
  public int getPersistentMaxLogCount() {
    return persistentMaxLogCount;
  }

  public void setPersistentMaxLogCount(int persistentMaxLogCount) {
    this.persistentMaxLogCount = persistentMaxLogCount;
  }
}
