/*
 * Checks three rules shared by six preview screens, driven row by row from PREVIEWS: opened
 * without an extra, a preview shows its first item and applying it stores the first code; a code
 * outside its range stores nothing and shows no toast; with "service" set to 2 the code is still
 * stored, but the toast asks for the home button switch. open builds the intent and sets up the
 * activity, prefs opens the same preferences file the screens write, and each test reads "setting"
 * and the latest toast after clicking the row's apply view.
 */
package com.demo.alwaysondisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules every preview screen shares: fallback item, codes out of range, service off. */
@RunWith(RobolectricTestRunner.class)
public class PreviewRulesTest {

    // class, extra, first code, extra value of the first item, picture id (0: none), its drawable, apply id
    private static final Object[][] PREVIEWS = {
            {Choose_Analog_Clock_Activity.class, "wallpaper", 900, 900, R.id.full_analog_picture,
                    R.drawable.emoji_first_wallpaper_latest, R.id.apply_analog_linear},
            {Digital_Clock_Full_Activity.class, "wallpaper", 1200, 1200, R.id.full_digital_picture,
                    R.drawable.ic_digital_thumbnail_one, R.id.apply_theme_linear},
            {Digital_Shapes_Clock_Full_Activity.class, "wallpaper", 1212, 1212, R.id.digital_shape_imageview_preview,
                    R.drawable.shapes_1, R.id.apply_theme_linear},
            {Full_Picture_Mode_Activity.class, "wallpaper", 600, 600, R.id.full_wallpaper_picture,
                    R.drawable.ic_char_one_ram, R.id.apply_theme_linear},
            {Full_Calendar_View_Activity.class, "calendar", 1500, 1, 0, 0, R.id.apply_theme_linear},
            {Full_Activity_Animated_Clocks.class, "anim_clocks", 1800, 0, 0, 0, R.id.apply_theme_linear_1},
    };

    /**
     * Mode 0 is MODE_PRIVATE; the file name must match the one the preview screens write, or every
     * "setting" read would see nothing.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("androesPrefName", 0);
    }

    /**
     * A null extra leaves the key out of the intent, which is the fallback case; otherwise the key
     * comes from column 1, for example "calendar" with the value 7.
     */
    private static Activity open(Object[] p, Integer extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), (Class<?>) p[0]);
        if (extra != null) {
            intent.putExtra((String) p[1], extra);
        }
        // asSubclass turns the Class<?> in column 0 into a Class<? extends Activity> for
        // buildActivity, and would throw ClassCastException if a row held a class that is not an
        // activity.
        return Robolectric.buildActivity(((Class<?>) p[0]).asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void withoutExtraShowsAndAppliesFirstItem() {
        for (Object[] p : PREVIEWS) {
            // Clearing before each row stops one preview's stored "setting" from satisfying the
            // next row's check.
            prefs().edit().clear().commit();
            Activity preview = open(p, null);
            // Rows with picture id 0 (calendar and animated clocks) have no single picture to
            // compare, so only their stored code is checked.
            if ((int) p[4] != 0) {
                assertEquals(p[0].toString(), p[5],
                        shadowOf(((ImageView) preview.findViewById((int) p[4])).getDrawable()).getCreatedFromResId());
            }
            preview.findViewById((int) p[6]).performClick();
            // With no extra, the stored code must be column 2, for example 900 for the analog
            // preview.
            assertEquals(p[0].toString(), p[2], prefs().getInt("setting", 0));
            assertEquals("Applied Successfully", ShadowToast.getTextOfLatestToast());
        }
        // the calendar preview shows calendar 1 only; the animated one shows clock 0's rings
        Activity calendar = open(PREVIEWS[4], null);
        assertEquals(View.VISIBLE, calendar.findViewById(R.id.layout_one).getVisibility());
        assertEquals(View.GONE, calendar.findViewById(R.id.layout_two).getVisibility());
        assertNotNull(open(PREVIEWS[5], null).findViewById(R.id.hour_progress_bar));
        // the digital preview shows a shape code's own picture
        assertEquals(R.drawable.shapes_12_g, shadowOf(((ImageView) open(PREVIEWS[1], 1223)
                .findViewById(R.id.full_digital_picture)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void codeOutsideRangeStoresNothing() {
        for (int i = 0; i < 5; i++) {
            // i runs from 0 to 4, so the animated clocks row (index 5) is not tried here; the
            // first four rows get 299 and the calendar row gets 7.
            Activity preview = open(PREVIEWS[i], i == 4 ? 7 : 299);
            preview.findViewById((int) PREVIEWS[i][6]).performClick();
            // Nothing clears the preferences inside this loop, so one row that stored a code would
            // also fail every row after it.
            assertFalse(PREVIEWS[i][0].toString(), prefs().contains("setting"));
        }
        // shownToastCount covers the whole test, so zero means no row showed any toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void serviceOffStillStoresButAsksForTheSwitch() {
        for (Object[] p : PREVIEWS) {
            // Clearing also drops "setting" from the previous row, and "service" = 2 is the state
            // that should bring up the switch-on request.
            prefs().edit().clear().putInt("service", 2).commit();
            // Column 3 is an in-range extra whose stored code is column 2: calendar extra 1 stores
            // 1500, and animated clock extra 0 stores 1800.
            open(p, (Integer) p[3]).findViewById((int) p[6]).performClick();
            assertEquals(p[0].toString(), p[2], prefs().getInt("setting", 0));
            assertEquals("Please Switch On the Home Button", ShadowToast.getTextOfLatestToast());
        }
    }
}
