/* Stand-in for CalendarSelectView (com.rich.library, not served by any registry): only the members this app calls. */
package com.rich.library;

/** A calendar day; month is 0-based. The last two values are list positions, -1 when unknown. */
public class DayTimeEntity {
    public int year;
    public int month;
    public int day;
    public int monthPosition;
    public int dayPosition;

    public DayTimeEntity(int year, int month, int day, int monthPosition, int dayPosition) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.monthPosition = monthPosition;
        this.dayPosition = dayPosition;
    }
}
