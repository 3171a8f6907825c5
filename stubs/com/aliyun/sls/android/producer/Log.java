// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which no registry here serves. Written
// from the project's caller (ab/config/logservice/LogServiceHelper), not from the maker's source.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

/** One log record: its creation time and its key/value contents. */
public class Log {
  final long time = System.currentTimeMillis();
  final Map<String, String> contents = new LinkedHashMap<>();

  public void putContent(String key, String value) {
    contents.put(key, value == null ? "" : value);
  }
}
