/*
 * Holds a configuration record made of nullable scalars and lists, and moves it through an Android
 * Parcel. writeToParcel writes the fields in a fixed order. The secondary constructor reads them
 * back in that same order. Each nullable scalar is preceded by an int flag, and each list by its
 * size. Rules are nested through ElectronicRescueRuleItem's own Parcelable methods. The CREATOR
 * companion hands createFromParcel to that constructor, so a new field must be written and read at
 * the same position in both.
 */
package cam.android.hp.ab.promotion.internal.source.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 电子救援配置
 */
data class ElectronicRescueConfigResp(
    val startTime: Long? = null,
    val endTime: Long? = null,
    val gameIds: List<Int> = emptyList(),
    val isPermanent: Boolean? = null,
    val userLevel: List<Int> = emptyList(),
    val multiple: Double? = null,
    val sameIpCheck: Boolean? = null,
    val sameDeviceCheck: Boolean? = null,
    val updateId: Int? = null,
    val updateUser: String? = null,
    val updateTime: Long? = null,
    val gameNames: List<String> = emptyList(),
    val allGame: Int? = null,
    /** 电子救援规则列表 */
    val ereliefRules: List<ElectronicRescueRuleItem> = emptyList()
) : Parcelable {
    /**
     * Named arguments are evaluated top to bottom, so the reads happen in write order. A flag of 0
     * yields null, and any nonzero flag reads the payload: for example, isPermanent written as 1,0
     * reads back false, while a lone 0 reads back null.
     */
    constructor(parcel: Parcel) : this(
        startTime = if (parcel.readInt() != 0) parcel.readLong() else null,
        endTime = if (parcel.readInt() != 0) parcel.readLong() else null,
        gameIds = mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        isPermanent = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        userLevel = mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        multiple = if (parcel.readInt() != 0) parcel.readDouble() else null,
        sameIpCheck = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        sameDeviceCheck = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        updateId = if (parcel.readInt() != 0) parcel.readInt() else null,
        updateUser = parcel.readString(),
        updateTime = if (parcel.readInt() != 0) parcel.readLong() else null,
        gameNames = parcel.createStringArrayList()!!,
        allGame = if (parcel.readInt() != 0) parcel.readInt() else null,
        ereliefRules = mutableListOf<ElectronicRescueRuleItem>().apply {
            // The count prefix drives how many rules are read. Each rule consumes its own bytes,
            // so the rule's read and write must stay symmetric.
            repeat(parcel.readInt()) {
                add(ElectronicRescueRuleItem.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Field order here must match the constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The let block returns Unit, which is non-null, so the elvis branch writes the 0 flag
        // only when the field itself is null.
        startTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        endTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        // Lists are written as a size followed by the elements, so an empty list writes just 0.
        parcel.writeInt(gameIds.size)
        gameIds.forEach { parcel.writeInt(it) }
        // Booleans become an int 1 or 0 after the presence flag.
        isPermanent?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeInt(userLevel.size)
        userLevel.forEach { parcel.writeInt(it) }
        multiple?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        sameIpCheck?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        sameDeviceCheck?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        updateId?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // writeString accepts null itself, so no presence flag precedes this field.
        parcel.writeString(updateUser)
        updateTime?.let { parcel.writeInt(1); parcel.writeLong(it) } ?: parcel.writeInt(0)
        parcel.writeStringList(gameNames)
        allGame?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeInt(ereliefRules.size)
        // The rules are written last, each with the same flags.
        ereliefRules.forEach { rule -> rule.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up a static CREATOR field; naming the companion CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<ElectronicRescueConfigResp> {
        override fun createFromParcel(parcel: Parcel): ElectronicRescueConfigResp {
            return ElectronicRescueConfigResp(parcel)
        }

        override fun newArray(size: Int): Array<ElectronicRescueConfigResp?> {
            return arrayOfNulls(size)
        }
    }
}
