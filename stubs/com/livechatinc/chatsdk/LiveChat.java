// Stand-in for the LiveChat SDK (com.livechatinc.chatsdk), which no registry here serves. Written from the project's
// caller (hybrid/internal/utils/CustomerServiceManager), not from the maker's source: a plain window, no chat.
package com.livechatinc.chatsdk;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LiveChat {
  private static final LiveChat INSTANCE = new LiveChat();

  private String customerName;
  private String customerEmail;
  private String groupId;
  private final Map<String, String> params = new LinkedHashMap<>();

  private LiveChat() {
  }

  public static LiveChat getInstance() {
    return INSTANCE;
  }

  public void setCustomerInfo(String name, String email, String groupId, Map<String, String> params) {
    this.customerName = name;
    this.customerEmail = email;
    this.groupId = groupId;
    this.params.clear();
    if (params != null) this.params.putAll(params);
  }

  /** Shows a plain window naming the customer and group the chat would open for. */
  public void show(Activity activity) {
    if (activity == null || activity.isFinishing()) return;
    StringBuilder text = new StringBuilder();
    text.append(customerName == null ? "" : customerName);
    if (customerEmail != null && !customerEmail.isEmpty()) text.append(" <").append(customerEmail).append('>');
    text.append("\ngroup ").append(groupId == null ? "-" : groupId);
    for (Map.Entry<String, String> e : params.entrySet()) {
      text.append('\n').append(e.getKey()).append(": ").append(e.getValue());
    }
    new AlertDialog.Builder(activity)
        .setTitle("LiveChat")
        .setMessage(text.toString())
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }
}
