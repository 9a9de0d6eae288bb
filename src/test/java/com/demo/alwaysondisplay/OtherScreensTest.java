/*
 * Robolectric tests for three screens: each of the splash screen's six buttons starts its own
 * activity, the exit screen's yes and no buttons finish it in different ways, and the themes
 * screen's layout opens with a "Themes" title. Each test runs its activity through setup() and
 * reads any started intent back from the activity's shadow.
 */
package com.demo.alwaysondisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {
    @Test
    public void splashSixButtons() {
        Spalsh_Activity s = Robolectric.buildActivity(Spalsh_Activity.class).setup().get();
        // ids and targets are parallel arrays, so the button at index k must start the class at
        // index k, and reordering one means reordering the other.
        int[] ids = {R.id.analog_clock_home_button, R.id.digital_clock_home_button, R.id.calendar_home_button,
                R.id.settings_home_button, R.id.emoji_home_button, R.id.characters_home_button};
        Class<?>[] targets = {AnalogsActivity.class, Digital_Activity_RecyclerView.class,
                Calendar_Home_Activity.class, Settings_Activity.class, Emoji_Themes_Activity.class,
                WallpaperThemes.class};
        for (int k = 0; k < ids.length; k++) {
            s.findViewById(ids[k]).performClick();
            // getNextStartedActivity takes the intent off the shadow, so each pass compares one
            // click with the intent that click started.
            assertEquals(targets[k].getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // Records whether finishAffinity was called
    public static class ExitSpy extends Exit_App_Activity {
        /**
         * Stays false unless finishAffinity runs on this instance.
         */
        boolean affinity;

        @Override
        public void finishAffinity() {
            affinity = true;
            // Calling the superclass keeps the real finishing behaviour that the isFinishing
            // checks depend on.
            super.finishAffinity();
        }
    }

    @Test
    public void exitYesLeavesAppNoClosesOnlyThisScreen() {
        ExitSpy yes = Robolectric.buildActivity(ExitSpy.class).setup().get();
        yes.findViewById(R.id.exit_yes).performClick();
        assertTrue(yes.affinity);
        assertTrue(yes.isFinishing());

        ExitSpy no = Robolectric.buildActivity(ExitSpy.class).setup().get();
        no.findViewById(R.id.exit_no).performClick();
        // "No" must finish this screen alone: isFinishing is true but finishAffinity never ran.
        assertFalse(no.affinity);
        assertTrue(no.isFinishing());
    }

    @Test
    public void themeScreenOpens() {
        Theme_Activity t = Robolectric.buildActivity(Theme_Activity.class, new Intent()).setup().get();
        // The content frame's first child is the inflated layout root, and the title is expected
        // to be that root's first child.
        ViewGroup root = (ViewGroup) ((ViewGroup) t.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Themes", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
