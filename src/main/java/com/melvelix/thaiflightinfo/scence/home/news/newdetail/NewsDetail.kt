/*
 * Contract for the news detail screen: its refresh indicator and page content from NewsData that
 * may be null.
 */
package com.melvelix.thaiflightinfo.scence.home.news.newdetail

import com.melvelix.thaiflightinfo.models.response.news.NewsData
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface NewsDetail : BaseView {
    fun showRefreshing()
    fun hideRefreshing()
    fun setContentView(newsData: NewsData?)
}
