package com.galvoto.models.files

import android.net.Uri
import android.os.Parcelable
import com.galvoto.api.app.enums.FileType
import com.galvoto.models.images.ImageSettings
import kotlinx.parcelize.Parcelize

/**
 * What a file field accepts and how it is picked: [id] names the field (a string resource or any
 * other unique id) in the results and broadcasts, [assetFileType] the kind of file, and
 * [imageSettings] the size rules for images. [cacheFileUri] keeps the picked file while it is
 * cropped. [isRequired]: the form needs the file; [isMultiple]: several files may be picked;
 * [isCroppable]: an image may be cropped; [isDownloadable]: buyers may download it; [supportFile]: an
 * image field also takes it as a file; [isAudio]: the field takes audio.
 */
@Parcelize
class FileSettings(
    var id: Int,
    var assetFileType: FileType,
    var imageSettings: ImageSettings? = null,
    var showPreviousUploadedFiles: Boolean = true,
    var isSignatureRequired: Boolean = false,
    var canUploadLink: Boolean = false,
    var canUploadNewFile: Boolean = true,
    var useApollo: Boolean = true,
    var cacheFileUri: Uri? = null,
    var isRequired: Boolean = false,
    var isMultiple: Boolean = false,
    var isCroppable: Boolean = true,
    var isDownloadable: Boolean = true,
    var isToUseExtension: Boolean = false,
    var supportFile: Boolean = false,
    var isAudio: Boolean = assetFileType.mimeTypes?.any { it.startsWith("audio/") } == true
) : Parcelable
