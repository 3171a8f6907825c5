package cam.android.hp.ab.common.dialog

/**
 * 列表模式
 */
enum class SportListMode {

    /**
     * 专业模式
     */
    PROFESSION,

    /**
     * 新手模式
     */
    NEWBIE

}
