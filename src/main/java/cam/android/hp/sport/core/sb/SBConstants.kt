/*
 * Fixed seven-digit status-code strings for success, failure and expired login.
 */
package cam.android.hp.sport.core.sb

object SBConstants {
	const val DB_STATUS_CODE_SUCCESS: String = "0000000"
	const val DB_STATUS_CODE_FAIL: String = "9999999"
	const val DB_STATUS_CODE_USER_LOGIN_EXPIRE: String = "0401013"
}
