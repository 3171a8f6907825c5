// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;

import java.util.Calendar;
import java.util.function.IntFunction;

/**
 * Three wheels (year, month, day) side by side, limited to a range of dates. Turning the year or month limits
 * the wheels after it to the range; with resetWhenLinkage they go back to their first value, otherwise they
 * keep theirs (within the range).
 */
public class DateWheelLayout extends LinearLayout {
  private final NumberPicker yearWheel;
  private final NumberPicker monthWheel;
  private final NumberPicker dayWheel;
  private DateEntity start;
  private DateEntity end;
  private SimpleDateFormatter formatter = new SimpleDateFormatter();
  private boolean resetWhenLinkage = true;
  private int dateMode;
  private float textSize;
  private Integer textColor;
  private float selectedTextSize;
  private Integer selectedTextColor;

  public DateWheelLayout(Context context) {
    super(context);
    setOrientation(HORIZONTAL);
    yearWheel = wheel(context);
    monthWheel = wheel(context);
    dayWheel = wheel(context);
    yearWheel.setOnValueChangedListener((p, oldValue, newValue) -> updateMonths());
    monthWheel.setOnValueChangedListener((p, oldValue, newValue) -> updateDays());
    Calendar c = Calendar.getInstance();
    DateEntity today = DateEntity.target(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
  }

  private NumberPicker wheel(Context context) {
    NumberPicker p = new NumberPicker(context);
    p.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    p.setWrapSelectorWheel(false);
    addView(p, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    return p;
  }

  public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
    if (startValue == null || endValue == null) return;
    if (key(startValue) > key(endValue)) {
      DateEntity t = startValue;
      startValue = endValue;
      endValue = t;
    }
    start = startValue;
    end = endValue;
    fill(yearWheel, start.getYear(), end.getYear(), formatter::formatYear);
    setDefaultValue(defaultValue != null ? defaultValue : start);
  }

  /** Only year-month-day (mode 0) is drawn; the mode is kept as given. */
  public void setDateMode(int dateMode) {
    this.dateMode = dateMode;
  }

  public void setDateFormatter(SimpleDateFormatter formatter) {
    if (formatter == null) return;
    this.formatter = formatter;
    int y = yearWheel.getValue();
    int m = monthWheel.getValue();
    int d = dayWheel.getValue();
    fill(yearWheel, start.getYear(), end.getYear(), formatter::formatYear);
    yearWheel.setValue(y);
    updateMonths();
    monthWheel.setValue(m);
    updateDays();
    dayWheel.setValue(d);
  }

  /** Turns the wheels to {@code value}, kept within the range. */
  public void setDefaultValue(DateEntity value) {
    if (value == null || start == null) return;
    long k = Math.max(key(start), Math.min(key(end), key(value)));
    DateEntity v = key(value) == k ? value : (k == key(start) ? start : end);
    yearWheel.setValue(v.getYear());
    boolean reset = resetWhenLinkage;
    resetWhenLinkage = false;
    updateMonths();
    monthWheel.setValue(v.getMonth());
    updateDays();
    dayWheel.setValue(v.getDay());
    resetWhenLinkage = reset;
  }

  public void setResetWhenLinkage(boolean resetWhenLinkage) {
    this.resetWhenLinkage = resetWhenLinkage;
  }

  /** Whether the lines marking the selected row are drawn. */
  public void setIndicatorEnabled(boolean enabled) {
    int h = enabled ? (int) (2 * getResources().getDisplayMetrics().density) : 0;
    yearWheel.setSelectionDividerHeight(h);
    monthWheel.setSelectionDividerHeight(h);
    dayWheel.setSelectionDividerHeight(h);
  }

  /** Text size in pixels of the rows. */
  public void setTextSize(float px) {
    textSize = px;
    applyTextStyle();
  }

  public void setTextColor(int color) {
    textColor = color;
    applyTextStyle();
  }

  /** Text size in pixels of the selected row; the wheels draw every row alike, so this wins over setTextSize. */
  public void setSelectedTextSize(float px) {
    selectedTextSize = px;
    applyTextStyle();
  }

  /** Colour of the selected row; the wheels draw every row alike, so this wins over setTextColor. */
  public void setSelectedTextColor(int color) {
    selectedTextColor = color;
    applyTextStyle();
  }

  public int getSelectedYear() {
    return yearWheel.getValue();
  }

  public int getSelectedMonth() {
    return monthWheel.getValue();
  }

  public int getSelectedDay() {
    return dayWheel.getValue();
  }

  private void applyTextStyle() {
    float size = selectedTextSize > 0 ? selectedTextSize : textSize;
    Integer color = selectedTextColor != null ? selectedTextColor : textColor;
    for (NumberPicker p : new NumberPicker[] {yearWheel, monthWheel, dayWheel}) {
      if (size > 0) p.setTextSize(size);
      if (color != null) p.setTextColor(color);
    }
  }

  private void updateMonths() {
    int year = yearWheel.getValue();
    int min = year == start.getYear() ? start.getMonth() : 1;
    int max = year == end.getYear() ? end.getMonth() : 12;
    int keep = monthWheel.getValue();
    fill(monthWheel, min, max, formatter::formatMonth);
    monthWheel.setValue(resetWhenLinkage ? min : Math.max(min, Math.min(max, keep)));
    updateDays();
  }

  private void updateDays() {
    int year = yearWheel.getValue();
    int month = monthWheel.getValue();
    Calendar c = Calendar.getInstance();
    c.clear();
    c.set(year, month - 1, 1);
    int min = 1;
    int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
    if (year == start.getYear() && month == start.getMonth()) min = start.getDay();
    if (year == end.getYear() && month == end.getMonth()) max = Math.min(max, end.getDay());
    int keep = dayWheel.getValue();
    fill(dayWheel, min, Math.max(min, max), formatter::formatDay);
    dayWheel.setValue(resetWhenLinkage ? min : Math.max(min, Math.min(max, keep)));
  }

  private static void fill(NumberPicker p, int min, int max, IntFunction<String> label) {
    p.setDisplayedValues(null);
    p.setMinValue(min);
    p.setMaxValue(max);
    String[] labels = new String[max - min + 1];
    for (int i = 0; i < labels.length; i++) labels[i] = label.apply(min + i);
    p.setDisplayedValues(labels);
  }

  private static long key(DateEntity d) {
    return d.getYear() * 10000L + d.getMonth() * 100L + d.getDay();
  }
}
