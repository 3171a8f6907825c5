/*
 * Callback pair through which the activity-bound logins report their outcome.
 */
package cam.android.hp.ab.sports.events.internal.sports.utils

interface LoginFinish {
    fun failure()
    fun finish()
}
