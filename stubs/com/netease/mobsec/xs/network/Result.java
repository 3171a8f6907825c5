// Stand-in for NetEase mobsec xs (com.netease.mobsec.xs), which no registry here serves. Written from the project's
// vendored callers (src/main/java/com/netease/mobsec/device: NEDevice, NTESCSDevice, TokenClient), not from the
// maker's source.
package com.netease.mobsec.xs.network;

/** The outcome of a token request: a code (200 is success) and the token, empty when there is none. */
public class Result {
  private final int code;
  private final String token;

  public Result(int code, String token) {
    this.code = code;
    this.token = token == null ? "" : token;
  }

  public static Result fromCode(int code) {
    return new Result(code, "");
  }

  public int getCode() {
    return code;
  }

  public String getToken() {
    return token;
  }
}
