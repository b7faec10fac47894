package com.galvoto.models.contracts

/**
 * Kind of contract publication the user confirms; [descriptionRes] is the dialog's message.
 * No kind is defined yet: no screen opens that dialog.
 */
enum class ConfirmPublishType(val descriptionRes: Int)
