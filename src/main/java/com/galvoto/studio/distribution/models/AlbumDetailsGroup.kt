/*
 * Bundles an album, a detail type and string-resource ids for the header and footer text of one
 * details section.
 */
package com.galvoto.studio.distribution.models

import androidx.annotation.StringRes
import com.galvoto.studio.distribution.enums.AlbumDetailsType

class AlbumDetailsGroup(
    @StringRes val headerTitle: Int,
    @StringRes val footerTitle: Int,
    val albumDetailsType: AlbumDetailsType,
    val distributionAlbum: DistributionAlbumSimple,
)
