/*
 * Runs the sign-in screen: the login and register buttons open a web tab through OAuth with a
 * callback URL, and the deep link that comes back reaches handleIntent from onCreate or
 * onNewIntent. handleIntent routes that link by scheme to token login, email validation or a
 * payment-account result. After tokens are accepted, launchMainActivityOrOnBoard either opens
 * MainActivity from the stored onboarding state or asks MainUser to check that state, and an
 * incomplete state ends in handleOnBoarding showing the onboarding dialog. isJustSignInFlag
 * decides the callback scheme and, together with isNewSignIn, whether mainUserLogged acts, so both
 * must be set before a sign-in starts.
 */
package com.galvoto.studio.activities

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import com.galvoto.activities.SuperActivity
import com.galvoto.analytics.AnalyticsManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.app.enums.LoginStatus
import com.galvoto.api.app.enums.OnBoardingState
import com.galvoto.dialogs.SuperDialogFragment
import com.galvoto.files.OnActivityResultHandler
import com.galvoto.files.extensions.HandleActivityResult
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.global.extensions.getCoordinatorLayout
import com.galvoto.global.extensions.getTAG
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.decodeBase64
import com.galvoto.global.extensions.toActivity
import com.galvoto.models.files.FileSettings
import com.galvoto.oauth.GalvoToTab
import com.galvoto.oauth.OAuth
import com.galvoto.onboarding.auth.LogoutHelper
import com.galvoto.onboarding.interfaces.BottomSheetCallbacks
import com.galvoto.onboarding.seller.fragments.OnBoardingSellerNavDialogFragment
import com.galvoto.payments.manager.PaymentAccountsManager
import com.galvoto.studio.R
import com.galvoto.studio.databinding.ActivitySigninBinding
import com.galvoto.studio.global.StudioSharedPreferences
import com.galvoto.studio.global.stores.MainUser
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class SignInActivity : SuperActivity(), StartOnBoardingCallbacks, OnActivityResultHandler.Callbacks,
    BottomSheetCallbacks, View.OnClickListener {

    override val tagName: String = TAG

    /**
     * Holds the fileSettings from setFilePicker and processes picker results that arrive either
     * through onActivityResult or through activityLauncher.
     */
    private var onActivityResultHandler: OnActivityResultHandler = OnActivityResultHandler()

    /**
     * Created in a field initializer, so the result launcher is registered while the activity is
     * being constructed, before any lifecycle callback runs.
     */
    private val activityLauncher: HandleActivityResult<Intent, ActivityResult> =
        HandleActivityResult.registerActivityForResult(this)

    private var isJustSignInFlag: Boolean = false
        set(value) {
            field = value
            callbackUrl =
                if (value) "galvoto-studio-signin://" else "galvoto-studio://"
        }

    /**
     * The initial value matches the flag's default of false, and only the isJustSignInFlag setter
     * changes it afterwards.
     */
    private var callbackUrl: String = "galvoto-studio://"

    /**
     * Makes checkPreviousLogin open the onboarding dialog at most once per activity instance,
     * because only that method clears it.
     */
    private var isFirstTime: Boolean = true

    /**
     * Action of the latest handled intent, passed on to MainActivity by
     * launchMainActivityOrOnBoard; a null intent also sets it to null.
     */
    private var action: String? = null

    /**
     * At most one tab is held, because signIn, signUp and validateEmail each call dismissWebTab
     * before opening a new one.
     */
    private var galvoToTab: GalvoToTab? = null

    /**
     * Null until onCreate inflates it; every later access uses ?. so calls made before that do
     * nothing.
     */
    private var binding: ActivitySigninBinding? = null

    /**
     * Current onboarding dialog, replaced by handleOnBoarding and released in onDestroy.
     */
    private var dialog: SuperDialogFragment? = null

    private var sheet: BottomSheetDialogFragment? = null

    // that flag is set to true if user is signin at the time
    // of this check the current user could be Connected fast enough
    // and avoid showing the onBoarding screen to the user
    private var isNewSignIn: Boolean = false

    /**
     * A deep link that returns from the web tab while this activity still exists arrives here and
     * is handed to handleIntent directly.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    /**
     * The theme is set before super.onCreate so the window and the inflated views use it.
     * isJustSignInFlag is read before handleIntent so callbackUrl and the mainUserLogged guards
     * are right, and isNewSignIn is cleared so only a token link in this intent can set it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.appSignInTheme)
        super.onCreate(savedInstanceState)
        addLogoutObservable()
        ToastMessageManager.init()
        binding = ActivitySigninBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        isJustSignInFlag = intent.getBooleanExtra(KEY_IS_JUST_SIGNIN, false)
        this.isNewSignIn = false
        Log.d(TAG, "isJustSignInFlag: $isJustSignInFlag")
        handleIntent(intent)
        binding?.run {
            // Without the flag the loader shows and the buttons stay disabled until mainUserLogged
            // reports Disconnected. With the flag the buttons are usable at once.
            this.signInProgressLoader.visibility = if (isJustSignInFlag) View.GONE else View.VISIBLE
            updateEnableButtonState(isJustSignInFlag)
            signInLoginButton.setOnClickListener(this@SignInActivity)
            signInRegisterButton.setOnClickListener(this@SignInActivity)
            // keep the register button above the navigation bar
            signInContainer.setOnApplyWindowInsetsListener { _, windowInsets ->
                val params = signInRegisterButton.layoutParams as? ConstraintLayout.LayoutParams
                Log.d(signInContainer.getTAG(), "Executed systemWindowInsetBottom")
                // The bottom margin is the dimen resource plus the system bottom inset, so a 24 px
                // dimen with a 48 px navigation bar gives 72 px.
                params?.bottomMargin = R.dimen.signInBottomMargin.idToDimen(signInContainer.context) +
                    windowInsets.systemWindowInsetBottom
                windowInsets
            }
        }
        addOnBoardingObservable()
        // Runs last, after the observers are subscribed and the intent has been handled.
        checkPreviousLogin()
    }

    /**
     * Acts only when neither flag is set. Connected moves on to main or onboarding, Disconnected
     * reveals the enabled buttons, and any other status is ignored. While isNewSignIn is true, the
     * callbacks of loginAndCheckState handle the outcome instead.
     */
    override fun mainUserLogged(status: LoginStatus) {
        Log.d(TAG, "mainUserLogged::executed")
        if (status == LoginStatus.Connected && !isJustSignInFlag && !isNewSignIn) {
            Log.d(TAG, "status::LoginStatus.Connected")
            launchMainActivityOrOnBoard()
        } else if (status == LoginStatus.Disconnected && !isJustSignInFlag && !isNewSignIn) {
            Log.w(TAG, "status::LoginStatus.Disconnected")
            binding?.signInProgressLoader?.visibility = View.GONE
            updateEnableButtonState(true)
        }
    }

    /**
     * Forwards legacy results to the same handler that executePickHandler uses.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onActivityResultHandler.onActivityResult(this, requestCode, resultCode, data)
    }

    /**
     * Releases the web tab, the dialog and the bottom sheet before the activity is torn down.
     */
    override fun onDestroy() {
        dismissWebTab()
        dismissDialog()
        dismissBottomSheet()
        super.onDestroy()
    }

    /**
     * Uses callbackUrl, so the redirect scheme follows isJustSignInFlag.
     */
    private fun signIn() {
        dismissWebTab()
        this.galvoToTab =
            OAuth.signIn(this, callbackUrl, true)
    }

    private fun validateEmail(targetUrl: String) {
        dismissWebTab()
        this.galvoToTab = OAuth.openUrl(this, targetUrl, true)
    }

    private fun signUp() {
        dismissWebTab()
        this.galvoToTab =
            OAuth.signUp(this, callbackUrl, true)
    }

    /**
     * Routes by URI scheme; a null intent or any other scheme does nothing beyond storing the
     * action.
     */
    private fun handleIntent(intent: Intent?) {
        Log.d(TAG, "handleIntent::executed")
        this.action = intent?.action
        val data = intent?.data
        when (val scheme = intent?.scheme) {
            "galvoto-studio", "galvoto-studio-signin" -> handleSingInOrSignUp(
                scheme,
                data
            )
            "galvoto-studio-payment-sign" -> {
                handleConnectPaymentAccountsLink(data.toString())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.signInLoginButton -> {
                signIn()
            }
            R.id.signInRegisterButton -> {
                signUp()
            }
            else -> {
                Log.w(TAG, "Not Listen")
            }
        }
    }

    /**
     * A URI with a path reports success only when response_type equals "auth_successful", and
     * sends response_type, or an empty string if it is missing. A URI with no path reports failure
     * with response_message, or the localized default error when that is absent.
     */
    private fun handleConnectPaymentAccountsLink(stringUri: String) {
        val uri = Uri.parse(stringUri)
        val urlSegment = uri.path
        val responseType = uri.getQueryParameter("response_type")
        val responseMessage = uri.getQueryParameter("response_message")
        when {
            urlSegment != null -> {
                PaymentAccountsManager.onResult(
                    responseType == "auth_successful",
                    response = mapOf("response_type" to responseType.orEmpty())
                )
            }
            else -> {
                PaymentAccountsManager.onResult(
                    false,
                    response = mapOf(
                        "response_message" to (responseMessage
                            ?: com.galvoto.translations.R.string.txt_default_error.idToString(this@SignInActivity))
                    )
                )
            }
        }
    }

    /**
     * The "validate" authority carries a base64 url parameter that is decoded and opened in the
     * tab, with an error toast if it is missing. Any other authority is treated as a token
     * callback.
     */
    private fun handleSingInOrSignUp(schema: String, data: Uri?) {
        Log.d(TAG, "isJustSignInFlag: ${isJustSignInFlag}")
        Log.d(TAG, "Schema: $schema - Login result: ${data != null}")
        val authority = data?.authority
        Log.d(TAG, "Authority: $authority")
        if (authority == "validate") {
            val url = data?.getQueryParameter("url")
            val urlDecoded = url?.decodeBase64()
            if (urlDecoded != null) {
                validateEmail(urlDecoded)
            } else {
                ToastMessageManager.getInstance().showMessage(
                    this.applicationContext,
                    this.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(com.galvoto.translations.R.string.txt_something_went_wrong)
                )
            }
        } else {
            val accessToken = data?.getQueryParameter("access_token")
            val refreshToken = data?.getQueryParameter("refresh_token")
            // A non-numeric value such as "abc" becomes null through toLongOrNull and leads to the
            // error toast below.
            val expirationDate =
                data?.getQueryParameter("expiration_date")?.toLongOrNull()
            val sessionId = data?.getQueryParameter("session_id")
            val method = data?.getQueryParameter("method")
            // Access token, refresh token and a numeric expiration are required; session_id and
            // method are optional.
            if (accessToken != null && refreshToken != null && expirationDate != null) {
                Log.d(TAG, "expirationDate:$expirationDate")
                Log.d(TAG, "method:$method")
                method?.let {
                    // "login_google" splits into two parts and gives "google", while "login" or
                    // "a_b_c" falls back to "email". "login" is checked first, so a method
                    // containing both words is logged as a sign-in.
                    val split = it.split("_")
                    val signMethod = if (split.size == 2) split.lastOrNull().orEmpty() else "email"
                    when {
                        it.contains("login") -> AnalyticsManager.logSignIn(signMethod, true)
                        it.contains("sign") -> AnalyticsManager.logSignUp(signMethod, true)
                    }
                }
                // Set before the login starts, so a Connected status reported meanwhile is ignored
                // by mainUserLogged.
                this.isNewSignIn = true
                binding?.signInProgressLoader?.visibility = View.VISIBLE
                updateEnableButtonState(false)
                // The callbacks wrap their view updates in runOnUiThread, so they can be invoked
                // from any thread.
                MainUser.loginAndCheckState(applicationContext,
                    accessToken, refreshToken, expirationDate, sessionId,
                    successCallback = {
                        runOnUiThread {
                            binding?.signInProgressLoader?.visibility = View.GONE
                            updateEnableButtonState(true)
                            Log.d(TAG, "Executed")
                            launchMainActivityOrOnBoard()
                        }
                    },
                    errorCallback = { ex ->
                        runOnUiThread {
                            binding?.signInProgressLoader?.visibility = View.GONE
                            updateEnableButtonState(true)
                        }
                        ToastMessageManager.getInstance().showMessage(
                            this,
                            getCoordinatorLayout(),
                            ToastMessageBuilderHelper.getErrorMessageBuilder()
                                .setTitle(ex.getLocalizedMessage(this.applicationContext))
                        )
                    })
            } else {
                // UNKNOWN ERROR
                ToastMessageManager.getInstance().showMessage(
                    this.applicationContext,
                    this.getCoordinatorLayout(),
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(com.galvoto.translations.R.string.txt_something_went_wrong)
                )
            }
        }
    }

    /**
     * dismiss can throw IllegalStateException, for example after the state has been saved. In that
     * case the exception is logged and the field keeps its value.
     */
    private fun dismissDialog() {
        try {
            dialog?.dismiss()
            dialog = null
        } catch (ex: IllegalStateException) {
            Log.d(TAG, "dismissDialog::IllegalStateException")
        }
    }

    /**
     * The tab is destroyed, then its service is unbound, and the reference is cleared so a later
     * call does nothing.
     */
    private fun dismissWebTab() {
        galvoToTab?.destroy()
        galvoToTab?.unBindService()
        galvoToTab = null
    }

    /**
     * The stored pair is a user id and an onboarding state. MainActivity opens only when the id
     * equals MainUser.id() and the state is completed. Otherwise the loader shows, the buttons are
     * disabled and this activity is passed to MainUser.checkUserOnBoardingState.
     */
    private fun launchMainActivityOrOnBoard() {
        val data = StudioSharedPreferences.restoreOnBoardingState()
        if (data?.first == MainUser.id() && data?.second?.isOnBoardingCompleted() == true) {
            Log.d(TAG, "Start Main Activity")
            finish()
            startActivity(this.toActivity(MainActivity::class, action = action))
        } else {
            Log.d(TAG, "Check OnBoarding State")
            binding?.signInProgressLoader?.visibility = View.VISIBLE
            updateEnableButtonState(false)
            MainUser.checkUserOnBoardingState(this)
        }
    }

    /**
     * When allDone emits on the main thread, MainActivity starts with IS_FROM_ON_BOARDING_KEY set
     * to true and this activity finishes. The subscription is tracked only if
     * onCreateCompositeDisposable is non-null.
     */
    private fun addOnBoardingObservable() {
        val disposableOnBoarding = OnBoardingSellerNavDialogFragment.allDone
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                startActivity(
                    this.toActivity(
                        MainActivity::class,
                        Bundle().apply { putBoolean("IS_FROM_ON_BOARDING_KEY", true) })
                )
                finish()
            }
        onCreateCompositeDisposable?.add(disposableOnBoarding)
    }

    /**
     * Another valid account opens onboarding directly at the personal-details overview step,
     * without a web sign-in.
     */
    private fun checkPreviousLogin() {
        if (isFirstTime && MainUser.hasOtherValidAccount(this)) {
            isFirstTime = false
            handleOnBoarding(OnBoardingState.PROFILE_PERSONAL_DETAILS_OVERVIEW)
        }
    }

    /**
     * For an incomplete state, an onboarding dialog that is still showing is kept so that no
     * second one stacks on it. Otherwise the old dialog is replaced with one for the new state,
     * and a completed state goes straight to MainActivity.
     */
    override fun handleOnBoarding(state: OnBoardingState) {
        if (!state.isOnBoardingCompleted()) {
            val currentDialog = dialog
            if (currentDialog is OnBoardingSellerNavDialogFragment && currentDialog.dialog != null) {
                return
            }
            binding?.signInProgressLoader?.visibility = View.GONE
            updateEnableButtonState(true)
            dialog?.dismiss()
            dialog = OnBoardingSellerNavDialogFragment.newInstance(state)
            dialog?.show(supportFragmentManager, TAG)
        } else {
            finish()
            startActivity(this.toActivity(MainActivity::class))
        }
    }

    /**
     * Keeps a single bottom sheet by dismissing the previous one before showing the new one under
     * its own tag.
     */
    override fun showBottomSheet(sheetFragment: BottomSheetDialogFragment) {
        sheet?.dismiss()
        sheet = sheetFragment
        sheet?.show(supportFragmentManager, sheetFragment.tag)
    }

    override fun dismissBottomSheet() {
        sheet?.dismiss()
        sheet = null
    }

    /**
     * Stored on the handler, so the settings must be set before the picker result is processed.
     */
    override fun setFilePicker(fileSettings: FileSettings) {
        onActivityResultHandler.fileSettings = fileSettings
    }

    /**
     * The result is passed to the handler together with typeRequestCode so it can tell which
     * picker produced it.
     */
    override fun executePickHandler(intent: Intent, typeRequestCode: Int) {
        activityLauncher.launch(intent) {
            onActivityResultHandler.onActivityResult(this, it, typeRequestCode)
        }
    }

    /**
     * After a logout is confirmed, hides the loader and re-enables the buttons so the user can
     * sign in again.
     */
    private fun addLogoutObservable() {
        val disposable = LogoutHelper.logoutConfirmed
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding?.signInProgressLoader?.visibility = View.GONE
                updateEnableButtonState(true)
            }
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun updateEnableButtonState(isEnabled: Boolean) {
        binding?.run {
            signInLoginButton.isEnabled = isEnabled
            signInRegisterButton.isEnabled = isEnabled
        }
    }

    /**
     * Only the night-mode bits of uiMode are compared, and an undefined mode falls back to LIGHT.
     */
    private fun getCurrentThemeApp(): GalvoToTab.Theme = when (resources.configuration.uiMode
        .and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_NO -> GalvoToTab.Theme.LIGHT
        Configuration.UI_MODE_NIGHT_YES -> GalvoToTab.Theme.DARK
        else -> GalvoToTab.Theme.LIGHT
    }

    companion object {
        /**
         * Callers put this bundle into the launching intent's extras, where onCreate reads
         * KEY_IS_JUST_SIGNIN, and it defaults to false.
         */
        fun getBundle(isJustSignIn: Boolean = false) = Bundle().apply {
            putBoolean(KEY_IS_JUST_SIGNIN, isJustSignIn)
        }

        private const val TAG: String = "SIGN_IN_ACTIVITY"
        private const val KEY_IS_JUST_SIGNIN = "isJustSignInKey"
    }
}
