/*
 * An internal contract for a block's string tags, which DataCentral searches by tag.
 */
package cam.android.hp.datacentral.core

internal interface DataBlockTagOperator {
    fun containsTag(tag: String): Boolean

    fun addTag(tag: String): Boolean

    fun removeTag(tag: String): Boolean

    fun getTags(): Collection<String>
}
