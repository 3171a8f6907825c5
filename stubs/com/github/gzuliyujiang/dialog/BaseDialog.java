// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A dialog over {@link #activity} whose content comes from {@link #createContentView()}. When first shown it
 * builds the content, then runs {@link #initView()} and {@link #initData()}. It is its own dismiss listener, and
 * it watches the activity's lifecycle (when the activity is a LifecycleOwner) to go away with the activity.
 */
public abstract class BaseDialog extends Dialog implements DialogInterface.OnDismissListener, DefaultLifecycleObserver {
  protected Activity activity;
  private View contentView;
  private int backgroundResId;

  public BaseDialog(Activity activity) {
    this(activity, 0);
  }

  public BaseDialog(Activity activity, int themeResId) {
    super(activity, themeResId);
    this.activity = activity;
    setOwnerActivity(activity);
    setOnDismissListener(this);
    if (activity instanceof LifecycleOwner) {
      ((LifecycleOwner) activity).getLifecycle().addObserver(this);
    }
  }

  protected abstract View createContentView();

  protected void initView() {}

  protected void initData() {}

  /** Background of the dialog's content. */
  public void setBackgroundResource(int resId) {
    backgroundResId = resId;
    if (contentView != null) contentView.setBackgroundResource(resId);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = getWindow();
    if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    contentView = createContentView();
    if (contentView != null) {
      if (backgroundResId != 0) contentView.setBackgroundResource(backgroundResId);
      setContentView(contentView);
    }
    initView();
    initData();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {}

  @Override
  public void onDestroy(@NonNull LifecycleOwner owner) {
    if (isShowing()) dismiss();
  }
}
