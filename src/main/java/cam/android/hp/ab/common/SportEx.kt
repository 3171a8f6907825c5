/*
 * Holds the current sport vendor in a LiveData that saves itself to common storage on every
 * setValue. It can be restored from storage and is reset to the first vendor in a list when the
 * current one is missing.
 */
package cam.android.hp.ab.common

import androidx.lifecycle.MutableLiveData
import cam.android.hp.sport.core.generic.SportVendor

const val KEY_SPORT_VENDOR = "sport_vendor"

/**
 * Only setValue is overridden; postValue also ends up here, because LiveData delivers posted
 * values through setValue.
 */
var sportVendor: MutableLiveData<SportVendor?> = object : MutableLiveData<SportVendor?>() {
    override fun setValue(value: SportVendor?) {
        super.setValue(value)
        writeSportVendorToStorage()
    }
}

/** 从本地缓存读取当前sportVendor */
fun readSportVendorFromStorage() {
    val value =
        MMKVManager.getCommonStorage().getParcelable(KEY_SPORT_VENDOR, SportVendor::class.java)
    // If nothing is cached the value is left alone, and the equality check avoids a redundant
    // write-back.
    value?.let { data ->
        if (sportVendor.value != data) {
            sportVendor.value = data
        }
    }
}

/** 将sportVendor写入缓存 */
fun writeSportVendorToStorage() {
    val storage = MMKVManager.getCommonStorage()
    // A null value is not written, so an earlier stored vendor remains in storage.
    sportVendor.value?.let { storage.put(KEY_SPORT_VENDOR, it) }
}

/** 检查体育信息是否被维护 */
fun checkSportMaintain(vendorList: List<SportVendor>?) {
    // A null or empty list leaves the current vendor unchanged.
    if (!vendorList.isNullOrEmpty()) {
        if (sportVendor.value == null) {
            // 默认使用第一个
            sportVendor.value = vendorList[0]
        } else {
            // contains compares with equals; for example, with current B and list [A, C], the
            // vendor becomes A.
            if (!vendorList.contains(sportVendor.value)) {
                sportVendor.value = vendorList[0]
            }
        }
    }
}
