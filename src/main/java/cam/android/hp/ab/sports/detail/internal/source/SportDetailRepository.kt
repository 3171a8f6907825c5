package cam.android.hp.ab.sports.detail.internal.source

/**
 * Log tag; it is file-private, so only code in this file can use it.
 */
private const val REPO_TAG = "SportDetailRepository"
