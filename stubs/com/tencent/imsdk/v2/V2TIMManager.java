// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One IM client: the user logged in on it, its SDK and group listeners, its message and group managers.
 * getInstance() is this app's client; LocalIMServer.newClient() opens further clients (other users) in the same JVM.
 */
public class V2TIMManager {
  public static final int V2TIM_STATUS_LOGINED = 1;
  public static final int V2TIM_STATUS_LOGINING = 2;
  public static final int V2TIM_STATUS_LOGOUT = 3;

  private static final V2TIMManager INSTANCE = new V2TIMManager();

  final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
  final V2TIMGroupManager groupManager = new V2TIMGroupManager(this);
  final List<V2TIMSDKListener> sdkListeners = new CopyOnWriteArrayList<>();
  final List<V2TIMGroupListener> groupListeners = new CopyOnWriteArrayList<>();
  volatile String loginUser;
  private volatile V2TIMSDKConfig config;

  V2TIMManager() {
    LocalIMServer.register(this);
  }

  public static V2TIMManager getInstance() {
    return INSTANCE;
  }

  public static V2TIMMessageManager getMessageManager() {
    return INSTANCE.messageManager;
  }

  public static V2TIMGroupManager getGroupManager() {
    return INSTANCE.groupManager;
  }

  /** Keeps the config (log level and listener) and reports the connection to the SDK listeners. */
  public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
    this.config = config;
    log("initSDK appId=" + sdkAppID);
    LocalIMServer.post(() -> {
      for (V2TIMSDKListener l : sdkListeners) {
        l.onConnecting();
        l.onConnectSuccess();
      }
    });
    return true;
  }

  public void addIMSDKListener(V2TIMSDKListener listener) {
    if (listener != null && !sdkListeners.contains(listener)) sdkListeners.add(listener);
  }

  public int getLoginStatus() {
    return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
  }

  /** Any non-empty user id and sig are accepted; a user logged in before on this client is replaced. */
  public void login(String userID, String userSig, V2TIMCallback callback) {
    if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
      log("login refused: empty user id or sig");
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_INVALID_PARAMETERS, "userID or userSig is empty"));
      return;
    }
    loginUser = userID;
    log("login " + userID);
    LocalIMServer.post(callback::onSuccess);
  }

  public void logout(V2TIMCallback callback) {
    log("logout " + loginUser);
    loginUser = null;
    LocalIMServer.post(callback::onSuccess);
  }

  /** Joins the group (a group unknown so far is opened by its first member); a member joining again gets 10013. */
  public void joinGroup(String groupID, String message, V2TIMCallback callback) {
    String user = loginUser;
    if (user == null) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in"));
    } else if (groupID == null || groupID.isEmpty()) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_INVALID_PARAMETERS, "groupID is empty"));
    } else if (!LocalIMServer.joinGroup(user, groupID)) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_ALREADY_MEMBER, "already a member of " + groupID));
    } else {
      log(user + " joined " + groupID);
      LocalIMServer.post(callback::onSuccess);
    }
  }

  public void quitGroup(String groupID, V2TIMCallback callback) {
    String user = loginUser;
    if (user == null) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in"));
    } else if (!LocalIMServer.quitGroup(user, groupID)) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_NOT_GROUP_MEMBER, "not a member of " + groupID));
    } else {
      log(user + " quit " + groupID);
      LocalIMServer.post(callback::onSuccess);
    }
  }

  public void addGroupListener(V2TIMGroupListener listener) {
    if (listener != null && !groupListeners.contains(listener)) groupListeners.add(listener);
  }

  public void removeGroupListener(V2TIMGroupListener listener) {
    groupListeners.remove(listener);
  }

  void log(String text) {
    V2TIMSDKConfig c = config;
    if (c == null || c.getLogLevel() == V2TIMSDKConfig.V2TIM_LOG_NONE || c.getLogListener() == null) return;
    c.getLogListener().onLog(V2TIMSDKConfig.V2TIM_LOG_DEBUG, text);
  }
}
