/*
 * Model for an avatar form field that holds the current avatar, a newly chosen asset and the
 * upload state. By default the image settings require at least 500x500 and prefer 1500x1500.
 */
package com.galvoto.forms.models

import com.galvoto.api.app.enums.FileType
import com.galvoto.models.files.Asset
import com.galvoto.models.files.FileSettings
import com.galvoto.models.images.Avatar
import com.galvoto.models.images.FutureAsset
import com.galvoto.models.images.ImageSettings
import com.galvoto.translations.R

class DataAvatarForm(
  var id: Int,
  var avatar: Avatar? = null,
  var newAsset: Asset? = null,
  var state: FutureAsset.State = FutureAsset.State.IDLE,
  val fileSettings: FileSettings = FileSettings(
    -1,
    FileType.IMAGE,
    ImageSettings(
      minimumWidth = 500,
      minimumHeight = 500,
      preferredWidth = 1500,
      preferredHeight = 1500
    ),
    true
  )
) {
  init {
    // The default FileSettings starts with id -1, so the form id is copied in to keep the two ids
    // in step.
    fileSettings.id = id
  }

  val uploadAvatarLabel
    get() = if (avatar != null || newAsset != null) {
      R.string.lb_change_profile_picture
    } else {
      R.string.lb_upload_profile_picture
    }
}
