/*
 * Maps integer image-type codes to enum values; getImageType scans every value and returns NEWBIG
 * for unknown codes, e.g. 7.
 */
package cam.android.hp.ab.home.internal.api.data

enum class ImageType(val type: Int) {
        BIG(1), SMALL(2),THUMBNAIL(3), NEWBIG(4);

        companion object {
                fun getImageType(type: Int): ImageType {
                        ImageType.values().forEach {
                                if (it.type == type) return it
                        }
                        return NEWBIG
                }
        }
}
