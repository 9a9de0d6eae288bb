// Stand-in for the ColorPicker library (com.flask.colorpicker), which no registry here
// serves: receives the chosen colour and all offered colours when OK is pressed.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
