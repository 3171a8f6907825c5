/*
 * Integer codes for the FB, IM and DB sports.
 */
package cam.android.hp.sport.core.generic.utils

const val SPORT_FB = 3

const val SPORT_IM = 4

const val SPORT_DB = 6
