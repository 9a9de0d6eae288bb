/*
 * Tests the two services. MainService, once started, runs in the foreground with a notification on
 * the "Always On Display" channel and starts Display_Activity with FLAG_ACTIVITY_NEW_TASK on each
 * screen-off broadcast until it is destroyed. ToggleService's tile click flips the tile's state
 * and starts or stops MainService. screenOff sends the broadcast, runs the main looper so the
 * receiver handles it, and returns the activity start that followed.
 */
package com.demo.alwaysondisplay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Broadcasts are delivered on the main looper, so without idling the service's receiver
        // would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the broadcast started nothing, which the check after destroy depends
        // on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mainServiceIsForegroundAndOpensDisplayOnEachScreenOff() {
        ServiceController<MainService> controller = Robolectric.buildService(MainService.class).create().startCommand(0, 1);
        // Two start commands (ids 1 and 2) followed by a single display per screen-off show that a
        // repeated start does not add a second receiver.
        controller.startCommand(0, 2); // started again, as each Home start does
        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        assertTrue(shadowOf(controller.get()).isLastForegroundNotificationAttached());
        assertEquals("Always On Display", notification.getChannelId());
        assertNotNull(app.getSystemService(android.app.NotificationManager.class).getNotificationChannel("Always On Display"));

        for (int i = 0; i < 2; i++) {
            Intent started = screenOff();
            assertEquals(Display_Activity.class.getName(), started.getComponent().getClassName());
            // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a service, which has
            // no task of its own.
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
            assertNull(shadowOf(app).getNextStartedActivity()); // one display a screen-off
        }

        // Stopped: no more displays.
        controller.destroy();
        // After destroy, a screen-off must start no activity.
        assertNull(screenOff());
    }

    @Test
    public void tileFlipsAndStartsOrStopsMainService() {
        ToggleService service = Robolectric.buildService(ToggleService.class).create().get();
        ShadowApplication shadowApp = shadowOf(app);
        // getQsTile returns the tile object the service changes, so its state can be set and read
        // back here.
        Tile tile = service.getQsTile();

        tile.setState(Tile.STATE_INACTIVE);
        service.onClick();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals(MainService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
        // The first click only starts the service; nothing is stopped.
        assertNull(shadowApp.getNextStoppedService());

        service.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertEquals(MainService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        assertNull(shadowApp.getNextStartedService());

        // An unavailable tile must stay unavailable on click and must neither start nor stop
        // MainService.
        tile.setState(Tile.STATE_UNAVAILABLE);
        service.onClick();
        assertEquals(Tile.STATE_UNAVAILABLE, tile.getState());
        assertNull(shadowApp.getNextStartedService());
        assertNull(shadowApp.getNextStoppedService());
    }
}
