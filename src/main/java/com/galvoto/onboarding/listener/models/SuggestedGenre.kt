/*
 * Holds one genre suggested during listener onboarding.
 */
package com.galvoto.onboarding.listener.models

import com.galvoto.models.files.Asset
import com.galvoto.models.images.Avatar

class SuggestedGenre(val id: String, val asset: Asset?, val avatar: Avatar?, val name: String)
