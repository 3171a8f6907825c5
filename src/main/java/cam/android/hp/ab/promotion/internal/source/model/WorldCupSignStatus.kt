/*
 * Enumerates the five states a sign-in day item can carry as its status.
 */
package cam.android.hp.ab.promotion.internal.source.model

enum class WorldCupSignStatus {
    CLAIMABLE,
    SIGNED,
    UNSIGNED,
    MAKE_UP_AVAILABLE,
    CALENDAR,
}
