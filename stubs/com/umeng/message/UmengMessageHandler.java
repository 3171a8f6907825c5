// Stand-in for Umeng push (com.umeng.umsdk:common/push), whose AARs run only as native code on devices. Written from
// the project's caller (ab/user/internal/push/UMPushHelper), not from the maker's source: registration answers
// with a device token kept per app, aliases answer success, and no notifications ever arrive.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengMessageHandler {
  /** Would show the message; no messages arrive here, so nothing is shown. */
  public void handleMessage(Context context, UMessage msg) {
  }
}
