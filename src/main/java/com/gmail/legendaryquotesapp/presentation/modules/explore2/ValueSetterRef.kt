package com.gmail.legendaryquotesapp.presentation.modules.explore2

import app.livedata.SingleEventLiveData

// Bound reference to the live data's setValue.
internal class ValueSetterRef(
    private val ref: SingleEventLiveData<ViewEffect>
) : (ViewEffect) -> Unit by ref::setValue
