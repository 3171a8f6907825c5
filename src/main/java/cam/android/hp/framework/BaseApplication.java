/*
 * Runs app setup only in the main process, calling AppManager.init before the subclass's init, and
 * has Glide release cached image memory when the system reports memory pressure.
 */
package cam.android.hp.framework;

import android.app.Application;
import android.text.TextUtils;

import cam.android.hp.common.core.AppManager;
import cam.android.hp.common.utils.AppUtils;

import com.bumptech.glide.Glide;

/**
 * <pre>
 *     desc   : 应用生命周期基类
 * </pre>
 */
public abstract class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Each of the app's processes creates its own Application, so only the process named after
        // the package runs setup.
        if (TextUtils.equals(AppUtils.getCurProcessName(this), AppUtils.getPackageName(this))) {
            AppManager.init(this);
            init();
        }
    }

    /**
     * 主进程初始化
     */
    public abstract void init();

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();//清理内存缓存
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();//清理内存缓存
        }
        // Every trim level is passed to Glide so it can shrink its caches to match.
        Glide.get(this).trimMemory(level);
    }
}
