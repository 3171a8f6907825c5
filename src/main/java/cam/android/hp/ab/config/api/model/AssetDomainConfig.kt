/*
 * Wraps a list of DomainResponse entries so it can travel in a Parcel: writeToParcel writes the
 * count and then each entry, and createFromParcel reads the count and rebuilds that many entries
 * in the same order.
 */
package cam.android.hp.ab.config.api.model

import android.os.Parcel
import android.os.Parcelable

data class AssetDomainConfig(val configs: List<DomainResponse>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(configs.size)
        configs.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetDomainConfig> {
        override fun createFromParcel(parcel: Parcel): AssetDomainConfig {
            return AssetDomainConfig(
                mutableListOf<DomainResponse>().apply {
                    // The count read first bounds the loop, so reads stay in step with the writes;
                    // an empty list writes 0 and reads back empty.
                    repeat(parcel.readInt()) {
                        add(DomainResponse.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<AssetDomainConfig?> {
            return arrayOfNulls(size)
        }
    }
}
