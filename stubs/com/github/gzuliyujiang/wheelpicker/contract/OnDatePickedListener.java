// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
  /** Month and day count from 1. */
  void onDatePicked(int year, int month, int day);
}
