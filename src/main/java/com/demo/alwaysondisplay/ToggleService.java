/*
 * Quick Settings tile that flips between active and inactive on each tap. It starts MainService
 * when it becomes active and stops it when it becomes inactive. The tile's own state is the only
 * record of which way the next tap goes.
 */
package com.demo.alwaysondisplay;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;

public class ToggleService extends TileService {
    boolean isListening = false;

    @Override
    public void onClick() {
        Tile tile = this.getQsTile();
        // If the state matches no case, this default stays, so the tile becomes unavailable and
        // neither branch below runs.
        int newState = Tile.STATE_UNAVAILABLE;
        // A tap on an unavailable tile does nothing.
        switch (tile.getState()) {
            case Tile.STATE_UNAVAILABLE:
                return;
            case Tile.STATE_ACTIVE:
                newState = Tile.STATE_INACTIVE;
                break;
            case Tile.STATE_INACTIVE:
                newState = Tile.STATE_ACTIVE;
                break;
        }

        // updateTile must follow setState, or the new state is not drawn.
        tile.setState(newState);
        tile.updateTile();
        if (newState == Tile.STATE_ACTIVE) {
            try {
                // A failure is logged and swallowed, and the tile stays flipped even though the
                // service did not start.
                startService(new Intent(ToggleService.this, MainService.class));
            } catch (Exception e) {
                Log.d("", "excep");
            }

        } else if (newState == Tile.STATE_INACTIVE) {
            try {
                stopService(new Intent(ToggleService.this, MainService.class));
            } catch (Exception e) {
                Log.d("", "excep");
            }

        }

    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        isListening = true;

    }

    @Override
    public void onStopListening() {
        super.onStopListening();
        isListening = false;
    }
}
