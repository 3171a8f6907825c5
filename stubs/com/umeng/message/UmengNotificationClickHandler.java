// Stand-in for Umeng push (com.umeng.umsdk:common/push), whose AARs run only as native code on devices. Written from
// the project's caller (ab/user/internal/push/UMPushHelper), not from the maker's source: registration answers
// with a device token kept per app, aliases answer success, and no notifications ever arrive.
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
  /** Opens the app's launcher activity. */
  public void launchApp(Context context, UMessage msg) {
    if (context == null) return;
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    if (intent == null) return;
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }
}
