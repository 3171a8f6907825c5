// Stand-in for the Tencent LiteAV live player (com.tencent.liteav:LiteAVSDK_Professional), whose AAR runs only as
// native code on devices. Written from the project's callers (ab/common/player/BaseCustomPlayerView,
// CustomAutoPlayerView, sports/detail/.../LiveDetailPlayerView), not from the maker's source: no video is decoded.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The surface a player renders into; the stand-in player shows its state on it as a coloured field with a label. */
public class TXCloudVideoView extends FrameLayout {
  public TXCloudVideoView(Context context) {
    super(context);
  }

  public TXCloudVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
