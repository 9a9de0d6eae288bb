package com.demo.alwaysondisplay;

import android.content.Intent;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;
import android.util.Log;

public class ToggleService extends TileService {
    /**
     * True only between onStartListening and onStopListening, while the system shows the tile.
     */
    boolean isListening = false;

    @Override
    public void onClick() {
        Tile tile = this.getQsTile();
        int newState = 0;
        // Tile states: 0 unavailable, 1 inactive, 2 active. A tap on an unavailable tile does
        // nothing.
        switch (tile.getState()) {
            case 0:
                return;
            case 2:
                newState = 1;
                break;
            case 1:
                newState = 2;
                break;
        }

        // The tile shows its new state before the service is started or stopped, so it stays
        // flipped even if that call throws.
        tile.setState(newState);
        tile.updateTile();
        if (newState == 2 /*active*/) {
            try {
                startService(new Intent(ToggleService.this, MainService.class));
            } catch (Exception e) {
                Log.d("", "excep");
            }

        } else if (newState == 1 /*inactive*/) {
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
