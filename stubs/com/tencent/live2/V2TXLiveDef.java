// Stand-in for the Tencent LiteAV live player (com.tencent.liteav:LiteAVSDK_Professional), whose AAR runs only as
// native code on devices. Written from the project's callers (ab/common/player/BaseCustomPlayerView,
// CustomAutoPlayerView, sports/detail/.../LiveDetailPlayerView), not from the maker's source: no video is decoded.
package com.tencent.live2;

public class V2TXLiveDef {
  public enum V2TXLiveFillMode {
    V2TXLiveFillModeFill,
    V2TXLiveFillModeFit
  }
}
