// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.wheelpicker.impl;

import java.util.Locale;

/** Labels of the date wheels: the year as a number, month and day with two digits. */
public class SimpleDateFormatter {
  public String formatYear(int year) {
    return String.valueOf(year);
  }

  public String formatMonth(int month) {
    return String.format(Locale.US, "%02d", month);
  }

  public String formatDay(int day) {
    return String.format(Locale.US, "%02d", day);
  }
}
