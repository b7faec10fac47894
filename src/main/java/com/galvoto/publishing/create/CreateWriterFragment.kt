/*
 * Adds or edits one publishing writer. onCreate wraps the bundled writer (or a fresh one) in a
 * WriterCollaboratorForm, records whether the writer is new, and finds the parent that supplies
 * the shared writers list. On the top action, an edited copy is checked against the other writers;
 * if it passes, the copy is appended or the existing writer is saved, and the screen pops.
 */
package com.galvoto.publishing.create

import android.os.Bundle
import com.galvoto.collaborations.SuperCreateCollaboratorFragment
import com.galvoto.collaborations.models.WriterCollaborator
import com.galvoto.collaborations.models.enums.CollaboratorType
import com.galvoto.collaborations.models.enums.WriterRole
import com.galvoto.collaborations.models.forms.WriterCollaboratorForm
import com.galvoto.floatingmessages.ToastMessageBuilderHelper
import com.galvoto.floatingmessages.ToastMessageManager
import com.galvoto.forms.views.TextAsyncButtonView
import com.galvoto.global.extensions.idToString
import com.galvoto.models.Selectable
import com.galvoto.publishing.BuildConfig
import com.galvoto.sheets.fragments.SelectBoxOptionsSheetFragment
import com.galvoto.translations.R
import java.util.Locale

class CreateWriterFragment : SuperCreateCollaboratorFragment() {

	companion object {

		const val TAG = "CREATE_WRITER_FRAG"

		private const val KEY_COLLABORATOR = "COLLABORATOR_KEY"

		fun newInstance(bundle: Bundle): CreateWriterFragment {
			val fragment = CreateWriterFragment()
			fragment.arguments = bundle
			return fragment
		}

		/**
		 * Passing no writer opens the screen in create mode, because the bundle then has no
		 * collaborator entry.
		 */
		fun newInstance(writerCollaborator: WriterCollaborator? = null): CreateWriterFragment {
			val bundle = getBundle(CollaboratorType.PUBLISHING_WRITER).apply {
				writerCollaborator?.let { putParcelable(KEY_COLLABORATOR, it) }
			}
			return newInstance(bundle)
		}
	}

	/** Variables */
	private var createPublishingTrackCallbacks: CreatePublishingTrackCallbacks? = null

	/** Base methods */
	override fun onCreate(savedInstanceState: Bundle?) {
		// With no bundled writer, debug builds prefill a sample writer and other builds start from
		// an empty one. Both values are set before super.onCreate, so they are already assigned
		// when it runs.
		val writerCollaborator = arguments?.getParcelable<WriterCollaborator>(KEY_COLLABORATOR) ?: if (BuildConfig.DEBUG_MODE) WriterCollaborator("Alex", "Sample", WriterRole.COMPOSER, 50.0) else WriterCollaborator()
		collaboratorForm = WriterCollaboratorForm(writerCollaborator)
		// Reads the bundle instead of the writer above, so a prefilled debug sample still counts
		// as new.
		isNewFlag = arguments?.getParcelable<WriterCollaborator>(KEY_COLLABORATOR) == null
		super.onCreate(savedInstanceState)
		// Is null when the parent does not implement the callbacks; the top action then returns
		// false at the collaboratorsForm check.
		createPublishingTrackCallbacks = parentFragment as? CreatePublishingTrackCallbacks
	}

	/** Methods */
	override fun onSelectorTapped(selectedIndexes: List<Int>, values: List<Selectable<*>>) {
		// The unchecked cast relies on every selectable here wrapping a WriterRole.
		@Suppress("UNCHECKED_CAST") val stringValues = values.filterIsInstance<Selectable<*>>() as List<Selectable<WriterRole>>
		mainCallbacks?.showBottomSheet(SelectBoxOptionsSheetFragment.newInstance(R.string.lb_role, R.string.lb_role, stringValues, selectedIndexes))
	}

	override fun onTopActionPressed(onTopActionAsyncButtonView: TextAsyncButtonView?): Boolean {
		if (!super.onTopActionPressed(onTopActionAsyncButtonView)) return false

		// These early returns give no toast, and the loading indicator is not hidden.
		val collaboratorsForm = createPublishingTrackCallbacks?.collaboratorsForm ?: return false
		val collaboratorForm = collaboratorForm as? WriterCollaboratorForm ?: return false
		val writerCollaborator = collaboratorForm.writerCollaborator
		// Validation uses the copy, so the writer already in the list changes only after
		// saveModelForm.
		val writerCollaboratorCopy = collaboratorForm.getWriterCopy() ?: return false
		// Uses equality to drop the writer being edited. A new writer is not in the list, so
		// nothing is dropped.
		val otherWritersCollaboratorsWithoutCurrentWriter = collaboratorsForm.writers.filter { it != writerCollaborator }
		val allWritersIncludingCurrentOne = otherWritersCollaboratorsWithoutCurrentWriter.toMutableList().apply { add(writerCollaboratorCopy) }

		var error: String? = null
		val locale = Locale.getDefault()

		// Only the first matching branch sets an error. For example, a main writer at 60 plus
		// others at 50 totals 110 and fails the 100 check.
		when {
			otherWritersCollaboratorsWithoutCurrentWriter.find {
				// Names match case-insensitively after trimming, using the default locale. Two
				// null names count as equal.
				it.firstName?.lowercase(locale)?.trim() == writerCollaboratorCopy.firstName?.lowercase(locale)?.trim() &&
					it.lastName?.lowercase(locale)?.trim() == writerCollaboratorCopy.lastName?.lowercase(locale)?.trim()
			} != null -> error = R.string.txt_error_writer_already_exist.idToString(context)

			// Ten writers, including the current one, is the most allowed.
			allWritersIncludingCurrentOne.size > 10 -> error = R.string.error_maximum_number_of_writers_has_been_reached.idToString(context)

			// This total is checked only when the edited writer is the main collaborator.
			writerCollaboratorCopy.isMainCollaborator && allWritersIncludingCurrentOne.sumOf { it.share } > 100.0 -> error =
				String.format(R.string.error_total_publishing_share_cannot_be_greater_than_x_percent.idToString(context), 100)

			// Non-main shares may total at most 99. For example, two at 50 give 100 and are
			// rejected, though the message shows 100.
			allWritersIncludingCurrentOne.filter { !it.isMainCollaborator }.sumOf { it.share } > 99.0 -> error =
				String.format(R.string.error_total_publishing_share_cannot_be_greater_than_x_percent.idToString(context), 100)

			// first expects a main collaborator in the list and throws NoSuchElementException if
			// there is none.
			allWritersIncludingCurrentOne.first { it.isMainCollaborator }.share > 100.0 -> error =
				String.format(R.string.error_total_publishing_share_cannot_be_greater_than_x_percent.idToString(context), 100)
		}

		// On error the screen stays open: a toast shows, loading stops, and false is returned.
		if (error != null) {
			ToastMessageManager.getInstance().showMessage(context, view, ToastMessageBuilderHelper.getErrorMessageBuilder().setTitle(error))
			onTopActionAsyncButtonView?.hideLoading()
			return false
		}

		// A new writer is appended as the validated copy. An existing one is updated through the
		// form's saveModelForm.
		if (isNewFlag) {
			collaboratorsForm.writers.add(writerCollaboratorCopy)
		} else {
			this.collaboratorForm?.saveModelForm()
		}
		onTopActionAsyncButtonView?.hideLoading()
		navigationCallbacks?.popFragment()
		return true
	}
}
