// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * A dialog across the bottom of the screen. While it shows, {@link #maskView} dims the activity behind it.
 */
public abstract class BottomDialog extends BaseDialog {
  protected View maskView;

  public BottomDialog(Activity activity) {
    super(activity);
  }

  public BottomDialog(Activity activity, int themeResId) {
    super(activity, themeResId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      window.setGravity(Gravity.BOTTOM);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
  }

  @Override
  public void show() {
    if (maskView == null && activity != null && !activity.isFinishing()) {
      maskView = new View(activity);
      maskView.setBackgroundColor(0x80000000);
      ((ViewGroup) activity.getWindow().getDecorView()).addView(maskView,
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    super.show();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (maskView != null && maskView.getParent() instanceof ViewGroup) {
      ((ViewGroup) maskView.getParent()).removeView(maskView);
    }
  }
}
