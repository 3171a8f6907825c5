/*
 * Fetches the activity rule text for the invite rule activity type.
 */
package cam.android.hp.ab.promotion.internal.source

suspend fun loadActivityRule(): String {
    return WorldCupActivityRepository.selectRule(WorldCupActivityRepository.INVITE_RULE_ACTIVITY_TYPE)
}
