package cam.android.hp.common.core;

/**
 * Holds the mutable environment code ENV, which starts as PRODUCT, and the checks that compare
 * against it.
 */
public class BaseConfig{
    /**
     * 用来控制环境 默认100
     */
    public static int ENV = Environment.PRODUCT;


    /**
     * True 为当前开发环境
     */
    public static boolean isDEV() {
        // For SPARE or UAT, both isDEV and isProduct return false.
        return ENV == Environment.DEV;
    }
    public static boolean isProduct(){
        return ENV == Environment.PRODUCT;
    }
}
