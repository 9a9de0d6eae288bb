/*
 * Robolectric tests of the home screen, reached through Welcome_Activity once the overlay flag is
 * stored. They check the write-settings request, which cards and buttons start which activities,
 * the coming-soon toast, the double press of Back, and the service switch, which stores 1 or 2
 * under "service" and starts or stops MainService. The drawer tests cover rating, sharing,
 * settings and the privacy page, and the rating tests cover the branches for no stars, low stars
 * and high stars. The shadow application records started activities and services in queues; each
 * getNext call pops one, so a test must drain them in the order the app produced them.
 */
package com.demo.alwaysondisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.app.AppOpsManager;
import android.os.Process;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The file the app keeps "service" in, so the tests can preset and read it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("androesPrefName", 0);
    /**
     * Records each started activity and service; the getNext calls consume them one at a time.
     */
    private final ShadowApplication sa = shadowOf(app);

    // Home as the launcher's Welcome_Activity starts it once the overlay flag is stored
    private Home_Activity_Dvine_Technologies home() {
        // commit writes at once, so Welcome_Activity sees the flag while it is being created.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isPermissionGranted", true).commit();
        Welcome_Activity w = Robolectric.buildActivity(Welcome_Activity.class).create().get();
        // Uses the intent Welcome_Activity started, so the home screen is built as the app opens
        // it.
        Intent i = shadowOf(w).getNextStartedActivity();
        return Robolectric.buildActivity(Home_Activity_Dvine_Technologies.class, i).setup().get();
    }

    private String next() {
        // Throws if nothing was started, which makes a missing navigation fail the test.
        return sa.getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void cardsButtonsLedAndDoubleBack() {
        // An errored mode for write_settings makes the app treat the permission as missing and ask
        // for it on open.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:write_settings",
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Home_Activity_Dvine_Technologies h = home();
        Intent ask = sa.getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, ask.getAction());
        assertEquals("package:com.demo.alwaysondisplay", ask.getDataString());
        // Two views per destination; k / 2 maps each pair to one class, so k = 4 and 5 both expect
        // AnalogsActivity.
        int[] ids = {R.id.animated_clocks_layout, R.id.animated_clocks_layout_b,
                R.id.digital_shapes_layout, R.id.digital_shapes_layout_b,
                R.id.analog_clock_home_button, R.id.analog_clock_home_button_b,
                R.id.digital_clock_home_button, R.id.digital_clock_home_button_b,
                R.id.calendar_home_button, R.id.calendar_home_button_b,
                R.id.settings_home_button, R.id.settings_home_button_b,
                R.id.emoji_home_button, R.id.emoji_home_button_b,
                R.id.characters_home_button, R.id.characters_home_button_b};
        Class<?>[] targets = {Home_Activity.class, Digital_Shapes_Clocks.class, AnalogsActivity.class,
                Digital_Activity_RecyclerView.class, Calendar_Home_Activity.class, Settings_Activity.class,
                Emoji_Themes_Activity.class, WallpaperThemes.class};
        for (int k = 0; k < ids.length; k++) {
            h.findViewById(ids[k]).performClick();
            assertEquals(targets[k / 2].getName(), next());
        }
        // This button shows a toast and starts no activity, as the null check below confirms.
        h.findViewById(R.id.led_clocks_button_b).performClick();
        assertEquals("This Feature is Coming Soon!", ShadowToast.getTextOfLatestToast());
        assertNull(sa.getNextStartedActivity());

        // The first Back only shows a toast; a second Back soon after finishes the activity.
        h.onBackPressed();
        assertEquals("Press back again to close this app", ShadowToast.getTextOfLatestToast());
        assertFalse(h.isFinishing());
        h.onBackPressed();
        assertTrue(h.isFinishing());
    }

    @Test
    public void grantedAndSlowSecondBack() throws InterruptedException {
        Home_Activity_Dvine_Technologies h = home();
        // With write-settings granted, the home screen starts nothing when it opens.
        assertNull(sa.getNextStartedActivity()); // write-settings already granted: no request
        h.onBackPressed();
        Thread.sleep(4100); // the app times Back with the wall clock
        // Cleared so the toast checked next must come from the second press.
        ShadowToast.reset();
        h.onBackPressed();
        assertEquals("Press back again to close this app", ShadowToast.getTextOfLatestToast());
        // After the wait the second press counts as a first press again: the toast repeats and the
        // activity stays.
        assertFalse(h.isFinishing());
    }

    @Test
    public void switchOffStoresTwoAndStopsService() {
        Home_Activity_Dvine_Technologies h = home();
        ToggleButton sw = h.findViewById(R.id.serviceSwitch);
        TextView status = h.findViewById(R.id.aod_status_title);
        // With no stored value the switch starts on, writes 1 and starts MainService.
        assertTrue(sw.isChecked());
        assertEquals(1, prefs.getInt("service", 0));
        assertEquals("Always on is Enabled", status.getText().toString());
        assertEquals(MainService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
        assertNull(sa.getNextStoppedService());

        sw.performClick();
        // Off is stored as 2, not 0, and MainService is stopped.
        assertEquals(2, prefs.getInt("service", 0));
        assertEquals("Always on is Disabled", status.getText().toString());
        assertEquals(MainService.class.getName(), sa.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void storedOffOpensOffAndSwitchOnStartsService() {
        // A stored 2 opens the switch off and stops MainService while the screen opens.
        prefs.edit().putInt("service", 2).commit();
        Home_Activity_Dvine_Technologies h = home();
        ToggleButton sw = h.findViewById(R.id.serviceSwitch);
        TextView status = h.findViewById(R.id.aod_status_title);
        assertFalse(sw.isChecked());
        assertEquals("Always on is Disabled", status.getText().toString());
        assertEquals(MainService.class.getName(), sa.getNextStoppedService().getComponent().getClassName());
        // Drops the services recorded so far, so the next check sees only the one the switch
        // starts.
        sa.clearStartedServices();

        sw.performClick();
        assertEquals(1, prefs.getInt("service", 0));
        assertEquals("Always on is Enabled", status.getText().toString());
        assertEquals(MainService.class.getName(), sa.getNextStartedService().getComponent().getClassName());
    }

    // Opens the drawer and taps one of its header entries
    private void drawerTap(Home_Activity_Dvine_Technologies h, int id) {
        ((DrawerLayout) h.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // The header entries are clicked directly after the drawer is opened without animation.
        h.findViewById(id).performClick();
    }

    // Taps star n (0 = none) and Submit on a fresh rate dialog; returns the rate dialog
    private Dialog rate(Home_Activity_Dvine_Technologies h, int stars) {
        drawerTap(h, R.id.rate_us_drawer);
        Dialog d = ShadowDialog.getLatestDialog();
        // The rating bar's children are the stars in order, so star n is child n - 1; 0 taps none.
        if (stars > 0) ((ViewGroup) d.findViewById(R.id.simpleRatingBar)).getChildAt(stars - 1).performClick();
        d.findViewById(R.id.submit).performClick();
        return d;
    }

    @Test
    public void drawerRateShareSettingsPrivacy() {
        Home_Activity_Dvine_Technologies h = home();
        // Five stars closes the rating dialog and opens a separate store dialog.
        Dialog r = rate(h, 5);
        Dialog store = ShadowDialog.getLatestDialog();
        assertFalse(r.isShowing());
        assertTrue(store.isShowing());
        store.findViewById(R.id.submit).performClick();
        // Submit in the store dialog opens the app's store details page and closes the dialog.
        Intent market = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.demo.alwaysondisplay", market.getDataString());
        assertFalse(store.isShowing());

        drawerTap(h, R.id.share_app_drawer);
        Intent chooser = sa.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share chooser wraps the plain-text SEND intent as its extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());

        drawerTap(h, R.id.settings_drawer);
        assertEquals(Settings_Activity.class.getName(), next());

        drawerTap(h, R.id.privacy_policy_drawer);
        Intent pi = sa.getNextStartedActivity();
        Privacy_Policy_Activity p = Robolectric.buildActivity(Privacy_Policy_Activity.class, pi).setup().get();
        WebView web = p.findViewById(R.id.webview);
        assertEquals("https://app-policy.example/p/privacy-policy-of-always-on-display.html",
                shadowOf(web).getLastLoadedUrl());
        Toolbar bar = p.findViewById(R.id.toolbar);
        // The toolbar's navigation button is an ImageButton child; clicking it starts the home
        // screen and finishes the privacy page.
        for (int k = 0; k < bar.getChildCount(); k++) {
            View v = bar.getChildAt(k);
            if (v instanceof ImageButton) v.performClick();
        }
        assertEquals(Home_Activity_Dvine_Technologies.class.getName(), next());
        assertTrue(p.isFinishing());
    }

    @Test
    public void rateUsNoneLowHighAndLater() {
        Home_Activity_Dvine_Technologies h = home();
        // Submitting with no stars shows a toast and leaves the dialog open.
        Dialog r = rate(h, 0);
        assertEquals("Please Rate First", ShadowToast.getTextOfLatestToast());
        assertTrue(r.isShowing());
        r.findViewById(R.id.later).performClick();
        assertFalse(r.isShowing());

        // Three stars opens a feedback dialog that has no Submit button.
        r = rate(h, 3);
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertFalse(r.isShowing());
        assertNotSame(r, feedback);
        assertNull(feedback.findViewById(R.id.submit));
        feedback.findViewById(R.id.later).performClick();
        assertFalse(feedback.isShowing());

        // Four stars already leads to the store dialog, so the split lies between 3 and 4.
        r = rate(h, 4);
        Dialog store = ShadowDialog.getLatestDialog();
        assertNotSame(r, store);
        assertNotNull(store.findViewById(R.id.submit));
        store.findViewById(R.id.later).performClick();
        assertFalse(store.isShowing());
        // Later in the store dialog starts nothing.
        assertNull(sa.getNextStartedActivity());

        // a phone without a store app: Submit closes the store dialog all the same
        sa.checkActivities(true);
        // With checkActivities on, starting an activity that nothing resolves throws in the app,
        // which the store dialog must get past.
        rate(h, 5);
        store = ShadowDialog.getLatestDialog();
        store.findViewById(R.id.submit).performClick();
        assertFalse(store.isShowing());
    }
}
