package cam.android.hp.ab.sports.detail.internal.sports.chat

/**
 * 敏感词语异常
 */
class SensitiveWordException : Exception("")
