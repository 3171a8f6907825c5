// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
  public static final int V2TIM_LOG_NONE = 0;
  public static final int V2TIM_LOG_DEBUG = 3;

  private int logLevel = V2TIM_LOG_NONE;
  private V2TIMLogListener logListener;

  public int getLogLevel() {
    return logLevel;
  }

  public void setLogLevel(int logLevel) {
    this.logLevel = logLevel;
  }

  public V2TIMLogListener getLogListener() {
    return logListener;
  }

  public void setLogListener(V2TIMLogListener logListener) {
    this.logListener = logListener;
  }
}
