package cam.android.hp.ab.common

/** The current sport vendor, for callers that read it as getSportVendor().value. */
fun getSportVendor() = sportVendor
