// Stand-in for Umeng push (com.umeng.umsdk:common/push), whose AARs run only as native code on devices. Written from
// the project's caller (ab/user/internal/push/UMPushHelper), not from the maker's source: registration answers
// with a device token kept per app, aliases answer success, and no notifications ever arrive.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  public static void setLogEnabled(boolean enabled) {
  }

  /** Keys and channel are accepted; this push has no server to show them to. */
  public static void preInit(Context context, String appKey, String channel) {
  }

  public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
  }
}
