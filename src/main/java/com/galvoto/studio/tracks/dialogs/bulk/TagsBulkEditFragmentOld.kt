/*
 * Shows a form for adding tags to several tracks at once and sends them in one bulk update.
 * onCreate copies the track IDs from the fragment arguments into a shared TagsForm. initForm hands
 * that same form to an AddTagsHolder, which fills it with tags and reports duplicates and the tag
 * count through two callbacks. Pressing the top action checks the form for missing fields, then
 * turns it into a bulk request whose result is handled on the main thread. Success closes the
 * screen with a toast, and failure shows the error text.
 */
package com.galvoto.studio.tracks.dialogs.bulk

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.tracks.dialogs.holders.AddTagsHolder
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.sections.SectionHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToDimen
import com.galvoto.global.extensions.idToString
import com.galvoto.studio.tracks.api.TracksOldRequests
import com.galvoto.studio.tracks.models.bulk.TagsForm
import com.galvoto.translations.R
import com.galvoto.views.decorations.CustomItemSingleLineDecoration
import com.galvoto.views.decorations.CustomSpaceItemDecoration

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

@Deprecated("Remove after Track Refactor")
class TagsBulkEditFragmentOld : FormFragment() {
    companion object {
        private const val TAG = "TAGS_BULK_EDIT_DIA_FRAG"
        private const val NAME = "TagsBulkEditPopup"

        /**
         * Callers pass an integer list under "TRACK_LIST_KEY"; a null bundle gives a form with no
         * track IDs.
         */
        fun newInstance(arguments: Bundle?): TagsBulkEditFragmentOld {
            return TagsBulkEditFragmentOld().apply { this.arguments = arguments }
        }
    }

    override val tagName: String
        get() = TAG
    override val propertyName: String
        get() = NAME
    override val formType: FormType
        get() = FormType.TOP_ACTION_NAME

    /**
     * Shared by the tags holder, which writes tags into it, and by onTopActionPressed, which
     * checks it and builds the request from it.
     */
    private val tagsForm = TagsForm()


    /**
     * This list is rebuilt on each access from the current context, and both decorations apply
     * only to section holder rows.
     */
    override val decorations: List<RecyclerView.ItemDecoration> get() {
        return listOf(
            CustomItemSingleLineDecoration(
                context,
                listOf(SectionHolder.ViewHolder::class),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context),
                false
            ),
            CustomSpaceItemDecoration(
                listOf(SectionHolder.ViewHolder::class),
                com.galvoto.global.R.dimen.defaultFormSectionTopMargin.idToDimen(context),
                com.galvoto.global.R.dimen.discountItemSectionBottomMargin.idToDimen(context)
            )
        )
    }

    /**
     * The IDs are stored before super is called, so the form already holds them during the base
     * class's creation; a missing bundle or key gives an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // TRACKS IDS LIST
        tagsForm.trackIDs = arguments?.getIntegerArrayList("TRACK_LIST_KEY")?.toList() ?: emptyList()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallbacks?.setToolbarTitle(R.string.lb_tags.idToString(context))
    }

    override fun initForm() {
        // Section fields keyed 0 and 1 sit on either side of the tags field, which is keyed by its
        // string resource ID.
        fieldsMap[0] = FormField.SectionField(0)

        // The first callback handles a tag that already exists, and the second receives the
        // current tag count and returns whether the limit was hit.
        fieldsMap[R.string.lb_tags] = FormField.StaticField(
            AddTagsHolder(tagsForm, { addTagsInfoMessage() }, { size -> addTagsErrorCallbacks(size) }),
        )

        fieldsMap[1] = FormField.SectionField(1)

    }

    override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
        // A non-zero result means a required field is missing, so the spinner stops and false is
        // returned without sending anything.
        val missingFieldsMessage = tagsForm.missingRequiredFields()

        if (missingFieldsMessage != 0) {
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(R.string.txt_missing_fields)
            )

            onTopActionAsyncButtonView?.hideLoading()
            return false
        }

        val bulkParams =
            TracksOldRequests.BulkParams.build { bulkTagsUpdateRequest = tagsForm.getBulkTagsRequest() }

        // Results are observed on the main thread because both handlers touch views and
        // navigation; the disposable goes into onCreateViewCompositeDisposable so that disposing
        // the composite drops these callbacks.
        val disposable = TracksOldRequests.bulkUpdateTags(bulkParams)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    Log.d(TAG, "Updated Tracks with Success: $success")
                    onTopActionAsyncButtonView?.hideLoading()

                    navigationCallbacks?.dismissNavFragment()
                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getSuccessMessageBuilder()
                            .setTitle(R.string.lb_updated_successfully)
                    )
                },
                { throwable ->
                    Log.e(TAG, "Error: $throwable")
                    // On failure the screen stays open, and the toast shows the throwable's
                    // message localized through the context.
                    onTopActionAsyncButtonView?.hideLoading()

                    ToastMessageManager.getInstance().showMessage(
                        context,
                        view,
                        ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(throwable.getLocalizedMessage(context))
                    )
                }
            )

        onCreateViewCompositeDisposable?.add(disposable)

        return true
    }

    /**
     * addTagsInfoMessage() - Show a message when fails to add a tag
     */
    private fun addTagsInfoMessage() {
        ToastMessageManager.getInstance().showMessage(
            context,
            view,
            ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(R.string.txt_tag_already_exists)
        )
    }

    /**
     * addTagsErrorCallbacks() - Shows the error message when max tags reached
     */
    private fun addTagsErrorCallbacks(size: Int): Boolean {
        // For example, a count of 3 hides the keyboard, shows the limit message and returns true,
        // while 2 or 4 returns false with no message.
        if (size == 3) {
            activity?.apply { hideKeyboard() }
            ToastMessageManager.getInstance().showMessage(
                context,
                view,
                ToastMessageBuilderHelper.getInformationMessageBuilder().setTitle(R.string.txt_max_tags_reached)
            )
            return true
        } else {
            return false
        }
    }


}
