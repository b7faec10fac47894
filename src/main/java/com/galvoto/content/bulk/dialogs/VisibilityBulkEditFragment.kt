/*
 * Sets the visibility of a bulk selection from a radio group in which each option is its own form
 * field, then saves it with BulkStore. onCreate derives visibilityForm from the parent's bulk form
 * before calling super.onCreate. Option taps go through onVisibilityChanged, which updates the
 * shared radio-group model. On a successful save, the edited ids and the chosen visibility are
 * published on the companion subject, a toast is shown, the bulk-edit dialog is signalled and the
 * fragment dismisses itself.
 */
package com.galvoto.content.bulk.dialogs

import android.os.Bundle
import android.view.View
import com.galvoto.analytics.extensions.getLocalizedMessage
import com.galvoto.content.bulk.BulkEditNavDialogFragment
import com.galvoto.content.bulk.interfaces.BulkCallbacks
import com.galvoto.content.bulk.models.VisibilityForm
import com.galvoto.content.bulk.store.BulkStore
import com.galvoto.content.shared.models.ContentVisibility
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.FormFragment
import com.galvoto.forms.enums.FormField
import com.galvoto.forms.extensions.updateRadioGroupForm
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.global.extensions.logD
import com.galvoto.global.extensions.logE
import com.galvoto.translations.R
import com.galvoto.type.ItemType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.PublishSubject

class VisibilityBulkEditFragment : FormFragment() {

  override val tagName: String = TAG
  override val propertyName: String? = NAME
  override val formType = FormType.TOP_ACTION_NAME

  /**
   * Null when the parent does not implement BulkCallbacks, which makes select-all false.
   */
  private var bulkCallbacks: BulkCallbacks? = null
  private var visibilityForm = VisibilityForm()
  private val bulkStore = BulkStore()

  override fun onCreate(savedInstanceState: Bundle?) {
    bulkCallbacks = parentFragment as? BulkCallbacks
    visibilityForm = VisibilityForm.initWith(bulkCallbacks?.bulkForm)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    navigationCallbacks?.setToolbarTitle(R.string.lb_visibility.idToString(context))
  }

  override fun initForm() {
    // Fields are keyed by option id, so two options with the same id would leave only the last one
    // in the map.
    visibilityForm.visibilityDataRadioGroupForm.options.forEach {
      fieldsMap[it.id] = FormField.OptionBoxField(it, ::onVisibilityChanged)
    }
  }

  /**
   * Returns true once the save is subscribed; returns false on missing fields or when no params
   * can be built.
   */
  override fun onTopActionPressed(topActionView: TextAsyncButtonView?): Boolean {
    if (visibilityForm.missingRequiredFields() == 0) {
      val isAllSelectEnabled = bulkCallbacks?.isAllSelectEnable ?: false
      val visibilityParams = visibilityForm.getVisibilityParams(isAllSelectEnabled) ?: return false
      val disposable =
        when (visibilityForm.itemType) {
          ItemType.TRACK -> bulkStore.bulkSaveTrack(visibilityParams)
          ItemType.ALBUM -> bulkStore.bulkSaveAlbum(visibilityParams)
          else -> bulkStore.bulkSaveSoundKit(visibilityParams)
        }
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe({
            logD(TAG, "Updated Tracks with Success: $it")
            // Published before the toast and dismissal; the selected value may be null if nothing
            // is chosen.
            onIsPrivateUpdated.onNext(
              Pair(
                visibilityForm.ids,
                visibilityForm.visibilityDataRadioGroupForm.getSelected()
              )
            )
            ToastMessageManager.getInstance().showMessage(
              context,
              view,
              ToastMessageBuilderHelper.getSuccessMessageBuilder()
                .setTitle(R.string.lb_updated_successfully)
            )
            topActionView?.hideLoading()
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
      // Tied to onCreateCompositeDisposable when it exists, otherwise left untracked.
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

  /**
   * Passes the adapter so the rows whose selection state changed can be refreshed along with the
   * model.
   */
  private fun onVisibilityChanged(selectedID: Int) {
    fieldsMap.updateRadioGroupForm(
      adapter,
      visibilityForm.visibilityDataRadioGroupForm,
      selectedID
    )
  }

  companion object {
    private const val TAG = "VIL_BULK_EDIT_DIA_FRAG"
    private const val NAME = "VisibilityBulkEditPopup"
    /**
     * Lives in the companion, so it is shared by all instances; as a PublishSubject it only
     * reaches subscribers that are already listening when a save succeeds.
     */
    val onIsPrivateUpdated: PublishSubject<Pair<List<String>, ContentVisibility?>> =
      PublishSubject.create()

    fun newInstance() = VisibilityBulkEditFragment()
  }

}
