/*
 * Sends a byte payload built by EnvironmentCheck.aec4f0df9b91 to a configured URL and turns the
 * reply into a Result. request builds the body, validates the URL, calls post and parses the JSON
 * reply. It then passes one JSON object from the reply to EnvironmentCheck.wwy66f7bc987. Each
 * failure point maps to its own numeric code. post returns null on any failure, and request
 * answers that with code 201 and the payload encoded in Base64.
 */
package com.netease.mobsec.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.netease.mobsec.xs.network.Result;
import com.netease.mobsec.xs.poly.EnvironmentCheck;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求工具类
 */
public class TokenClient {

    public final Context context;
    public final String url;
    public final int timeout;

    public TokenClient(Context context, String url, int timeout) {
        this.context = context;
        this.url = url;
        // Clamps the timeout to the range 500 to 10000 ms. For example, 20000 becomes 10000, 100
        // becomes 500 and 3000 is kept.
        timeout = timeout >= 10000 ? 10000 : timeout;
        this.timeout = timeout < 500 ? 500 : timeout;
    }

    /**
     * Codes produced here: 1000 when there is no body, 1003 for a bad URL, 201 for a network
     * failure, 1002 for bad JSON, the server's own code when it is not 200, and 1005 when
     * processing yields nothing.
     */
    public Result request(String product, String secretKey, String pubKey, String libraReleaseVersion, boolean isEncode, boolean hadCpuDim, boolean hadGetEmulator, boolean hadGetFixType, boolean hadTampered) {
        String paramsForSensitive = "";
        String paramsCookie = "";

        // A body is built only when context is non-null and pubKey is non-empty. Otherwise the
        // body is null and the method returns 1000.
        byte[] sensitiveParams = (context != null && !TextUtils.isEmpty(pubKey))
                ? EnvironmentCheck.aec4f0df9b91(context, product, secretKey, pubKey, libraReleaseVersion, isEncode, hadCpuDim, 0, hadGetEmulator, hadGetFixType, hadTampered)
                : null;
        if (sensitiveParams == null || sensitiveParams.length <= 0) return Result.fromCode(1000);
        try {
            if (!DeviceIdentifiers.isValidHttpUrl(url))
                return Result.fromCode(1003);
            String toke = post(url, timeout, sensitiveParams);
            // A null or empty response returns the URL-safe, unwrapped Base64 form of the body, so
            // the caller still has the payload.
            if (TextUtils.isEmpty(toke)) return new Result(201, Base64.encodeToString(sensitiveParams, Base64.URL_SAFE | Base64.NO_WRAP));
            JSONObject json = new JSONObject(toke);

            int code = json.getInt(decryptString(new char[]{},""));
            if (code != 200) {
                // paramsForSensitive is still the empty string at this point, so any non-200 code
                // comes back with empty data.
                return new Result(code, paramsForSensitive);
            }
            paramsCookie = json.getJSONObject(decryptString(new char[]{},"")).toString();
            // A null context or empty JSON text yields null, which the check below turns into code
            // 1005.
            paramsForSensitive = (context == null || paramsCookie.isEmpty()) ? null : EnvironmentCheck.wwy66f7bc987(context, paramsCookie);

            if (TextUtils.isEmpty(paramsForSensitive)) {
                code = 1005;
                paramsForSensitive = "";
            }
            return new Result(code, paramsForSensitive);
        } catch (JSONException e) {
            // JSONException is caught before the general Exception so that parse errors and
            // missing keys report 1002 rather than being treated as network failures.
            return Result.fromCode(1002);
        } catch (Exception e) {
            // Any other failure, including one thrown by EnvironmentCheck.wwy66f7bc987, is
            // reported like an empty response: code 201 with the payload.
            return new Result(201, Base64.encodeToString(sensitiveParams, Base64.URL_SAFE | Base64.NO_WRAP));
        }
    }

    /**
     * 以 byte 数组为请求体发送请求, 返回响应文本
     *
     * @param url     地址
     * @param timeout 超时时间(毫秒)
     * @param data    byte 数组
     */
    public final String post(String url, int timeout, byte[] data) {
        // Declared outside the try block so the finally block can disconnect it.
        HttpURLConnection connection = null;
        String response = null;
        try {
            // Proxy.NO_PROXY makes the connection ignore any system proxy setting.
            connection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            if (connection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance(decryptString(new char[]{},""));
                // Null key and trust managers make the SSLContext use the platform's default ones,
                // with a fresh SecureRandom.
                sslContext.init(null, null, new SecureRandom());
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            connection.setRequestMethod(decryptString(new char[]{},""));
            connection.setRequestProperty(decryptString(new char[]{},""), decryptString(new char[]{},""));
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setUseCaches(false);
            // Fixed-length mode sends the body without buffering it, so exactly data.length bytes
            // must be written.
            connection.setFixedLengthStreamingMode(data.length);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            out.write(data);
            out.flush();
            out.close();
            int rescode = connection.getResponseCode();
            // Any status other than 200 yields null, and the connection is still disconnected in
            // the finally block.
            if (rescode != 200) return null;
            InputStream inputStream = connection.getInputStream();
            String charsetName = decryptString(new char[]{},"");
            if (inputStream != null) {
                // 字符集名称不全为空白时才读取响应
                for (int i = 0, l = charsetName.length(); i < l; i++) {
                    if (!Character.isWhitespace(charsetName.charAt(i))) {
                        try {
                            // An unsupported charset name leaves response null.
                            response = new String(DeviceIdentifiers.readStream(inputStream), charsetName);
                        } catch (UnsupportedEncodingException ignore) {
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // 请求失败时返回 null
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Null whenever the request, the status check or the decoding failed.
        return response;
    }


    /**
     * Applies the same per-char transformation as in ApkExtractor, but with the constants 187 and
     * 69.
     */
    public static String decryptString(char[] cArr, String inKey) {
        int KL = inKey.length();
        for (int i = 0,l = cArr.length; i < l; i++) {
            char ch = cArr[i];
            if (ch > 255) {
                char ret = ((char)(((int)ch) ^ ((int)inKey.charAt(i % KL) & 0xFF))) ;
                cArr[i] = (char)((int)(ret)  & 0xFFFF);
            } else {
                char ret = ((char)((((((ch << 7) | (ch >> 1)) & 0xFF) + i & 0xFF) ^ i) & 0xFF));
                ret = ((char)(((((ret + 187) & 0xFF) << 7) & 0xFF) ^ (((ret + 187) & 0xFF) >> 1) & 0xFF));
                ret = (char)((char)(((((ret - 69) & 0xFF) << 5) & 0xFF) | (((ret - 69) & 0xFF) >> 3)) & 0xFF);
                cArr[i] = ((char)(((int)ret) ^ ((int)inKey.charAt(i % KL) & 0xFF)));
            }
        }
        return new String(cArr);
    }

}
