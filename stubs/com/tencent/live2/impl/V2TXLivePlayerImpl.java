// Stand-in for the Tencent LiteAV live player (com.tencent.liteav:LiteAVSDK_Professional), whose AAR runs only as
// native code on devices. Written from the project's callers (ab/common/player/BaseCustomPlayerView,
// CustomAutoPlayerView, sports/detail/.../LiveDetailPlayerView), not from the maker's source: no video is decoded.
package com.tencent.live2.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.live2.V2TXLivePlayer;
import com.tencent.live2.V2TXLivePlayerObserver;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Accepts a stream URL and reports loading, then playing, to the observer (on the main looper); a URL that is empty
 * or not a stream scheme (rtmp, http, https, webrtc) is reported as an error. The render view shows the state:
 * green "LIVE" while playing, grey "PAUSED", black "STOPPED".
 */
public class V2TXLivePlayerImpl extends V2TXLivePlayer {
  public static final int ERR_INVALID_URL = -2;

  private static final int COLOR_PLAYING = 0xFF1B5E20;
  private static final int COLOR_PAUSED = 0xFF616161;
  private static final int COLOR_STOPPED = 0xFF000000;

  private final Context context;
  private final Handler main = new Handler(Looper.getMainLooper());
  private V2TXLivePlayerObserver observer;
  private TXCloudVideoView renderView;
  private TextView label;
  private String url;
  private boolean playing;
  private boolean videoPaused;
  private boolean audioPaused;

  public V2TXLivePlayerImpl(Context context) {
    this.context = context;
  }

  @Override
  public int setObserver(V2TXLivePlayerObserver observer) {
    this.observer = observer;
    return 0;
  }

  @Override
  public int setRenderView(TXCloudVideoView view) {
    renderView = view;
    label = null;
    show();
    return 0;
  }

  @Override
  public int setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode mode) {
    return 0;
  }

  /** Properties (e.g. request headers) are accepted; nothing is fetched, so they have no effect. */
  @Override
  public int setProperty(String key, Object value) {
    return 0;
  }

  @Override
  public int startLivePlay(String url) {
    this.url = url;
    if (!isStreamUrl(url)) {
      playing = false;
      show();
      main.post(() -> {
        if (observer != null) observer.onError(this, ERR_INVALID_URL, "invalid stream url: " + url, new Bundle());
      });
      return ERR_INVALID_URL;
    }
    playing = true;
    videoPaused = false;
    show();
    main.post(() -> {
      if (observer == null || !playing) return;
      observer.onVideoLoading(this, new Bundle());
      observer.onVideoPlaying(this, true, new Bundle());
    });
    return 0;
  }

  @Override
  public int stopPlay() {
    playing = false;
    show();
    return 0;
  }

  @Override
  public int pauseAudio() {
    audioPaused = true;
    show();
    return 0;
  }

  @Override
  public int resumeAudio() {
    audioPaused = false;
    show();
    return 0;
  }

  @Override
  public int pauseVideo() {
    videoPaused = true;
    show();
    return 0;
  }

  @Override
  public int resumeVideo() {
    videoPaused = false;
    show();
    return 0;
  }

  private static boolean isStreamUrl(String url) {
    if (url == null) return false;
    String u = url.trim().toLowerCase();
    return u.startsWith("rtmp://") || u.startsWith("http://") || u.startsWith("https://") || u.startsWith("webrtc://");
  }

  private void show() {
    TXCloudVideoView view = renderView;
    if (view == null) return;
    if (label == null) {
      label = new TextView(context);
      label.setTextColor(Color.WHITE);
      label.setGravity(Gravity.CENTER);
      view.addView(label, new FrameLayout.LayoutParams(
          FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }
    if (playing && !videoPaused) {
      view.setBackgroundColor(COLOR_PLAYING);
      label.setText("LIVE" + (audioPaused ? " (muted)" : "") + "\n" + url);
    } else if (playing) {
      view.setBackgroundColor(COLOR_PAUSED);
      label.setText("PAUSED\n" + url);
    } else {
      view.setBackgroundColor(COLOR_STOPPED);
      label.setText("STOPPED");
    }
  }
}
