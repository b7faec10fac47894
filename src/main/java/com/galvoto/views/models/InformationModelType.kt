package com.galvoto.views.models

/**
 * The banner types of [InformationModel], under the name the ineligibility banner uses.
 */
typealias InformationModelType = InformationModel.Type
