// Stand-in for the identity-verification SDK's toolbar internals (com.garsavex.sdk.internal): its views, logo state and view model.
package com.garsavex.sdk.internal

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garsavex.GeneralConfig
import java.lang.reflect.ParameterizedType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** The logo the toolbar shows; no drawable means no logo. */
class ToolbarLogo(val drawable: Drawable?)

/** Loads the SDK's drawables for the session's branding. */
class DrawableLoader(private val context: Context, private val branding: Branding) {

    /** Null for 0; the branding's logo when asked for the default logo. */
    fun getDrawable(@DrawableRes id: Int): Drawable? {
        val resource = if (id == GeneralConfig.defaultToolbarLogo) branding.toolbarLogo() else id
        return if (resource == 0) null else ContextCompat.getDrawable(context, resource)
    }
}

class ToolbarViewModel(private val drawableLoader: DrawableLoader, private val branding: Branding) : ViewModel() {

    private val logo = MutableSharedFlow<ToolbarLogo>(replay = 1)

    /** Emits each logo the toolbar should show, the latest first to a new collector. */
    val logoState: Flow<ToolbarLogo> = logo

    fun setUsesDefaultLogo(usesDefaultLogo: Boolean) {
        val resource = if (usesDefaultLogo) GeneralConfig.defaultToolbarLogo else branding.toolbarLogo()
        logo.tryEmit(ToolbarLogo(drawableLoader.getDrawable(resource)))
    }
}

/** Makes view models of one type for ViewModelProvider. */
class ViewModelFactory<VM : ViewModel>(private val create: () -> VM) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(create())!!
}

/**
 * The dependencies of one SDK screen. inject fills a view's @Inject fields; a
 * ViewModelFactory<ToolbarViewModel> field gets a factory of toolbar view models for this screen.
 */
class ScreenComponent(private val context: Context) {

    fun inject(target: Any) {
        var type: Class<*>? = target.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (!field.isAnnotationPresent(Inject::class.java) || field.type != ViewModelFactory::class.java) continue
                val modelClass = (field.genericType as? ParameterizedType)?.actualTypeArguments?.firstOrNull()
                if (modelClass == ToolbarViewModel::class.java) {
                    val branding = SessionServices.branding()
                    field.isAccessible = true
                    field.set(target, ViewModelFactory { ToolbarViewModel(DrawableLoader(context, branding), branding) })
                }
            }
            type = type.superclass
        }
    }
}

/** Implemented by the SDK's screens, whose views take their dependencies from it. */
interface ScreenComponentProvider {
    val screenComponent: () -> ScreenComponent
}

/** The toolbar's views: a centred logo and a close button at the end, both hidden at first. */
class ToolbarBinding private constructor(val logo: ImageView, val closeButton: ImageButton) {

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ToolbarBinding {
            val context = inflater.context
            val size = (48 * context.resources.displayMetrics.density).toInt()
            val logo = ImageView(context).apply {
                id = android.view.View.generateViewId()
                visibility = android.view.View.GONE
            }
            val close = ImageButton(context).apply {
                id = android.view.View.generateViewId()
                visibility = android.view.View.GONE
                background = null
            }
            parent.addView(logo, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, size).apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
            parent.addView(close, ConstraintLayout.LayoutParams(size, size).apply {
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            })
            return ToolbarBinding(logo, close)
        }
    }
}
