/*
 * A VideoView that adds no behaviour of its own and offers the three usual view constructors.
 */
package cam.android.hp.ab.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class FullScreenVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr)
