/*
 * Loads, shows and saves the default selling preferences applied to songs, as a form held in the
 * adapter. requestFormData pulls the stored social connections and preferences, and loadFormFields
 * turns them into an ordered map of form fields. The OptionGroupForm and RequireDownloaderForm
 * helpers add and remove the downloader section as choices change. saveChanges reads the live
 * holders back from fieldsMap, validates them and posts one request. A subscription to the user's
 * payment status swaps the price input for a payment accounts notice and back. Every async
 * subscription goes into onCreateViewCompositeDisposable, and saving does nothing until a load has
 * stored preferences.
 */
package com.galvoto.studio.preferences

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.api.preferences.DefaultSellingPreferencesAPI
import com.galvoto.api.preferences.SellingPreferencesRequestsV2
import com.galvoto.api.preferences.models.ComplimentaryDownloads
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.buttons.DataButtonForm
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.holders.CheckboxHolder
import com.galvoto.forms.inputs.DataInputEditForm
import com.galvoto.forms.inputs.DataInputForm
import com.galvoto.forms.inputs.InputFieldHolder
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.global.extensions.idToClickableSpanArea
import com.galvoto.global.extensions.idToString
import com.galvoto.global.span.style
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.social.SocialConnections
import com.galvoto.oauth.OAuth
import com.galvoto.social.SocialWrapper
import com.galvoto.studio.R
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.studio.common.forms.RequireDownloaderForm
import com.galvoto.studio.common.holders.SimpleTextFieldHolder
import com.galvoto.studio.common.holders.SocialCheckboxOldHolder
import com.galvoto.studio.extensions.openPaymentAccount
import com.galvoto.studio.global.stores.MainUser
import com.galvoto.studio.preferences.api.response.TrackSellingPreferencesResponse
import com.galvoto.studio.preferences.models.TrackSellingPreferences
import com.galvoto.views.components.LoadingButtonView
import eu.davidea.flexibleadapter.SelectableAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.galvoto.designsystem.R as DesignSystemR
import com.galvoto.translations.R.string.lb_allow_anonymous_guest_downloads as LB_ALLOW_ANONYMOUS_GUEST_DOWNLOADS
import com.galvoto.translations.R.string.lb_galvoto as LB_GALVOTO
import com.galvoto.translations.R.string.lb_capture_email_only as LB_CAPTURE_EMAIL_ONLY
import com.galvoto.translations.R.string.lb_default_pref_songs as LB_DEFAULT_PREF_SONGS
import com.galvoto.translations.R.string.lb_free_download_options as LB_FREE_DOWNLOAD_OPTIONS
import com.galvoto.translations.R.string.lb_invalid_money_value as LB_INVALID_MONEY_VALUE
import com.galvoto.translations.R.string.lb_no as LB_NO
import com.galvoto.translations.R.string.lb_not_for_sale as LB_NOT_FOR_SALE
import com.galvoto.translations.R.string.lb_payout_accounts as LB_PAYOUT_ACCOUNTS
import com.galvoto.translations.R.string.lb_price as LB_PRICE
import com.galvoto.translations.R.string.lb_private as LB_PRIVATE
import com.galvoto.translations.R.string.lb_save_changes as LB_SAVE_CHANGES
import com.galvoto.translations.R.string.lb_saved_successfully as LB_SAVED_SUCCESSFULLY
import com.galvoto.translations.R.string.lb_selling_preferences as LB_SELLING_PREFERENCES
import com.galvoto.translations.R.string.lb_social_follow as LB_SOCIAL_FOLLOW
import com.galvoto.translations.R.string.lb_sound_cloud as LB_SOUND_CLOUD
import com.galvoto.translations.R.string.lb_twitter as LB_TWITTER
import com.galvoto.translations.R.string.lb_yes_untagged as LB_YES_UNTAGGED
import com.galvoto.translations.R.string.lb_yes_voice_tag as LB_YES_VOICE_TAG
import com.galvoto.translations.R.string.ph_type as PH_TYPE
import com.galvoto.translations.R.string.placeholder_number as PH_NUMBER
import com.galvoto.translations.R.string.txt_missing_fields as TXT_MISSING_FIELDS
import com.galvoto.translations.R.string.txt_missing_payments_accounts as TXT_MISSING_PAYMENTS_ACCOUNTS
import com.galvoto.translations.R.string.txt_need_payments_accounts_enabled as TXT_NEED_PAYMENTS_ACCOUNTS_ENABLED

class DefaultSongFragment : SocialFormFragment() {

    override val hasLoadableFormData: Boolean = true

    /**
     * Set only after a successful load; both saveChanges and the payment status subscriber return
     * without acting while it is null.
     */
    private var preferences: TrackSellingPreferences? = null
    /**
     * Created in loadFormFields; saveChanges reads its selectedId as the free download mode.
     */
    private var freeDownloadOption: OptionGroupForm? = null
    /**
     * Also created in loadFormFields, after freeDownloadOption, whose groupAction reads this
     * property only when invoked and so sees the assigned form.
     */
    private var requireDownloaderForm: RequireDownloaderForm? = null
    private var preferencesStore = PreferencesStore()

    override val tagName: String = TAG

    override val propertyName: String = NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        // IDLE turns off item selection in the FlexibleAdapter; it is set before the base onCreate
        // runs.
        adapter.mode = SelectableAdapter.Mode.IDLE
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainCallbacks?.setNavigationTitle(LB_DEFAULT_PREF_SONGS.idToString(context))
        fragmentRecyclerView?.setBackgroundResource(R.color.appFill01BackgroundColor)
        // Subscribed here rather than in onCreate so that it joins the same disposable as the
        // other view subscriptions.
        addPaymentsStatusObservable()
    }

    override fun requestFormData() {
        addLoader()
        // The store emits a map keyed by strings; if either entry is missing or has another type,
        // the subscriber returns and no form is built.
        val subscription = preferencesStore.getSocialAndPreferences()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ storedData ->
                val social = (storedData["SOCIAL_CONN_KEY"] as? SocialConnections) ?: return@subscribe
                val preferences = (storedData["KEY_PREFERENCES"] as? TrackSellingPreferencesResponse)?.songsSellingPreferences
                    ?: return@subscribe

                // Stored before the form is built, so socialConnections and preferences are
                // already in place when the fields' actions run.
                socialConnections = social
                this.preferences = preferences

                val formData = loadFormFields(social, preferences)

                removeLoader()
                handleNewFormData(formData)
            }, {
                removeLoader()
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
            })

        onCreateViewCompositeDisposable?.add(subscription)
    }

    private fun loadFormFields(
        socialConnections: SocialConnections,
        preferences: TrackSellingPreferences
    ): MutableMap<Int, FormField<*>> {

        // Builds the notice text from TXT_MISSING_PAYMENTS_ACCOUNTS, with LB_PAYOUT_ACCOUNTS
        // passed as the underlined area; clicking it opens the payment accounts screen.
        val paymentsClickableSpanned = TXT_MISSING_PAYMENTS_ACCOUNTS.idToClickableSpanArea(
            context,
            span = style { textDecorationLine = "underline" },
            LB_PAYOUT_ACCOUNTS,
            onClick = { pushPaymentAccounts() }
        )


        // A linked map keeps insertion order, so fields appear as added: section, private, not for
        // sale, then the price or the notice, then whatever the option forms add, and the save
        // button last. Keys are string resource ids, which saveChanges and the show and hide
        // helpers use to find holders.
        val formData = linkedMapOf<Int, FormField<*>>(
            // Create the section
            LB_SELLING_PREFERENCES to FormField.SectionField(
                LB_SELLING_PREFERENCES, SectionOld(LB_SELLING_PREFERENCES)
            ),
            LB_PRIVATE to FormField.CheckboxField(
                DataCheckboxForm(
                    LB_PRIVATE,
                    LabelData(LB_PRIVATE),
                    isChecked = preferences.isPrivate
                )
            ),
            LB_NOT_FOR_SALE to FormField.CheckboxField(
                DataCheckboxForm(
                    LB_NOT_FOR_SALE,
                    LabelData(LB_NOT_FOR_SALE),
                    isChecked = preferences.isNotForSale
                ),
                action = {
                    if (MainUser.getInstance().paymentStatusObserver.value == true) {
                        // Only reached with payments enabled: checking not for sale removes the
                        // price row, and unchecking puts it back below the checkbox.
                        if (it) {
                            hidePriceInput()
                        } else {
                            showPriceInput()
                        }
                    } else {
                        // Without payments the price is removed whatever the checkbox state, and
                        // the notice is added once.
                        hidePriceInput()
                        showPaymentAccountsMessage()
                    }
                }
            )
        )

        // PAYMENTS HANDLER
        if (MainUser.getInstance().paymentStatusObserver.value == true) {
            // The price input exists only while payment status is true; it starts hidden when the
            // song is not for sale. Its input type allows a sign and a decimal point.
            formData[LB_PRICE] = FormField.InputField(
                DataInputForm(
                    LB_PRICE,
                    DataInputEditForm(
                        preferences.price.toString(),
                        LabelData(PH_NUMBER),
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                        drawableIcon = DesignSystemR.drawable.ic_currency_dollar_line_24,
                        drawableIconRes = R.color.appSecondaryColor
                    ),
                    LabelData(LB_PRICE)
                ),
                isInitiallyLoaded = !preferences.isNotForSale
            )
        } else {
            // Without payments, a tappable notice takes the price's place under its own key.
            formData[TXT_NEED_PAYMENTS_ACCOUNTS_ENABLED] = StudioFormField.SimpleTextField(
                "",
                paymentsClickableSpanned,
                R.color.appInteractiveColor,
                R.color.appFill01BackgroundColor,
                Gravity.START,
                textSizeSp = 13F,
                action = { pushPaymentAccounts() }
            )
        }

        // The group receives formData and fieldsMap so it can register its own rows; the initial
        // choice is the id of the stored ComplimentaryDownloads value. Choosing LB_NO removes the
        // downloader section, and either yes choice adds it.
        freeDownloadOption = OptionGroupForm(
            adapter,
            formData,
            fieldsMap,
            LB_FREE_DOWNLOAD_OPTIONS,
            listOf(
                LB_NO,
                LB_YES_VOICE_TAG,
                LB_YES_UNTAGGED
            ),
            preferences.allowComplimentaryDownloads.getId(),
            groupAction = {
                if (it == LB_NO) requireDownloaderForm?.removeSection()
                else requireDownloaderForm?.addSection(LB_YES_UNTAGGED)
            }
        )

        // Anonymous downloads take precedence over email capture, and social follow is the
        // fallback; for example, with both flags true the anonymous option is selected.
        val mapSelectedId = when {
            preferences.allowAnonymousDownloads -> LB_ALLOW_ANONYMOUS_GUEST_DOWNLOADS
            preferences.isEmailCapture -> LB_CAPTURE_EMAIL_ONLY
            else -> LB_SOCIAL_FOLLOW
        }

        // The section starts shown only when stored downloads are not NO; the map seeds each
        // social checkbox from the stored per-network flags.
        requireDownloaderForm = RequireDownloaderForm(
            context,
            adapter,
            formData,
            fieldsMap,
            mapSelectedId,
            mapOf(
                LB_TWITTER to preferences.allowSongTwitter,
                LB_SOUND_CLOUD to preferences.allowSongSoundCloud,
                LB_GALVOTO to preferences.allowSongGalvoTo,
            ),
            socialConnections,
            isInitiallyLoaded = preferences.allowComplimentaryDownloads != ComplimentaryDownloads.NO,
            socialAction = { n ->
                galvoToTab?.unBindService()
                galvoToTab = null
                galvoToTab = OAuth.socialConnect(
                    activity,
                    SocialWrapper.getSocialNetworksCallback(),
                    MainUser.getInstance().accessToken,
                    listOf(n),
                    true
                )
            }
        )

        // Added last, so the save button follows every field that the option forms inserted.
        formData[LB_SAVE_CHANGES] = FormField.ConfirmField(
            DataButtonForm(LB_SAVE_CHANGES),
            action = { saveChanges(it) }
        )

        return formData
    }

    /**
     * Reads the current UI state rather than the loaded preferences, which supply only the token.
     * A missing load or a missing holder ends the call silently; the price holder may be null,
     * which leaves the price null.
     */
    private fun saveChanges(loadingButton: LoadingButtonView?) {
        Log.d(TAG, "Executed ...")
        val preferences = preferences ?: return
        val priceInputFieldHolder = fieldsMap.getFieldHolder<InputFieldHolder>(LB_PRICE)
        val privateHolder = fieldsMap.getFieldHolder<CheckboxHolder>(LB_PRIVATE) ?: return
        val notForSaleHolder = fieldsMap.getFieldHolder<CheckboxHolder>(LB_NOT_FOR_SALE) ?: return
        val freeDownloadMode = freeDownloadOption?.selectedId ?: return
        val allowComplimentaryDownloads = requireDownloaderForm?.selectedId ?: return

        // Maps the selected row id to the API enum; for example, LB_YES_UNTAGGED gives
        // YES_UNTAGGED, and LB_NO or any other id gives NO.
        val complimentaryDownloadsType = when (freeDownloadMode) {
            LB_YES_VOICE_TAG -> ComplimentaryDownloads.YES_WITH_VOICE_TAG
            LB_YES_UNTAGGED -> ComplimentaryDownloads.YES_UNTAGGED
            else -> ComplimentaryDownloads.NO
        }

        // When selectedId is one of the three downloader ids, exactly one of these flags is true.
        val anonymousDownloadFlag = allowComplimentaryDownloads == LB_ALLOW_ANONYMOUS_GUEST_DOWNLOADS
        var isEmailCapture = allowComplimentaryDownloads == LB_CAPTURE_EMAIL_ONLY
        var isSocialFollow = allowComplimentaryDownloads == LB_SOCIAL_FOLLOW

        var twitterFlag = false
        var soundCloudFlag = false
        var bsFlag = false

        // The social flags are read only for social follow with downloads enabled; otherwise all
        // three stay false. Twitter and SoundCloud count only when checked and connected, while
        // GalvoTo only needs to be checked. At least one must be true, or nothing is sent.
        if (isSocialFollow && complimentaryDownloadsType != ComplimentaryDownloads.NO) {
            val twitterHolder =
                fieldsMap.getFieldHolder<SocialCheckboxOldHolder>(LB_TWITTER) ?: return
            val soundCloudHolder =
                fieldsMap.getFieldHolder<SocialCheckboxOldHolder>(LB_SOUND_CLOUD) ?: return
            val galvotoHolder =
                fieldsMap.getFieldHolder<CheckboxHolder>(LB_GALVOTO) ?: return

            twitterFlag = twitterHolder.isChecked && twitterHolder.isConnected
            soundCloudFlag = soundCloudHolder.isChecked && soundCloudHolder.isConnected
            bsFlag = galvotoHolder.model.isChecked


            // Shows an error and stops before any request is sent or the button shows loading.
            if (!twitterFlag && !soundCloudFlag && !bsFlag) {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(TXT_MISSING_FIELDS)
                    )
                return
            }
        }

        // Parses the raw text; for example, "12.5" gives 12.5, while "" or "abc" gives null.
        val newPrice: Double? =
            priceInputFieldHolder?.model?.dataInputEditForm?.value?.toDoubleOrNull()

        // A price is demanded only when the song is for sale and payments are enabled; in every
        // other case a null price is sent as 0.0.
        if (!notForSaleHolder.model.isChecked && newPrice == null
            && MainUser.getInstance().paymentStatusObserver.value == true
        ) {
            ToastMessageManager.getInstance()
                .showMessage(
                    context,
                    view,
                    ToastMessageBuilderHelper.getErrorMessageBuilder()
                        .setTitle(LB_INVALID_MONEY_VALUE)
                )
            return
        }


        // Collects every checkbox and choice into one payload; the token comes from the loaded
        // preferences.
        val params = SellingPreferencesRequestsV2.Params.build {
            sellingPreferences = DefaultSellingPreferencesAPI(
                isPrivate = privateHolder.model.isChecked,
                isNotForSale = notForSaleHolder.model.isChecked,
                allowComplimentaryDownloads = complimentaryDownloadsType,
                isEmailCapture = isEmailCapture,
                allowAnonymousDownloads = anonymousDownloadFlag,
                token = preferences.token,
                price = newPrice ?: 0.0,
                allowSongTwitter = twitterFlag,
                allowSongSoundCloud = soundCloudFlag,
                allowSongGalvoTo = bsFlag
            )
        }

        // Loading starts only after all checks pass, so the early returns above never leave the
        // button spinning.
        loadingButton?.showLoading()

        // Both the success and the error branch hide the loading state, so the button is restored
        // either way.
        val retrofitSub = SellingPreferencesRequestsV2.setSongSellingPreferences(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                            .setTitle(LB_SAVED_SUCCESSFULLY)
                    )
                loadingButton?.hideLoading()
            }, {
                ToastMessageManager.getInstance()
                    .showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder()
                            .setTitle(it.getLocalizedMessage(context))
                    )
                loadingButton?.hideLoading()
            })

        onCreateViewCompositeDisposable?.add(retrofitSub)
    }

    /**
     * Removes only the adapter row; showPriceInput later looks the holder up in fieldsMap again to
     * reinsert it.
     */
    private fun hidePriceInput() {
        val inputHolder =
            fieldsMap.getFieldHolder<InputFieldHolder>(LB_PRICE) ?: return
        val inputPosition = adapter.getGlobalPositionOf(inputHolder)
        adapter.removeItem(inputPosition)
    }

    /**
     * Keeps the price row directly below the not for sale checkbox.
     */
    private fun showPriceInput() {
        val notForSaleHolder =
            fieldsMap.getFieldHolder<CheckboxHolder>(LB_NOT_FOR_SALE) ?: return
        val notForSalePosition = adapter.getGlobalPositionOf(notForSaleHolder)
        val inputPosition = notForSalePosition + 1

        val priceInputHolder = fieldsMap.getFieldHolder<InputFieldHolder>(LB_PRICE)
        // An existing holder is reinserted only when not for sale is unchecked and the row is
        // absent (position below zero), so repeated calls add no duplicate.
        if (priceInputHolder != null) {
            if (!notForSaleHolder.model.isChecked &&
                adapter.getGlobalPositionOf(priceInputHolder) < 0
            ) {
                adapter.addItem(inputPosition, priceInputHolder)
            }
            return
        }

        // Reached when payments were disabled at build time, so no price holder exists; a new
        // field is registered after LB_NOT_FOR_SALE.
        addNewFormField(
            LB_NOT_FOR_SALE,
            LB_PRICE,
            FormField.InputField(
                DataInputForm(
                    LB_PRICE,
                    DataInputEditForm(
                        preferences?.price.toString(),
                        LabelData(PH_TYPE),
                        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED,
                    ),
                    LabelData(LB_PRICE)
                ),
                isInitiallyLoaded = !preferences?.isNotForSale!!
            )
        )
    }

    /**
     * Counting rows of the text layout keeps the notice to a single instance; it is inserted right
     * below the not for sale checkbox.
     */
    private fun showPaymentAccountsMessage() {
        val itemsCount =
            adapter.getItemCountOfTypes(SimpleTextFieldHolder.LAYOUT_ID)

        if (itemsCount == 0) {
            val notForSaleHolder =
                fieldsMap.getFieldHolder<CheckboxHolder>(LB_NOT_FOR_SALE) ?: return
            val notForSalePosition = adapter.getGlobalPositionOf(notForSaleHolder)
            val textPosition = notForSalePosition + 1

            val paymentsClickableSpanned =
                TXT_MISSING_PAYMENTS_ACCOUNTS.idToClickableSpanArea(
                    context,
                    span = style { textDecorationLine = "underline" },
                    LB_PAYOUT_ACCOUNTS,
                    onClick = { pushPaymentAccounts() }
                )

            val textItem = SimpleTextFieldHolder(
                "",
                labelSpan = paymentsClickableSpanned,
                R.color.appInteractiveColor,
                R.color.appFill01BackgroundColor,
                Gravity.START,
                textSizeSp = 13F,
                action = { pushPaymentAccounts() }
            )

            adapter.addItem(textPosition, textItem)
        }
    }

    private fun pushPaymentAccounts() {
        mainCallbacks?.openPaymentAccount()
    }

    /**
     * Runs on each emission of payment status. It is ignored until preferences load. False with no
     * notice showing hides the price and adds the notice; true removes every simple text row and
     * restores the price. False while a notice is already shown changes nothing.
     */
    private fun addPaymentsStatusObservable() {
        val observable = MainUser.getInstance()
            .paymentStatusObserver
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { status ->
                preferences?.let {
                    if (!status &&
                        adapter.getItemCountOfTypes(SimpleTextFieldHolder.LAYOUT_ID) == 0
                    ) {
                        hidePriceInput()
                        showPaymentAccountsMessage()
                    } else if (status) {
                        adapter.removeItemsOfType(SimpleTextFieldHolder.LAYOUT_ID)
                        showPriceInput()
                    }
                }
            }
        onCreateViewCompositeDisposable?.add(observable)
    }

    companion object {
        /**
         * Used both for the debug log and as tagName.
         */
        private const val TAG = "DEFAULT_SONG_FRAG"
        /**
         * Exposed through propertyName.
         */
        private const val NAME = "DefaultSongScreen"

        fun newInstance(): DefaultSongFragment = DefaultSongFragment()
    }
}
