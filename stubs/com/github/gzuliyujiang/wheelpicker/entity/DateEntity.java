// Stand-in for AndroidPicker (com.github.gzuliyujiang), which no registry here serves. A small replacement written
// from the project's callers (SafeBaseDialog, SafeBottomDialog and their subclasses, WheelPicker, DatePickerFormatter,
// HpDateFormatter, SettledDateDialog, ProfileSettingsActivity): only what they use.
package com.github.gzuliyujiang.wheelpicker.entity;

/** A calendar date; month and day count from 1. */
public class DateEntity {
  private final int year;
  private final int month;
  private final int day;

  private DateEntity(int year, int month, int day) {
    this.year = year;
    this.month = month;
    this.day = day;
  }

  public static DateEntity target(int year, int month, int day) {
    return new DateEntity(year, month, day);
  }

  public int getYear() {
    return year;
  }

  public int getMonth() {
    return month;
  }

  public int getDay() {
    return day;
  }
}
