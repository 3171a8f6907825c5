/*
 * Date picker whose range always ends today. initData marks the picker initialized, sets the range
 * together with any stored default, and fixes the year-month-day mode and the formatter.
 * setDefaultValue stores a date and pushes it to the wheels only after initData has run.
 */
package cam.android.hp.ab.common.widget;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class WheelPicker extends DatePicker {
    private static final int MAX_AGE = 100;

    private boolean initialized = false;
    private DateEntity defaultValue;

    private boolean fromOrder = false;

    public WheelPicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    public WheelPicker(Activity activity, Boolean fromOrder) {
        super(activity);
        this.fromOrder = fromOrder;
    }

    @Override
    protected void initData() {
        super.initData();
        initialized = true;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Stepping back 29 days gives a 30-day order window that includes today; for example, if
        // today is the 30th, the start is the 1st. Calendar.MONTH is zero-based, hence the +1.
        calendar.add(Calendar.DATE, -29);
        // Outside order mode, the start is January 1, MAX_AGE years before the current year.
        DateEntity startEntity = fromOrder ? DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)) : DateEntity.target(year - MAX_AGE, 1, 1);
        DateEntity endEntity = DateEntity.target(year, month, day);
        wheelLayout.setRange(startEntity, endEntity, defaultValue);
        // year-month-day mode
        wheelLayout.setDateMode(0);
        wheelLayout.setDateFormatter(new DatePickerFormatter());
    }

    /**
     * Before initData runs, the date is only stored, and initData then hands it to setRange.
     */
    public void setDefaultValue(int year, int month, int day) {
        defaultValue = DateEntity.target(year, month, day);
        if (initialized) {
            wheelLayout.setDefaultValue(defaultValue);
        }
    }
}
