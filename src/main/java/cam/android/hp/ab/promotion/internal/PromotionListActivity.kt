/*
 * Shows the promotion list from a fixed layout; it reads no intent extras and holds no state.
 */
package cam.android.hp.ab.promotion.internal

import android.os.Bundle

import cam.android.hp.framework.activity.BaseActivity

class PromotionListActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promotion_list)
    }
}
