/*
 * Edits the tags of a bulk selection through a single tag-input form field and saves them with
 * BulkStore. onCreate seeds bulkTagsForm from the parent's bulk form before calling
 * super.onCreate, and initForm builds the AddTagsHolder from that form's tag data. The holder
 * calls back into this fragment to report duplicates, to check the tag limit and to handle
 * removals. The top action validates the form, builds the params, picks the save call by item type
 * and, on success, signals the bulk-edit dialog and dismisses.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.BulkTagsForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.getFieldHolder
import com.galvoto.forms.inputs.AddButtonState
import com.galvoto.forms.tags.AddTagsHolder
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.hideKeyboard
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.translations.R
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class TagsBulkEditFragment : FormFragment() {

  override val tagName: String = TAG
  override val propertyName: String? = NAME
  override val formType = FormType.TOP_ACTION_NAME

  /**
   * Null when the parent fragment does not implement BulkCallbacks; the form is then initialised
   * from null and select-all counts as false.
   */
  private var bulkCallbacks: BulkCallbacks? = null
  private var bulkTagsForm = BulkTagsForm()
  private val bulkStore = BulkStore()

  override fun onCreate(savedInstanceState: Bundle?) {
    bulkCallbacks = parentFragment as? BulkCallbacks
    // Replaces the empty form from the field initializer with one derived from the parent's
    // current bulk form.
    bulkTagsForm = BulkTagsForm.initWith(bulkCallbacks?.bulkForm)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navigationCallbacks?.setToolbarTitle(R.string.lb_tag.idToString(context))
  }

  override fun initForm() {
    fieldsMap[R.string.lb_tags] =
      FormField.StaticField(
        AddTagsHolder(
          bulkTagsForm.tagsDataForm, ::addTagsInfoMessage, ::addTagsErrorCallbacks, ::onItemRemoved
        )
      )
  }

  /**
   * Returns true once a save request is subscribed, and false when required fields are missing or
   * no params can be built.
   */
  override fun onTopActionPressed(topActionView: TextAsyncButtonView?): Boolean {
    if (bulkTagsForm.missingRequiredFields() == 0) {
      val isAllSelectEnabled = bulkCallbacks?.isAllSelectEnable ?: false
      // A null params object ends the action here with false.
      val tagsParams = bulkTagsForm.getTagsParams(isAllSelectEnabled) ?: return false
      val disposable =
        when (bulkTagsForm.itemType) {
          ItemType.TRACK -> bulkStore.bulkSaveTrack(tagsParams)
          ItemType.ALBUM -> bulkStore.bulkSaveAlbum(tagsParams)
          else -> bulkStore.bulkSaveSoundKit(tagsParams)
        }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            logD(TAG, "Updated Tracks with Success: $it")
            ToastMessageManager.getInstance().showMessage(
              context,
              view,
              ToastMessageBuilderHelper.getSuccessMessageBuilder()
                .setTitle(R.string.lb_updated_successfully)
            )
            topActionView?.hideLoading()
            // Emits on the shared dismiss subject before this fragment closes itself.
            BulkEditNavDialogFragment.onDismissBulkEdit.onNext(true)
            navigationCallbacks?.dismissNavFragment()
          }, {
            logE(TAG, "Error: $it")
            ToastMessageManager.getInstance().showMessage(
              context,
              view,
              ToastMessageBuilderHelper.getErrorMessageBuilder()
                .setTitle(it.getLocalizedMessage(context))
            )
            topActionView?.hideLoading()
          })
      // If onCreateCompositeDisposable is null, the subscription still runs but is not tracked for
      // disposal.
      onCreateCompositeDisposable?.add(disposable)
    } else {
      ToastMessageManager.getInstance().showMessage(
        context,
        view,
        ToastMessageBuilderHelper.getInformationMessageBuilder()
          .setTitle(R.string.txt_missing_fields)
      )
      topActionView?.hideLoading()
      return false
    }
    return true
  }

  private fun addTagsInfoMessage() {
    ToastMessageManager.getInstance().showMessage(
      context,
      view,
      ToastMessageBuilderHelper.getInformationMessageBuilder()
        .setTitle(R.string.txt_tag_already_exists)
    )
  }

  // Returns true when the tag limit is reached and the tag must not be added
  private fun addTagsErrorCallbacks(size: Int, max: Int?, value: String): Boolean {
    // A null max means no limit. With max 10, a size of 9 returns false and the tag is added,
    // while a size of 10 returns true and the tag is blocked.
    if (max == null || size < max) return false
    // The keyboard is hidden so the toast is not covered while typing.
    activity?.hideKeyboard()
    ToastMessageManager.getInstance().showMessage(
      context,
      view,
      ToastMessageBuilderHelper.getInformationMessageBuilder()
        .setTitle(R.string.txt_max_tags_reached)
    )
    return true
  }

  private fun onItemRemoved(tag: String) {
    // Returns only when no holder is registered under lb_tags; a holder of another type would fail
    // the cast.
    val fieldHolder = fieldsMap.getFieldHolder(R.string.lb_tags) as AddTagsHolder? ?: return
    // A removal sets the add button back to ENABLE, then only that row is redrawn through its
    // global adapter position.
    fieldHolder.model.dataInputForm.addButtonState = AddButtonState.ENABLE
    adapter.notifyItemChanged(adapter.getGlobalPositionOf(fieldHolder))
  }

  companion object {
    private const val TAG = "TAG_BULK_EDIT_DIA_FRAG"
    private const val NAME = "TagBulkEditPopup"

    fun newInstance() = TagsBulkEditFragment()
  }

}
