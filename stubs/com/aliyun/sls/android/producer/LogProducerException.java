// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which no registry here serves. Written
// from the project's caller (ab/config/logservice/LogServiceHelper), not from the maker's source.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
  public LogProducerException(String message) {
    super(message);
  }
}
