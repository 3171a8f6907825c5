/*
 * Eight numeric fields, all defaulted so any may be omitted; not Parcelable.
 */
package cam.android.hp.sport.core.fb.responses

data class FBReserveBetParamsResponse(
	val mid:Int = 0,
	val mis: Double = 0.0,
	val mms: Int? = null,
	val mly: Int = 0,
	val mod:Double? = null,
	val od:Double?=null,
	val scl: Int = 0,
	val msf: Double = 1.0,
)
