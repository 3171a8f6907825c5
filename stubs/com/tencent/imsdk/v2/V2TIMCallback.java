// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
  void onSuccess();

  void onError(int code, String desc);
}
