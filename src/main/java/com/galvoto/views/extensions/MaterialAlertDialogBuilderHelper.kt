/*
 * Builds and shows Material alert dialogs right away, using a new MaterialAlertDialogBuilder with
 * one of several app styles on each call. The generic methods read a MaterialAlertData and prefer
 * its literal title and message over the resource ids. The specialised methods put fixed
 * translated titles, messages and button labels around a listener supplied by the caller. Every
 * method returns without showing anything when the context is null, and only
 * showDefaultDialogWithView returns the dialog it created. No state is kept between calls.
 */
package com.galvoto.views.extensions

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galvoto.global.R
import com.galvoto.global.extensions.idToString
import com.galvoto.models.content.ContentType
import com.galvoto.models.contracts.ConfirmPublishType
import com.galvoto.models.extensions.getDescription
import com.galvoto.views.models.MaterialAlertData
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.view.View

class MaterialAlertDialogBuilderHelper {

    companion object {
        fun showDefaultDialog(context: Context?, data: MaterialAlertData) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialog).apply {

                // A literal title takes precedence over titleRes, and when both are null no title
                // is set; the message below follows the same rule.
                if (data.title != null) {
                    setTitle(data.title)
                } else if (data.titleRes != null) {
                    setTitle(data.titleRes)
                }

                if (data.message != null) {
                    this.setMessage(data.message)
                } else if (data.messageRes != null) {
                    this.setMessage(data.messageRes)
                }
                // Labels, actions and cancelability are passed straight from data, so a null
                // action leaves that button only dismissing the dialog.
                this.setNegativeButton(data.negativeLabel, data.negativeAction)
                    .setPositiveButton(data.positiveLabel, data.positiveAction)
                    .setCancelable(data.isCancelable)
                    .show()
            }
        }

        /**
         * Returns the dialog that is already showing, so the caller can dismiss it later or read
         * input from the supplied view; returns null when the context is missing.
         */
        fun showDefaultDialogWithView(context: Context?, materialAlertData: MaterialAlertData, view: View): AlertDialog? {
            context ?: return null

            return MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialog).let { dialogBuilder->
                materialAlertData.title?.let {
                    dialogBuilder.setTitle(it)
                }?: materialAlertData.titleRes?.let {
                    dialogBuilder.setTitle(it)
                }

                materialAlertData.message?.let {
                    dialogBuilder.setMessage(it)
                } ?: materialAlertData.messageRes?.let {
                    dialogBuilder.setMessage(it)
                }

                // The later setCancelable call replaces the earlier one, so cancelability ends up
                // as materialAlertData.isCancelable.
                dialogBuilder
                    .setCancelable(false)
                    .setView(view)
                    .setNegativeButton(materialAlertData.negativeLabel, materialAlertData.negativeAction)
                    .setPositiveButton(materialAlertData.positiveLabel, materialAlertData.positiveAction)
                    .setCancelable(materialAlertData.isCancelable)
                    .create().also {
                        it.show()
                    }
            }
        }

        /**
         * Shows a single positive button and no negative one; cancelability stays at the builder's
         * default.
         */
        fun showSingleDialogOption(context: Context?, data: MaterialAlertData) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialog).apply {

                if (data.title != null) {
                    setTitle(data.title)
                } else if (data.titleRes != null) {
                    setTitle(data.titleRes)
                }

                if (data.message != null) {
                    this.setMessage(data.message)
                } else if (data.messageRes != null) {
                    this.setMessage(data.messageRes)
                }

                // A literal positiveLabelString takes precedence over the positiveLabel resource.
                if (data.positiveLabelString != null) {
                    this.setPositiveButton(data.positiveLabelString, data.positiveAction)
                } else {
                    this.setPositiveButton(data.positiveLabel, data.positiveAction)
                }
                show()
            }
        }

        fun showDefaultDeleteDialog(context: Context?, title: String, positiveAction: DialogInterface.OnClickListener) {
            context ?: return
            // The title is substituted into the translated placeholder; for example, a placeholder
            // of "Delete %s?" with title "Song" gives "Delete Song?".
            val message = String.format(com.galvoto.translations.R.string.txt_delete_confirm_placeholder.idToString(context), title)
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialogDelete).apply {
                this.setTitle(com.galvoto.translations.R.string.lb_wait)
                this.setMessage(message)
                // A null listener means Cancel only dismisses the dialog.
                this.setNegativeButton(com.galvoto.translations.R.string.lb_cancel, null)
                this.setPositiveButton(com.galvoto.translations.R.string.lb_delete, positiveAction)
                show()
            }
        }

        fun showChangeTypeDialog(context: Context?, type: ContentType, positiveAction: DialogInterface.OnClickListener) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialogConfirm).apply {
                // The title and description come from ContentType extensions that need the context
                // to resolve their text.
                this.setTitle(type.getChangeTypeTitle(context))
                this.setMessage(type.getChangeTypeDescription(context))
                this.setNegativeButton(com.galvoto.translations.R.string.lb_cancel, null)
                this.setPositiveButton(com.galvoto.translations.R.string.lb_confirm, positiveAction)
                show()
            }
        }

        fun showArchiveDiscountDialog(context: Context?, title: String, positiveAction: DialogInterface.OnClickListener) {
            context ?: return
            // Built the same way as the delete message, with the item title inserted into the
            // archive placeholder.
            val message = String.format(com.galvoto.translations.R.string.txt_archive_confirm_placeholder.idToString(context), title)
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialogConfirm).apply {
                // lb_archive serves as both the title and the positive button label.
                this.setTitle(com.galvoto.translations.R.string.lb_archive)
                this.setMessage(message)
                this.setNegativeButton(com.galvoto.translations.R.string.lb_cancel, null)
                this.setPositiveButton(com.galvoto.translations.R.string.lb_archive, positiveAction)
                show()
            }
        }

        fun showConfirmPublishContractDialog(context: Context?, type: ConfirmPublishType, positiveAction: DialogInterface.OnClickListener) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialogConfirm).apply {
                this.setTitle(com.galvoto.translations.R.string.lb_confirm_contract_publication_qm)
                this.setMessage(type.getDescription())
                this.setNegativeButton(com.galvoto.translations.R.string.lb_cancel, null)
                this.setPositiveButton(com.galvoto.translations.R.string.lb_confirm, positiveAction)
                show()
            }
        }

        fun showExitLyricsPadDialog(context: Context?, positiveAction: DialogInterface.OnClickListener) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialog).apply {
                this.setTitle(com.galvoto.translations.R.string.lb_wait)
                this.setMessage(com.galvoto.translations.R.string.txt_all_data_will_be_lost)
                this.setNegativeButton(com.galvoto.translations.R.string.lb_cancel, null)
                this.setPositiveButton(com.galvoto.translations.R.string.lb_yes, positiveAction)
                show()
            }
        }

        /**
         * When isForce is true, the dialog cannot be cancelled, has no Cancel button and reports
         * dismissal through onDismissListener. When isForce is false, it offers Cancel and can be
         * cancelled, and onDismissListener is never attached.
         */
        fun showForceUpdateDialog(context: Context?, isForce: Boolean, positiveAction: DialogInterface.OnClickListener, onDismissListener: DialogInterface.OnDismissListener) {
            context ?: return

            // isForce selects between the forced-update message and the optional-update message.
            val message = when {
                isForce -> com.galvoto.translations.R.string.txt_force_app_update
                else -> com.galvoto.translations.R.string.txt_new_app_update
            }
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialog).apply {
                this.setTitle(com.galvoto.translations.R.string.lb_update)
                this.setMessage(message)
                this.setPositiveButton(com.galvoto.translations.R.string.lb_confirm, positiveAction)
                // Blocking back and outside taps is what leaves Confirm as the only way out of a
                // forced update.
                this.setCancelable(!isForce)
                if (isForce.not()) {
                    this.setNegativeButton(com.galvoto.translations.R.string.lb_cancel, null)
                } else {
                    this.setOnDismissListener(onDismissListener)
                }
            }.show()
        }

        fun showDisconnectDialog(context: Context?, sourceResId: Int, confirmAction: DialogInterface.OnClickListener) {
            context ?: return
            // sourceResId is resolved to text and then inserted into the lb_disconnect_from
            // template.
            val message = com.galvoto.translations.R.string.lb_disconnect_from.idToString(context).format(sourceResId.idToString(context))
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDisconnectDialog).apply {
                this.setTitle(com.galvoto.translations.R.string.lb_confirm_disconnection)
                this.setMessage(message)
                // The usual slots are swapped: the positive slot holds Cancel with no listener,
                // and the negative slot holds Disconnect, which runs confirmAction.
                this.setPositiveButton(com.galvoto.translations.R.string.lb_cancel, null)
                this.setNegativeButton(com.galvoto.translations.R.string.lb_disconnect, confirmAction)
                show()
            }
        }


        /**
         * All text is supplied by the caller; the callback is attached to the negative button, and
         * the positive button only dismisses.
         */
        fun showCustomDefaultDeleteDialog(context: Context?, title: String, message: String, negativeButtonMessage: String, positiveButtonMessage: String, negativeAction: DialogInterface.OnClickListener) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appCustomDeletePhoneDialog).apply {
                this.setTitle(title)
                this.setMessage(message)
                this.setNegativeButton(negativeButtonMessage, negativeAction)
                this.setPositiveButton(positiveButtonMessage, null)
                show()
            }
        }

        /**
         * This overload takes every string from the caller; both listeners default to null, so a
         * button left without one only dismisses the dialog.
         */
        fun showDefaultDeleteDialog(
            context: Context?,
            title: String,
            message: String,
            positiveButtonMessage: String,
            negativeButtonMessage: String,
            positiveAction: DialogInterface.OnClickListener? = null,
            negativeAction: DialogInterface.OnClickListener? = null
        ) {
            context ?: return
            MaterialAlertDialogBuilder(context, R.style.appMaterialAlertDialogDelete).apply {
                this.setTitle(title)
                this.setMessage(message)
                this.setNegativeButton(negativeButtonMessage, negativeAction)
                this.setPositiveButton(positiveButtonMessage, positiveAction)
                show()
            }
        }

    }
}
