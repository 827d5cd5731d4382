/*
 * Chains two platform dialogs, a date picker and then a 24-hour time picker. They fill one shared
 * Calendar, and the listener is called once both are set.
 */
package com.melvotec.yiqishun.widget;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

import unnamed.TimeSelectListener;

/**
 * 日期时间选择：先选日期，再选时间，选完后回调所选时刻（秒为 0）。
 */
public final class DateTimePicker {

    private DateTimePicker() {
    }

    public static void show(final Activity activity, final TimeSelectListener listener) {
        // Starts at the current moment, which seeds both dialogs' initial values.
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Keeps the current hour and minute, so the time dialog opens at now; month is
                // 0-based in both DatePicker and Calendar, so it passes through unchanged.
                calendar.set(year, month, dayOfMonth);
                new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, minute);
                        calendar.set(Calendar.SECOND, 0);
                        calendar.set(Calendar.MILLISECOND, 0);
                        // Cancelling either dialog never reaches here, so the listener is not
                        // called. Picking 14:05 yields the chosen day at 14:05:00.000.
                        listener.onTimeSelect(calendar.getTime(), timePicker);
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
