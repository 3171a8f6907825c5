package cam.android.hp.ab.common.widget

import cam.android.hp.ab.common.utils.GridItemDecoration

/** The same even grid spacing as utils.GridItemDecoration, under the name the recharge page uses. */
typealias GridSpacingItemDecoration = GridItemDecoration
