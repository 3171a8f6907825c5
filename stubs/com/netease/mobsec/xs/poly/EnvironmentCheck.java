// Stand-in for NetEase mobsec xs (com.netease.mobsec.xs), which no registry here serves. Written from the project's
// vendored callers (src/main/java/com/netease/mobsec/device: NEDevice, NTESCSDevice, TokenClient), not from the
// maker's source.
package com.netease.mobsec.xs.poly;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The native checks of the SDK, plainly: the environment is accepted when there is a context, the request body is
 * the given values as JSON, and the token is the server's answer encoded in URL-safe Base64.
 */
public final class EnvironmentCheck {
  private EnvironmentCheck() {
  }

  /** Whether the SDK may run here. */
  public static boolean e6615a3e4d79(Context context) {
    return context != null;
  }

  /** The request body for the token server. */
  public static byte[] aec4f0df9b91(Context context, String product, String secretKey, String pubKey, String version,
      boolean isEncode, boolean hadCpuDim, int mode, boolean hadGetEmulator, boolean hadGetFixType,
      boolean hadTampered) {
    try {
      JSONObject body = new JSONObject()
          .put("product", product == null ? "" : product)
          .put("secretKey", secretKey == null ? "" : secretKey)
          .put("pubKey", pubKey == null ? "" : pubKey)
          .put("version", version == null ? "" : version)
          .put("packageName", context.getPackageName())
          .put("isEncode", isEncode)
          .put("cpuDim", hadCpuDim)
          .put("mode", mode)
          .put("emulator", hadGetEmulator)
          .put("fixType", hadGetFixType)
          .put("tampered", hadTampered);
      return body.toString().getBytes(StandardCharsets.UTF_8);
    } catch (JSONException e) {
      return null;
    }
  }

  /** The token made from the server's answer; empty when there is no answer. */
  public static String wwy66f7bc987(Context context, String answer) {
    if (answer == null || answer.isEmpty()) return "";
    return Base64.encodeToString(answer.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
  }
}
