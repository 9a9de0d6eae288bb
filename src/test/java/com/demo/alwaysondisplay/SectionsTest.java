/*
 * Walks each section end to end: section opens Home and clicks a card, follow turns the latest
 * intent an activity started into a set-up activity, pick taps a list row and checks the preview's
 * picture, and applies clicks Apply and checks the stored code, the removal of "wallpaper" and the
 * success toast. The steps must run in this order, because follow reads the intent that the
 * previous click left on the activity's shadow. The animated clock test also reads the ring's
 * private value by reflection to show that it tracks the current minute and stops after its screen
 * is destroyed. The calendar test checks that a tapped card stays disabled until its screen
 * resumes.
 */
package com.demo.alwaysondisplay;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import at.grabner.circleprogress.CircleProgressView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

/** Each section: Home card -> list -> item -> preview -> Apply. */
@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

    /**
     * Must name the same preferences file the screens write.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("androesPrefName", 0);
    }

    /**
     * Idling first runs any work the click posted, so a startActivity made from posted code is
     * recorded before the intent is read.
     */
    private static Activity follow(Activity from) throws Exception {
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Class.forName on the component name builds exactly the activity the intent names and
        // passes the intent on, so its extras reach onCreate.
        return Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
    }

    /** Opens a section from its Home card. */
    private static Activity section(int cardId, Class<?> expected) throws Exception {
        Activity home = Robolectric.buildActivity(Home_Activity_Dvine_Technologies.class).setup().get();
        shadowOf(home).clearNextStartedActivities(); // drops the write-settings request
        home.findViewById(cardId).performClick();
        Activity list = follow(home);
        // assertEquals on the Class object requires this exact class; a subclass would fail.
        assertEquals(expected, list.getClass());
        // Runs anything the list posted during setup before the caller touches its views.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    /** Taps item pos of a list, checks the preview's picture, applies it. */
    private static void pick(Activity list, int listId, int pos, int imageId, int drawable, int applyId, int code)
            throws Exception {
        ((ViewGroup) list.findViewById(listId)).getChildAt(pos).performClick();
        Activity preview = follow(list);
        // getCreatedFromResId gives the resource the drawable was loaded from, so a wrong item
        // shows up as a different drawable id.
        assertEquals(drawable, shadowOf(((ImageView) preview.findViewById(imageId)).getDrawable()).getCreatedFromResId());
        applies(preview, applyId, code);
    }

    private static void applies(Activity preview, int applyId, int code) {
        // A "wallpaper" value is planted first so the check after the click proves Apply removes
        // that key.
        prefs().edit().putInt("wallpaper", 7).commit();
        preview.findViewById(applyId).performClick();
        // getInt returns 0 when the key is missing, so a click that stored nothing fails here
        // unless code is 0.
        assertEquals(code, prefs().getInt("setting", 0));
        assertFalse(prefs().contains("wallpaper"));
        assertEquals("Applied Successfully", ShadowToast.getTextOfLatestToast());
    }

    private static float value(View ring) throws Exception {
        // getDeclaredField searches only the ring's own class, so this works only while
        // CircleProgressView itself declares a float field named "value"; setAccessible opens the
        // private field.
        Field f = ring.getClass().getDeclaredField("value");
        f.setAccessible(true);
        return f.getFloat(ring);
    }

    @Test
    public void animatedClocks() throws Exception {
        Activity list = section(R.id.animated_clocks_layout, Home_Activity.class);
        // Reading the minute before and after the preview starts lets the check pass across a
        // minute rollover, for example 59 before and 0 after.
        int before = Calendar.getInstance().get(Calendar.MINUTE);
        ((ViewGroup) list.findViewById(R.id.animated_clocks_list)).getChildAt(3).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        // Row 3 sends extra 3, and Apply later stores 1803, the 1800 that the first animated clock
        // stores plus 3.
        assertEquals(3, next.getIntExtra("anim_clocks", -1));
        // The controller is kept so the screen's lifecycle can be driven to destroy later.
        ActivityController<Full_Activity_Animated_Clocks> controller =
                Robolectric.buildActivity(Full_Activity_Animated_Clocks.class, next).setup();
        Activity preview = controller.get();
        // Lets the clock's first update run before the ring's value is read.
        shadowOf(getMainLooper()).idle();
        CircleProgressView ring = preview.findViewById(R.id.minutes_garbner_4);
        float minutes = value(ring);
        int after = Calendar.getInstance().get(Calendar.MINUTE);
        assertTrue(minutes == before || minutes == after);
        assertNotNull(preview.findViewById(R.id.banner)); // the banner is on the clock's screen
        applies(preview, R.id.apply_theme_linear_4, 1803);

        // leaving the preview stops its clock
        controller.pause().stop().destroy();
        // -1 is a value the clock is not expected to write, so any tick that runs after destroy
        // during the next two seconds would overwrite it and fail the check.
        ring.setValue(-1f);
        // idleFor advances the main looper's clock by two seconds and runs every delayed post that
        // falls due in that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(-1f, value(ring), 0f);
    }

    @Test
    public void analog() throws Exception {
        // Analog row 3 shows the fourth analog clock and stores 303.
        pick(section(R.id.analog_clock_home_button, AnalogsActivity.class), R.id.analog_recylerView, 3,
                R.id.full_analog_picture, R.drawable.fourth_analog_clock_ram, R.id.apply_analog_linear, 303);
    }

    @Test
    public void emoji() throws Exception {
        Activity list = section(R.id.emoji_home_button, Emoji_Themes_Activity.class);
        // The emoji list is made of fixed card views rather than rows, so the seventh card is
        // clicked by id; Apply stores 906.
        list.findViewById(R.id.seventh_emoji_card_view).performClick();
        Activity preview = follow(list);
        assertEquals(R.drawable.emoji_seven_wallpaper_latest, shadowOf(((ImageView)
                preview.findViewById(R.id.full_analog_picture)).getDrawable()).getCreatedFromResId());
        applies(preview, R.id.apply_analog_linear, 906);
    }

    @Test
    public void digital() throws Exception {
        // position 2 shows thumbnail_four: the codes do not follow the drawable names
        pick(section(R.id.digital_clock_home_button, Digital_Activity_RecyclerView.class), R.id.digital_recylerView, 2,
                R.id.full_digital_picture, R.drawable.ic_digital_thumbnail_four, R.id.apply_theme_linear, 1202);
    }

    @Test
    public void digitalShapes() throws Exception {
        // Shapes row 1 shows shapes_2 and stores 1213, one more than the first shape code, 1212.
        pick(section(R.id.digital_shapes_layout, Digital_Shapes_Clocks.class), R.id.digital_shapes_recylerView, 1,
                R.id.digital_shape_imageview_preview, R.drawable.shapes_2, R.id.apply_theme_linear, 1213);
    }

    @Test
    public void characters() throws Exception {
        // Characters row 3 shows the fourth character picture and stores 603.
        pick(section(R.id.characters_home_button, WallpaperThemes.class), R.id.wallpaper_recylerView, 3,
                R.id.full_wallpaper_picture, R.drawable.ic_char_four_ram, R.id.apply_theme_linear, 603);
    }

    /** A used card works again after coming back. */
    @Test
    public void calendars() throws Exception {
        // Builds Home and the calendar screen directly instead of calling section, so that it
        // keeps a controller for driving the calendar screen's lifecycle.
        Activity home = Robolectric.buildActivity(Home_Activity_Dvine_Technologies.class).setup().get();
        shadowOf(home).clearNextStartedActivities();
        home.findViewById(R.id.calendar_home_button).performClick();
        shadowOf(getMainLooper()).idle();
        ActivityController<Calendar_Home_Activity> controller =
                Robolectric.buildActivity(Calendar_Home_Activity.class, shadowOf(home).getNextStartedActivity()).setup();
        Calendar_Home_Activity cal = controller.get();
        View first = cal.findViewById(R.id.first_calendar_card_view);
        View fifth = cal.findViewById(R.id.fifth_calendar_card_view);

        fifth.performClick();
        // Only the tapped card is disabled while its preview is open.
        assertFalse(fifth.isEnabled());
        assertTrue(first.isEnabled());
        Activity preview = follow(cal);
        // Extra 5 shows layout five alone, and Apply stores 1504, just as extra 1 stores 1500.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.layout_five).getVisibility());
        for (int id : new int[]{R.id.layout_one, R.id.layout_two, R.id.layout_three, R.id.layout_four, R.id.layout_six}) {
            assertEquals(View.GONE, preview.findViewById(id).getVisibility());
        }
        applies(preview, R.id.apply_theme_linear, 1504);

        controller.pause().stop().restart().start().resume(); // back from the preview
        // Resuming enables the used card again.
        assertTrue(fifth.isEnabled());
        fifth.performClick();
        // Card five sends extra 5 and the first card sends 1, so the extra is the card's number.
        assertEquals(5, shadowOf(cal).getNextStartedActivity().getIntExtra("calendar", 0));
        // Each click is followed by a return, so the next card is tapped on a resumed screen.
        controller.pause().stop().restart().start().resume();
        assertTrue(first.isEnabled());
        first.performClick();
        assertEquals(1, shadowOf(cal).getNextStartedActivity().getIntExtra("calendar", 0));
    }
}
