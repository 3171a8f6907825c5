/*
 * Immutable entry for one sport game: id, vendor, display name, logo URL and maintenance flag with
 * optional window bounds.
 */
package cam.android.hp.ab.home.api.data

import cam.android.hp.sport.core.generic.SportVendor

data class SportGameInfo(val id: Int,
                         val sportVendor: SportVendor,
                         val name: String,
                         val logoUrl: String,
                         val isMaintain: Boolean,
                         val maintainBeginTime: Long?,
                         val maintainEndTime: Long?)
