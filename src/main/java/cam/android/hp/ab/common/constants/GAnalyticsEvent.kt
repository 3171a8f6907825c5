/*
 * Defines fixed analytics event-name strings for app start, interface access, registration steps
 * and first deposit; capitalization varies between them, so callers should reference these
 * constants rather than retype values.
 */
package cam.android.hp.ab.common.constants

object GAnalyticsEvent {
    const val ACCESS_INTERFACE = "Accessinterface"
    const val APP_COLD_START = "AppColdStart"
    const val APP_HOT_START = "AppHotStart"
    const val GET_REGISTRATION_VERIFY_CODE = "getRegistrationVerifyCode"
    const val REGISTER_SUBMIT = "registerSubmit"
    const val REGISTER_SUCCESS = "registerSuccess"
    const val START_REGISTRATION = "StartRegistration"
    const val FIRST_DEPOSIT_OPEN = "firstDepositOpen"
    const val FIRST_DEPOSIT_SUBMIT = "firstDepositSubmit"
}
