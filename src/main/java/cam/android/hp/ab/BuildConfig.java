package cam.android.hp.ab;

/**
 * 这是一个构建时自动生成的类。
 * 它的目的是提供有关程序包配置信息的信息。
 * 请不要修改它 否则会出现意想不到的结果。
 */
public final class BuildConfig {

    /**
     * 建立的包名
     */
    public static final String APPLICATION_ID = "cam.android.hp.ab.fenix";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "global";

    /**
     * 此程序包的版本号
     */
    public static final int VERSION_CODE = 55;

    /**
     * 此程序包的版本名称
     */
    public static final String VERSION_NAME = "1.1.8";

    public static final String CHANNEL = "default";
    public static final String APK_BUILD_TIME = "2026-05-28 13:16:37";

    /**
     * 推送配置文件的候选地址
     */
    public static final String[] OSS_URLS = {"https://config-a.example/ydpush.json",
            "https://config-b.example/ydpush.json",
            "https://config-c.example/ydpush.json",
            "https://config-d.example/ydpush.json",
            "https://config-e.example/ydpush.json",
            "https://config-f.example/ydpush.json"};

}
