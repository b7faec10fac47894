package com.galvoto.studio.media.subscriptions.models

import com.galvoto.models.forms.LabelData

/**
 * Class to represent the list of feature included on each subscription plan
 * @property label, the benefit title and description
 * @property availableInTrial, (true) if this feature is contained on a free trial  plan,
 *  (false) otherwise
 */
class SubscriptionFeatures(
    val label: LabelData?,
    val availableInTrial: Boolean
)
