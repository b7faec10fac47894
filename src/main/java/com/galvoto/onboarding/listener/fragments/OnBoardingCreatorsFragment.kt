/*
 * Loads suggested creators from the store, shows them in a three-column grid, and lets the user
 * either pick some and finish or follow all before moving on. getData runs from onCreate, fills
 * the adapter and keeps the full list. Each play holder gets updateContinueButton as its action,
 * which enables the finish button once the selected count reaches MIN_CREATORS. Both buttons send
 * a list through setOnBoardingSuggestedMusicians and, on success, pass the returned state to the
 * parent's callbacks and ask for the next screen. Leaving the view swaps the player to an empty
 * queue and hides the player.
 */
package com.galvoto.onboarding.listener.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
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
import com.galvoto.onboarding.listener.decorator.GenreSpanLookup
import com.galvoto.onboarding.listener.factories.OnBoardingSelectPlayDataFactory
import com.galvoto.onboarding.listener.holders.OnBoardingCreatorsTitleHolder
import com.galvoto.onboarding.listener.holders.OnBoardingDescriptionHolder
import com.galvoto.onboarding.listener.holders.OnBoardingSelectPlayDataHolder
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerCallbacks
import com.galvoto.onboarding.listener.models.OnBoardingMainState
import com.galvoto.onboarding.listener.models.SuggestedMusician
import com.galvoto.onboarding.listener.store.OnBoardingListenerStore
import com.galvoto.player.interfaces.PlayerCallbacks
import com.galvoto.player.interfaces.PlayerPanelCallbacks
import com.galvoto.player.models.NullQueue
import com.galvoto.views.components.LoadingButtonView
import com.galvoto.views.components.RxDisposer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class OnBoardingCreatorsFragment : StaticListFragment() {

    companion object {
        private const val TAG = "ONBOARDING_CREATORS_DIA_FRAG"
        private const val NAME = "OnBoardingCreatorsPopup"
        private const val DEFAULT_MIN_CREATORS = 3
        /**
         * Shared by every instance of this fragment; each load in getData starts again from
         * DEFAULT_MIN_CREATORS and may lower it to the offered group size.
         */
        var MIN_CREATORS = DEFAULT_MIN_CREATORS

        fun newInstance() = OnBoardingCreatorsFragment()
    }

    /**
     * Null when the parent fragment does not implement the interface; a successful update then
     * only hides the button's loading state.
     */
    private var onBoardingBuyerCallbacks: OnBoardingListenerCallbacks? = null
    private val onBoardingStore = OnBoardingListenerStore()
    /**
     * Full list from the last successful load, empty before it. Follow all sends this list as is,
     * and finish looks selected ids up in it.
     */
    private var suggestedMusicians = listOf<SuggestedMusician>()

    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.BUTTONS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolved before getData starts, so the callbacks are in place before any update result
        // can reach handleUpdateSuccess.
        onBoardingBuyerCallbacks = parentFragment as? OnBoardingListenerCallbacks
        super.onCreate(savedInstanceState)
        getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val margin = R.dimen.defaultMargin.idToDimen(context)
        val paddingRecycler = com.galvoto.onboarding.R.dimen.onBoardingPaddingRecyclerGenreSize.idToDimen(context)

        navigationCallbacks?.setToolbarTitle(com.galvoto.translations.R.string.lb_select_creators.idToString(context))

        fragmentRecyclerView?.apply {
            // GenreSpanLookup reads the adapter to decide how many of these three columns each
            // item takes.
            val spanCount = 3
            layoutManager = GridLayoutManager(context, spanCount).apply {
                spanSizeLookup = GenreSpanLookup(this@OnBoardingCreatorsFragment.adapter)
            }
            setBackgroundColor(com.galvoto.global.R.color.appFill01BackgroundColor.idToColor(context))
            setPadding(paddingRecycler, margin, paddingRecycler, margin)
        }


        fragmentButtonsView?.apply {
            setBackgroundViewColor(com.galvoto.global.R.color.appFill01BackgroundColor)
            changeVisibility(true)

            // Finish starts dimmed; updateContinueButton raises its alpha and enables it once
            // enough creators are selected.
            setSecondaryButton(com.galvoto.translations.R.string.lb_finish.idToString(context), false, action = ::onUpdateButtonClick)
            setPrimaryButton(
                com.galvoto.translations.R.string.lb_follow_all.idToString(context),
                true,
                action = ::onFollowAllButtonClick
            )

            // Matches the 0.5 alpha that updateContinueButton uses while the selection is below
            // MIN_CREATORS.
            binding.fragmentSecondaryButton.alpha = 0.5f
        }
    }

    override fun onDestroyView() {
        (activity as? PlayerCallbacks)?.apply {
            // A queue with ads disabled replaces whatever the holders may have started playing, so
            // playback does not outlive this screen.
            playNewQueue(NullQueue().apply {
                isAdsDisable = true
            })
        }

        (activity as? PlayerPanelCallbacks)?.hidePlayer()

        super.onDestroyView()
    }

    internal fun onUpdateButtonClick(loadingButton: LoadingButtonView?) {
        loadingButton?.showLoading()

        // Maps each selected holder's id back to a suggested musician by profile id; ids with no
        // match are dropped. For example, selected ids a and c against a, b, c give [a, c].
        val listToUse = adapter.currentItems
            .filterIsInstance<OnBoardingSelectPlayDataHolder>()
            .filter { it.model.isSelected }
            .map { it.model.id }
            .mapNotNull { itemId ->
                suggestedMusicians.find { itemId == it.profile?.id }
            }

        val disposable = onBoardingStore
            .setOnBoardingSuggestedMusicians(listToUse)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->

                handleUpdateSuccess(loadingButton, model)

            }, { error ->
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(context))
                )

                // Only the loading state is cleared, so the user can press the button again to
                // retry.
                loadingButton?.hideLoading()
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    internal fun onFollowAllButtonClick(loadingButton: LoadingButtonView?) {

        // Sends every creator from the last load, selected or not.
        val disposable = onBoardingStore
            .setOnBoardingSuggestedMusicians(suggestedMusicians)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->

                handleUpdateSuccess(loadingButton, model)

            }, { error ->
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(context))
                )

                // Clears the loading state so the button can be pressed again.
                loadingButton?.hideLoading()
            })
        onCreateViewCompositeDisposable?.add(disposable)

    }

    private fun getData() {
        // Shows the loader until either the success or the error branch removes it.
        addLoader()

        val disposable = onBoardingStore
            .getOnBoardingSuggestedMusicians()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->

                // Lower the selection threshold to the number of creators actually offered
                MIN_CREATORS = DEFAULT_MIN_CREATORS
                // If the load does not have the minimum amount, the threshold becomes the group
                // size. For example, a group size of 2 means two selections enable finish.
                if (!model.hasMinimumCreatorsAmount())
                    MIN_CREATORS = model.groupSize

                adapter.apply {
                    clear()
                    // When the minimum is not met, only the bottom spacer is added, so the grid
                    // shows no creators and only the buttons remain.
                    if (model.hasMinimumCreatorsAmount()) {
                        addItem(OnBoardingDescriptionHolder(com.galvoto.translations.R.string.txt_creators_header))
                        addItem(OnBoardingCreatorsTitleHolder(com.galvoto.translations.R.string.lb_galvoto_picks_for_you))
                        // Index 2 places the creator cards right after the description and title
                        // holders added above.
                        addItems(
                            2,
                            model.suggestions.map {
                                OnBoardingSelectPlayDataHolder(
                                    OnBoardingSelectPlayDataFactory.initWith(it, context),
                                    activity as? PlayerCallbacks,
                                    RxDisposer().apply { bind(this@OnBoardingCreatorsFragment.lifecycle) },
                                    action = { updateContinueButton() }
                                )
                            }
                        )
                    }
                    // Added in both cases, so the list ends with padding sized for the buttons
                    // area.
                    addItem(SectionSpaceHolder(com.galvoto.fragments.R.dimen.fragmentButtonsBigPadding))
                }

                removeLoader()
                // Set only after a successful load. On error, the previous list stays.
                suggestedMusicians = model.getCompleteList()
            }, { error ->
                ToastMessageManager.getInstance().showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error.getLocalizedMessage(context))
                )
                removeLoader()
            })
        onCreateViewCompositeDisposable?.add(disposable)
    }

    private fun handleUpdateSuccess(button: LoadingButtonView?, model: OnBoardingMainState) {
        // The state is updated before getNextScreen, so the next step sees the new state.
        onBoardingBuyerCallbacks?.apply {
            updateOnBoardingState(model)
            getNextScreen()
        }

        button?.hideLoading()
    }

    internal fun updateContinueButton() {
        // Counts only the creator cards, so header and spacer items never affect the threshold.
        val selectedCount = adapter.currentItems
            .filterIsInstance<OnBoardingSelectPlayDataHolder>()
            .count { it.model.isSelected }
        fragmentButtonsView?.binding?.fragmentSecondaryButton?.apply {
            // With MIN_CREATORS at 3, two selections keep the button disabled at 0.5 alpha; a
            // third enables it at full alpha.
            setActionEnabled(selectedCount >= MIN_CREATORS)
            alpha = if (selectedCount >= MIN_CREATORS) 1.0f else 0.5f
        }
    }

}
