package com.melvelix.thaiflightinfo.models.response.tutorial

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The map tutorial's pages, one image URL each.
 */
class TutorialResponse(
    @SerializedName("data") @Expose var data: ArrayList<String>? = null
)
