/*
 * Hosts the listener onboarding flow in a dialog. It picks the first child screen from a state
 * stored in its arguments, then moves between screens as child fragments report progress through
 * the callbacks interface. The arguments hold either a state with an optional source type, or
 * token fields that onCreate turns back into a Token. The isfinished flag, selectedState and the
 * form are shared state: callbacks update them, and back handling and getNextScreen read them to
 * decide whether to advance, close, or ask the user to confirm logout. Two Rx streams, logout
 * confirmation and logout from the explicit sheet, close the flow.
 */
package com.galvoto.onboarding.listener.fragments

import android.os.Bundle
import android.os.Handler
import android.text.format.DateUtils
import android.view.View
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.dialogs.NavigationDialogFragment
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.SuperFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.getMainLooperOrDefault
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.logD
import com.galvoto.models.auth.Token
import com.galvoto.models.auth.VolocoFromType
import com.galvoto.onboarding.OnBoardingWrapper
import com.galvoto.onboarding.R
import com.galvoto.onboarding.auth.LogoutHelper
import com.galvoto.onboarding.listener.interfaces.OnBoardingListenerCallbacks
import com.galvoto.onboarding.listener.models.OnBoardingFinishInfoForm
import com.galvoto.onboarding.listener.models.OnBoardingListenerForm
import com.galvoto.onboarding.listener.models.OnBoardingListenerState
import com.galvoto.onboarding.listener.models.OnBoardingMainState
import com.galvoto.support.terms.ExplicitSheetFragment
import com.galvoto.views.extensions.MaterialAlertDialogBuilderHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class OnBoardingListenerNavDialogFragment: NavigationDialogFragment(), OnBoardingListenerCallbacks {
    companion object {

        private const val TAG = "ONBOAR_BUYER_NAV_FRAG"
        private const val NAME = "OnBoardingNavigationPopup"
        private const val KEY_STATE = "STATE_KEY"

        private const val IS_FINISHED_KEY = "KEYIS_FINISHED"
        private const val KEY_IS_FROM_VOLOCO = "IS_FROM_VOLOCO_KEY"
        /**
         * Lives in the companion, so every instance emits on the same subject. It only emits from
         * getNextScreen, and only when a source type was passed in. Being a PublishSubject, it
         * gives subscribers only the events sent after they subscribe.
         */
        val completedOnBoarding: PublishSubject<VolocoFromType?> = PublishSubject.create()


        /**
         * Sets no arguments, so onCreate reads nothing, selectedState stays null and
         * openOnBoardingScreen falls back to the auth screen.
         */
        fun newInstance(): OnBoardingListenerNavDialogFragment {
            return OnBoardingListenerNavDialogFragment()

        }

        fun newInstance(state: OnBoardingListenerState, volocoFromType: VolocoFromType?): OnBoardingListenerNavDialogFragment {
            return newInstance(getExtras(state, volocoFromType))
        }

        fun newInstance(extra: Bundle?): OnBoardingListenerNavDialogFragment {
            val frag = OnBoardingListenerNavDialogFragment()
            frag.arguments = extra
            return frag
        }

        /**
         * The state is stored as its value string and the source type as its enum name, so
         * onCreate can read it back with valueOf. A null source type leaves the key out, and
         * volocoFromType then stays null.
         */
        fun getExtras(state: OnBoardingListenerState, volocoFromType: VolocoFromType?): Bundle {
            val bundle = Bundle()
            bundle.putString(KEY_STATE, state.value)
            if (volocoFromType != null) {
                bundle.putString(KEY_IS_FROM_VOLOCO, volocoFromType.name)
            }
            return bundle
        }

        fun newInstance(
            accessToken: String,
            refreshToken: String,
            expirationDate: Long,
            sessionId: String?,
            isFromVoloco: VolocoFromType? = null
        ): OnBoardingListenerNavDialogFragment {
            val extras = getExtras(accessToken, refreshToken, expirationDate, sessionId, isFromVoloco)
            return newInstance(extras)
        }


        /**
         * These literal keys must match the ones onCreate checks. The session id and source type
         * are written only when non-null.
         */
        private fun getExtras(
            accessToken: String,
            refreshToken: String,
            expirationDate: Long,
            sessionId: String?,
            isFromVoloco: VolocoFromType? = null
        ): Bundle {
            val bundle = Bundle()
            bundle.putString("access_token", accessToken)
            bundle.putString("refresh_token", refreshToken)
            bundle.putLong("expiration_date", expirationDate)
            sessionId?.let {
                bundle.putString("session_id", sessionId)
            }
            isFromVoloco?.let {
                bundle.putString(KEY_IS_FROM_VOLOCO, it.name)
            }
            return bundle
        }
    }

    /**
     * Becomes true when onboarding completes or the explicit sheet logs out. Once true,
     * dismissNavFragment closes without asking to confirm logout.
     */
    private var isfinished = false

    override val tagName: String get() {
        return TAG
    }

    override val propertyName: String? get() {
        return NAME
    }

    override val isPrivate: Boolean get() {
        return false
    }

    private var selectedState: OnBoardingListenerState? = null
    private var volocoFromType: VolocoFromType? = null
    override var token: Token? = null

    /**
     * Holds the genres, tags and finish info edited by the child screens. It is rebuilt from the
     * main user each time the screen opens or setOnBoardingBuyerForm is called.
     */
    private var onBoardingBuyerForm = OnBoardingListenerForm()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each value is read only if its key exists. Without that check, getLong would yield 0 for
        // a missing expiration, whereas here a missing access token, refresh token or expiration
        // leaves token null. The session id is optional for the Token.
        arguments?.let { bundle ->
            val accessToken = if (bundle.containsKey("access_token")) bundle.getString("access_token") else null
            val refreshToken = if (bundle.containsKey("refresh_token")) bundle.getString("refresh_token") else null
            val expirationDate = if (bundle.containsKey("expiration_date")) bundle.getLong("expiration_date") else null
            val sessionId = if (bundle.containsKey("session_id")) bundle.getString("session_id") else null
            isfinished = if (bundle.containsKey(IS_FINISHED_KEY)) bundle.getBoolean(IS_FINISHED_KEY) else false
            token = if (accessToken != null && refreshToken != null && expirationDate != null) {
                Token.initWith(accessToken, refreshToken, expirationDate, sessionId)
            } else {
                null
            }

            volocoFromType = if (bundle.containsKey(KEY_IS_FROM_VOLOCO)) {
                // If the key exists but holds null, PLAYER is used. Any name that is not an enum
                // constant makes valueOf throw IllegalArgumentException.
                val type = bundle.getString(KEY_IS_FROM_VOLOCO) ?: VolocoFromType.PLAYER.name
                VolocoFromType.valueOf(type)
            } else null
        }
        // Both subscriptions go into onCreateCompositeDisposable, so they follow this fragment's
        // create lifecycle rather than its view.
        addLoginStatusObservable()
        addLogoutObservable()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.setPadding(idToDimen(R.dimen.toolbarDimen, context), 0, 0, 0)
        showToolbarLine(View.GONE)
        setBackgroundResColor(com.galvoto.global.R.color.appFill01BackgroundColor)
        openOnBoardingScreen()
    }

    private fun openOnBoardingScreen() {
        onBoardingBuyerForm = OnBoardingWrapper.getMainUser().user?.let {
            OnBoardingListenerForm.newInstance(it)
        } ?: OnBoardingListenerForm()

        arguments?.let {
            // selectedState is set only when arguments exist. With no arguments it keeps its
            // earlier value, which is null on a fresh instance.
            selectedState = OnBoardingListenerState.initWith(it.getString(KEY_STATE))
        }


        // The three profile states and GENRES_OVERVIEW all start at the genres screen. Any other
        // state, including null, starts at auth. For example, the no-argument newInstance leads to
        // OnBoardingAuthFragment.
        val fragment: SuperFragment = when (selectedState) {
            OnBoardingListenerState.PROFILE_OVERVIEW,
            OnBoardingListenerState.PROFILE_PERSONAL_DETAILS_OVERVIEW,
            OnBoardingListenerState.PROFILE_SOCIAL_DETAILS_OVERVIEW,
            OnBoardingListenerState.GENRES_OVERVIEW -> OnBoardingGenresFragment.newInstance()

            OnBoardingListenerState.TAGS_OVERVIEW -> OnBoardingTagsFragment.newInstance()

            OnBoardingListenerState.MUSICIANS_OVERVIEW -> OnBoardingCreatorsFragment.newInstance()

            else -> OnBoardingAuthFragment.newInstance()
        }
        initFragment(fragment)
    }

    override fun onBackPressed() {
        // Back presses are ignored while the loading view is shown.
        if (loadingView?.isShowing == true) return

        // Checked in order. An open dialog is dismissed first, then a child screen is popped. Only
        // when nothing can be popped does a chosen state trigger the logout confirmation; with no
        // state the fragment simply closes.
        when {
            isDialogShowing() -> {
                dialogFragment?.dismiss()
                dialogFragment = null
            }

            // popBackStackImmediate returns true only when it actually popped an entry, so the
            // icon is refreshed only then.
            childFragmentManager.popBackStackImmediate() -> updateNavigationIcon()
            selectedState != null -> {
                val ctx = context ?: return

                MaterialAlertDialogBuilderHelper.showDefaultDialog(
                    ctx,
                    LogoutHelper.getMaterialAlertData(ctx, activity)
                )
            }
            else -> dismissNavFragment()
        }

    }

    override fun dismissNavFragment() {
        // While onboarding is unfinished and the user is Connected, closing asks to confirm
        // logout. The answer comes back through addLogoutObservable. When finished or not
        // connected, the dialog closes directly.
        if (!isfinished)
            if (OnBoardingWrapper.getMainUser().loginStatus.value == LoginStatus.Connected) {
                val ctx = context ?: return

                MaterialAlertDialogBuilderHelper.showDefaultDialog(
                    ctx,
                    LogoutHelper.getMaterialAlertData(ctx, activity)
                )
            } else super.dismissNavFragment()
        else super.dismissNavFragment()
    }

    /**
     * The state is saved on the main user first and then mirrored locally, so the next
     * getNextScreen call routes by the new state and finish flag.
     */
    override fun updateOnBoardingState(state: OnBoardingMainState) {
        OnBoardingWrapper.getMainUser().updateUserOnBoardingStateFlow(
            state.isFinished,
            state.onBoardingBuyerState.value
        )
        selectedState = state.onBoardingBuyerState
        isfinished = state.isFinished
    }

    override fun setOnBoardingBuyerForm() {
        onBoardingBuyerForm = OnBoardingWrapper.getMainUser().user?.let {
            OnBoardingListenerForm.newInstance(it)
        } ?: OnBoardingListenerForm()
    }

    override fun updateOnBoardingUser() {
        OnBoardingWrapper.getMainUser().updateUser(context)
    }

    override fun updateFinishState(isFinished: Boolean) {
        isfinished = isFinished
    }

    override val onBoardingFinishInfoForm: OnBoardingFinishInfoForm get() {
        return onBoardingBuyerForm.onBoardingFinishInfoForm
    }

    override var genresSelected: List<String>? get() {
        return onBoardingBuyerForm.genres
    }
    set(genres) {
        // Null is stored as an empty list, so the getter never returns null after a set.
        onBoardingBuyerForm.genres = genres.orEmpty()
    }

    override var tagsSelected: List<String>? get() {
        return onBoardingBuyerForm.tags
    }
    set(tags) {
        onBoardingBuyerForm.tags = tags.orEmpty()
    }

    override fun getNextScreen(isWithOutStack: Boolean) {
        val selected = selectedState

        // Finished or no state ends the flow: the source type is published, then the dialog
        // closes. When isfinished is true the close skips confirmation. When only the state is
        // null and the user is Connected, the logout dialog is shown instead.
        if (isfinished || selected == null) {
            volocoFromType?.let {
                completedOnBoarding.onNext(it)
            }
            dismissNavFragment()
            return
        } else {
            // Unlike openOnBoardingScreen, states outside this mapping give null, and nothing is
            // pushed.
            val fragment: StaticListFragment?  = when (selected) {
                OnBoardingListenerState.PROFILE_OVERVIEW,
                OnBoardingListenerState.PROFILE_PERSONAL_DETAILS_OVERVIEW,
                OnBoardingListenerState.PROFILE_SOCIAL_DETAILS_OVERVIEW,
                OnBoardingListenerState.GENRES_OVERVIEW -> OnBoardingGenresFragment.newInstance()

                OnBoardingListenerState.TAGS_OVERVIEW -> OnBoardingTagsFragment.newInstance()

                OnBoardingListenerState.MUSICIANS_OVERVIEW -> OnBoardingCreatorsFragment.newInstance()

                else -> null
            }

            fragment?.let {
                // The caller's flag picks between the no-stack push and the normal stacked push.
                if (isWithOutStack) {
                    pushFragmentWithoutStack(it)
                } else {
                    pushFragment(it)
                }
            }
            return
        }


    }

    override fun getIsFromVoloco(): VolocoFromType? {
        return volocoFromType
    }

    private fun addLogoutObservable() {
        // A true confirmation calls the parent's dismiss directly. Calling the override here would
        // show the confirmation dialog again.
        addObservable(LogoutHelper.logoutConfirmed, onCreateCompositeDisposable) {
            if (it) {
                super.dismissNavFragment()
            }
        }
    }

    fun login(accessToken: String, refreshToken: String, expirationDate: Long, sessionId: String?) {
        // The token is stored at once, even if no child fragment can receive it yet.
        token = Token.initWith(accessToken, refreshToken, expirationDate, sessionId)

        // a new fragment is only committed once this fragment is added; until then we retry every 10s
        val handler = Handler(context.getMainLooperOrDefault())
        // An anonymous object is used so that run can repost itself through this.
        handler.post(object : Runnable {
            override fun run() {
                logD(TAG, "runnable::executed")

                // if we got added to manager
                if (isAdded) {
                    val currentFragment = childFragmentManager.findFragmentById(R.id.navigationDialogContainer)
                    // The tokens are passed only when the auth screen is the visible child.
                    // Otherwise a fresh auth screen is set up, and the tokens stay only in the
                    // token field.
                    if (currentFragment != null && currentFragment is OnBoardingAuthFragment) {
                        logD(TAG, "login::executed")

                        currentFragment.login(accessToken, refreshToken, expirationDate, sessionId)
                    } else {
                        logD(TAG, "pushChildFragment::executed")

                        // if the OnboardingAuthFragment was not the current fragment, we recreate it and add it to manager.
                        initFragment(OnBoardingAuthFragment.newInstance())
                    }
                } else {
                    logD(TAG, "postDelayed::executed")

                    // The retry reposts every 10 × SECOND_IN_MILLIS = 10,000 ms until isAdded
                    // becomes true.
                    handler.postDelayed(this, DateUtils.SECOND_IN_MILLIS * 10)
                }
            }

        })
    }


    private fun addLoginStatusObservable() {
        // Results are observed on the main thread because the handler touches fragment state and
        // dismisses the dialog.
        ExplicitSheetFragment.onLogoutByExplicitSheetFragment
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _: Boolean ->
                    isfinished = true
                    // isfinished was set just above, so this call goes straight to the parent's
                    // dismiss without the logout confirmation.
                    dismissNavFragment()
                }
            ).also {
                onCreateCompositeDisposable?.add(it)
            }
    }


}
