// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

public class V2TIMGroupManager {
  private final V2TIMManager client;

  V2TIMGroupManager(V2TIMManager client) {
    this.client = client;
  }

  /** Answers success to a logged-in member of the group; the result carries no member data here. */
  public void getGroupMemberList(String groupID, int filter, long nextSeq,
      V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
    String user = client.loginUser;
    if (user == null) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_NOT_LOGGED_IN, "not logged in"));
    } else if (!LocalIMServer.isMember(user, groupID)) {
      LocalIMServer.post(() -> callback.onError(LocalIMServer.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupID));
    } else {
      LocalIMServer.post(() -> callback.onSuccess(new V2TIMGroupMemberInfoResult()));
    }
  }
}
