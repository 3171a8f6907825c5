/*
 * Defines the string constants for a navigation request: the request key, the key for the action,
 * and three action values naming the login, register and forgot-password targets.
 */
package cam.android.hp.ab.login.internal.navigation

internal object LoginNavigation {

    const val REQUEST_NAVIGATION = "login_navigation_request"

    const val KEY_NAVIGATION_ACTION = "navigation_action"

    const val ACTION_TO_LOGIN = "action_to_login"

    const val ACTION_TO_REGISTER = "action_to_register"

    const val ACTION_TO_FORGOT_PASSWORD = "action_to_forgot_password"
}
