/*
 * Holds a withdrawal-info response and lets it travel between Android components as a Parcelable.
 * The lookup methods each scan withdrawWays and return the first entry whose payment method passes
 * one predicate, or its withdrawRateCal. writeToParcel and createFromParcel must handle the fields
 * in the same order, because a Parcel is read back strictly in sequence.
 */
package cam.android.hp.ab.fund.internal.source.model

import android.os.Parcel
import android.os.Parcelable
import cam.android.hp.ab.common.extension.orFalse
import java.math.BigDecimal

data class WithdrawInfoRespV2(
  val coin: String,
  val name: String,
  val mobile: String,
  val withdrawStatus: Int,
  val needSms: Boolean,
  val balance: BigDecimal,
  val leftAmount: BigDecimal,
  val requireAmount: BigDecimal,
  val withdrawWays: List<WithdrawWay>,
  val withdrawCloseTitle: String?,
  val withdrawCloseContent: String?
) : Parcelable {

  /**
   * The rate getters use the same predicates as the matching way getters below, so this equals
   * getUsdtWithdrawWay()?.withdrawRateCal. The result is null when no way matches.
   */
  fun getRateByUSDT(): BigDecimal? =
    withdrawWays.firstOrNull { it.paymentMethod?.isVirtualCurrency().orFalse() }?.withdrawRateCal

  fun getRateByEBPay(): BigDecimal? =
    withdrawWays.firstOrNull { it.paymentMethod?.isEBPay().orFalse() }?.withdrawRateCal

  fun getRateByOuShenUSDT(): BigDecimal? =
    withdrawWays.firstOrNull { it.paymentMethod?.isOuGodsUSDT().orFalse() }?.withdrawRateCal

  fun getRateByOuShenFLI(): BigDecimal? =
    withdrawWays.firstOrNull { it.paymentMethod?.isOuGodsFLI().orFalse() }?.withdrawRateCal

  /**
   * Only the first match is returned, so a later entry of the same kind is never seen.
   */
  fun getFiatWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isBankTransfer().orFalse() }

  fun getUsdtWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isVirtualCurrency().orFalse() }

  fun getProxyWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isAgentWithdraw().orFalse() }

  fun getEbpayWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isEBPay().orFalse() }

  fun getAlipayWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isAliPayTransfer().orFalse() }

  fun getWechatWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isWeChatScan().orFalse() }

  fun getC2cBankCardWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isQuickBankCard().orFalse() }

  fun getC2cAliPayWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isQuickAlipay().orFalse() }

  fun getOuShenUSDTWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isOuGodsUSDT().orFalse() }

  fun getOuShenFLIWithdrawWay(): WithdrawWay? =
    withdrawWays.firstOrNull { it.paymentMethod?.isOuGodsFLI().orFalse() }

  /**
   * The write order here must match the argument order in createFromParcel. Swapping two writes
   * would make each read take the wrong value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(coin)
    dest.writeString(name)
    dest.writeString(mobile)
    dest.writeInt(withdrawStatus)
    // The Boolean goes out as 1 or 0 and is read back as readInt() != 0.
    dest.writeInt(if (needSms) 1 else 0)
    dest.writeSerializable(balance)
    dest.writeSerializable(leftAmount)
    dest.writeSerializable(requireAmount)
    // The count comes before the items so the reader knows how many times to call
    // WithdrawWay.CREATOR.
    dest.writeInt(withdrawWays.size)
    withdrawWays.forEach { it.writeToParcel(dest, flags) }
    // These two are written last and read without !!, since either may be null.
    dest.writeString(withdrawCloseTitle)
    dest.writeString(withdrawCloseContent)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<WithdrawInfoRespV2> {
    override fun createFromParcel(parcel: Parcel): WithdrawInfoRespV2 {
      // A null in the first three strings throws on !!. A value that is not a BigDecimal fails the
      // cast.
      return WithdrawInfoRespV2(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        parcel.readSerializable() as BigDecimal,
        mutableListOf<WithdrawWay>().apply { repeat(parcel.readInt()) { add(WithdrawWay.CREATOR.createFromParcel(parcel)) } },
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<WithdrawInfoRespV2?> {
      return arrayOfNulls(size)
    }
  }
}
