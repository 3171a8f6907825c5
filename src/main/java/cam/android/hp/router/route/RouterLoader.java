/*
 * Declares a single method that supplies one Route on demand.
 */
package cam.android.hp.router.route;

/**
 * RouterLoader 加载路由表接口，提供路由加载接口
 */
public interface RouterLoader {
    Route loadRouter();
}
