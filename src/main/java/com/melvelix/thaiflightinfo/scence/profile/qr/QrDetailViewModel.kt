/*
 * View model that keeps its QrDetail view but adds nothing to BaseViewModel.
 */
package com.melvelix.thaiflightinfo.scence.profile.qr

import com.melvelix.thaiflightinfo.scence.base.BaseViewModel

class QrDetailViewModel(private val view: QrDetail) : BaseViewModel()
