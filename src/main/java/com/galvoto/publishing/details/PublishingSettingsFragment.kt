/*
 * Shows the signed-in user's publishing agreement as a read-only list in a two-column grid, and
 * links to the agreement sheet, the media kit screen and the onboarding flow. onCreate starts
 * loading the agreement from PublishingStore. On success the agreement is cached, loadData builds
 * the holder list and replaces the adapter contents, and the loader is removed. The options menu
 * appears only when the agreement has an agreementUrl. The menu may be created before or after the
 * load finishes, so onCreateMenu and loadData both check for it. The span lookup and loadData both
 * read isSmallDevice, so rows and spacers must line up.
 */
package com.galvoto.publishing.details

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.fragments.StaticListFragment
import com.galvoto.fragments.enums.Layouts
import com.galvoto.fragments.extensions.addMenuProvider
import com.galvoto.global.R
import com.galvoto.global.extensions.idToBoolean
import com.galvoto.global.extensions.idToMenu
import com.galvoto.global.extensions.idToString
import com.galvoto.models.publishing.PublishingAgreementData
import com.galvoto.onboarding.publishing.fragments.PublishingMediaKitFragment
import com.galvoto.onboarding.publishing.views.MediaKitTheme
import com.galvoto.publishing.PublishingWrapper
import com.galvoto.publishing.holders.PublishingSettingImageHolder
import com.galvoto.publishing.holders.PublishingSettingItemHolder
import com.galvoto.publishing.holders.PublishingSettingMediaKitHolder
import com.galvoto.publishing.models.InformationModelFactory
import com.galvoto.publishing.models.PublishingSetting
import com.galvoto.publishing.models.SettingMediaKit
import com.galvoto.publishing.store.PublishingStore
import com.galvoto.sheets.holders.SectionSheetHolder
import com.galvoto.views.holders.InformationWithActionHolder
import com.galvoto.views.holders.headers.DataInfoHeader
import com.galvoto.views.holders.headers.SimpleTitleHolder
import com.galvoto.views.models.InformationModel
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.utils.Log
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * Fragment that lists the agreement's settings and also provides its own options menu through
 * MenuProvider.
 */
class PublishingSettingsFragment : StaticListFragment(), MenuProvider {
    override val tagName = TAG
    override val propertyName = NAME
    override val mainLayout = Layouts.SIMPLE

    /**
     * Each fragment instance creates its own store, which is used only for the one agreement
     * request.
     */
    private val publishingStore = PublishingStore()
    /**
     * Kept from onCreateMenu so loadData can inflate the menu again once the agreement arrives;
     * null until the menu has been created.
     */
    private var inflater: MenuInflater? = null
    /**
     * Read from a boolean resource. When true, every row takes the full width and loadData inserts
     * extra spacers between fields that would otherwise share a row.
     */
    private var isSmallDevice = false

    /**
     * Kept with the inflater so loadData can rebuild the menu later.
     */
    private var menu: Menu? = null
    /**
     * Null until the request succeeds, and stays null if it fails, which keeps the menu hidden and
     * makes the sheet action do nothing.
     */
    private var publishingAgreement: PublishingAgreementData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before loading starts because loadData and the span lookup both depend on it.
        isSmallDevice = R.bool.isSmallDevice.idToBoolean(context)

        // Started in onCreate so the request runs once per fragment instance, not on each view
        // recreation; its subscription is kept in onCreateCompositeDisposable.
        loadCurrentAgreement()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.setNavigationTitle(com.galvoto.translations.R.string.lb_publishing_settings.idToString(context))

        fragmentRecyclerView?.let {
            // Two spans per row: a field can take half the width or the whole width.
            val layoutManager = GridLayoutManager(it.context, 2)
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Worked case: on a large device, first name and last name each get span 1 and
                    // sit side by side, while headers, spacers, images and the media kit get span
                    // 2. On a small device everything gets span 2, so there is one item per row.
                    return if (adapter.getItem(position) is PublishingSettingItemHolder && !isSmallDevice) {
                        1
                    } else {
                        2
                    }
                }
            }
            it.layoutManager = layoutManager

        }

        // Registering here makes onCreateMenu and onMenuItemSelected below receive the menu
        // callbacks.
        this.addMenuProvider(this)
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        this.menu = menu
        this.inflater = menuInflater

        // Cleared first so repeated calls do not stack duplicate items.
        menu.clear()

        // If the agreement has not loaded yet, nothing is inflated here; loadData adds the menu
        // when the URL becomes known.
        if (publishingAgreement?.agreementUrl != null) {
            com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(menuInflater, menu)
        }
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Returns true only for the more-options item with a known URL; everything else returns
        // false and is left to other handlers.
        if (menuItem.itemId == com.galvoto.designsystem.R.id.actionMore) {
            val agreementUrl = publishingAgreement?.agreementUrl

            if (agreementUrl != null) {
                mainCallbacks?.showBottomSheet(PublishingSettingsSheetFragment.newInstance(agreementUrl))
                return true
            }

            return false
        }

        return false
    }

    private fun loadCurrentAgreement() {
        // The loader stays visible until either the success callback or the error callback removes
        // it.
        addLoader()

        // Results are observed on the main thread because both callbacks update the adapter, the
        // menu and views.
        val disposable = publishingStore.getPublishingAgreement()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cached before loadData runs, so the menu handler and showMediaKitTheme can read
                // it later.
                publishingAgreement = it
                loadData(it)
                removeLoader()
            }, {
                // On failure, a toast shows the error's localized message, and the list and menu
                // stay as they were.
                ToastMessageManager.instance.showMessage(
                    context, view,
                    ToastMessageBuilderHelper.errorMessageBuilder
                        .setTitle(it.getLocalizedMessage(context))
                )
                removeLoader()
            })
        onCreateCompositeDisposable?.add(disposable)
    }

    private fun loadData(publishingAgreement: PublishingAgreementData) {
        // Stops without touching the adapter if there is no main user or username. The caller
        // still removes the loader.
        val currentUser = PublishingWrapper.getMainUser().user ?: return
        val avatar = currentUser.profile?.avatar
        val userName = currentUser.userName ?: return
        // Items appear in the order they are added. Spacers are placed so that pairs of fields
        // line up in the grid.
        val items = ArrayList<IFlexible<*>>()

        // The information banner is added only when the status asks for it and the factory returns
        // a model. Tapping its action goes to showOnBoarding.
        if (publishingAgreement.status.showInformationHolder()) {
            InformationModelFactory.createInformationModelForPublishingAgreement(publishingAgreement, context)?.let {
                items.add(InformationWithActionHolder(it, ::showOnBoarding))
            }
        }
        items.add(
            SimpleTitleHolder(
                DataInfoHeader(
                    com.galvoto.translations.R.string.lb_basic_information
                )
            )
        )

        // Missing text fields are shown as empty strings rather than being skipped.
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_first_name,
                    publishingAgreement.firstName ?: ""
                )
            )
        )
        // Spacer pattern: on a large device, [first | last] share a row followed by one spacer. On
        // a small device the result is first, spacer, last, spacer, so each field still has a gap
        // below it.
        if (isSmallDevice) {
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_last_name,
                    publishingAgreement.lastName ?: ""
                )
            )
        )
        items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_professional_name,
                    publishingAgreement.professionalName ?: ""
                )
            )
        )
        if (isSmallDevice) {
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_citizenship,
                    publishingAgreement.citizenship ?: ""
                )
            )
        )
        // The ID row appears only when the value is non-null and non-empty. It takes a single
        // span, and the following full-width spacer moves the next item to a new row.
        publishingAgreement.idNumber?.let {
            if (it.length > 0) {
                items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
                items.add(
                    PublishingSettingItemHolder(
                        PublishingSetting(
                            com.galvoto.translations.R.string.lb_ssn_id_equivalent,
                            it
                        )
                    )
                )
            }
        }

        // Full-width spacer that closes the basic-information section before the address header.
        items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        items.add(
            SimpleTitleHolder(
                DataInfoHeader(
                    com.galvoto.translations.R.string.lb_address_information
                )
            )
        )
        // The street, unit, country, state, city and postal code rows follow the same pairing and
        // spacer pattern as the basic fields.
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_street_address,
                    publishingAgreement.address?.street1 ?: ""
                )
            )
        )
        if (isSmallDevice) {
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_unit_apartment,
                    publishingAgreement.address?.street2 ?: ""
                )
            )
        )
        items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_country,
                    publishingAgreement.address?.countryCode ?: ""
                )
            )
        )
        if (isSmallDevice) {
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_state_or_province,
                    publishingAgreement.address?.region ?: ""
                )
            )
        )
        items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_city,
                    publishingAgreement.address?.city ?: ""
                )
            )
        )
        if (isSmallDevice) {
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        items.add(
            PublishingSettingItemHolder(
                PublishingSetting(
                    com.galvoto.translations.R.string.lb_zip_or_postal_code,
                    publishingAgreement.address?.postalCode ?: ""
                )
            )
        )
        items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))

        // The writer section, with society and IPI number, is shown only when isToUseIMRO is
        // false.
        if (!publishingAgreement.isToUseIMRO) {
            items.add(
                SimpleTitleHolder(
                    DataInfoHeader(
                        com.galvoto.translations.R.string.lb_writer_information
                    )
                )
            )
            items.add(
                PublishingSettingItemHolder(
                    PublishingSetting(
                        com.galvoto.translations.R.string.lb_pro,
                        publishingAgreement.society ?: ""
                    )
                )
            )
            if (isSmallDevice) {
                items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
            }
            items.add(
                PublishingSettingItemHolder(
                    PublishingSetting(
                        com.galvoto.translations.R.string.lb_ipi_number,
                        publishingAgreement.ipiNumber ?: ""
                    )
                )
            )
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        // Compared with true because the flag is nullable; a null value hides the business
        // section.
        if (publishingAgreement.hasProPublishingEntity == true) {
            items.add(
                SimpleTitleHolder(
                    DataInfoHeader(
                        com.galvoto.translations.R.string.lb_business_information
                    )
                )
            )
            items.add(
                PublishingSettingItemHolder(
                    PublishingSetting(
                        com.galvoto.translations.R.string.lb_pro,
                        publishingAgreement.proPublishingEntityName ?: ""
                    )
                )
            )
            if (isSmallDevice) {
                items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
            }
            items.add(
                PublishingSettingItemHolder(
                    PublishingSetting(
                        com.galvoto.translations.R.string.lb_ipi_number,
                        publishingAgreement.proPublishingEntityIpi ?: ""
                    )
                )
            )
            items.add(SectionSheetHolder(R.dimen.appDefaultHorizontalMargin))
        }
        // The header is added only when there are images; the addAll below adds nothing for an
        // empty list.
        if (publishingAgreement.images.isNotEmpty()) {
            items.add(
                SimpleTitleHolder(
                    DataInfoHeader(
                        com.galvoto.translations.R.string.lb_id_verification
                    )
                )
            )
        }
        items.addAll(publishingAgreement.images.map { PublishingSettingImageHolder(it) })

        items.add(
            SimpleTitleHolder(
                DataInfoHeader(
                    com.galvoto.translations.R.string.lb_social_media_kit
                )
            )
        )
        // The media kit card uses the avatar (which may be null), the username and the
        // professional name. Choosing a theme calls showMediaKitTheme.
        items.add(
            PublishingSettingMediaKitHolder(
                activity,
                SettingMediaKit(avatar, userName, publishingAgreement.professionalName ?: ""),
            ) { theme: MediaKitTheme ->
                showMediaKitTheme(
                    theme
                )
            }
        )

        // The menu is rebuilt here for the case where onCreateMenu ran before the agreement loaded
        // and so inflated nothing. menu?.clear() has no effect if the menu has not been created
        // yet.
        if (publishingAgreement.agreementUrl != null) {
            menu?.clear()
            com.galvoto.designsystem.R.menu.menu_more_options.idToMenu(inflater, menu)
        }

        // Replaces the whole list, so a repeated load does not append duplicates.
        adapter.apply {
            clear()
            addItems(0, items)
            notifyItemRangeChanged(0, currentItems.size)
        }
    }

    /**
     * Opens the media kit screen with only the chosen theme, using the cached professional name or
     * an empty string.
     */
    fun showMediaKitTheme(mediaKitTheme: MediaKitTheme) {
        mainCallbacks?.pushFragment(PublishingMediaKitFragment.newInstance(
            listOf(mediaKitTheme),
            publishingAgreement?.professionalName ?: ""))
    }

    /**
     * Only ERROR and WARNING models lead somewhere: both open the onboarding fragment from
     * PublishingWrapper. Other types only log a warning.
     */
    fun showOnBoarding(informationModel: InformationModel) {
        when(informationModel.type) {
            InformationModel.Type.ERROR,
            InformationModel.Type.WARNING -> {
                publishingAgreement?.incompleteReasons?.firstOrNull()?.let {

                }
                mainCallbacks?.showFragment(PublishingWrapper.getOnBoardingFragment())
            }
            else -> Log.w(TAG, "Not implemented")
        }
    }

    companion object {
        private val TAG = "PUB_SETTINGS_FRAGMENT"
        private val NAME = "PublishingSettingsScreen"

        /**
         * Takes no arguments; the fragment loads everything it needs itself in onCreate.
         */
        fun newInstance(): PublishingSettingsFragment {
            return PublishingSettingsFragment()
        }
    }
}
