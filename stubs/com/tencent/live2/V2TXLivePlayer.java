// Stand-in for the Tencent LiteAV live player (com.tencent.liteav:LiteAVSDK_Professional), whose AAR runs only as
// native code on devices. Written from the project's callers (ab/common/player/BaseCustomPlayerView,
// CustomAutoPlayerView, sports/detail/.../LiveDetailPlayerView), not from the maker's source: no video is decoded.
package com.tencent.live2;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class V2TXLivePlayer {
  public abstract int setObserver(V2TXLivePlayerObserver observer);

  public abstract int setRenderView(TXCloudVideoView view);

  public abstract int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode);

  public abstract int setProperty(String key, Object value);

  public abstract int startLivePlay(String url);

  public abstract int stopPlay();

  public abstract int pauseAudio();

  public abstract int resumeAudio();

  public abstract int pauseVideo();

  public abstract int resumeVideo();
}
