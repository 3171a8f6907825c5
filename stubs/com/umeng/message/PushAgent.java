// Stand-in for Umeng push (com.umeng.umsdk:common/push), whose AARs run only as native code on devices. Written from
// the project's caller (ab/user/internal/push/UMPushHelper), not from the maker's source: registration answers
// with a device token kept per app, aliases answer success, and no notifications ever arrive.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationManagerCompat;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's push agent. register() answers on the calling thread with a device token made once from a random UUID
 * and kept in the app's preferences; setAlias/deleteAlias keep the alias per type and answer success.
 */
public class PushAgent {
  private static final String PREFS = "umeng_push_standin";
  private static final String KEY_TOKEN = "device_token";
  private static PushAgent instance;

  private final Context context;
  private final Map<String, String> aliases = new HashMap<>();
  private UmengMessageHandler messageHandler = new UmengMessageHandler();
  private UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler();
  private String resourcePackageName;
  private boolean notificationOnForeground = true;

  private PushAgent(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  public static synchronized PushAgent getInstance(Context context) {
    if (instance == null) instance = new PushAgent(context);
    return instance;
  }

  private SharedPreferences prefs() {
    return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
  }

  /** The device token once registered, else an empty string. */
  public String getRegistrationId() {
    return prefs().getString(KEY_TOKEN, "");
  }

  public void register(UPushRegisterCallback callback) {
    String token;
    synchronized (this) {
      token = getRegistrationId();
      if (token.isEmpty()) {
        token = UUID.randomUUID().toString().replace("-", "");
        prefs().edit().putString(KEY_TOKEN, token).apply();
      }
    }
    if (callback != null) callback.onSuccess(token);
  }

  public void setAlias(String alias, String type, UPushAliasCallback callback) {
    synchronized (aliases) {
      aliases.put(type, alias);
    }
    if (callback != null) callback.onMessage(true, "");
  }

  public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
    synchronized (aliases) {
      if (alias != null && alias.equals(aliases.get(type))) aliases.remove(type);
    }
    if (callback != null) callback.onMessage(true, "");
  }

  public void setResourcePackageName(String packageName) {
    resourcePackageName = packageName;
  }

  public void setNotificationOnForeground(boolean show) {
    notificationOnForeground = show;
  }

  public UmengMessageHandler getMessageHandler() {
    return messageHandler;
  }

  public void setMessageHandler(UmengMessageHandler handler) {
    messageHandler = handler;
  }

  public UmengNotificationClickHandler getNotificationClickHandler() {
    return notificationClickHandler;
  }

  public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    notificationClickHandler = handler;
  }

  public void onAppStart() {
  }

  public boolean isNotificationEnabled() {
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }
}
