// Stand-in for the ColorPicker library's ColorPickerView (com.flask.colorpicker), which no
// registry here serves: only its wheel-type enum is used, by ColorPickerDialogBuilder.
package com.flask.colorpicker;

public class ColorPickerView {

    /** Shape of the colour wheel; the stand-in dialog has one layout of swatches. */
    public enum WHEEL_TYPE {
        CIRCLE
    }

    private ColorPickerView() {
    }
}
