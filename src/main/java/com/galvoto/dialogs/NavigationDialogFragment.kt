/*
 * Hosts a stack of child fragments in one container inside a full-window dialog, with a toolbar
 * whose navigation icon is either a root icon or a back icon, depending on how deep the child back
 * stack is. Push methods replace the container's fragment and set the icon. Pop methods close a
 * nested dialog first, then pop the child back stack, and dismiss the whole dialog once nothing is
 * left to pop. Views are bound in onViewCreated and cleared in onDestroyView, so every view access
 * is null-safe and becomes a no-op outside that window. The toolbar's navigation button and the
 * hardware back key both go through onBackPressed to popFragment.
 */
package com.galvoto.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.transition.TransitionManager

import com.galvoto.dialogs.interfaces.LoaderCallbacks
import com.galvoto.dialogs.interfaces.StepperCallbacks
import com.galvoto.global.exceptions.AppExceptions
import com.galvoto.global.exceptions.GalvoToException
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDrawable
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.extensions.setBottomNavBarColorRes
import com.galvoto.global.extensions.setStatusBarColorRes
import com.galvoto.global.interfaces.LoadingCallbacks
import com.galvoto.global.interfaces.NavigationDialogCallbacks
import com.galvoto.global.listeners.BottomPaddingOnApplyWindowInsetsListener
import com.galvoto.global.listeners.TopMarginOnApplyWindowInsetsListener
import com.galvoto.views.components.LoadingView
import com.galvoto.views.components.StepperDotsView
import com.galvoto.views.components.gradient.FullscreenColorLayerGradientView

/**
 * Abstract, so subclasses supply the content. They can override onBackPressed, isOpenKeyboard and
 * the two icon resources; everything else is driven through the callback interfaces implemented
 * here.
 */
abstract class NavigationDialogFragment : SuperDialogFragment(),
    View.OnClickListener,
    DialogInterface.OnKeyListener,
    NavigationDialogCallbacks,
    LoadingCallbacks,
    LoaderCallbacks,
    StepperCallbacks {

    override val isPrivate: Boolean = true

    /**
     * super.onCreateDialog builds the dialog with this style, so the style applies before
     * setupStatusAndNavigationBars edits the window.
     */
    override fun getTheme(): Int {
        return R.style.navigationDialog
    }

    companion object {
        const val TAG = "NAV_DIALOG_FRAG"

        /**
         * Written in onSaveInstanceState with the top back-stack entry's name; nothing in this
         * class reads it back.
         */
        const val KEY_CURRENT_FRAG = "CURRENT_FRAG"
    }

    /**
     * The most recent nested dialog opened via showFragment; popFragment dismisses it before
     * touching the back stack, then clears this field.
     */
    var dialogFragment: DialogFragment? = null

    /**
     * These view fields are non-null only between onViewCreated and onDestroyView.
     */
    var mainOuterContainer: CoordinatorLayout? = null
    var mainInnerContainer: ConstraintLayout? = null

    var toolbarView: Toolbar? = null
    var loadingView: LoadingView? = null
    var toolbarTitleTextView: TextView? = null
    private var stepperDotsView: StepperDotsView? = null
    var lineView: View? = null

    private var simpleLoaderProgressBar: ProgressBar? = null

    var constraintContainer: ConstraintLayout? = null

    var backgroundImageView: ImageView? = null
    var colorGradientView: FullscreenColorLayerGradientView? = null

    var containerFrameLayout: FrameLayout? = null

    /**
     * Shown whenever the child back stack has at least one entry; the root icon is shown when it
     * is empty.
     */
    @DrawableRes
    open var defaultBackIconRes = com.galvoto.designsystem.R.drawable.ic_arrow_narrow_left_line_24
        set(value) {
            // Refreshes the toolbar icon so it matches the current back-stack depth.
            field = value
            updateNavigationIcon()
        }

    @DrawableRes
    open var defaultRootIconRes = com.galvoto.designsystem.R.drawable.ic_close_x_line_24
        set(value) {
            // Same as the back icon: shown only when it matches the back-stack depth.
            field = value
            updateNavigationIcon()
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // System bar flags are set on the window here, before the dialog is shown.
        setupStatusAndNavigationBars(dialog)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return R.layout.fragment_navigation_dialog.idToLayout(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainOuterContainer = view.findViewById(R.id.navigationDialogOuterContainer)
        mainInnerContainer = view.findViewById(R.id.navigationDialogConstraintLayout)
        toolbarView = view.findViewById(R.id.navigationDialogActionBar)
        loadingView = view.findViewById(R.id.navigationDialogLoadingView)
        toolbarTitleTextView = view.findViewById(R.id.navigationDialogTitleTextView)
        stepperDotsView = view.findViewById(R.id.navigationDialogStepperDotsView)
        lineView = view.findViewById(R.id.navigationDialogLineActionBar)
        simpleLoaderProgressBar = view.findViewById(R.id.navigationDialogLoaderProgressBar)

        backgroundImageView = view.findViewById(R.id.navigationDialogFullscreenBackgroundImageView)
        colorGradientView = view.findViewById(R.id.navigationDialogFullscreenColorGradientView)

        containerFrameLayout = view.findViewById(R.id.navigationDialogContainer)

        // The stepper starts hidden; a caller must call showStepper to reveal it.
        stepperDotsView?.isVisible = false

        // Must run after toolbarView is bound, or setupToolbar returns without doing anything.
        setupToolbar()

        // The dialog window receives the back key before the activity does, so the key is caught
        // on the dialog itself.
        dialog?.setOnKeyListener(this)
        addWindowInsetsListener()
    }

    override fun onDestroyView() {
        // Listeners are removed first so the dialog and the toolbar stop holding this fragment
        // once its views are gone.
        dialog?.setOnKeyListener(null)
        toolbarView?.setNavigationOnClickListener(null)

        mainOuterContainer = null
        mainInnerContainer = null
        toolbarView = null
        loadingView = null
        toolbarTitleTextView = null
        stepperDotsView = null
        lineView = null
        simpleLoaderProgressBar = null
        backgroundImageView = null
        colorGradientView = null
        containerFrameLayout = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val fm = childFragmentManager
        // Runs only when the stack is non-empty. With 3 entries, the name at index 2 is saved,
        // which is the class name pushFragment gave it; a null name is stored as an empty string.
        if (fm.backStackEntryCount >= 1) {
            val lastName = fm.getBackStackEntryAt(fm.backStackEntryCount - 1).name
            outState.putString(KEY_CURRENT_FRAG, lastName ?: "")
        }
    }

    open fun onBackPressed() {
        popFragment()
    }

    override fun hideStepper() {
        stepperDotsView?.isVisible = false
    }

    override fun showStepper() {
        stepperDotsView?.isVisible = true
    }

    override fun setCurrentStep(step: Int) {
        stepperDotsView?.setCurrentStep(step)
    }

    override fun setNumberOfSteps(numberOfSteps: Int) {
        stepperDotsView?.setNumberOfSteps(numberOfSteps)
    }

    override fun getCurrentStep(): Int {
        // Returns -1 when the stepper view is not bound.
        return stepperDotsView?.getCurrentStep() ?: -1
    }

    override fun initFragment(fragment: Fragment?) {
        // childFragmentManager cannot be used before the fragment is attached. The fragment is not
        // added to the back stack, so with an empty stack the next popFragment dismisses the
        // dialog.
        if (isAdded && fragment != null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.navigationDialogContainer, fragment, fragment.javaClass.name)
                .commitAllowingStateLoss()
        }
    }

    override fun pushFragmentWithoutStack(fragment: Fragment) {
        // The root icon is used because the whole stack is about to be cleared.
        toolbarView?.setNavigationIcon(defaultRootIconRes.idToDrawable(context))
        activity?.hideKeyboard(view)
        val fm = childFragmentManager

        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. This call throws
            // IllegalStateException if the manager is mid-transaction or has saved state; the
            // catch then only logs, and the replace below is skipped too.
            fm.popBackStackImmediate(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            // Only enter and exit animations are given, because this replacement is never popped
            // from the stack.
            fm.beginTransaction()
                .setCustomAnimations(
                    com.galvoto.global.R.anim.slide_in_from_right,
                    com.galvoto.global.R.anim.slide_out_to_left
                )
                .replace(R.id.navigationDialogContainer, fragment, fragment.javaClass.name)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e(TAG, "Message ${e.message}")
        }
    }

    override fun pushFragment(fragment: Fragment, isTransitionEnable: Boolean, addToBackStack: Boolean) {
        // The back icon is set before the commit executes. updateNavigationIcon is not called here
        // because the asynchronous commit has not changed backStackEntryCount yet.
        toolbarView?.setNavigationIcon(defaultBackIconRes.idToDrawable(context))
        activity?.hideKeyboard(view)
        val fm = childFragmentManager
        // The third and fourth animations run when this entry is later popped, so going back
        // slides in the opposite direction.
        val transaction = fm.beginTransaction()
            .setCustomAnimations(
                com.galvoto.global.R.anim.slide_in_from_right,
                com.galvoto.global.R.anim.slide_out_to_left,
                com.galvoto.global.R.anim.slide_in_from_left,
                com.galvoto.global.R.anim.slide_out_to_right
            )
            .replace(R.id.navigationDialogContainer, fragment, fragment.javaClass.name)
        if (addToBackStack) {
            // The entry is named by class name. popFragment(name) and onSaveInstanceState rely on
            // that name.
            transaction.addToBackStack(fragment.javaClass.name)
        }
        // Allowing state loss means a push after onSaveInstanceState is not rejected, but it may
        // be lost if the state is restored.
        transaction.commitAllowingStateLoss()
    }

    override fun showFragment(fragment: DialogFragment) {
        dialogFragment = fragment
        // The nested dialog lives in this fragment's child manager, so it shares the same back
        // handling.
        fragment.show(childFragmentManager, TAG)
    }

    /**
     * True only when a nested dialog fragment is recorded, its Dialog is showing, and the fragment
     * is not being removed.
     */
    fun isDialogShowing(): Boolean {
        val dialog = dialogFragment?.dialog
        return dialogFragment?.let {
            dialog?.isShowing == true && !it.isRemoving
        } == true
    }

    override fun popFragment() {
        // Back is ignored while the loading view is showing.
        if (loadingView?.isShowing == true) return

        // The order is nested dialog, then child back stack, then this dialog. For example, with 2
        // entries one press leaves 1 entry and the back icon, the next press leaves 0 entries and
        // the root icon, and a third press dismisses.
        if (isDialogShowing()) {
            dialogFragment?.dismiss()
            dialogFragment = null
        } else if (childFragmentManager.popBackStackImmediate()) {
            updateNavigationIcon()
        } else {
            dismiss()
        }
    }

    override fun popFragment(name: String) {
        // Unlike the overload above, this proceeds only when loadingView is bound and not showing;
        // with a null loadingView it does nothing. An inclusive pop removes the named entry and
        // every entry above it. An unknown name pops nothing, so the method returns false and the
        // dialog is dismissed.
        if (loadingView?.isShowing == false) {
            if (childFragmentManager.popBackStackImmediate(
                    name,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            ) {
                updateNavigationIcon()
            } else {
                dismiss()
            }
        }
    }

    override fun isLastFragment(): Boolean {
        // Zero entries means only the root fragment placed by initFragment or
        // pushFragmentWithoutStack is visible.
        return childFragmentManager.backStackEntryCount == 0
    }

    override fun dismissNavFragment() {
        // Posted to the UI thread so it can be called from any thread; if there is no activity,
        // neither the pop nor the dismiss happens.
        activity?.runOnUiThread {
            try {
                childFragmentManager.popBackStackImmediate(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            } catch (e: IllegalStateException) {
                Log.e(TAG, "Message ${e.message}")
                analyticsCallbacks?.logNonFatalException(
                    AppExceptions(
                        GalvoToException.CODE_ERROR_ILLEGAL_STATE,
                        "NavigationDialogFragment::dismissNavFragment",
                        message = "tagName= $tagName message=${e.message}",
                        cause = e
                    )
                )
            }
            // The dismiss runs even when the pop above threw.
            dismissAllowingStateLoss()
        }
    }

    override fun setToolbarTitle(text: String?) {
        (toolbarView ?: return).run {
            // Animates the title's visibility change inside the toolbar.
            TransitionManager.beginDelayedTransition(this)
            if (text.isNullOrEmpty()) {
                toolbarTitleTextView?.run {
                    isVisible = false
                    setText(" ")
                }
            } else {
                toolbarTitleTextView?.run {
                    isVisible = true
                    setText(text)
                }
            }
        }
    }

    /**
     * Expects a View visibility constant such as View.GONE.
     */
    override fun showToolbarLine(visibility: Int) {
        lineView?.visibility = visibility
    }

    override val toolbar: Toolbar?
        get() = toolbarView

    override fun setBackIconRes(drawableRes: Int) {
        defaultBackIconRes = drawableRes
    }

    override fun setRootIconRes(drawableRes: Int) {
        defaultRootIconRes = drawableRes
    }

    /**
     * The gradient and the image are mutually exclusive: the image is hidden and the gradient is
     * computed from the url.
     */
    override fun setBackgroundGradient(url: String) {
        backgroundImageView?.isVisible = false
        colorGradientView.run {
            this ?: return@run
            isVisible = true
            computeColorsForImage(url)
        }
    }

    override fun setBackgroundResImage(resImage: Int) {
        colorGradientView?.isVisible = false
        backgroundImageView.run {
            this ?: return@run
            isVisible = true
            setImageResource(resImage)
        }
    }

    /**
     * Both overlay layers are hidden so that the outer container's background color shows through.
     */
    override fun setBackgroundResColor(resColor: Int) {
        backgroundImageView?.isVisible = false
        colorGradientView?.isVisible = false
        mainOuterContainer?.setBackgroundResource(resColor)
    }

    /**
     * Evaluates to Unit when the dialog or its window is null.
     */
    override fun setNavigationBarColor(colorRes: Int) = dialog?.window?.setBottomNavBarColorRes(context, colorRes) ?: Unit

    override fun setStatusBarColor(colorRes: Int) = dialog?.window?.setStatusBarColorRes(context, colorRes) ?: Unit

    override fun onClick(view: View?) {
        onBackPressed()
    }

    override fun setFullScreen(isToSetIconByDefault: Boolean) {
        // Needs all four views; if any is missing, it returns without changing the layout.
        lineView ?: return
        (mainInnerContainer ?: return).also { mainInnerContainer ->
            (containerFrameLayout ?: return).also { containerFrameLayout ->
                (toolbarView ?: return).also { toolbarView ->
                    ConstraintSet().also { constraintSet ->
                        constraintSet.clone(mainInnerContainer)
                        // Unchains the toolbar, line and container, then pins the container's top
                        // to the parent top so content runs under the toolbar. The toolbar's
                        // bottom goes to the parent bottom, and a vertical bias of 0 keeps the
                        // toolbar at the top.
                        constraintSet.clear(toolbarView.id, ConstraintSet.BOTTOM)
                        constraintSet.clear(containerFrameLayout.id, ConstraintSet.TOP)
                        constraintSet.clear(lineView!!.id, ConstraintSet.TOP)
                        constraintSet.clear(lineView!!.id, ConstraintSet.BOTTOM)
                        constraintSet.connect(containerFrameLayout.id, ConstraintSet.TOP, mainInnerContainer.id, ConstraintSet.TOP)
                        constraintSet.connect(toolbarView.id, ConstraintSet.BOTTOM, mainInnerContainer.id, ConstraintSet.BOTTOM)
                        constraintSet.setVerticalBias(toolbarView.id, 0.00f)
                        constraintSet.applyTo(mainInnerContainer)
                        lineView?.visibility = View.GONE
                        // The toolbar gets a shadow background and both system bars turn
                        // transparent, so the content shows behind them.
                        toolbarView.setBackgroundResource(com.galvoto.global.R.drawable.bg_vertical_shadow_toolbar)
                        setStatusBarColor(com.galvoto.global.R.color.transparent)
                        setNavigationBarColor(com.galvoto.global.R.color.transparent)
                    }
                }
            }
        }
    }

    override fun removeFullScreen(isToSetIconByDefault: Boolean) {
        lineView ?: return
        (mainInnerContainer ?: return).also { mainInnerContainer ->
            (containerFrameLayout ?: return).also { containerFrameLayout ->
                (toolbarView ?: return).also { toolbarView ->
                    ConstraintSet().also { constraintSet ->
                        constraintSet.clone(mainInnerContainer)
                        // Reverses setFullScreen by chaining the toolbar, the line and the
                        // container to each other in both directions, so the content starts below
                        // the line again.
                        constraintSet.clear(toolbarView.id, ConstraintSet.BOTTOM)
                        constraintSet.clear(containerFrameLayout.id, ConstraintSet.TOP)
                        constraintSet.connect(toolbarView.id, ConstraintSet.BOTTOM, lineView!!.id, ConstraintSet.TOP)
                        constraintSet.connect(lineView!!.id, ConstraintSet.TOP, toolbarView.id, ConstraintSet.BOTTOM)
                        constraintSet.connect(lineView!!.id, ConstraintSet.BOTTOM, containerFrameLayout.id, ConstraintSet.TOP)
                        constraintSet.connect(containerFrameLayout.id, ConstraintSet.TOP, lineView!!.id, ConstraintSet.BOTTOM)
                        constraintSet.applyTo(mainInnerContainer)
                        lineView?.visibility = View.VISIBLE
                        // Restores the toolbar and system bar colors that setFullScreen replaced.
                        toolbarView.setBackgroundResource(R.color.navigationDialogToolbarColor)
                        setStatusBarColor(R.color.navigationDialogStatusBarColor)
                        setNavigationBarColor(R.color.navigationDialogNavBarColor)
                    }
                }
            }
        }
    }

    override fun setNavigationDialogIcon(icon: Int) {
        // Takes a drawable resource id. The next push or pop overwrites this icon.
        toolbarView?.setNavigationIcon(icon.idToDrawable(context))
    }

    override fun handleLoadingError(callback: () -> Unit) {
        // Loading view calls are posted to the UI thread so background work can report results.
        activity?.runOnUiThread {
            loadingView?.error(callback)
        }
    }

    override fun handleLoadingSuccess(callback: () -> Unit) {
        activity?.runOnUiThread {
            loadingView?.success(callback)
        }
    }

    override fun showLoading() {
        activity?.runOnUiThread {
            loadingView?.play()
        }
    }

    /**
     * This progress bar is separate from loadingView; popFragment checks only loadingView, so back
     * still works while this bar is visible.
     */
    override fun hideLoader() {
        simpleLoaderProgressBar?.visibility = View.GONE
    }

    override fun showLoader() {
        simpleLoaderProgressBar?.visibility = View.VISIBLE
    }

    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only the up event is handled, so one press pops once. Consuming it stops the dialog's
        // own back handling, which would otherwise cancel the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onBackPressed()
            return true
        }
        return false
    }

    /**
     * Both fields are created in addWindowInsetsListener.
     */
    private var topMarginOnApplyWindowInsetsListener: TopMarginOnApplyWindowInsetsListener? = null
    private var bottomPaddingOnApplyWindowInsetsListener: BottomPaddingOnApplyWindowInsetsListener? = null

    private fun setupToolbar() {
        (toolbarView ?: return).run {
            tag = "navigationDialogToolbarView"
            // The root icon is used because the child back stack is empty when the view is
            // created.
            setNavigationIcon(defaultRootIconRes.idToDrawable(this.context))
            setNavigationOnClickListener(this@NavigationDialogFragment)
        }
    }

    // Draws the dialog edge to edge; light system bar icons are requested only outside dark mode.
    @Suppress("DEPRECATION")
    private fun setupStatusAndNavigationBars(dialog: Dialog) {
        val window = dialog.window ?: return
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                // On API 30 and above only edge-to-edge drawing is set and no light-icon flags are
                // applied. Below O, only the status bar gets the light flag, because the light
                // navigation bar flag exists only from O.
                window.setDecorFitsSystemWindows(false)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                window.decorView.systemUiVisibility = if (isDarkMode)
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            }
            else -> {
                window.decorView.systemUiVisibility = if (isDarkMode)
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                else
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }

    private fun addWindowInsetsListener() {
        // The toolbar gets the top-inset listener and the inner container gets the bottom one. The
        // bottom listener's callback passes a keyboard-open flag on to isOpenKeyboard.
        topMarginOnApplyWindowInsetsListener = TopMarginOnApplyWindowInsetsListener()
        toolbarView?.setOnApplyWindowInsetsListener(topMarginOnApplyWindowInsetsListener)

        bottomPaddingOnApplyWindowInsetsListener = BottomPaddingOnApplyWindowInsetsListener {
            isOpenKeyboard(it)
        }
        mainInnerContainer?.setOnApplyWindowInsetsListener(bottomPaddingOnApplyWindowInsetsListener)
    }

    /**
     * A no-op hook that subclasses override to react when the keyboard opens or closes.
     */
    open fun isOpenKeyboard(isKeyboardOpen: Boolean) {}

    /**
     * Reads the current child back-stack count, so it is correct only after an immediate pop.
     * Called right after an asynchronous commit, it would still see the old count.
     */
    fun updateNavigationIcon() {
        toolbarView?.setNavigationIcon(
            if (childFragmentManager.backStackEntryCount == 0)
                defaultRootIconRes.idToDrawable(context)
            else
                defaultBackIconRes.idToDrawable(context)
        )
    }
}
