/*
 * Pairs a DSP with its stats, which default to an all-zero ContentIdStatsData.
 */
package com.galvoto.contentid.models

import com.galvoto.models.content_id.ContentIdDsp

class ContentIdStoreStatsData(var contentIdDsp: ContentIdDsp,
                              var contentIdStatsData: ContentIdStatsData = ContentIdStatsData())
