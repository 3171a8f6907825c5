/*
 * Lifecycle states of a match, carried by every WorldCupMatchItem in its non-null status field.
 */
package cam.android.hp.ab.live.internal.worldcup

enum class WorldCupMatchStatus {
    /**
     * 未开始
     */
    UN_START,

    /**
     * 进行中
     */
    IN_PROGRESS,

    /**
     * 暂停
     */
    PAUSE,

    /**
     * 结束
     */
    FINISH,

    /**
     * 其他
     */
    OTHER
}
