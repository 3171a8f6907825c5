/*
 * Builds Route objects from four plain values, returning an anonymous Route whose getters hand
 * those values back unchanged.
 */
package cam.android.hp.router.route;

/**
 * RouterBuilder 创建Route对象的辅助类
 */
public class RouterBuilder {
    /**
     * Each call captures its own arguments; nulls pass through unchecked and are returned as null.
     */
    public static Route buildRouter(final String moduleName, final Class serviceClass, final Class interfaceClazz, final boolean init) {
        return new Route() {
            @Override
            public boolean init() {
                return init;
            }

            @Override
            public String moduleName() {
                return moduleName;
            }

            @Override
            public Class serviceClass() {
                return serviceClass;
            }

            @Override
            public Class interfaceClass() {
                return interfaceClazz;
            }
        };
    }

}
