// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The server side of this in-process IM (no part of the real SDK's API): group membership keyed by user id, the
 * clients of this JVM, and delivery of a group's messages to the members logged in on other clients. Callbacks and
 * listeners run on the main looper, as the SDK's do. The backend stand-in or a test may use the public methods to
 * act as another user or as the IM server.
 */
public final class LocalIMServer {
  static final int ERR_INVALID_PARAMETERS = 6017;
  static final int ERR_NOT_LOGGED_IN = 6014;
  static final int ERR_NOT_GROUP_MEMBER = 10007;
  static final int ERR_ALREADY_MEMBER = 10013;

  private static final Map<String, Set<String>> GROUPS = new HashMap<>();
  private static final List<V2TIMManager> CLIENTS = new CopyOnWriteArrayList<>();
  private static final AtomicLong NEXT_ID = new AtomicLong(1);

  private LocalIMServer() {
  }

  /** Opens another client (another user's app) in this JVM; log it in with login(). */
  public static V2TIMManager newClient() {
    return new V2TIMManager();
  }

  public static V2TIMMessageManager messageManagerOf(V2TIMManager client) {
    return client.messageManager;
  }

  public static V2TIMGroupManager groupManagerOf(V2TIMManager client) {
    return client.groupManager;
  }

  /** Adds a user to a group; false if the user is already a member. */
  public static boolean joinGroup(String userID, String groupID) {
    synchronized (GROUPS) {
      return GROUPS.computeIfAbsent(groupID, k -> new LinkedHashSet<>()).add(userID);
    }
  }

  /** Removes a user from a group; false if the user was not a member. */
  public static boolean quitGroup(String userID, String groupID) {
    synchronized (GROUPS) {
      Set<String> members = GROUPS.get(groupID);
      return members != null && members.remove(userID);
    }
  }

  public static boolean isMember(String userID, String groupID) {
    synchronized (GROUPS) {
      Set<String> members = GROUPS.get(groupID);
      return members != null && members.contains(userID);
    }
  }

  /** A message from a user (e.g. the anchor, or the system) to a group, as if sent from a client of its own. */
  public static void sendGroupMessage(String userID, String groupID, V2TIMMessage message) {
    deliver(null, userID, groupID, message);
  }

  /** Custom data the server pushes to the group listeners of the group's members. */
  public static void sendRESTCustomData(String groupID, byte[] data) {
    for (V2TIMManager client : CLIENTS) {
      String user = client.loginUser;
      if (user == null || !isMember(user, groupID)) continue;
      for (V2TIMGroupListener l : client.groupListeners) {
        post(() -> l.onReceiveRESTCustomData(groupID, data));
      }
    }
  }

  /** Forgets groups and logs every client out (between runs in one JVM). */
  public static void reset() {
    synchronized (GROUPS) {
      GROUPS.clear();
    }
    for (V2TIMManager client : CLIENTS) {
      client.loginUser = null;
    }
  }

  static void register(V2TIMManager client) {
    CLIENTS.add(client);
  }

  /** Stamps the message and hands it to the members logged in on every client but the sending one. */
  static void deliver(V2TIMManager from, String userID, String groupID, V2TIMMessage message) {
    message.msgID = userID + "-" + NEXT_ID.getAndIncrement();
    message.sender = userID;
    message.nickName = userID;
    message.groupID = groupID;
    message.timestamp = System.currentTimeMillis();
    for (V2TIMManager client : CLIENTS) {
      String user = client.loginUser;
      if (client == from || user == null || !isMember(user, groupID)) continue;
      for (V2TIMAdvancedMsgListener l : client.messageManager.listeners) {
        post(() -> l.onRecvNewMessage(message));
      }
    }
  }

  static void post(Runnable r) {
    Looper main = Looper.getMainLooper();
    if (main == null) {
      r.run();
    } else {
      new Handler(main).post(r);
    }
  }
}
