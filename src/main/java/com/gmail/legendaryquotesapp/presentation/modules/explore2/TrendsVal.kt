package com.gmail.legendaryquotesapp.presentation.modules.explore2

import com.gmail.legendaryquotesapp.usecase.trends.ResourceTrendInfo
import com.gmail.legendaryquotesapp.usecase.trends.TrendType

/** The trends of one resource kind: each trend type's map of resource id to its trend info. */
internal typealias TrendsVal = Map<TrendType, Map<String, ResourceTrendInfo>>
