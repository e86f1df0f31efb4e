package com.melvelix.thaiflightinfo.scence.profile.register.pagger

import androidx.lifecycle.MutableLiveData
import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

class ViewPagerViewModel : BaseViewModel() {
    // Each value posted asks the pager to flip to its other page
    var data: MutableLiveData<Int> = MutableLiveData()

    /**
     * Drops any value left from an earlier pager, so a new observer does not flip at once.
     */
    fun resetData() {
        data = MutableLiveData()
    }
}
