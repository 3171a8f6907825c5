package cam.android.hp.sport.core.fb.responses

/**
 * The merchant configuration of `/v1/merchant/detail`, carried over field for field into the generic
 * MerchantConfigModel.
 */
data class FBMerchantConfigModel(
    val st: Int = 1,
    val bo: Int = 1,
    val co: Int = 1,
    val boc: Int = 1,
    val pco: Int = 1,
    val pbc: Int = 1
)
