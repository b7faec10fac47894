/*
 * Gives a publish confirmation type's description as a string resource id.
 */
package com.galvoto.models.extensions

import com.galvoto.models.contracts.ConfirmPublishType

fun ConfirmPublishType.getDescription(): Int = descriptionRes
