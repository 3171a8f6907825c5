/*
 * Carries the display options for a hybrid web page and moves them across a Parcel: title, back
 * and close buttons, keyboard, full screen, status bar style, orientation and bar hiding.
 * writeToParcel and the CREATOR's createFromParcel must agree on field order. The title goes
 * first, each nullable value is then written as a presence int followed by its value, and
 * orientation is written bare.
 */
package came.android.hp.ab.hybrid.api.router

import android.os.Parcel
import android.os.Parcelable

data class WebViewConfig(
        val title: String? = null,
        val showBack: Boolean? = false,
        val showClose: Boolean? = false,
        val useSystemKeyboard: Boolean? = false,
        val isFullScreen: Boolean? = false,
        /**
         * 状态栏颜色
         * 0x01, 0x02
         */
        val statusBarColorStyle: Int? = 1,
        /**
         * screenLandscape = 0
         * screenPortrait = 1
         * screenBoth = 2
         */
        val orientation: Int = 1,
        val hideBar: Boolean? = false,
        /**
         * The web settings and the loading view a page asks for; they travel as JSON (Gson), not in
         * the parcel.
         */
        val javaScriptEnabled: Boolean? = null,
        val domStorageEnabled: Boolean? = null,
        val showLoading: Boolean? = null,
        val loadingStyle: Int? = null) : Parcelable {

    /**
     * True only for style 0x02; a null style or the default 0x01 gives false.
     */
    fun statusBarWhiteColor(): Boolean {
        return statusBarColorStyle != null && statusBarColorStyle == 0x02
    }

    /**
     * Each nullable field is written as a 0 marker when null, or as 1 followed by its value, so
     * showBack = true writes 1, 1 and showBack = null writes just 0; booleans are stored as 1 or
     * 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (showBack == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showBack) 1 else 0)
        }

        if (showClose == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showClose) 1 else 0)
        }

        if (useSystemKeyboard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useSystemKeyboard) 1 else 0)
        }

        if (isFullScreen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isFullScreen) 1 else 0)
        }

        if (statusBarColorStyle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(statusBarColorStyle)
        }

        // Orientation is non-null, so it is written without a presence marker, and the reader
        // takes it with a single readInt.
        dest.writeInt(orientation)

        if (hideBar == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (hideBar) 1 else 0)
        }

    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0;
    }


    companion object {

        /**
         * Values used for orientation; the constructor default of 1 matches screenPortrait.
         */
        const val screenLandscape = 0
        const val screenPortrait = 1
        const val screenBoth = 2

        @JvmField
        val CREATOR: Parcelable.Creator<WebViewConfig> = object : Parcelable.Creator<WebViewConfig> {
            override fun createFromParcel(source: Parcel): WebViewConfig {
                // Arguments are evaluated left to right, so the reads follow the write order
                // exactly. A marker of 0 yields null without consuming a value; any other marker
                // makes the next int the value, with nonzero meaning true. Moving or adding a
                // field on only one side shifts every later read. Properties after the eighth keep
                // their null defaults.
                val data = WebViewConfig(
                        source.readString(),
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt() != 0,
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readInt(),
                        if (source.readInt() == 0) null else source.readInt() != 0)

                return data;
            }

            // Returns an array of the requested size filled with nulls.
            override fun newArray(size: Int): Array<WebViewConfig?> {
                return arrayOfNulls(size);
            }
        }
    }
}
