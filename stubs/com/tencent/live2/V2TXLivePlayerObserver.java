// Stand-in for the Tencent LiteAV live player (com.tencent.liteav:LiteAVSDK_Professional), whose AAR runs only as
// native code on devices. Written from the project's callers (ab/common/player/BaseCustomPlayerView,
// CustomAutoPlayerView, sports/detail/.../LiveDetailPlayerView), not from the maker's source: no video is decoded.
package com.tencent.live2;

import android.os.Bundle;

public abstract class V2TXLivePlayerObserver {
  public void onError(V2TXLivePlayer player, int code, String msg, Bundle extraInfo) {
  }

  public void onVideoLoading(V2TXLivePlayer player, Bundle extraInfo) {
  }

  public void onVideoPlaying(V2TXLivePlayer player, boolean firstPlay, Bundle extraInfo) {
  }
}
