/*
 * Tab-host base that adds a floating action button and a loading bar on top of the tabs layout.
 * The button's icon and action are set through the FloatingActionCallbacks methods. A click
 * publishes the current page's item id, paired with that action, on a subject shared by all
 * instances. While the fragment is started, it switches the toolbar line through the activity's
 * callbacks.
 */
package com.galvoto.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.galvoto.fragments.enums.FloatingAction
import com.galvoto.fragments.interfaces.FloatingActionCallbacks
import com.galvoto.global.extensions.idToLayout
import com.galvoto.global.interfaces.StudioMainActivityCallbacks
import com.google.android.material.floatingactionbutton.FloatingActionButton
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class OptionsTabsFragment : TabsFragment(), View.OnClickListener, FloatingActionCallbacks {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = R.layout.fragment_tabs_options.idToLayout(
        inflater,
        container,
        false
    )

    /**
     * Action sent with each click; it starts as CREATE and is replaced only by
     * setButtonMainAction.
     */
    private var floatingAction: FloatingAction = FloatingAction.CREATE

    override val tagName: String =
        TAG
    override var defaultSelectedIndex: Int = 0

    private var floatingButtonContainer: ConstraintLayout? = null
    private var addFloatingActionButton: FloatingActionButton? = null
    var loadingProgressBar: ProgressBar? = null
    var studioCallbacks: StudioMainActivityCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the host activity does not implement StudioMainActivityCallbacks, which
        // turns the toolbar calls in onStart and onStop into no-ops.
        studioCallbacks = activity as? StudioMainActivityCallbacks
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        floatingButtonContainer = view.findViewById(R.id.tabsFloatingButtonContainer)
        addFloatingActionButton = view.findViewById(R.id.tabsAddFloatingActionButton)
        loadingProgressBar = view.findViewById(R.id.tabsLoadingProgressBar)

        super.onViewCreated(view, savedInstanceState)

        // The click listener is attached only after the inherited view setup has run.
        addFloatingActionButton?.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()

        // Passes 4 while the fragment is started; onStop passes 0 back.
        studioCallbacks?.showToolbarLine(4)
    }

    override fun onStop() {
        super.onStop()

        studioCallbacks?.showToolbarLine(0)
    }

    override fun onDestroyView() {
        containerLayout = null
        floatingButtonContainer = null
        tabsTabLayout = null
        messagePlaceholderView = null
        addFloatingActionButton = null
        loadingProgressBar = null

        super.onDestroyView()
    }

    companion object {
        private const val TAG = "OPTIONS_TABS_FRAG"
        /**
         * Lives in the companion, so subscribers receive clicks from whichever instance emits.
         * Each value pairs the selected page's item id with the current action.
         */
        val onFloatingButtonClicked = PublishSubject.create<Pair<Int, FloatingAction>>()
    }

    override fun setButtonMainAction(drawableRes: Int, floatingAction: FloatingAction) {
        addFloatingActionButton?.setImageResource(drawableRes)
        this.floatingAction = floatingAction
    }

    override fun hideButton() {
        // Returns without animating when the view is not bound, that is before onViewCreated or
        // after onDestroyView.
        val container = floatingButtonContainer ?: return

        // The delayed transition animates the following visibility change as a slide at the bottom
        // edge.
        TransitionManager.beginDelayedTransition(container, Slide(Gravity.BOTTOM))

        addFloatingActionButton?.visibility = View.GONE
    }

    override fun showButton() {
        val container = floatingButtonContainer ?: return

        TransitionManager.beginDelayedTransition(container, Slide(Gravity.BOTTOM))

        addFloatingActionButton?.visibility = View.VISIBLE
    }

    override fun getButtonMainAction(): FloatingAction = floatingAction

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tabsAddFloatingActionButton -> {
                // Ignores the click when the selected index has no page, e.g. with 3 pages and
                // selectedTabIndex 3.
                if (pagerAdapter.count <= selectedTabIndex) return

                // The adapter's Long item id is narrowed to Int before being published.
                val id = pagerAdapter.getItemId(selectedTabIndex).toInt()
                onFloatingButtonClicked.onNext(id to floatingAction)
            }
        }
    }
}
