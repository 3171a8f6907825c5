// Stand-in for Alerter (com.tapadoo.alerter), which no registry here serves. A small replacement written
// from the project's callers (framework/toast, ab/common/CommonToastAlertUtil): only what they use.
package com.tapadoo.alerter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.ref.WeakReference;

/**
 * Builds an {@link Alert} from a layout and shows it on top of an activity's or a dialog's window.
 * One alert is current at a time; {@link #hide()} takes it away.
 */
public final class Alerter {

  private static WeakReference<Alert> current = new WeakReference<>(null);

  private final ViewGroup host;
  // Read by name (reflection) in CommonToastAlertUtil.
  private final Alert alert;

  private Alerter(ViewGroup host, int layoutId) {
    this.host = host;
    this.alert = new Alert(host.getContext(), layoutId);
  }

  public static Alerter create(Activity activity, int layoutId) {
    return new Alerter((ViewGroup) activity.getWindow().getDecorView(), layoutId);
  }

  /** Null when the dialog has no window to show on. */
  public static Alerter create(Dialog dialog, int layoutId) {
    Window window = dialog.getWindow();
    if (window == null) return null;
    return new Alerter((ViewGroup) window.getDecorView(), layoutId);
  }

  public static boolean isShowing() {
    Alert a = current.get();
    return a != null && a.isOnScreen();
  }

  public static void hide() {
    Alert a = current.get();
    if (a != null) a.hide();
  }

  /** The root of the inflated layout. */
  public View getLayoutContainer() {
    return alert.layoutContainer;
  }

  public Alerter setBackgroundColorInt(int color) {
    alert.setBackgroundColor(color);
    return this;
  }

  public Alerter setDuration(long milliseconds) {
    alert.duration = milliseconds;
    return this;
  }

  public Alerter setLayoutGravity(int gravity) {
    alert.layoutGravity = gravity;
    return this;
  }

  public Alerter setEnterAnimation(int animRes) {
    alert.enterAnimation = animRes;
    return this;
  }

  public Alerter setExitAnimation(int animRes) {
    alert.exitAnimation = animRes;
    return this;
  }

  /** Whether a tap shows a ripple over the alert. */
  public Alerter enableClickAnimation(boolean enabled) {
    alert.clickAnimation = enabled;
    return this;
  }

  public Alert show() {
    hide();
    alert.showIn(host);
    current = new WeakReference<>(alert);
    return alert;
  }
}
