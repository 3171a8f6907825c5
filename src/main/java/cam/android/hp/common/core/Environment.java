package cam.android.hp.common.core;

/**
 * Distinct integer codes for deployment environments, compared against BaseConfig.ENV.
 */
public class Environment {
    /**
     * 生产环境
     */
    public static final int PRODUCT=100;
    /**
     * 备环境
     */
    public static final int SPARE=103;
    /**
     * UAT环境
     */
    public static final int UAT=102;
    /**
     * 开发环境
     */
    public static final int DEV=104;
}
