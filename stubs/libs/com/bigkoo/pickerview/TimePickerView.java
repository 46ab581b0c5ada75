// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView), which no registry here serves:
// a dialog with one NumberPicker per shown field (year, month, day, hour, minute, second), kept within the range.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show(final View view) {
        final Calendar date = (Calendar) builder.date.clone();
        LinearLayout row = new LinearLayout(builder.context);
        final NumberPicker[] pickers = new NumberPicker[6];
        for (int i = 0; i < 6; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int field = FIELDS[i], shift = field == Calendar.MONTH ? 1 : 0;
            final String label = builder.labels[i];
            NumberPicker p = new NumberPicker(builder.context);
            p.setMinValue(i == 0 ? builder.start.get(Calendar.YEAR) : date.getActualMinimum(field) + shift);
            p.setMaxValue(i == 0 ? builder.end.get(Calendar.YEAR) : date.getMaximum(field) + shift);
            p.setValue(date.get(field) + shift);
            p.setFormatter(v -> v + label);
            p.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            pickers[i] = p;
            row.addView(p, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        new AlertDialog.Builder(builder.context)
                .setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> {
                    int day = pickers[2] != null ? pickers[2].getValue() : date.get(Calendar.DAY_OF_MONTH);
                    date.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < 6; i++) {
                        if (pickers[i] != null && i != 2) {
                            date.set(FIELDS[i], pickers[i].getValue() - (i == 1 ? 1 : 0));
                        }
                    }
                    // The day picker offers up to 31 in every month, and a day past the month's
                    // end is cut back only here, so 31 with February 2023 gives the 28th; the
                    // library's wheels shorten the day list as the month changes.
                    date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                    // Only the year picker is held to the range while scrolling; any other value
                    // outside it is pulled back to start or end here on confirm, unlike the
                    // library, whose wheels keep every field within the range.
                    Calendar picked = date.before(builder.start) ? builder.start : date.after(builder.end) ? builder.end : date;
                    builder.listener.onTimeSelect(picked.getTime(), view);
                })
                .show();
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private Calendar date = Calendar.getInstance(), start, end;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            if (date != null) this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        // Labels always sit beside the value, the dialog keeps the platform's divider and text size,
        // and it always opens over the activity window.
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            if (start == null) {
                start = Calendar.getInstance();
                start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
            }
            if (end == null) {
                end = Calendar.getInstance();
                end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
            }
            return new TimePickerView(this);
        }
    }
}
