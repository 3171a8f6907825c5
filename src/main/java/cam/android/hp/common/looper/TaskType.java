package cam.android.hp.common.looper;

/**
 * 任务周期类型
 */
public enum TaskType {
    /**
     * 循环
     */
    LOOP_EXECUTE,
    /**
     * 延时
     */
    DELAY_EXECUTE
}
