// Stand-in for Tencent IM (com.tencent.imsdk:imsdk), whose AAR runs only as native code on devices. Written from
// the project's callers (sports/detail/.../chat/ChatRoomHelper, MsgListener, PushMsgListener, MsgBeanKt), not from
// the maker's source: an in-process IM (users, groups, messages) kept by LocalIMServer in this JVM.
package com.tencent.imsdk.v2;

/** A text or custom message; sender, nickname, time, id and group are filled in when it is sent. */
public class V2TIMMessage {
  public static final int V2TIM_ELEM_TYPE_TEXT = 1;
  public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

  private final int elemType;
  private final V2TIMTextElem textElem;
  private final V2TIMCustomElem customElem;
  private String cloudCustomData;
  String msgID = "";
  String sender;
  String nickName;
  String groupID = "";
  long timestamp;

  V2TIMMessage(V2TIMTextElem textElem, V2TIMCustomElem customElem) {
    this.elemType = textElem != null ? V2TIM_ELEM_TYPE_TEXT : V2TIM_ELEM_TYPE_CUSTOM;
    this.textElem = textElem;
    this.customElem = customElem;
  }

  public int getElemType() {
    return elemType;
  }

  public V2TIMTextElem getTextElem() {
    return textElem;
  }

  public V2TIMCustomElem getCustomElem() {
    return customElem;
  }

  public String getCloudCustomData() {
    return cloudCustomData;
  }

  public void setCloudCustomData(String cloudCustomData) {
    this.cloudCustomData = cloudCustomData;
  }

  public String getMsgID() {
    return msgID;
  }

  public String getSender() {
    return sender;
  }

  public String getNickName() {
    return nickName;
  }

  public String getGroupID() {
    return groupID;
  }

  /** Send time in milliseconds. */
  public long getTimestamp() {
    return timestamp;
  }
}
