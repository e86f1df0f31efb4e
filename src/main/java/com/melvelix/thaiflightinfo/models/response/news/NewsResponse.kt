package com.melvelix.thaiflightinfo.models.response.news

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.melvelix.thaiflightinfo.models.base.BaseResponse

/**
 * One airport's news list, with the server's lastUpdate.
 */
class NewsResponse : BaseResponse() {
    @SerializedName("newsData")
    @Expose
    var newsData: ArrayList<NewsData>? = null
}
