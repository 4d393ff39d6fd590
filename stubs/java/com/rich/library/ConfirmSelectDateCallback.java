/* Stand-in for CalendarSelectView (com.rich.library, not served by any registry): only the members this app calls. */
package com.rich.library;

public interface ConfirmSelectDateCallback {
    void selectSingleDate(DayTimeEntity dateEntity);

    void selectMultDate(DayTimeEntity startDateEntity, DayTimeEntity endDateEntity);
}
