/*
 * Shows a list of suggested onboarding tags that the user can select, then submits the chosen
 * tags. onCreate finds the parent's callbacks and loads tags from the store. The loaded list fills
 * the adapter with a header, one selectable holder per tag and a trailing spacer. Each tag holder
 * reruns the continue-button check when it changes. Continue sends the selected names to the store
 * and, on success, passes them and the result to the parent before moving on.
 */
package com.galvoto.onboarding.listener.fragments

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.R
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.sections.SectionSpaceHolder
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.global.extensions.changeVisibility
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.onboarding.listener.holders.OnBoardingDescriptionHolder
import com.galvoto.onboarding.listener.holders.OnBoardingTagHolder
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerCallbacks
import com.galvoto.onboarding.listener.store.OnBoardingListenerStore
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.layoutmanagers.FlexibleFlexboxLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class OnBoardingTagsFragment : StaticListFragment() {
    /**
     * Each fragment instance creates its own store, used for both loading and submitting tags.
     */
    private val onBoardingStore = OnBoardingListenerStore()

    private var onBoardingBuyerCallbacks: OnBoardingListenerCallbacks? = null

    companion object {
        private const val TAG = "ONBOARDING_TAGS_DIA_FRAG"
        private const val NAME = "OnBoardingTagPopup"

        fun newInstance() = OnBoardingTagsFragment()
    }

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override val mainLayout: Layouts = Layouts.BUTTONS

    override fun onCreate(savedInstanceState: Bundle?) {
        // The safe cast leaves this null when the parent does not implement the callbacks. In that
        // case a successful submit only hides the button's loading state and does not advance.
        onBoardingBuyerCallbacks = parentFragment as? OnBoardingListenerCallbacks
        super.onCreate(savedInstanceState)
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val margins = R.dimen.defaultMargin.idToDimen(context)
        // Used for the left and right sides of the list, while the default margin is applied to
        // the top and bottom.
        val padding = com.galvoto.onboarding.R.dimen.onBoardingPaddingRecyclerGenreSize.idToDimen(context)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_select_tags.idToString(context))

        fragmentRecyclerView?.run {
            layoutManager = FlexibleFlexboxLayoutManager(context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))
            setPadding(padding, margins, padding, margins)
        }

        fragmentButtonsView?.run {
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            changeVisibility(true)
            // The button starts disabled, and updateContinueButton sets its real state.
            setPrimaryButton(
                buttonLabel = com.galvoto.translations.R.string.lb_continue.idToString(context),
                isActionEnable = false,
                actionClick = ::onUpdateButtonClick
            )
            setSecondaryButtonVisibility(false)
        }

        // Recounts from the adapter's current items, so tags that are already loaded and selected
        // enable the button straight away.
        updateContinueButton()
    }

    private fun onUpdateButtonClick(loadingButtonView: LoadingButtonView?) {
        loadingButtonView?.showLoading()

        // filterIsInstance drops the header and spacer holders. For example, [header, A selected,
        // B, C selected, spacer] gives ["A", "C"].
        val dataList = adapter.getCurrentItems()
            .filterIsInstance<OnBoardingTagHolder>()
            .filter { it.model.isSelected }
            .map { it.model.name }

        val disposable = onBoardingStore.setOnBoardingSuggestedTags(dataList)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onBoardingBuyerCallbacks?.run {
                    // The tags are stored on the parent before its state update and navigation, so
                    // the next screen can read them.
                    tagsSelected = dataList
                    updateOnBoardingState(it)
                    getNextScreen()
                }
                loadingButtonView?.hideLoading()
            },
            {
                // On failure the selection is kept and loading is hidden, so the user can press
                // continue again.
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
                loadingButtonView?.hideLoading()
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun getData() {
        // Each branch of the subscription calls removeLoader, so the loader does not stay on
        // screen.
        addLoader()

        val disposable = onBoardingStore.getOnBoardingSuggestedTags()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                adapter.run {
                    // Clearing first keeps a repeated load from duplicating entries.
                    clear()
                    addItem(OnBoardingDescriptionHolder(com.galvoto.translations.R.string.txt_genres_header))
                    // Inserted at index 1, right after the header. Each tag holder's callback
                    // recounts the selection.
                    addItems(1, it.map { tag -> OnBoardingTagHolder(tag) { updateContinueButton() } })
                    // Appended after the tags so the last rows are not hidden behind the buttons.
                    addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsPadding))
                }
                removeLoader()
            }, {
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(it.getLocalizedMessage(context))
                )
                removeLoader()
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun updateContinueButton() {
        // Continue is only enabled once more than two tags are selected
        val selectedCount = adapter.getCurrentItems()
            .filterIsInstance<OnBoardingTagHolder>()
            .count { it.model.isSelected }
        fragmentButtonsView?.run {
            binding?.fragmentPrimaryButton?.run {
                // For example, three selected tags enable the button, and two keep it disabled.
                setActionEnabled(selectedCount > 2)
            }
        }
    }
}
