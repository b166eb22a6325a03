/*
 * Checks that a WheelTime built on the time-picker layout moves a date set outside its range to
 * the range's nearest end, turns a day the month lacks into the month's last day, and reports the
 * result through its time text.
 */
package com.quavimex.base.ui.pickerview

import android.view.LayoutInflater
import com.quavimex.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar

/** The birthday picker keeps the chosen date inside the allowed range and hands it back as text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WheelTimeTest {

    /**
     * 1985-01-10 lies before the lower bound 1990-03-15, so the lower bound is expected back.
     * setPicker takes Calendar's zero-based month while the text shows it one-based and unpadded,
     * as "1990-3-15" shows.
     */
    @Test
    fun dateOutsideTheRangeIsPulledIntoItAndReadBack() {
        val context = RuntimeEnvironment.getApplication()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pickerview_time, null)
        val wheelTime = WheelTime(view, 20)
        // Only year, month and day are set on each bound; getInstance leaves the other fields at
        // the current time.
        wheelTime.setRangDate(
            Calendar.getInstance().apply { set(1990, Calendar.MARCH, 15) },
            Calendar.getInstance().apply { set(2000, Calendar.JUNE, 30) })

        wheelTime.setPicker(1985, Calendar.JANUARY, 10)
        assertEquals("1990-3-15", wheelTime.time)

        // 1995 lies inside the range but has no 31 February, and it is not a leap year, so the day
        // is expected to become 28.
        wheelTime.setPicker(1995, Calendar.FEBRUARY, 31)
        wheelTime.setLineSpacingMultiplier(2.0f) // as KSelectDateBottomSheetBuilder styles the wheels after setPicker
        // Reading the text back through WheelTime's own dateFormat keeps the checks free of the
        // text's layout; the !! fails the test if parsing yields null.
        val date = Calendar.getInstance().apply { time = WheelTime.dateFormat.parse(wheelTime.time)!! }
        assertEquals(28, date.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.FEBRUARY, date.get(Calendar.MONTH))
        assertEquals(1995, date.get(Calendar.YEAR))
    }
}
