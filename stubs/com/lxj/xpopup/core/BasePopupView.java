// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves. A small replacement written from the
// project's callers (PopupUtils, showMatchListPopup, CardTitle, SportsFragment, ...): only what they use.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * A popup laid over the activity's content view: a full-size frame (dimmed when hasShadowBg) that holds the
 * subclass's layout ({@link #getImplLayoutId()}). Subclasses place that layout ({@link #placeImpl}). The layout
 * is inflated and {@link #onCreate()} runs on the first show, and again after a dismiss with isDestroyOnDismiss.
 */
public abstract class BasePopupView extends FrameLayout {
  private static final int SHADOW_COLOR = 0x7F000000;

  public PopupInfo popupInfo = new PopupInfo();
  private View popupImplView;
  private ViewGroup.LayoutParams implXmlParams;
  private boolean created;
  private boolean showing;
  private OnBackPressedCallback backCallback;
  private Boolean statusBarWasLight;

  public BasePopupView(Context context) {
    super(context);
    setOnClickListener(v -> {
      if (popupInfo.dismissOnTouchOutside) dismiss();
    });
  }

  protected int getImplLayoutId() {
    return 0;
  }

  /** Runs once the layout is inflated, before the popup first appears. */
  protected void onCreate() {}

  /** Width of the popup's layout in pixels; 0 or less keeps the layout's own width. */
  protected int getPopupWidth() {
    return 0;
  }

  /**
   * Sets the size and place of the subclass's layout inside the popup frame; {@code lp} comes with the size
   * that the layout file gives.
   */
  protected abstract void placeImpl(ViewGroup host, FrameLayout.LayoutParams lp);

  /** Size and place of the popup frame in {@code host}; the whole host by default. */
  protected FrameLayout.LayoutParams frameLayoutParams(ViewGroup host) {
    return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
  }

  public View getPopupImplView() {
    return popupImplView;
  }

  /** The activity this popup's context belongs to, or null. */
  public Activity getActivity() {
    Context c = getContext();
    while (c instanceof ContextWrapper) {
      if (c instanceof Activity) return (Activity) c;
      c = ((ContextWrapper) c).getBaseContext();
    }
    return null;
  }

  public BasePopupView show() {
    Activity activity = getActivity();
    if (showing || activity == null || activity.isFinishing()) return this;
    ViewGroup host = activity.findViewById(android.R.id.content);
    if (host == null) return this;
    if (!created) {
      created = true;
      popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
      implXmlParams = popupImplView.getLayoutParams();
      // Taps on the popup's own layout must not reach the frame (which dismisses on an outside tap).
      popupImplView.setClickable(true);
      addView(popupImplView);
      if (popupInfo.borderRadius > 0) {
        final float r = popupInfo.borderRadius;
        popupImplView.setOutlineProvider(new ViewOutlineProvider() {
          @Override
          public void getOutline(View view, Outline outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
          }
        });
        popupImplView.setClipToOutline(true);
      }
      onCreate();
    }
    setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : 0);
    // Starts from the size (and margins) the layout file gives its root; the subclass places it.
    FrameLayout.LayoutParams lp = implXmlParams instanceof MarginLayoutParams
        ? new FrameLayout.LayoutParams((MarginLayoutParams) implXmlParams)
        : new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    lp.gravity = Gravity.NO_GRAVITY;
    placeImpl(host, lp);
    popupImplView.setLayoutParams(lp);
    host.addView(this, frameLayoutParams(host));
    showing = true;

    if (popupInfo.dismissOnBackPressed && activity instanceof ComponentActivity) {
      backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
          dismiss();
        }
      };
      ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
    }
    if (popupInfo.isLightStatusBar) {
      WindowInsetsControllerCompat bars = new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView());
      statusBarWasLight = bars.isAppearanceLightStatusBars();
      bars.setAppearanceLightStatusBars(true);
    }
    return this;
  }

  public void dismiss() {
    if (!showing) return;
    showing = false;
    if (backCallback != null) {
      backCallback.remove();
      backCallback = null;
    }
    Activity activity = getActivity();
    if (statusBarWasLight != null && activity != null) {
      new WindowInsetsControllerCompat(activity.getWindow(), activity.getWindow().getDecorView())
          .setAppearanceLightStatusBars(statusBarWasLight);
      statusBarWasLight = null;
    }
    ViewGroup parent = (ViewGroup) getParent();
    if (parent != null) parent.removeView(this);
    if (popupInfo.isDestroyOnDismiss) {
      removeAllViews();
      popupImplView = null;
      implXmlParams = null;
      created = false;
    }
  }

  /** The anchor (popupInfo.atView) in host coordinates, or null without an anchor. */
  protected Rect anchorRectIn(ViewGroup host) {
    View anchor = popupInfo.atView;
    if (anchor == null) return null;
    int[] a = new int[2];
    int[] h = new int[2];
    anchor.getLocationInWindow(a);
    host.getLocationInWindow(h);
    int left = a[0] - h[0];
    int top = a[1] - h[1];
    return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
  }

  /** Measures the popup's layout as it would be within {@code host}, for placing it. */
  protected void measureImpl(ViewGroup host) {
    int w = getPopupWidth() > 0
        ? MeasureSpec.makeMeasureSpec(getPopupWidth(), MeasureSpec.EXACTLY)
        : MeasureSpec.makeMeasureSpec(host.getWidth(), MeasureSpec.AT_MOST);
    popupImplView.measure(w, MeasureSpec.makeMeasureSpec(host.getHeight(), MeasureSpec.AT_MOST));
  }
}
