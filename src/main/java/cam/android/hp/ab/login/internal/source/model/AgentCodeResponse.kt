/*
 * Carries three nullable strings across Android component or process boundaries by writing them to
 * a Parcel and rebuilding them in the same order through CREATOR.
 */
package cam.android.hp.ab.login.internal.source.model

import android.os.Parcel
import android.os.Parcelable

data class AgentCodeResponse(
    val id: String?,
    val ip: String?,
    val agentCode: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest!!.apply {
            writeString(id)
            writeString(ip)
            writeString(agentCode)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgentCodeResponse> {
            // Reads the fields in the order writeToParcel wrote them, and any of the three may
            // come back null.
            override fun createFromParcel(source: Parcel): AgentCodeResponse =
                AgentCodeResponse(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int): Array<AgentCodeResponse?> = arrayOfNulls(size)
        }
    }


}
