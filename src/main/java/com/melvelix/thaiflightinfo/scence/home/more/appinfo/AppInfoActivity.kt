/*
 * Screen that shows app information, driven by AppInfoViewModel through the AppInfo callbacks and
 * a swipe-to-refresh gesture. onCreate binds the layout and loads the two message strings, then
 * initialView wires the binding and observeData subscribes to appInfo before asking the view model
 * to load. Each new value is drawn by setContentView, while the progress, empty and no-internet
 * states switch the visibility of the progress bar, scroll view and no-content layout.
 */
package com.melvelix.thaiflightinfo.scence.home.more.appinfo

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.ActivityAppInfoBinding
import com.melvelix.thaiflightinfo.extension.toUpdateTextFormatDate
import com.melvelix.thaiflightinfo.models.response.appinfo.AppInfoResponse
import com.melvelix.thaiflightinfo.scence.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class AppInfoActivity : BaseActivity(), AppInfo, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Created lazily on first use in initialView, with this activity passed to Koin as the view
     * model's view parameter.
     */
    private val viewModel by lazy { getViewModel<AppInfoViewModel> { parametersOf(this) } }
    private lateinit var binding: ActivityAppInfoBinding
    private var noContentInfo: String =""
    private var noInternetConnection: String =""

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // binding must be set before initialView, since every callback reads its views through it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_app_info)
        noContentInfo = getString(R.string.NoContentInfo)
        noInternetConnection = getString(R.string.NoInternetConnection)

        initialView()
    }

    override fun initialView(){
        with(binding){
            lifecycleOwner = this@AppInfoActivity
            viewController = this@AppInfoActivity
            swipeRefresh.setOnRefreshListener(this@AppInfoActivity)
            viewModel = this@AppInfoActivity.viewModel
            // A view model kept across a rotation reports to this screen, not to the one it was made for.
            this@AppInfoActivity.viewModel.view = this@AppInfoActivity
        }
        observeData()
    }

    override fun observeData(){
        // Goes through the view model held by the binding, so it must run after initialView has
        // assigned it.
        binding.viewModel?.appInfo?.observe(this, Observer {
            setContentView(it)
        })

        binding.viewModel?.getAppInfo()
    }

    override fun showProgressBar(){
        binding.layoutNoContent.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        hideContent()
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showNoContentData(){
        // Only replaces the screen when nothing has been loaded; if earlier data exists, a failed
        // refresh leaves it visible.
        if (binding.viewModel?.appInfo?.value == null){
            hideContent()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.info_xxx)
            binding.textNocontent.text = noContentInfo
        }
    }

    override fun showNoInternet(){
        if (binding.viewModel?.appInfo?.value == null){
            hideContent()
            binding.layoutNoContent.visibility = View.VISIBLE
            binding.iconNoContent.setImageResource(R.mipmap.internet_xxxs)
            binding.textNocontent.text = noInternetConnection
        }
    }

    /**
     * Also hides the spinner and the empty layout, so showing data clears any earlier failure
     * message.
     */
    override fun showContent(){
        binding.scrollView.visibility= View.VISIBLE
        hideProgressBar()
        binding.layoutNoContent.visibility = View.GONE
    }

    override fun hideContent(){
        binding.scrollView.visibility= View.GONE

    }

    override fun onRefresh() {
        binding.viewModel?.getAppInfo(true)
    }
    override fun showRefreshing(){
        binding.swipeRefresh.isRefreshing = true
    }
    override fun hideRefreshing(){
        binding.swipeRefresh.isRefreshing = false
    }

    /**
     * Overload of the activity's setContentView that takes data, not a layout; it runs for every
     * appInfo value and fills the toolbar and dynamic content from the language-dependent name and
     * detail.
     */
    override fun setContentView(appInfoData: AppInfoResponse?) {
        showContent()
        binding.toolbar.title = appInfoData?.getNameByLanguage().toString()
        binding.dynamicContent.title = appInfoData?.getNameByLanguage().toString()
        binding.dynamicContent.lastUpdate = appInfoData?.lastUpdate.toUpdateTextFormatDate()
        binding.dynamicContent.setImageHeader(appInfoData?.imgHead)
        binding.dynamicContent.setContent(appInfoData?.getDetailByLanguage())
    }

}
