// Stand-in for MPAndroidChart's Chart: the base chart view (data, description, legend, marker, touch highlight, Y animation).
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's Chart extends ViewGroup, but this stub is a plain View, and touches go straight to
 * onTouchEvent without a chart touch listener.
 */
public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {

    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean touchEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private final float[] extraOffsets = new float[4];
    private Highlight highlighted;
    private ValueAnimator animator;

    /** How much of the Y values is shown, from 0 to 1 while animateY runs. */
    protected float phaseY = 1f;

    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    //region Data and components

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        // A null description is replaced with a new default one here, while the library keeps the
        // null and then draws no description.
        this.description = description == null ? new Description() : description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        // This stub links the marker to the chart itself when the marker has no chart view, while
        // the library's setMarker only stores the marker.
        this.marker = marker;
        if (marker != null && marker.getChartView() == null) {
            marker.setChartView(this);
        }
    }

    //endregion

    //region Touch and highlight

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    /** Highlights the given entry, or clears the highlight with null. */
    public void highlightValue(Highlight highlight) {
        this.highlighted = highlight;
        invalidate();
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return super.onTouchEvent(event);
        }
        // Only highlighting happens here, on down and on each move, while the library's touch
        // listener also drags, zooms and flings.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                disallowParentIntercept(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (highlightPerTapEnabled) {
                    highlightValue(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                return true;
            case MotionEvent.ACTION_UP:
                disallowParentIntercept(false);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                disallowParentIntercept(false);
                return true;
            default:
                return true;
        }
    }

    /** Keeps a scrolling parent from taking the touch while an entry is being picked. */
    private void disallowParentIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The entry nearest to a touch, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight points at, or null. */
    protected abstract Entry getEntryForHighlight(Highlight highlight);

    /** Where the marker of a highlight goes, in pixels, or null. */
    protected abstract float[] getMarkerPosition(Highlight highlight);

    //endregion

    //region Layout and animation

    /** Extra space around the drawing, in dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
        invalidate();
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, new LinearInterpolator());
    }

    public void animateY(int durationMillis, Easing easing) {
        animateY(durationMillis, (TimeInterpolator) easing);
    }

    private void animateY(int durationMillis, TimeInterpolator interpolator) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        phaseY = 0f;
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    //endregion

    //region Drawing

    /** As the library measures: 50dp where the layout leaves the size open (wrap_content), else the size given. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
            Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF content = new RectF(
            getPaddingLeft() + dp(extraOffsets[0]),
            getPaddingTop() + dp(extraOffsets[1]),
            getWidth() - getPaddingRight() - dp(extraOffsets[2]),
            getHeight() - getPaddingBottom() - dp(extraOffsets[3]));

        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        if (data != null && legend.isEnabled()) {
            for (DataSet<? extends Entry> set : data.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    labels.add(set.getLabel());
                    colors.add(set.getColor());
                }
            }
        }
        if (!labels.isEmpty()) {
            applyTextStyle(legend.getTextSize(), legend.getTextColor(), legend.getTypeface());
            float legendHeight = textPaint.getFontSpacing() + dp(4f);
            drawLegend(canvas, labels, colors, content.left, content.right, content.bottom - legendHeight + dp(4f));
            content.bottom -= legendHeight;
        }

        // With no data this stub draws nothing here, while the library draws its no-data text in
        // the middle of the view.
        if (data == null) {
            return;
        }
        if (content.width() > 0 && content.height() > 0) {
            drawContent(canvas, content);
        }

        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            applyTextStyle(description.getTextSize(), description.getTextColor(), description.getTypeface());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(description.getXOffset()),
                getHeight() - getPaddingBottom() - dp(5f), textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
        }

        if (marker != null && highlighted != null) {
            Entry entry = getEntryForHighlight(highlighted);
            float[] position = getMarkerPosition(highlighted);
            if (entry != null && position != null) {
                marker.refreshContent(entry, highlighted);
                marker.draw(canvas, position[0], position[1]);
            }
        }
    }

    /** Draws the data inside content (the view minus paddings, extra offsets and legend). */
    protected abstract void drawContent(Canvas canvas, RectF content);

    /**
     * Forms are always circles and the row is always centred, while the library's legend defaults
     * to square forms aligned left and follows its form and alignment settings.
     */
    private void drawLegend(Canvas canvas, List<String> labels, List<Integer> colors, float left, float right, float top) {
        float formSize = dp(8f);
        float space = dp(legend.getXEntrySpace());
        float total = 0f;
        for (String label : labels) {
            total += formSize + dp(4f) + textPaint.measureText(label) + space;
        }
        total -= space;
        // Centred in the content width, then moved by the x offset.
        float x = left + (right - left - total) / 2f + dp(legend.getXOffset());
        float baseline = top - textPaint.ascent();
        float centerY = top + (textPaint.descent() - textPaint.ascent()) / 2f;
        for (int i = 0; i < labels.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setPathEffect(null);
            paint.setColor(colors.get(i));
            canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, paint);
            x += formSize + dp(4f);
            canvas.drawText(labels.get(i), x, baseline, textPaint);
            x += textPaint.measureText(labels.get(i)) + space;
        }
    }

    protected void applyTextStyle(float textSizeDp, int color, android.graphics.Typeface typeface) {
        textPaint.setTextSize(dp(textSizeDp));
        textPaint.setColor(color);
        textPaint.setTypeface(typeface);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    //endregion
}
