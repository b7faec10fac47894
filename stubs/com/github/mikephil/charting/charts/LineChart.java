// Stand-in for MPAndroidChart's LineChart: draws its line data sets with X and Y axes, grid, fill and circles.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * The library's LineChart builds on BarLineChartBase and can zoom and drag, while this stub only
 * draws one fixed view of the data.
 */
public class LineChart extends Chart<LineData> {

    /**
     * There are always five evenly spaced Y labels from the range's minimum to its maximum, while
     * the library defaults to six and rounds them to readable steps.
     */
    private static final int Y_LABEL_COUNT = 5;
    private static final int MAX_X_LABELS = 6;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean pinchZoom = false;
    private boolean scaleEnabled = true;

    /** The value ranges and the pixel area of the last draw, used to place touches and the marker. */
    private float xMin, xMax, yMin, yMax;
    private final RectF plot = new RectF();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** This chart does not zoom; the two zoom settings are only kept. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    //region Ranges and mapping

    private boolean computeRanges() {
        LineData data = getData();
        boolean any = false;
        float minX = 0f, maxX = 0f, minY = 0f, maxY = 0f;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                if (!any) {
                    minX = maxX = e.getX();
                    minY = maxY = e.getY();
                    any = true;
                } else {
                    minX = Math.min(minX, e.getX());
                    maxX = Math.max(maxX, e.getX());
                    minY = Math.min(minY, e.getY());
                    maxY = Math.max(maxY, e.getY());
                }
            }
        }
        if (!any) {
            return false;
        }
        // Only the left axis's custom minimum is used, while the library also honours custom
        // maxima, the right axis, and a 10% space above and below the data by default.
        if (axisLeft.isAxisMinCustom()) {
            minY = axisLeft.getAxisMinimum();
            maxY = Math.max(maxY, minY);
        }
        if (maxY - minY < 1e-6f) {
            maxY = minY + 1f;
        }
        xMin = minX;
        xMax = maxX;
        yMin = minY;
        yMax = maxY;
        return true;
    }

    private float toPixelX(float x) {
        if (xMax - xMin < 1e-6f) {
            return plot.centerX();
        }
        return plot.left + (x - xMin) / (xMax - xMin) * plot.width();
    }

    /** With phaseY below 1 (animateY) every value is drawn that much closer to the bottom. */
    private float toPixelY(float y) {
        float shown = yMin + (y - yMin) * phaseY;
        return plot.bottom - (shown - yMin) / (yMax - yMin) * plot.height();
    }

    //endregion

    //region Drawing

    @Override
    protected void drawContent(Canvas canvas, RectF content) {
        if (!computeRanges()) {
            return;
        }
        plot.set(content);

        // Room for the left labels and the bottom labels.
        boolean leftLabels = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled();
        boolean rightLabels = axisRight.isEnabled() && axisRight.isDrawLabelsEnabled();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        if (leftLabels) {
            plot.left += labelWidth(axisLeft) + dp(axisLeft.getXOffset());
        }
        if (rightLabels) {
            plot.right -= labelWidth(axisRight) + dp(axisRight.getXOffset());
        }
        if (xLabels) {
            applyTextStyle(xAxis.getTextSize(), xAxis.getTextColor(), xAxis.getTypeface());
            plot.bottom -= textPaint.getFontSpacing() + dp(4f);
        }
        // Half a text line on top so the highest label is not cut.
        plot.top += dp(6f);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }

        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);

        int save = canvas.save();
        canvas.clipRect(plot.left - dp(8f), content.top, plot.right + dp(8f), plot.bottom + dp(8f));
        List<LineDataSet> sets = getData().getDataSets();
        for (LineDataSet set : sets) {
            drawDataSet(canvas, set);
        }
        drawHighlightIndicator(canvas);
        canvas.restoreToCount(save);
    }

    private float labelWidth(YAxis axis) {
        applyTextStyle(axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
        float width = 0f;
        for (int i = 0; i < Y_LABEL_COUNT; i++) {
            width = Math.max(width, textPaint.measureText(axis.getFormattedLabel(yTick(i))));
        }
        return width;
    }

    private float yTick(int i) {
        return yMin + (yMax - yMin) * i / (Y_LABEL_COUNT - 1);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        if (axis.isDrawGridLinesEnabled()) {
            paint.setColor(axis.getGridColor());
            paint.setPathEffect(axis.getGridDashPathEffect());
            Path grid = new Path();
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float y = plot.bottom - plot.height() * i / (Y_LABEL_COUNT - 1);
                grid.moveTo(plot.left, y);
                grid.lineTo(plot.right, y);
            }
            canvas.drawPath(grid, paint);
            paint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            paint.setColor(axis.getGridColor());
            float x = isLeft ? plot.left : plot.right;
            canvas.drawLine(x, plot.top, x, plot.bottom, paint);
        }
        if (axis.isDrawLabelsEnabled()) {
            applyTextStyle(axis.getTextSize(), axis.getTextColor(), axis.getTypeface());
            textPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float x = isLeft ? plot.left - dp(axis.getXOffset()) : plot.right + dp(axis.getXOffset());
            float centerShift = (textPaint.descent() + textPaint.ascent()) / 2f;
            for (int i = 0; i < Y_LABEL_COUNT; i++) {
                float y = plot.bottom - plot.height() * i / (Y_LABEL_COUNT - 1);
                canvas.drawText(axis.getFormattedLabel(yTick(i)), x, y - centerShift, textPaint);
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(xAxis.getGridColor());
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
        }
        // Labels (and grid lines) at whole x values, at most MAX_X_LABELS of them.
        int first = (int) Math.ceil(xMin);
        int last = (int) Math.floor(xMax);
        int count = last - first + 1;
        if (count <= 0) {
            return;
        }
        int step = Math.max(1, (int) Math.ceil(count / (double) MAX_X_LABELS));
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setPathEffect(xAxis.getGridDashPathEffect());
            for (int x = first; x <= last; x += step) {
                canvas.drawLine(toPixelX(x), plot.top, toPixelX(x), plot.bottom, paint);
            }
            paint.setPathEffect(null);
        }
        if (xAxis.isDrawLabelsEnabled()) {
            applyTextStyle(xAxis.getTextSize(), xAxis.getTextColor(), xAxis.getTypeface());
            textPaint.setTextAlign(Paint.Align.CENTER);
            // X labels always go below the plot here, while the library's X axis is placed at the
            // top by default.
            float baseline = plot.bottom + dp(4f) - textPaint.ascent();
            for (int x = first; x <= last; x += step) {
                String label = xAxis.getFormattedLabel(x);
                float half = textPaint.measureText(label) / 2f;
                float px = Math.max(half, Math.min(getWidth() - half, toPixelX(x)));
                canvas.drawText(label, px, baseline, textPaint);
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        Path line = new Path();
        float prevX = 0f, prevY = 0f;
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2f;
                line.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                line.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), plot.bottom);
            fill.lineTo(toPixelX(entries.get(0).getX()), plot.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int save = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) plot.left, (int) plot.top, (int) plot.right, (int) plot.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(save);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
        }

        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(set.getLineWidth()));
        paint.setColor(set.getColor());
        canvas.drawPath(line, paint);

        if (set.isDrawCirclesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < entries.size(); i++) {
                float x = toPixelX(entries.get(i).getX());
                float y = toPixelY(entries.get(i).getY());
                paint.setColor(set.getCircleColor(i));
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(0xFFFFFFFF);
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
        }

        if (set.isDrawValuesEnabled()) {
            applyTextStyle(9f, set.getColor(), null);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (Entry e : entries) {
                String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(e.getY())
                    : plainLabel(e.getY());
                canvas.drawText(text, toPixelX(e.getX()), toPixelY(e.getY()) - dp(6f), textPaint);
            }
            textPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private static String plainLabel(float value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /**
     * Only a vertical line in the data set's colour is drawn, while the library also draws a
     * horizontal line by default and uses the set's own highlight colour.
     */
    private void drawHighlightIndicator(Canvas canvas) {
        Highlight h = getHighlighted();
        LineDataSet set = h == null ? null : getData().getDataSetByIndex(h.getDataSetIndex());
        if (set == null || !set.isDrawHighlightIndicatorsEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(set.getColor());
        float x = toPixelX(h.getX());
        canvas.drawLine(x, plot.top, x, plot.bottom, paint);
    }

    //endregion

    //region Highlight

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        LineData data = getData();
        if (data == null || plot.isEmpty()) {
            return null;
        }
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (Entry e : sets.get(s).getEntries()) {
                float dx = toPixelX(e.getX()) - x;
                float dy = toPixelY(e.getY()) - y;
                // The nearest column wins; the vertical distance only separates data sets.
                float distance = dx * dx * 4f + dy * dy;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight highlight) {
        LineDataSet set = getData() == null ? null : getData().getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (Entry e : set.getEntries()) {
            if (e.getX() == highlight.getX() && e.getY() == highlight.getY()) {
                return e;
            }
        }
        return null;
    }

    @Override
    protected float[] getMarkerPosition(Highlight highlight) {
        if (plot.isEmpty()) {
            return null;
        }
        return new float[]{toPixelX(highlight.getX()), toPixelY(highlight.getY())};
    }

    //endregion
}
