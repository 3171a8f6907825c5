// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One client's messages: creation, sending to a group, and the listeners that receive the group's messages. */
public class V2TIMMessageManager {
  private final V2TIMManager client;
  final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

  V2TIMMessageManager(V2TIMManager client) {
    this.client = client;
  }

  public V2TIMMessage createTextMessage(String text) {
    return new V2TIMMessage(new V2TIMTextElem(text), null);
  }

  public V2TIMMessage createCustomMessage(byte[] data) {
    return new V2TIMMessage(null, new V2TIMCustomElem(data));
  }

  public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    if (listener != null && !listeners.contains(listener)) listeners.add(listener);
  }

  public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
    listeners.remove(listener);
  }

  /**
   * Sends to the members of groupID who are logged in on other clients; receiver (one-to-one) is not offered here.
   * The callback gets the sent message; the returned id is empty when the send failed.
   */
  public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
      boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
    String user = client.loginUser;
    int code;
    String desc;
    if (user == null) {
      code = LocalIMServer.ERR_NOT_LOGGED_IN;
      desc = "not logged in";
    } else if (message == null || groupID == null || groupID.isEmpty()) {
      code = LocalIMServer.ERR_INVALID_PARAMETERS;
      desc = "message or groupID missing";
    } else if (!LocalIMServer.isMember(user, groupID)) {
      code = LocalIMServer.ERR_NOT_GROUP_MEMBER;
      desc = "not a member of group " + groupID;
    } else {
      LocalIMServer.deliver(client, user, groupID, message);
      client.log("sent message " + message.msgID + " to group " + groupID);
      if (callback != null) {
        LocalIMServer.post(() -> {
          callback.onProgress(100);
          callback.onSuccess(message);
        });
      }
      return message.msgID;
    }
    client.log("send failed: " + code + " " + desc);
    if (callback != null) LocalIMServer.post(() -> callback.onError(code, desc));
    return "";
  }
}
