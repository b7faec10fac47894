/*
 * A toolbar view that shows a logo chosen by a view model, plus an optional close button. When
 * attached to a window it injects its dependencies from the hosting screen's component. It then
 * tells the view model whether the branded logo equals the default one, and collects the view
 * model's logo flow in the view's scope. The close button stays as the layout defines it until
 * showCloseButton is called.
 */
package com.garsavex.views.verifftoolbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.garsavex.GeneralConfig
import com.garsavex.R
import com.garsavex.sdk.internal.Branding
import com.garsavex.sdk.internal.DrawableLoader
import com.garsavex.sdk.internal.ScreenComponentProvider
import com.garsavex.sdk.internal.SessionServices
import com.garsavex.sdk.internal.ToolbarBinding
import com.garsavex.sdk.internal.ToolbarLogo
import com.garsavex.sdk.internal.ToolbarViewModel
import com.garsavex.sdk.internal.UiStrings
import com.garsavex.sdk.internal.ViewModelFactory
import com.garsavex.sdk.internal.inflater
import com.garsavex.sdk.internal.viewScope
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GarsavexToolbarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    @Inject lateinit var vmFactory: ViewModelFactory<ToolbarViewModel>

    /**
     * Lazy, so it is only resolved after onAttachedToWindow has injected vmFactory; the !! throws
     * if no view model store owner is found in the view tree.
     */
    private val viewModel by lazy {
        ViewModelProvider(findViewTreeViewModelStoreOwner()!!, vmFactory).get(ToolbarViewModel::class.java)
    }

    private val uiConfig: UiStrings = SessionServices.strings()
    private val binding = ToolbarBinding.inflate(inflater(), this)
    private val resourceProvider: Branding = SessionServices.branding()
    private val drawableLoader = DrawableLoader(context, resourceProvider)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Dependencies come from the component of the hosting screen
        (context as ScreenComponentProvider).screenComponent.invoke().inject(this)

        // Must follow the inject call, because reading viewModel needs vmFactory.
        viewModel.setUsesDefaultLogo(resourceProvider.toolbarLogo() == GeneralConfig.defaultToolbarLogo)

        viewScope().launch {
            viewModel.logoState.collect(IconCollector(this@GarsavexToolbarView))
        }
    }

    /**
     * Shows the close button with the branded icon and description; onClose runs on every click.
     */
    fun showCloseButton(onClose: () -> Unit) {
        binding.closeButton.apply {
            visibility = View.VISIBLE
            contentDescription = uiConfig.closeDescription()
            setOnClickListener { onCloseClicked(onClose) }
            setImageDrawable(drawableLoader.getDrawable(R.drawable.vrff_ic_close))
        }
    }

    private fun onCloseClicked(onClose: () -> Unit) {
        onClose()
    }

    private class IconCollector(private val view: GarsavexToolbarView) : FlowCollector<ToolbarLogo> {
        override suspend fun emit(value: ToolbarLogo) = setIcon(value)

        /**
         * Each emitted logo replaces the previous drawable and makes the logo visible.
         */
        private fun setIcon(logo: ToolbarLogo) {
            view.binding.logo.apply {
                setImageDrawable(logo.drawable)
                visibility = View.VISIBLE
            }
        }
    }
}
