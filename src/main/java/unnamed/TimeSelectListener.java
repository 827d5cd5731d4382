package unnamed;

import android.view.View;

import java.util.Date;

/**
 * Result of the date/time picker: the picked time and the view that was clicked.
 */
public interface TimeSelectListener {
    void onTimeSelect(Date date, View v);
}
