/*
 * Groups one Mk, one Op and one Mg response object into a single value.
 */
package cam.android.hp.sport.core.generic.match.detail

import cam.android.hp.sport.core.fb.responses.Mg
import cam.android.hp.sport.core.fb.responses.Mk
import cam.android.hp.sport.core.fb.responses.Op

data class FBOriginalData(
        val mk: Mk,
        val op: Op,
        val mg: Mg
)
