// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.dialog.BottomDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * A bottom dialog to pick a date: a top bar (cancel, title, confirm), a line, and the date wheels. Confirm hands
 * the picked date to the OnDatePickedListener and closes; cancel closes. The views exist from construction, so
 * callers can style them before showing.
 */
public class DatePicker extends BottomDialog {
  protected DateWheelLayout wheelLayout;
  private final LinearLayout body;
  private final TextView cancelView;
  private final TextView titleView;
  private final TextView okView;
  private final View topLineView;
  private OnDatePickedListener onDatePickedListener;

  public DatePicker(Activity activity) {
    this(activity, 0);
  }

  public DatePicker(Activity activity, int themeResId) {
    super(activity, themeResId);
    float d = activity.getResources().getDisplayMetrics().density;
    int pad = (int) (16 * d);
    body = new LinearLayout(activity);
    body.setOrientation(LinearLayout.VERTICAL);
    body.setBackgroundColor(Color.WHITE);

    LinearLayout bar = new LinearLayout(activity);
    bar.setOrientation(LinearLayout.HORIZONTAL);
    bar.setGravity(Gravity.CENTER_VERTICAL);
    cancelView = new TextView(activity);
    cancelView.setText(android.R.string.cancel);
    cancelView.setPadding(pad, pad, pad, pad);
    titleView = new TextView(activity);
    titleView.setGravity(Gravity.CENTER);
    okView = new TextView(activity);
    okView.setText(android.R.string.ok);
    okView.setPadding(pad, pad, pad, pad);
    bar.addView(cancelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    bar.addView(okView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    body.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    topLineView = new View(activity);
    topLineView.setBackgroundColor(0x1F000000);
    body.addView(topLineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) d)));

    wheelLayout = new DateWheelLayout(activity);
    wheelLayout.setPadding(pad, pad, pad, pad);
    body.addView(wheelLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    cancelView.setOnClickListener(v -> dismiss());
    okView.setOnClickListener(v -> {
      if (onDatePickedListener != null) {
        onDatePickedListener.onDatePicked(
            wheelLayout.getSelectedYear(), wheelLayout.getSelectedMonth(), wheelLayout.getSelectedDay());
      }
      dismiss();
    });
  }

  @Override
  protected View createContentView() {
    return body;
  }

  @Override
  public void setTitle(CharSequence title) {
    titleView.setText(title);
  }

  public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
    this.onDatePickedListener = onDatePickedListener;
  }

  public DateWheelLayout getWheelLayout() {
    return wheelLayout;
  }

  public TextView getTitleView() {
    return titleView;
  }

  public TextView getOkView() {
    return okView;
  }

  public TextView getCancelView() {
    return cancelView;
  }

  public View getTopLineView() {
    return topLineView;
  }
}
