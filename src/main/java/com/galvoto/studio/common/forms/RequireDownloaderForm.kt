/*
 * Builds a form section where the user picks what a downloader must do, shown as three radio
 * options under a header. Social follow rows appear only while the social follow option is
 * selected. The constructor fills initFields with each field's data, keyed by string resource ids.
 * addSection and removeSection later place or drop the live rows in the adapter next to an anchor
 * row. Picking an option runs action, which passes the choice to the base form and then adds or
 * removes the social follow rows; when the adapter or a needed holder is missing, those row
 * methods skip that work.
 */
package com.galvoto.studio.common.forms

import android.content.Context
import android.util.Log

import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getGenericFieldHolder
import com.galvoto.forms.models.DataCheckboxForm
import com.galvoto.forms.radioselectors.DataRadioOptionForm
import com.galvoto.forms.radioselectors.OptionGroupForm
import com.galvoto.global.extensions.idToString
import com.galvoto.models.SectionOld
import com.galvoto.models.forms.LabelData
import com.galvoto.models.social.SocialConnections
import com.galvoto.oauth.models.Network
import com.galvoto.studio.common.enums.StudioFormField
import com.galvoto.translations.R

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * The title id and the three option ids go to OptionGroupForm, and options and sectionNameRes used
 * below are read back from the base class.
 */
class RequireDownloaderForm(
    context: Context?,
    adapter: FlexibleAdapter<IFlexible<*>>?,
    initFields: MutableMap<Int, FormField<*>>,
    formFields: MutableMap<Int, FormField<*>>,
    selectedId: Int,
    socialFollowFields: Map<Int, Boolean>,
    socialConnections: SocialConnections,
    isInitiallyLoaded: Boolean,
    socialAction: ((Network) -> Unit)?,
    groupAction: ((Int) -> Unit)? = null,
    socialFollowActions: Map<Int, ((Boolean) -> Unit)?>? = null
) : OptionGroupForm(
    adapter,
    initFields,
    formFields,
    R.string.lb_require_downloader_to,
    listOf(
        R.string.lb_allow_anonymous_guest_downloads,
        R.string.lb_capture_email_only,
        R.string.lb_social_follow
    ),
    selectedId = selectedId,
    groupAction = groupAction
) {

    private var socialFollowFields = socialFollowFields
    private var socialConnections = socialConnections

    /**
     * Ids of the rows that follow the social follow option, in display order; every add and remove
     * loop walks this list, and an id with no holder in formFields is passed over.
     */
    private var extraFields = listOf(
        R.string.lb_twitter,
        R.string.lb_sound_cloud,
        R.string.lb_youtube,
        R.string.lb_galvoto
    )

    /**
     * The position argument is the id of the chosen option, compared against resource ids.
     * super.action runs first so the base form handles the new choice before the social rows
     * change. Example: picking lb_capture_email_only removes the social rows, while picking
     * lb_social_follow inserts them below it.
     */
    override val action = { position: Int ->
        Log.d("OPTION_GROUP_FORM", "Size of Options: ${options.size}")
        super.action(position)
        when (position) {
            R.string.lb_social_follow -> {
                addSocialFollowsFields()
            }
            else -> {
                removeSocialFollowsFields()
            }
        }
    }

    /**
     * Runs after action is assigned above, so each OptionBoxField gets the lambda; moving this
     * block above the action property would hand them an unset value.
     */
    init {
        // Social rows start loaded only when the form starts loaded and social follow is selected.
        // For example, isInitiallyLoaded true with selectedId lb_capture_email_only gives 0, so
        // those rows start unloaded.
        val isSelectedSocialFollow = if (selectedId == R.string.lb_social_follow) 1 else 0

        //Header
        initFields[sectionNameRes] = FormField.SectionField(
            id = sectionNameRes,
            section = SectionOld(sectionNameRes),
            isInitiallyLoaded = isInitiallyLoaded
        )

        //Group Form
        options.forEach { option ->
            initFields[option] = FormField.OptionBoxField(
                dataRadioOptionForm = DataRadioOptionForm(
                    option,
                    null,
                    LabelData(labelRes = option),
                    isChecked = this.selectedId == option
                ),
                action = action,
                isInitiallyLoaded = isInitiallyLoaded
            )
        }


        //Social Follow Fields
        initFields[R.string.lb_twitter] = StudioFormField.SocialCheckboxField(
            title = R.string.lb_twitter.idToString(context),
            id = R.string.lb_twitter,
            isChecked = socialFollowFields[R.string.lb_twitter] ?: false,
            isConnected = socialConnections.hasTwitter,
            isInitiallyLoaded = isInitiallyLoaded && (isSelectedSocialFollow == 1),
            startDrawableRes = com.galvoto.designsystem.R.drawable.ic_brand_twitter_24,
            checkAction = socialFollowActions?.get(R.string.lb_twitter),
            connectAction = { socialAction?.invoke(Network.TWITTER) }
        )

        // Same shape as the Twitter row: a missing entry in socialFollowFields means unchecked,
        // and the connect action asks socialAction for the SoundCloud network.
        initFields[R.string.lb_sound_cloud] = StudioFormField.SocialCheckboxField(
            title = R.string.lb_sound_cloud.idToString(context),
            id = R.string.lb_sound_cloud,
            isChecked = socialFollowFields[R.string.lb_sound_cloud] ?: false,
            isConnected = socialConnections.hasSoundCloud,
            isInitiallyLoaded = isInitiallyLoaded && (isSelectedSocialFollow == 1),
            startDrawableRes = com.galvoto.designsystem.R.drawable.ic_brand_soundcloud_24,
            checkAction = socialFollowActions?.get(R.string.lb_sound_cloud),
            connectAction = { socialAction?.invoke(Network.SOUND_CLOUD) }
        )

        // GalvoTo is a plain checkbox, with no connection state or network action.
        initFields[R.string.lb_galvoto] = FormField.CheckboxField(
            dataCheckboxForm = DataCheckboxForm(
                id = R.string.lb_galvoto,
                title = LabelData(R.string.lb_galvoto, drawableIcon = com.galvoto.designsystem.R.drawable.ic_galvoto_24),
                isChecked = socialFollowFields[R.string.lb_galvoto] ?: false
            ),
            action = socialFollowActions?.get(R.string.lb_galvoto),
            isInitiallyLoaded = (isInitiallyLoaded && (isSelectedSocialFollow == 1))
        )
    }

    /**
     * Inserts the whole section directly after the row whose id is anchorID: the header, then each
     * option, then the social rows only if social follow is the selected option.
     */
    fun addSection(anchorID: Int) {
        // Nothing is inserted when there is no adapter or the anchor row has no holder.
        val adapter = adapter ?: return
        var position =
            adapter.getGlobalPositionOf(formFields?.getGenericFieldHolder(anchorID) ?: return)


        //Header
        formFields?.getGenericFieldHolder(sectionNameRes)?.let {
            // position is replaced by what addItem returns and fed to the next call, so each row
            // lands after the one before it.
            position = addItem(position, it)
        }

        //Form items
        options.forEach { option ->
            formFields?.getGenericFieldHolder(option)?.let {
                position = addItem(position, it)
            }
        }

        //Social Follow Fields
        if (selectedId == R.string.lb_social_follow) {
            extraFields.forEach {
                // Reads the holder straight from formFields rather than through
                // getGenericFieldHolder; entries without one are skipped.
                formFields?.get(it)?.holder?.let { holder ->
                    position = addItem(position, holder)
                }
            }
        }
    }

    /**
     * Drops the header, the options and every social row whichever option is selected, so it
     * clears what addSection added in either case.
     */
    fun removeSection() {
        //Header
        formFields?.getGenericFieldHolder(sectionNameRes)?.let {
            removeItem(it)
        }

        //Form items
        options.forEach { option ->
            formFields?.getGenericFieldHolder(option)?.let {
                removeItem(it)
            }
        }

        //Social Follow Fields
        extraFields.forEach {
            formFields?.getGenericFieldHolder(it)?.let { holder ->
                removeItem(holder)
            }
        }
    }

    /**
     * Called from action for any option other than social follow.
     */
    private fun removeSocialFollowsFields() {
        // Every entry of extraFields is removed, whatever socialFollowFields holds.
        extraFields.forEach {
            formFields?.getGenericFieldHolder(it)?.let { holder ->
                removeItem(holder)
            }
        }
    }

    /**
     * Does nothing without an adapter or when the social follow option has no holder to anchor to.
     */
    private fun addSocialFollowsFields() {
        val adapter = adapter ?: return
        formFields?.getGenericFieldHolder(R.string.lb_social_follow)?.let { anchor ->
            var anchorPosition = adapter.getGlobalPositionOf(anchor)
            // Rows are inserted for each entry of extraFields in order,
            // each one after the previous, directly below the social follow option.
            extraFields.forEach {
                formFields?.getGenericFieldHolder(it)?.let { holder ->
                    anchorPosition = addItem(anchorPosition, holder)
                }
            }
        }
    }
}
