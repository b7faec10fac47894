/*
 * Shows an app-settings menu with a row that opens notification settings and, unless
 * NotificationsWrapper.isMarketplace is true, a theme row whose trailing label shows the saved UI
 * mode. onCreate builds the theme option, runs the base class setup, then subscribes to the shared
 * onUpdateLayout subject. loadOptions rebuilds the adapter from scratch. Tapping the theme row
 * opens a radio dialog whose confirm button saves the choice, refreshes the label and switches
 * AppCompat's night mode. Any emission on onUpdateLayout recolours the backgrounds and rebuilds
 * the list divider.
 */
package com.galvoto.notifications.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import com.galvoto.api.app.enums.SystemUiModeState
import com.galvoto.fragments.SuperMenuFragment
import com.galvoto.global.extensions.addObservable
import com.galvoto.global.extensions.idToColor
import com.galvoto.global.extensions.idToString
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.menus.Option
import com.galvoto.notifications.NotificationsWrapper
import com.galvoto.notifications.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import io.reactivex.rxjava3.subjects.PublishSubject
import com.galvoto.global.R as GlobalR
import com.galvoto.translations.R as TranslationsR

class SettingsMenuFragment : SuperMenuFragment() {

    override val tagName: String = TAG
    override val propertyName: String = NAME

    /**
     * Kept as a field so the dialog can change its trailing label in place. It stays null until
     * onCreate, and loadOptions skips the theme row while it is null.
     */
    private var themeOption: Option? = null

    companion object {
        private const val TAG = "SETTINGS_MENU_FRAG"
        private const val NAME = "SettingsMenuScreen"
        fun newInstance() = SettingsMenuFragment()

        /**
         * Lives in the companion, so every instance shares one subject. Each fragment that
         * subscribed in updateLayout reacts to any emission, and the Boolean value itself is
         * ignored.
         */
        val onUpdateLayout: PublishSubject<Boolean> = PublishSubject.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Built before super.onCreate runs. The label is null when no mode has been saved yet.
        themeOption = Option(
            title = TranslationsR.string.lb_theme,
            position = Option.ListPosition.BOTTOM,
            textEnd = LabelData(
                label = NotificationsWrapper.getSavedSystemUiMode()?.getLabel()?.idToString(context)
            ),
            onClick = ::openDialog
        )

        super.onCreate(savedInstanceState)
        updateLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainCallbacks?.apply {
            setNavigationTitle(
                TranslationsR.string.lb_app_settings.idToString(context)
            )
        }

        fragmentRecyclerView?.apply {

            // Swaps the decoration at index 0 for the line decoration. If lineDecoration returns
            // null, the list is left with one decoration fewer.
            removeItemDecorationAt(0)
            NotificationsWrapper.lineDecoration(context)?.let {
                addItemDecoration(it)
            }
        }
    }

    override fun loadOptions() {

        // Clearing first means repeated calls rebuild the list rather than append to it. For
        // example, with isMarketplace true the list holds two items (header and notification row);
        // otherwise it holds three.
        adapter.clear()
        adapter.addItem(
            NotificationsWrapper.sectionHolder(
                SectionOld(TranslationsR.string.empty)
            )
        )

        adapter.addItem(
            NotificationsWrapper.optionHolder(
                Option(
                    title = TranslationsR.string.lb_notification_settings,
                    position = Option.ListPosition.TOP,
                    onClick = {
                        mainCallbacks?.pushFragment(SettingsFragment.newInstance())
                    }
                )
            )
        )

        if(!NotificationsWrapper.isMarketplace) {
            themeOption?.apply {
                adapter.addItem(
                    NotificationsWrapper.optionHolder(this)
                )
            }
        }
    }

    private fun openDialog() {

        context?.apply {

            val view = layoutInflater.inflate(R.layout.view_material_dialog_radio, null)

            val radioGroup: RadioGroup = view.findViewById(R.id.viewMaterialRadioGroup)

            MaterialAlertDialogBuilder(this, GlobalR.style.appMaterialAlertDialog).apply {
                setTitle(TranslationsR.string.lb_theme.idToString(this@SettingsMenuFragment.context))
                setView(view)
                // Reads whichever radio button is checked. If none is checked, no branch matches,
                // but forceManualReset has already run.
                setPositiveButton(TranslationsR.string.lb_confirm) { _, _ ->
                    mainCallbacks?.forceManualReset()

                    when (radioGroup.checkedRadioButtonId) {
                        R.id.viewMaterialRadioOption1 -> {
                            NotificationsWrapper.saveUiTheme(SystemUiModeState.LIGHT)
                            // The label is re-read from storage rather than taken from the chosen
                            // state, and falls back to an empty string when nothing is stored.
                            themeOption?.textEnd?.setLabelValue(
                                NotificationsWrapper.getSavedSystemUiMode()?.getLabel()?.idToString(this@SettingsMenuFragment.context) ?: ""
                            )

                            adapter.notifyDataSetChanged()
                            // Called last, after the label and adapter are updated, because
                            // changing the default night mode can recreate running activities.
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                        }
                        R.id.viewMaterialRadioOption2 -> {
                            NotificationsWrapper.saveUiTheme(SystemUiModeState.DARK)
                            themeOption?.textEnd?.setLabelValue(
                                NotificationsWrapper.getSavedSystemUiMode()?.getLabel()?.idToString(this@SettingsMenuFragment.context) ?: ""
                            )

                            adapter.notifyDataSetChanged()
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                        R.id.viewMaterialRadioOption3 -> {
                            NotificationsWrapper.saveUiTheme(SystemUiModeState.DEFAULT)
                            themeOption?.textEnd?.setLabelValue(
                                NotificationsWrapper.getSavedSystemUiMode()?.getLabel()?.idToString(this@SettingsMenuFragment.context) ?: ""
                            )

                            adapter.notifyDataSetChanged()
                            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                    }
                }
                // The handler is empty, so cancel only closes the dialog and leaves the saved
                // theme unchanged.
                setNegativeButton(TranslationsR.string.lb_cancel.idToString(this@SettingsMenuFragment.context)) { _, _ ->
                }
                show()
            }
        }
    }

    // Re-applies background colours and the divider decoration whenever the layout update is signalled
    private fun updateLayout() {

        onUpdateLayout.addObservable(onCreateCompositeDisposable) {

            // Rebinds every row so the views pick up colours for the current mode.
            adapter.notifyDataSetChanged()

            fragmentContainer?.setBackgroundColor(
                GlobalR.color.appMainBackgroundColor.idToColor(context)
            )

            fragmentRecyclerView?.setBackgroundColor(
                GlobalR.color.appMainBackgroundColor.idToColor(context)
            )

            // The placeholder gets the fill colour, while the container and list get the main
            // background colour.
            fragmentPlaceholderView?.setBackgroundColor(
                GlobalR.color.appFill01BackgroundColor.idToColor(context)
            )

            fragmentRecyclerView?.apply {

                // Same swap as in onViewCreated, so the divider is rebuilt after the colour
                // change.
                removeItemDecorationAt(0)
                NotificationsWrapper.lineDecoration(context)?.let {
                    addItemDecoration(it)
                }
            }
        }
    }
}
