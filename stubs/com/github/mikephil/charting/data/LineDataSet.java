// Stand-in for MPAndroidChart's LineDataSet: a line's entries and how the line, fill and circles are drawn.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    /**
     * Only two of MPAndroidChart's line modes exist here; STEPPED and CUBIC_BEZIER are absent.
     */
    public enum Mode {
        LINEAR,
        HORIZONTAL_BEZIER
    }

    private List<Integer> circleColors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private Drawable fillDrawable;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private boolean drawFilled = false;
    private boolean drawHighlightIndicators = true;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<? extends Entry> entries, String label) {
        super(entries, label);
    }

    public List<Integer> getCircleColors() {
        return circleColors;
    }

    /**
     * A null or empty list is ignored and the previous colours stay. MPAndroidChart stores
     * whatever list it is given.
     */
    public void setCircleColors(List<Integer> colors) {
        if (colors != null && !colors.isEmpty()) {
            circleColors = new ArrayList<>(colors);
        }
    }

    public int getCircleColor(int index) {
        return circleColors.get(Math.abs(index) % circleColors.size());
    }

    /** In dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    /** In dp. */
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    /** Drawn under the line when filling is on; without it the area takes the line colour, faded. */
    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        this.fillDrawable = drawable;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        this.drawHighlightIndicators = enabled;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return drawHighlightIndicators;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        // Null falls back to LINEAR here, whereas MPAndroidChart stores the mode exactly as
        // passed.
        this.mode = mode == null ? Mode.LINEAR : mode;
    }
}
