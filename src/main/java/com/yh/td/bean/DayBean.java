/*
 * Represents one selectable picker day, giving its label, a year-month-day string and the hour
 * slots left on that day.
 */
package com.yh.td.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

public class DayBean implements IPickerViewData {
    private int year;
    private int month;
    private int day;
    /**
     * Stays 0 with the four-argument constructor, so makeChilds then returns every hour from START
     * to END.
     */
    private int startHour = 0;
    private String ext;
    public static final int START = 8;
    public static final int END = 16;

    public DayBean(int year, int month, int day, String ext) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.ext = ext;
    }

    public DayBean(int year, int month, int day, String ext, int startHour) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.ext = ext;
        this.startHour = startHour;
    }

    public String getFormatData() {
        StringBuilder builder = new StringBuilder();
        // Parts are not zero-padded, so month 3 and day 5 appear as 3 and 5.
        builder.append(year).append("-").append(month).append("-").append(day);
        return builder.toString();
    }

    @Override
    public String getPickerViewText() {
        return ext + " " + month + "月" + day + "日";
    }

    public ArrayList<String> makeChilds() {
        ArrayList<String> childs = new ArrayList<>();
        // startHour 13 gives 14:00, 15:00, 16:00; 16 or more gives an empty list; 8 or less gives
        // all nine slots from 8:00 to 16:00.
        if (startHour > START) {
            for (int i = startHour + 1; i <= END; i++) {
                childs.add(i + ":00");
            }
        } else {
            for (int i = START; i <= END; i++) {
                childs.add(i + ":00");
            }
        }

        return childs;
    }
}
