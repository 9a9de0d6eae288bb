// Stand-in for the ColorPicker library (com.flask.colorpicker), which no registry here
// serves: told at once whenever a colour is picked in the dialog.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
