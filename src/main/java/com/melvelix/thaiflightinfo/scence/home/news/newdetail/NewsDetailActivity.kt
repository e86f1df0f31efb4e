/*
 * Shows one news entry in detail and lets a swipe reload it. The entry arrives in the intent under
 * KEY_NEWS_DATA as a Parceler-wrapped NewsData and goes, with the activity as its NewsDetail view,
 * to a Koin-provided NewsDetailViewModel that seeds its news LiveData with it. onCreate sets the
 * layout and then initialView, which wires the swipe listener, binds the view model and starts
 * observeData, so every news change redraws the screen through setContentView. A swipe calls
 * getNews, and the view model calls hideRefreshing when the request ends.
 */
package com.melvelix.thaiflightinfo.scence.home.news.newdetail

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityNewsDetailBinding
import com.melvelix.thaiflightinfo.extension.toUpdateTextFormatDate
import com.melvelix.thaiflightinfo.models.response.news.NewsData
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.parceler.Parcels

class NewsDetailActivity : BaseActivity(), NewsDetail, SwipeRefreshLayout.OnRefreshListener {

    companion object {
        const val KEY_NEWS_DATA = "KEY_NEWS_DATA"
    }

    private lateinit var binding: ActivityNewsDetailBinding
    // The view model gets this activity as its view and the news item passed in the intent
    private val viewModel: NewsDetailViewModel by viewModel {
        // The extra must be the Parceler wrapper, since Parcels.unwrap expects one and not a plain
        // Parcelable.
        var news = Parcels.unwrap<NewsData?>(intent.getParcelableExtra(KEY_NEWS_DATA))
        parametersOf(this, news)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must exist before initialView, which reads it on every line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_detail)
        initialView()
    }

    override fun initialView() {
        binding.lifecycleOwner = this
        binding.viewController = this
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.viewModel = viewModel
        // A view model kept across a rotation reports to this screen, not to the one it was made for.
        viewModel.view = this
        observeData()
    }

    override fun observeData() {
        // The current value arrives once the activity is started, so the entry from the intent is
        // drawn without a refresh.
        binding.viewModel?.news?.observe(this, object : Observer<NewsData?> {
            override fun onChanged(data: NewsData?) {
                setContentView(data)
            }
        })
    }

    override fun onRefresh() {
        // SwipeRefreshLayout already shows its spinner for the swipe; the view model ends it
        // through hideRefreshing.
        binding.viewModel?.getNews()
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * This overload takes NewsData and fills the existing layout; it does not replace it as the
     * Activity method with a layout id does.
     */
    override fun setContentView(newsData: NewsData?) {
        binding.toolbar.title = newsData?.nameByLanguage.toString()
        binding.dynamicContent.title = newsData?.nameByLanguage.toString()
        binding.dynamicContent.lastUpdate = newsData?.lastUpdate.toUpdateTextFormatDate()
        binding.dynamicContent.setImageHeader(newsData?.imgHead)
        binding.dynamicContent.setContent(newsData?.detailByLanguage)
    }
}
