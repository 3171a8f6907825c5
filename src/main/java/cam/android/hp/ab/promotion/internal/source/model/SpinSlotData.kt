/*
 * Carries one slot label; data-class equality compares labels.
 */
package cam.android.hp.ab.promotion.internal.source.model

data class SpinSlotData(val label: String)
