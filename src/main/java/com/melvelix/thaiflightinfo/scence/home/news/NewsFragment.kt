/*
 * Shows the news list screen and opens a detail screen when an item is tapped. On view creation it
 * binds itself as the view controller, builds a NewsViewModel that holds this fragment as its
 * BaseListView, observes that model's newsResponse and asks for the first load. The view model
 * then drives the screen by calling back the show/hide methods here, while each newsResponse value
 * rebuilds the list adapter. Swipe-to-refresh calls the same load path with refreshing set.
 */
package com.melvelix.thaiflightinfo.scence.home.news

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.FragmentNewsBinding
import com.melvelix.thaiflightinfo.models.response.news.NewsData
import com.melvelix.thaiflightinfo.scence.base.BaseFragment
import com.melvelix.thaiflightinfo.scence.base.BaseListView
import com.melvelix.thaiflightinfo.scence.home.news.adapter.NewsAdapter
import com.melvelix.thaiflightinfo.scence.home.news.newdetail.NewsDetailActivity
import org.parceler.Parcels

class NewsFragment : BaseFragment(), BaseListView, NewsAdapter.OnItemClickedListener,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInStance(): NewsFragment {
            val fragment = NewsFragment()
            fragment.setFragmentTag("FRAGMENT_NEWS")
            return fragment
        }
    }

    private lateinit var binding: FragmentNewsBinding
    private var noContentNews: String = ""
    private var noInternetConnection: String = ""


    override fun initialBaseActivity(): Activity {
        return activity as Activity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Both message strings are read here, after inflation, because getString needs the
        // fragment to be attached; the no-content and no-internet methods only reuse them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false)
        noContentNews = getString(R.string.NoContentNews)
        noInternetConnection = getString(R.string.NoInternetConnection)
        initialView()
        return binding.root
    }


    override fun initialView() {
        binding.viewController = this
        binding.lifecycleOwner = this
        binding.swipeRefresh.setOnRefreshListener(this)

        // create is called directly on the factory, so each initialView builds a fresh
        // NewsViewModel instead of getting one kept by a ViewModelProvider.
        binding.viewModel =
            NewsViewModelFactory(this).create(NewsViewModel::class.java)
        observeData()
    }

    override fun observeData() {
        // Every emitted response, from the cache or the API, goes to showItem with its newsData; a
        // response whose newsData is null leaves the current list as it is.
        binding.viewModel?.newsResponse?.observe(this, Observer { item ->
            showItem(item?.newsData)
        })
        // The observer is registered before loading, so a cached value set during getNews reaches
        // the list.
        getItems()
    }

    override fun <T> showItem(lists: ArrayList<T>?) {
        lists?.let {
            binding.layoutNoContent.visibility = View.GONE
            // A new adapter is built for each emission rather than updating the old one; the list
            // is cast unchecked to NewsData items.
            val adapter = NewsAdapter(lists as ArrayList<NewsData>)
            adapter.onItemClickedListener = this
            binding.recyclerView.adapter = adapter
        }
    }

    override fun showRecycleView() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun hideRecycleView() {
        binding.recyclerView.visibility = View.GONE
    }

    override fun getItems(isRefreshing: Boolean) {
        binding.viewModel?.getNews(isRefreshing)
    }


    override fun onItemsClick(news: NewsData) {
        baseActivity?.let {
            val bundle = Bundle()
            // The item is wrapped with Parcels under "KEY_NEWS_DATA"; the detail activity must
            // read it back with that same key. Nothing opens if baseActivity is null.
            bundle.putParcelable("KEY_NEWS_DATA", Parcels.wrap(news))
            it.intentToAnotherActivity(NewsDetailActivity::class.java, bundle)
        }
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
        // Hiding the list here means it only comes back when the view model calls showRecycleView
        // after a load with data.
        binding.recyclerView.visibility = View.GONE
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showRefreshing() {
        binding.swipeRefresh.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefresh.isRefreshing = false
    }

    override fun showNoContentData() {
        // The message is shown only when no response is held yet; with cached or earlier data, a
        // failed load keeps the list on screen.
        binding.viewModel?.newsResponse?.value?.let {

        } ?: run {
            this.hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.news_xxxs)
            binding.textNocontent.text = noContentNews
        }
    }

    override fun showNoInternet() {
        // Same rule as showNoContentData: the no-internet message replaces the list only when
        // nothing has been loaded.
        binding.viewModel?.newsResponse?.value?.let {

        } ?: run {
            this.hideRecycleView()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    override fun onRefresh() {
        // Passing true makes the view model skip showing the cached copy and go straight to the
        // API result.
        getItems(true)
    }

    override fun back() {
        activity?.onBackPressed()
    }

    inner class NewsViewModelFactory(private val view: BaseListView) :
        ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The fragment itself is handed in as the view, so the model's callbacks land on this
            // fragment's show/hide methods.
            return NewsViewModel(view) as T
        }
    }

}
