/*
 * Makeup conditions held as two optional groups, group1 and group2, sharing one group type.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class WorldCupMakeupConditionResp(
    val group1: WorldCupMakeupConditionGroupResp? = null,
    val group2: WorldCupMakeupConditionGroupResp? = null,
)
