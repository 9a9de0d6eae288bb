// Stand-in for the ColorPicker library's dialog builder (com.flask.colorpicker), which no
// registry here serves: builds an AlertDialog offering `density` swatches spread evenly
// round the hue circle; a tap picks a colour, OK hands the last pick to the positive listener.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialogBuilder {

    private static final int PER_ROW = 4;

    private final Context context;
    private String title;
    private int density = 10;
    private OnColorSelectedListener colorSelectedListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /** The swatches are laid out the same for every wheel type. */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        // The wheel type argument is ignored in this stub, unlike the library, where it chooses
        // how the colour wheel is drawn.
        return this;
    }

    /**
     * Here density is the count of flat swatches at evenly spaced hues with full saturation and
     * brightness, so density 8 gives hues 0, 45, 90 up to 315 degrees; in the library it sets how
     * densely the colour wheel is filled.
     */
    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        final Integer[] allColors = new Integer[density];
        for (int i = 0; i < density; i++) {
            allColors[i] = Color.HSVToColor(new float[]{i * 360f / density, 1f, 1f});
        }
        // The first swatch starts out selected, so OK always has a colour to hand over.
        final int[] selected = {allColors[0]};
        final List<SwatchView> swatches = new ArrayList<SwatchView>();

        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setPadding(pad, pad, pad, pad);
        LinearLayout row = null;
        for (int i = 0; i < density; i++) {
            if (i % PER_ROW == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, pad * 4));
            }
            final SwatchView swatch = new SwatchView(context, allColors[i]);
            swatch.setChosen(i == 0);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected[0] = swatch.color;
                    for (SwatchView other : swatches) {
                        other.setChosen(other == swatch);
                    }
                    if (colorSelectedListener != null) {
                        colorSelectedListener.onColorSelected(swatch.color);
                    }
                }
            });
            swatches.add(swatch);
            row.addView(swatch, new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
        // Pad the last row so every swatch keeps the same width.
        for (int i = density; i % PER_ROW != 0; i++) {
            row.addView(new View(context), new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(grid);
        if (title != null) {
            builder.setTitle(title);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, selected[0], allColors);
                    }
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }

    /** One clickable colour circle; the chosen one gets a dark outline. */
    private static class SwatchView extends View {
        final int color;
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        private boolean chosen;

        SwatchView(Context context, int color) {
            super(context);
            this.color = color;
            fill.setColor(color);
            outline.setStyle(Paint.Style.STROKE);
            outline.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
            outline.setColor(Color.DKGRAY);
            setClickable(true);
        }

        void setChosen(boolean chosen) {
            this.chosen = chosen;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float radius = Math.min(getWidth(), getHeight()) / 2f - outline.getStrokeWidth() * 2;
            if (radius <= 0) {
                return;
            }
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, fill);
            if (chosen) {
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, outline);
            }
        }
    }
}
