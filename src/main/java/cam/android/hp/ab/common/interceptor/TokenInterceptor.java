/*
 * Wraps OkHttp calls so that transport failures become a synthetic response and expired tokens
 * trigger a refresh and resend. Subclasses supply the stale check, request rebuilding, synchronous
 * refresh and login redirect. The counter, lock and login flag are static, so every instance and
 * thread shares one refresh state. The first thread to see a stale token refreshes under LOCK,
 * while others wait for it and then resend with an empty-token rebuild. Stale handling stays off
 * until resetParam clears isGotoLogin, which starts true.
 */
package cam.android.hp.ab.common.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cam.android.hp.ab.common.LogUtils;
import cam.android.hp.common.utils.GsonUtils;
import cam.android.hp.net.core.ServiceException;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class TokenInterceptor implements Interceptor {
    public static final String LOG_TAG = "log_check_token";
    /**
     * Once times passes this limit, the sixth counted attempt raises times to 6, which resets it
     * to 0 and calls jumpLogin.
     */
    private static final int MAX_TIMES = 5;
    private static int times;
    static final Lock LOCK = new ReentrantLock();
    private static AtomicBoolean isGotoLogin = new AtomicBoolean(true);
    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            LogUtils.printStackTrace(e, "", "");
            handleException(request.url().toString(), e);
            ServiceException exception = new ServiceException(e,-1,e.getMessage());
            ResponseBody body = ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(exception));
            // Callers get code 100 and a JSON ServiceException body with code -1 instead of an
            // exception, so they must check the status to tell a transport failure apart.
            return new Response.Builder()
                    .request(request)
                    .body(body)
                    .code(100)
                    .message(Objects.toString(e.getMessage(), ""))
                    .protocol(Protocol.HTTP_2)
                    .build();
        }
        // 检查是否token过期
        if (isTokenStale(response)) {
            if(!isGotoLogin.get()) {
                LogUtils.d(LOG_TAG, "检测到token过期：%s", request.url().toString());
                try {
                    // Only the thread that wins tryLock refreshes; concurrent threads fall into
                    // the else branch instead of refreshing again.
                    if (LOCK.tryLock()) {
                        times++;
                        if (times > MAX_TIMES) {
                            times = 0;
                            isGotoLogin.set(true);
                            LOCK.unlock();
                            jumpLogin();
                            return response;
                        }

                        // 刷新令牌的同步操作，获取新的令牌字符串
                        String newToken = refreshTokenSync();
                        LogUtils.d(LOG_TAG, "同步获取新token：%s", TextUtils.isEmpty(newToken) ? "" : "******");

                        // A null or empty token counts as a failed refresh: the stale response is
                        // returned and times keeps its increment.
                        if (TextUtils.isEmpty(newToken)) {
                            LOCK.unlock();
                            return response;
                        }
                        // 用新的令牌构建新的请求
                        request = buildNewRequest(request, newToken);
                        LogUtils.d(LOG_TAG, "构建新的请求");
                        LOCK.unlock();
                        // The stale response is closed before the retry so its body is not left
                        // open.
                        response.close();
                        return chain.proceed(request);
                    }else {
                        // Locking and then unlocking only waits for the refreshing thread to
                        // finish; the request is then rebuilt with an empty token and resent after
                        // the catch.
                        LOCK.lock();
                        LOCK.unlock();
                        request = buildNewRequest(request, "");
                    }
                } catch (Exception e) {
                    LogUtils.printStackTrace(e, "", "");
                    // Unlocks only if this thread still holds LOCK, since failures can occur after
                    // the lock was already released.
                    if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                        LOCK.unlock();
                    }
                }
                // Any exception above is logged, and the request is sent again, rebuilt or
                // original.
                response.close();
                return chain.proceed(request);
            }
        }
        return response;
    }

    public void handleException(String url,Exception exception){
        try {
            if(exception instanceof IOException){
                if("Canceled".equals(exception.getMessage())){

                }

            }
        }catch (Exception e){
            LogUtils.printStackTrace(e,"","");
        }
    }

    public abstract boolean isTokenStale(Response response);

    public abstract Request buildNewRequest(Request request, String newToken);

    /**
     * Runs on the calling thread while LOCK is held, so other stale requests wait until it
     * returns.
     */
    public abstract String refreshTokenSync();

    public abstract void jumpLogin();

    /**
     * Enables stale-token handling and clears the attempt count; until this is called, isGotoLogin
     * is true and stale responses pass through untouched.
     */
    public static void resetParam() {
        times = 0;
        isGotoLogin.set(false);
    }

    public static void setGotoLogin() {
        isGotoLogin.set(true);
    }
}
