package cam.android.hp.language.config

/**
 * Common tag for language log output.
 */
const val HP_LANGUAGE_LOG_TAG = "hp_language_log"
