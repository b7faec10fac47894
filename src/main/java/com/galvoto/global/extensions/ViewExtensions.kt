package com.galvoto.global.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvoto.global.models.ColorRGB
import com.google.android.material.badge.BadgeDrawable

//region Visibility

/**
 * VISIBLE when [isVisible], GONE otherwise.
 */
infix fun View.changeVisibility(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

@JvmName("changeVisibilityOf")
fun changeVisibility(view: View?, isVisible: Boolean) {
    view?.changeVisibility(isVisible)
}

/**
 * Sets [visibility] with a short alpha fade; a view that already has it is not faded in again.
 */
fun View.fadeVisibility(visibility: Int, duration: Long = 200L) {
    animate().cancel()
    if (this.visibility == visibility) {
        if (visibility == View.VISIBLE) animate().alpha(1f).setDuration(duration).start()
        return
    }
    if (visibility == View.VISIBLE) {
        alpha = 0f
        this.visibility = View.VISIBLE
        animate().alpha(1f).setDuration(duration).start()
    } else {
        animate().alpha(0f).setDuration(duration).withEndAction {
            this.visibility = visibility
            alpha = 1f
        }.start()
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * Enables or disables the view, dimming it to half opacity while disabled.
 */
fun View.toggleViewEnabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
    alpha = if (isEnabled) 1f else 0.5f
}
//endregion

//region Keyboard

fun Activity.hideKeyboard(view: View? = null) {
    val target = view ?: currentFocus ?: window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(target.windowToken, 0)
}

fun Activity.showKeyboard(view: View?) {
    view ?: return
    view.requestFocus()
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Dialog windows take the keyboard only after their view is attached, so the request waits for
 * the view's message queue.
 */
fun Activity.showKeyboardInDialog(view: View?) {
    view ?: return
    view.post {
        view.requestFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    }
}

/**
 * Reports keyboard visibility, its height and the navigation bar height on every insets change.
 */
fun View.addKeyboardInsetListener(listener: (isVisible: Boolean, height: Int, bottomNav: Int) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        val isVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val height = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        val bottomNav = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        listener(isVisible, height, bottomNav)
        insets
    }
    ViewCompat.requestApplyInsets(this)
}
//endregion

//region Inflater and hierarchy

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

@JvmName("getLayoutInflaterOf")
fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

/**
 * The first CoordinatorLayout in this view's tree (itself included), searched breadth first.
 */
fun View.findCoordinatorLayout(): View? {
    val queue = ArrayDeque<View>()
    queue.add(this)
    while (queue.isNotEmpty()) {
        val view = queue.removeFirst()
        if (view is CoordinatorLayout) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) queue.add(view.getChildAt(i))
    }
    return null
}

fun Activity.getCoordinatorLayout(): CoordinatorLayout? =
    window?.decorView?.findCoordinatorLayout() as? CoordinatorLayout

val Activity.coordinatorLayout: CoordinatorLayout?
    @JvmName("coordinatorLayoutOf") get() = getCoordinatorLayout()

/**
 * Draws the view as it is laid out now into a new bitmap.
 */
fun View.generateBitmap(): Bitmap {
    if (width == 0 || height == 0) {
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
    val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    draw(Canvas(bitmap))
    return bitmap
}

/**
 * Width and height the view wants with no constraints, or null when it measures as empty.
 */
fun View.getMeasurements(): Pair<Int, Int>? {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return if (measuredWidth == 0 && measuredHeight == 0) null else Pair(measuredWidth, measuredHeight)
}
//endregion

//region Layout params

fun ViewGroup.LayoutParams?.asConstraintLayoutParams(): ConstraintLayout.LayoutParams? = this as? ConstraintLayout.LayoutParams

fun ViewGroup.LayoutParams?.asCoordinatorLayoutParams(): CoordinatorLayout.LayoutParams? = this as? CoordinatorLayout.LayoutParams

fun ViewGroup.LayoutParams?.asFrameLayoutParams(): FrameLayout.LayoutParams? = this as? FrameLayout.LayoutParams

fun ViewGroup.LayoutParams?.asLinearLayoutParams(): LinearLayout.LayoutParams? = this as? LinearLayout.LayoutParams

fun ViewGroup.LayoutParams?.asLinearLayoutCompatParams(): LinearLayoutCompat.LayoutParams? = this as? LinearLayoutCompat.LayoutParams

fun ViewGroup.LayoutParams?.asRecyclerViewLayoutParams(): RecyclerView.LayoutParams? = this as? RecyclerView.LayoutParams

fun <T : ViewGroup.LayoutParams> T.updateHeightToMatchParent(): T = apply { height = ViewGroup.LayoutParams.MATCH_PARENT }

fun <T : ViewGroup.LayoutParams> T.updateHeightToWrapContent(): T = apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }

fun <T : ViewGroup.LayoutParams> T.updateParamsToMatchParent(): T = apply {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.MATCH_PARENT
}

fun <T : ViewGroup.LayoutParams> T.updateParamsToWidthMatchAndHeightWrapContent(): T = apply {
    width = ViewGroup.LayoutParams.MATCH_PARENT
    height = ViewGroup.LayoutParams.WRAP_CONTENT
}

fun <T : ViewGroup.LayoutParams> T.updateWidthToValue(value: Int): T = apply { width = value }
//endregion

//region Sizes

fun Int.getDp(): Int = this.dp

fun getSp(value: Float): Int = value.spInt

fun Float.dpToPxFloat(context: Context?): Int =
    (this * (context?.resources?.displayMetrics?.density ?: android.content.res.Resources.getSystem().displayMetrics.density)).toInt()

fun dpToPxFloat(value: Float, context: Context?): Float = value.dpToPxFloat(context).toFloat()

fun Float.spToPxFloat(context: Context?): Int =
    (this * (context?.resources?.displayMetrics?.scaledDensity ?: android.content.res.Resources.getSystem().displayMetrics.scaledDensity)).toInt()
//endregion

//region Drawables and colors

fun Drawable.tintColor(color: Int): Drawable {
    val wrapped = DrawableCompat.wrap(mutate())
    DrawableCompat.setTint(wrapped, color)
    return wrapped
}

fun Drawable.tintColor(context: Context?, colorRes: Int): Drawable = tintColor(colorRes.idToColor(context))

fun Drawable.setDrawableColor(color: Int): Drawable = tintColor(color)

/**
 * Gives the drawable a square bounds of [size] pixels.
 */
fun Drawable.updateSize(size: Int): Drawable = apply { setBounds(0, 0, size, size) }

/**
 * Shows [count] on the badge, hiding it at zero.
 */
fun BadgeDrawable.updateBadge(count: Int) {
    number = count
    isVisible = count > 0
}

/**
 * The colour with an alpha that grows from 0 to 255 as [toolbarHeight] goes from 0 to [maxHeight].
 */
fun getColorWithAlpha(toolbarHeight: Int, maxHeight: Int, red: Int, green: Int, blue: Int): Int {
    val alpha = if (maxHeight <= 0) 255 else (toolbarHeight.coerceIn(0, maxHeight) * 255 / maxHeight)
    return Color.argb(alpha, red, green, blue)
}

/**
 * Blends from [startColor] to [endColor] as the height goes past [startHeight], fully [endColor]
 * 255 pixels later.
 */
fun Int.ChangeColorWithOther(startHeight: Int, startColor: ColorRGB, endColor: ColorRGB): Int {
    val fraction = ((this - startHeight).coerceIn(0, 255)) / 255f
    fun blend(from: Int, to: Int) = (from + (to - from) * fraction).toInt()
    return Color.rgb(
        blend(startColor.red, endColor.red),
        blend(startColor.green, endColor.green),
        blend(startColor.blue, endColor.blue)
    )
}

@JvmName("changeColorWithOtherOf")
fun ChangeColorWithOther(height: Int, startHeight: Int, startColor: ColorRGB, endColor: ColorRGB): Int =
    height.ChangeColorWithOther(startHeight, startColor, endColor)

/**
 * A colour resource with the given alpha (0 to 1) applied; [color] is a colour int.
 */
fun applyAlpha(color: Int, alphaPercentage: Float): Int =
    Color.argb((alphaPercentage.coerceIn(0f, 1f) * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
//endregion

//region System bars

fun Window.setStatusBarColorInt(color: Int) {
    statusBarColor = color
}

@JvmName("setStatusBarColorIntOf")
fun setStatusBarColorInt(window: Window?, color: Int) {
    window?.setStatusBarColorInt(color)
}

fun Window.setStatusBarColorRes(context: Context?, res: Int) {
    statusBarColor = res.idToColor(context)
}

fun Window.setBottomNavBarColorRes(context: Context?, res: Int) {
    navigationBarColor = res.idToColor(context)
}

fun Activity.setStatusBarColorRes(res: Int) {
    window?.setStatusBarColorRes(this, res)
}

fun Activity.setBottomNavBarColorRes(res: Int) {
    window?.setBottomNavBarColorRes(this, res)
}
//endregion
