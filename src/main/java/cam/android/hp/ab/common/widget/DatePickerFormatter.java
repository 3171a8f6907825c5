/*
 * Formats the year, month and day labels for the date wheels by passing each value unchanged to
 * the library's SimpleDateFormatter.
 */
package cam.android.hp.ab.common.widget;

import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;

public class DatePickerFormatter extends SimpleDateFormatter {
    @Override
    public String formatYear(int year) {
        return super.formatYear(year);
    }

    @Override
    public String formatMonth(int month) {
        return super.formatMonth(month);
    }

    @Override
    public String formatDay(int day) {
        return super.formatDay(day);
    }
}
