// Stand-in for Alerter (com.tapadoo.alerter), which no registry here serves. A small replacement written
// from the project's callers (framework/toast, ab/common/CommonToastAlertUtil): only what they use.
package com.tapadoo.alerter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

/** The view an {@link Alerter} puts over the window: the caller's layout, shown for a while. */
public class Alert extends FrameLayout implements View.OnClickListener {

  final View layoutContainer;
  long duration = 3000;
  int layoutGravity = Gravity.TOP;
  int enterAnimation;
  int exitAnimation;
  boolean clickAnimation = true;
  private boolean hiding;
  private final Runnable autoHide = this::hide;

  Alert(Context context, int layoutId) {
    super(context);
    setBackgroundColor(Color.DKGRAY);
    layoutContainer = LayoutInflater.from(context).inflate(layoutId, this, false);
    addView(layoutContainer);
    setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    hide();
  }

  void showIn(ViewGroup host) {
    if (clickAnimation) {
      setForeground(new android.graphics.drawable.RippleDrawable(
          android.content.res.ColorStateList.valueOf(0x33FFFFFF), null, null));
    }
    host.addView(this, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, layoutGravity));
    if (enterAnimation != 0) {
      startAnimation(AnimationUtils.loadAnimation(getContext(), enterAnimation));
    }
    postDelayed(autoHide, duration);
  }

  /** Plays the exit animation (if any), then takes the view off the window. */
  void hide() {
    if (hiding) return;
    hiding = true;
    removeCallbacks(autoHide);
    if (exitAnimation == 0 || getParent() == null) {
      removeFromParent();
      return;
    }
    Animation out = AnimationUtils.loadAnimation(getContext(), exitAnimation);
    out.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {}
      @Override public void onAnimationRepeat(Animation animation) {}
      @Override public void onAnimationEnd(Animation animation) { post(Alert.this::removeFromParent); }
    });
    startAnimation(out);
  }

  boolean isOnScreen() {
    return !hiding && getParent() != null;
  }

  private void removeFromParent() {
    clearAnimation();
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) parent.removeView(this);
  }
}
