// Stand-in for MPAndroidChart's PieChart: draws its slices as a ring or disc, with a hole, centre text and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class PieChart extends Chart<PieData> {

    /** Slices start at the top and go clockwise. */
    private static final float START_ANGLE = 270f;

    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean drawHole = true;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean usePercentValues = false;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;

    private final RectF circle = new RectF();
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //region Settings

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    public boolean isDrawHoleEnabled() {
        return drawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    /** In percent of the pie radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    /** The translucent ring around the hole, in percent of the pie radius; at or below the hole it is not drawn. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** Values are drawn as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Slices here have no labels, so this only keeps the setting. */
    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    /** This chart does not turn by touch; the setting is only kept. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    //endregion

    //region Drawing

    private float total(PieDataSet set) {
        float total = 0f;
        for (PieEntry e : set.getEntries()) {
            total += Math.abs(e.getValue());
        }
        return total;
    }

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        float radius = Math.min(content.width(), content.height()) / 2f;
        circle.set(content.centerX() - radius, content.centerY() - radius,
            content.centerX() + radius, content.centerY() + radius);
        PieDataSet set = getData().getDataSet();
        // Slices are drawn as ring segments around this radius, so the hole shows whatever lies
        // behind the chart. MPAndroidChart instead paints the hole in a hole colour, which is
        // white by default.
        float holeR = drawHole ? radius * holeRadius / 100f : 0f;

        if (set != null && total(set) > 0f) {
            float total = total(set);
            List<PieEntry> entries = set.getEntries();
            float spaceAngle = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
            float angle = START_ANGLE;
            Highlight highlighted = getHighlighted();
            for (int i = 0; i < entries.size(); i++) {
                float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
                float drawnSweep = Math.max(0f, sweep - (entries.size() > 1 ? spaceAngle : 0f));
                // The touched slice sticks out by a fixed 4 dp here. MPAndroidChart takes this
                // shift from the data set's selection shift setting.
                float outer = highlighted != null && (int) highlighted.getX() == i ? radius + dp(4f) : radius;
                paint.setStyle(Paint.Style.FILL);
                paint.setPathEffect(null);
                paint.setColor(set.getColor(i));
                canvas.drawPath(slice(outer, holeR, angle, drawnSweep), paint);
                angle += sweep;
            }

            if (set.isDrawValuesEnabled()) {
                applyTextStyle(11f, 0xFFFFFFFF, null);
                textPaint.setTextAlign(Paint.Align.CENTER);
                angle = START_ANGLE;
                float labelRadius = (radius + holeR) / 2f;
                for (PieEntry e : entries) {
                    float sweep = Math.abs(e.getValue()) / total * 360f * phaseY;
                    double middle = Math.toRadians(angle + sweep / 2f);
                    float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                    // With no formatter, the raw float is printed, so a value of 25 shows as
                    // "25.0". MPAndroidChart data sets never return a null formatter; they fall
                    // back to a default one.
                    String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(value)
                        : String.valueOf(value);
                    canvas.drawText(text, circle.centerX() + (float) Math.cos(middle) * labelRadius,
                        circle.centerY() + (float) Math.sin(middle) * labelRadius, textPaint);
                    angle += sweep;
                }
                textPaint.setTextAlign(Paint.Align.LEFT);
            }
        }

        if (drawHole && transparentCircleRadius > holeRadius) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x64FFFFFF);
            canvas.drawPath(slice(radius * transparentCircleRadius / 100f, holeR, 0f, 360f), paint);
        }

        if (drawCenterText && centerText.length() > 0) {
            float width = Math.max(1f, (holeR > 0 ? holeR : radius) * 2f * 0.9f);
            centerTextPaint.setTextSize(dp(12f));
            centerTextPaint.setColor(0xFF000000);
            StaticLayout layout = StaticLayout.Builder
                .obtain(centerText, 0, centerText.length(), centerTextPaint, (int) width)
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .build();
            int save = canvas.save();
            canvas.translate(circle.centerX() - width / 2f, circle.centerY() - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restoreToCount(save);
        }
    }

    /** A ring segment between inner and outer radius (a pie wedge when inner is 0). */
    private Path slice(float outer, float inner, float startAngle, float sweep) {
        float cx = circle.centerX();
        float cy = circle.centerY();
        Path path = new Path();
        if (sweep >= 360f) {
            path.addCircle(cx, cy, outer, Path.Direction.CW);
            if (inner > 0f) {
                path.addCircle(cx, cy, inner, Path.Direction.CCW);
            }
            return path;
        }
        path.arcTo(new RectF(cx - outer, cy - outer, cx + outer, cy + outer), startAngle, sweep, true);
        if (inner > 0f) {
            path.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), startAngle + sweep, -sweep, false);
        } else {
            path.lineTo(cx, cy);
        }
        path.close();
        return path;
    }

    //endregion

    //region Highlight

    /** The slice under the touch; its index is the highlight's x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        PieDataSet set = getData() == null ? null : getData().getDataSet();
        if (set == null || circle.isEmpty()) {
            return null;
        }
        float dx = x - circle.centerX();
        float dy = y - circle.centerY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float radius = circle.width() / 2f;
        if (distance > radius || (drawHole && distance < radius * holeRadius / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        float total = total(set);
        float sum = 0f;
        List<PieEntry> entries = set.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            sum += Math.abs(entries.get(i).getValue()) / total * 360f;
            if (fromStart <= sum) {
                return new Highlight(i, entries.get(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        PieDataSet set = getData() == null ? null : getData().getDataSet();
        int index = (int) highlight.getX();
        return set != null && index >= 0 && index < set.getEntryCount() ? set.getEntries().get(index) : null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        PieDataSet set = getData() == null ? null : getData().getDataSet();
        if (set == null || circle.isEmpty() || total(set) <= 0f) {
            return null;
        }
        float total = total(set);
        float angle = START_ANGLE;
        List<PieEntry> entries = set.getEntries();
        int index = (int) highlight.getX();
        for (int i = 0; i < index && i < entries.size(); i++) {
            angle += Math.abs(entries.get(i).getValue()) / total * 360f;
        }
        float sweep = index < entries.size() ? Math.abs(entries.get(index).getValue()) / total * 360f : 0f;
        double middle = Math.toRadians(angle + sweep / 2f);
        float r = circle.width() / 2f;
        return new float[]{circle.centerX() + (float) Math.cos(middle) * r, circle.centerY() + (float) Math.sin(middle) * r};
    }

    //endregion
}
