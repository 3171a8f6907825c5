/*
 * Holds one game entry from a server response, mapped by Gson with the JSON keys indexInfos and
 * gameMtainInfo, and shown as a non-header row in a sectioned list. After deserialization,
 * initLocalData fills the cached logo URLs from logoList, and label picks a display badge from the
 * index entries. loginH5Game asks the sports-events router service to log into the game, then
 * opens the returned URL or HTML in the hybrid game screen. writeToParcel and Creator must keep
 * the same field order, because the parcel is read back by position.
 */
package cam.android.hp.ab.home.internal.api.data

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import cam.android.hp.ab.common.CommonToastAlertUtil
import cam.android.hp.ab.common.R
import cam.android.hp.ab.common.utils.ThemeUtils
import cam.android.hp.ab.common.data.LoginGameReq
import cam.android.hp.ab.sports.events.api.ISportsEventsRouter
import cam.android.hp.ab.user.api.router.source.GameBalanceParam
import cam.android.hp.language.LanguageHelper
import cam.android.hp.processor.router.HPRouter

import came.android.hp.ab.hybrid.api.router.IHybridRouter
import came.android.hp.ab.hybrid.api.router.OpenBrowserConfig
import came.android.hp.ab.hybrid.api.router.WebViewConfig

import com.chad.library.adapter.base.entity.SectionEntity
import com.google.gson.annotations.SerializedName

data class GameInfoBean(
    val id: Int = 0,
    val code: String? = null,
    val name: String? = null,
    val channelId: Int = 0,
    val channelGameCode: String? = null,
    val mappingGameCode: String? = null,
    val gameTypeId: Int = 0,
    val walletType: Int = 0,
    val sort: Int = 0,
    val indexInfo: Int = 0,
    @SerializedName("indexInfos")
    val indexInfos: List<IndexInfoBean>? = null,
    val logoList: List<LogoBean>? = null,
    val orientation: Int = 0,
    @SerializedName("gameMtainInfo")
    val gameMaintainInfo: GameMaintainInfo? = null,
    val status: Int = 0,
    val hasChild: Boolean = false,
    var logoUrl: String? = null,
    var thumbnailUrl: String? = null,
) : Parcelable, SectionEntity {

    /**
     * 初始化本地数据
     */
    fun initLocalData() {
        // These are vars so they can be set after Gson builds the object. They stay null until
        // this is called, and also when logoList is null.
        logoUrl = logoList?.getLogoUrl()
        thumbnailUrl = logoList?.getThumbnailUrl()
    }

    fun isInMaintainStatus(): Boolean {
        // The safe call yields null when there is no maintain info, and comparing with true turns
        // that into false.
        return gameMaintainInfo?.isInMaintainStatus() == true
    }

    /**
     * Computed on every access, unlike logoUrl and thumbnailUrl, which are stored by
     * initLocalData.
     */
    val newLogoUrl get() = logoList?.getNewLogoUrl()

    /**
     * Only the first entry whose hasLabel() is true decides, and later entries are ignored. The
     * result is null when indexInfos is null, empty or has no labelled entry. A labelled entry
     * whose indexInfo matches no type gives None, not null.
     */
    val label: LabelEnum? get() {
        indexInfos?.forEach {
            if (it.hasLabel()) {
                return LabelEnum.getLabelEnum(it.indexInfo)
            }
        }
        return null
    }

    fun loginH5Game(
        activity: Activity, lifecycleOwner: LifecycleOwner,
    ) {
        // The success callback reads these locals. The type id is widened to Long for the request
        // and narrowed back with toInt for GameBalanceParam, which returns the same Int.
        val channelId = channelId
        val id = id
        val gameTypeId = gameTypeId.toLong()
        val gameCode = channelGameCode
        val mappingGameCode = mappingGameCode
        // A null name becomes an empty title for the web view.
        val gameName = name ?: ""
        // The request's coroutine scope is the owner's lifecycleScope. Dark mode is sent as 1 for
        // night mode and 0 otherwise.
        HPRouter.service<ISportsEventsRouter>().loginGame(
            lifecycleOwner.lifecycleScope,
            LoginGameReq(
                gameId = id,
                channelId = channelId,
                gameType = gameTypeId,
                channelGameCode = gameCode,
                mappingGameCode = mappingGameCode,
                darkMode = if (ThemeUtils.isNightMode()) 1 else 0,
            ),
            onError = {
                CommonToastAlertUtil.showMessage(activity, it)
            },
            onSucceed = {
                val loginUrl = it?.loginUrl
                val html = it?.html
                HPRouter.service<IHybridRouter>()
                    .toGameHybridActivity(
                        activity,
                        OpenBrowserConfig(
                            url = loginUrl,
                            html = html,
                            configs = WebViewConfig(
                                gameName,
                                true,
                                true,
                                true,
                                null,
                                2,
                                orientation,
                                false
                            )
                        ),
                        GameBalanceParam(
                            id, gameTypeId.toInt(), channelId
                        )
                    )
            }
        )
    }

    /**
     * Each label ties a type number, matched against IndexInfoBean.indexInfo, to a localized text,
     * a color resource and a drawable. The texts are fetched once, when the enum class is first
     * initialized.
     */
    enum class LabelEnum(
        val type: Int,
        val languageText: String,
        val textColor: Int,
        val iconResId: Int
    ) {
        /**
         * 维护
         */
        MAINTAIN(
            -1,
            LanguageHelper.getText("home_category_label_maintain"),
            R.color.design_gray_scale_500,
            cam.android.hp.ab.home.internal.R.drawable.ic_home_category_stay_tuned
        ),

        /**
         * Fallback label with empty text, a transparent color and icon id 0.
         */
        None(
            0,
            "",
            R.color.transparent,
            0
        ),

        /**
         * STAY TUNED
         */
        STAY_TUNED(
            1,
            LanguageHelper.getText("home_category_label_stay_tuned"),
            R.color.design_gray_scale_500,
            cam.android.hp.ab.home.internal.R.drawable.ic_home_category_stay_tuned
        ),

        /**
         * NEW
         */
        NEW(
            2,
            LanguageHelper.getText("home_category_label_new"),
            R.color.design_gray_scale_100,
            cam.android.hp.ab.home.internal.R.drawable.ic_home_category_new
        ),

        /**
         * HOT
         */
        HOT(
            3,
            LanguageHelper.getText("home_category_label_hot"),
            R.color.design_primary_gold_500,
            cam.android.hp.ab.home.internal.R.drawable.ic_home_category_hot
        ),

        /**
         * The semicolon ends the entry list so that the companion object can follow.
         */
        ;

        companion object {

            /**
             * Linear scan over all entries. For example, type 3 gives HOT, while an unknown type
             * such as 5 gives None. values() allocates a new array on each call.
             */
            fun getLabelEnum(type: Int): LabelEnum {
                return values().find {
                    it.type == type
                } ?: None
            }
        }
    }

    /**
     * Every game is a content row, never a section header.
     */
    override val isHeader get() = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeInt(channelId)
        parcel.writeString(channelGameCode)
        parcel.writeString(mappingGameCode)
        parcel.writeInt(gameTypeId)
        parcel.writeInt(walletType)
        parcel.writeInt(sort)
        parcel.writeInt(indexInfo)
        // A nullable list is written as a flag, then its size, then its elements. A null list
        // writes just 0, while an empty list writes 1 and then 0, so the two stay distinct after a
        // round trip.
        if (indexInfos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(indexInfos.size)
            indexInfos.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (logoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logoList.size)
            logoList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(orientation)
        if (gameMaintainInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The flag tells the reader whether a GameMaintainInfo block follows.
            gameMaintainInfo.writeToParcel(parcel, flags)
        }
        parcel.writeInt(status)
        // Written as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (hasChild) 1 else 0)
        parcel.writeString(logoUrl)
        parcel.writeString(thumbnailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them and passes them as positional
     * constructor arguments. Reordering either the constructor properties or the writes breaks the
     * round trip.
     */
    class Creator : Parcelable.Creator<GameInfoBean> {
        override fun createFromParcel(parcel: Parcel): GameInfoBean {
            return GameInfoBean(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else mutableListOf<IndexInfoBean>().apply {
                    // Reads the size first, then that many elements. Each element's CREATOR
                    // consumes its own fields from the same parcel.
                    repeat(parcel.readInt()) {
                        add(IndexInfoBean.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<LogoBean>().apply {
                    repeat(parcel.readInt()) {
                        add(LogoBean.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt(),
                if (parcel.readInt() == 0) null else GameMaintainInfo.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable contract expects.
         */
        override fun newArray(size: Int): Array<GameInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * ab-77体育的id
         */
        const val ab77SportId = 1

        @JvmField
        val CREATOR: Parcelable.Creator<GameInfoBean> = Creator()
    }

}
