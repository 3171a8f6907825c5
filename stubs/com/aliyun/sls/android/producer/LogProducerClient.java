// Stand-in for the Aliyun SLS log producer (com.aliyun.sls.android.producer), which no registry here serves. Written
// from the project's caller (ab/config/logservice/LogServiceHelper), not from the maker's source.
package com.aliyun.sls.android.producer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the added records and sends them from a background thread, in batches, as one HTTP POST of JSON to
 * {endpoint}/{project}/{logstore}:
 * {"topic": .., "tags": {..}, "logs": [{"__time__": seconds, key: value, ..}, ..]}.
 * A batch that fails stays queued and is sent again later. With isPersistent = 1 the unsent records are also kept, one
 * JSON object a line, in persistentFilePath and read back by the next client.
 * The system property "sls.endpoint", when set, takes the place of the configured endpoint. Records are only sent to
 * this machine (localhost, 127.0.0.1): for any other host they stay queued.
 */
public class LogProducerClient {
  private static final int BATCH = 100;
  private static final long RETRY_MS = 3000;

  private final LogProducerConfig config;
  private final Deque<JSONObject> queue = new ArrayDeque<>();
  private final File persistentFile;

  public LogProducerClient(LogProducerConfig config) throws LogProducerException {
    if (config == null || isEmpty(config.endpoint) || isEmpty(config.project) || isEmpty(config.logstore)) {
      throw new LogProducerException("endpoint, project and logstore are required");
    }
    this.config = config;
    persistentFile = config.isPersistent() == 1 && !isEmpty(config.getPersistentFilePath())
        ? new File(config.getPersistentFilePath()) : null;
    readPersistent();
    Thread sender = new Thread(this::sendLoop, "sls-log-sender");
    sender.setDaemon(true);
    sender.start();
  }

  public void addLog(Log log) {
    if (log == null) return;
    JSONObject record = new JSONObject();
    try {
      record.put("__time__", log.time / 1000 + config.getNtpTimeOffset());
      for (Map.Entry<String, String> e : log.contents.entrySet()) record.put(e.getKey(), e.getValue());
    } catch (JSONException e) {
      return;
    }
    synchronized (queue) {
      queue.addLast(record);
      int max = Math.max(1, config.getPersistentMaxLogCount());
      if (queue.size() > max) {
        // Drops the oldest tenth at once, so the file is not rewritten for every record.
        while (queue.size() > max - max / 10) queue.removeFirst();
        writePersistent();
      } else {
        appendPersistent(record);
      }
      queue.notifyAll();
    }
  }

  private void sendLoop() {
    while (true) {
      List<JSONObject> batch = new ArrayList<>();
      synchronized (queue) {
        while (queue.isEmpty()) {
          try {
            queue.wait();
          } catch (InterruptedException e) {
            return;
          }
        }
        for (JSONObject r : queue) {
          if (batch.size() == BATCH) break;
          batch.add(r);
        }
      }
      if (post(batch)) {
        synchronized (queue) {
          for (int i = 0; i < batch.size() && !queue.isEmpty(); i++) {
            if (queue.peekFirst() == batch.get(i)) queue.removeFirst();
          }
          writePersistent();
        }
      } else {
        try {
          Thread.sleep(RETRY_MS);
        } catch (InterruptedException e) {
          return;
        }
      }
    }
  }

  private boolean post(List<JSONObject> batch) {
    String endpoint = System.getProperty("sls.endpoint", config.endpoint);
    HttpURLConnection connection = null;
    try {
      URL url = new URL(trimSlash(endpoint) + "/" + config.project + "/" + config.logstore);
      if (!isThisMachine(url.getHost())) return false;
      JSONObject body = new JSONObject();
      body.put("topic", config.getTopic());
      body.put("tags", new JSONObject(config.tags));
      body.put("logs", new JSONArray(batch));
      byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
      int timeout = Math.max(1, config.getSendTimeoutSec()) * 1000;
      connection = (HttpURLConnection) url.openConnection();
      connection.setRequestMethod("POST");
      connection.setConnectTimeout(timeout);
      connection.setReadTimeout(timeout);
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
      connection.setFixedLengthStreamingMode(bytes.length);
      try (OutputStream out = connection.getOutputStream()) {
        out.write(bytes);
      }
      int code = connection.getResponseCode();
      return code >= 200 && code < 300;
    } catch (IOException | JSONException | RuntimeException e) {
      return false;
    } finally {
      if (connection != null) connection.disconnect();
    }
  }

  /** Literal loopback names only, so no other host is ever looked up. */
  private static boolean isThisMachine(String host) {
    if (host == null) return false;
    return host.equalsIgnoreCase("localhost") || host.equals("[::1]") || host.equals("::1")
        || (host.startsWith("127.") && host.matches("[0-9.]+"));
  }

  private void readPersistent() {
    if (persistentFile == null || !persistentFile.isFile()) return;
    try {
      for (String line : Files.readAllLines(persistentFile.toPath(), StandardCharsets.UTF_8)) {
        if (!line.isEmpty()) queue.addLast(new JSONObject(line));
      }
    } catch (IOException | JSONException e) {
      // An unreadable file holds nothing that can be sent.
    }
  }

  /** Called with the queue locked. */
  private void writePersistent() {
    if (persistentFile == null) return;
    StringBuilder text = new StringBuilder();
    for (JSONObject r : queue) text.append(r).append('\n');
    File parent = persistentFile.getParentFile();
    if (parent != null) parent.mkdirs();
    try (FileOutputStream out = new FileOutputStream(persistentFile)) {
      out.write(text.toString().getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      // The records are still queued in memory.
    }
  }

  /** Called with the queue locked. */
  private void appendPersistent(JSONObject record) {
    if (persistentFile == null) return;
    File parent = persistentFile.getParentFile();
    if (parent != null) parent.mkdirs();
    try (FileOutputStream out = new FileOutputStream(persistentFile, true)) {
      out.write((record + "\n").getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      // The record is still queued in memory.
    }
  }

  private static String trimSlash(String s) {
    return s.endsWith("/") ? s.substring(0, s.length() - 1) : s;
  }

  private static boolean isEmpty(String s) {
    return s == null || s.isEmpty();
  }
}
