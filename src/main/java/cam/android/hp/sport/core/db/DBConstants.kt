/*
 * Holds seven-digit status code strings for success, failure and an expired user login.
 */
package cam.android.hp.sport.core.db

object DBConstants {
    const val DB_STATUS_CODE_SUCCESS = "0000000"
    const val DB_STATUS_CODE_FAIL = "9999999"

    const val DB_STATUS_CODE_USER_LOGIN_EXPIRE = "0401013"
}
