/*
 * Lists the callbacks a suggestion form view must provide: per-field errors, plus dialogs for
 * progress, success and failure.
 */
package com.melvelix.thaiflightinfo.scence.home.more.suggestion

import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.ThaiFlightInfoApplication
import com.melvelix.thaiflightinfo.scence.base.BaseView

interface Suggestion : BaseView {
    fun showNameError()
    /**
     * Tel and email errors default to localized pattern messages read through the application
     * context's resources.
     */
    fun showTelError(message: String = ThaiFlightInfoApplication.context.resources.getString(R.string.notcorrectpatternnumber))
    fun showEmailError(message: String = ThaiFlightInfoApplication.context.resources.getString(R.string.notcorrectpatternemail))
    fun showTopicError()
    fun showCommentError()
    fun showProgressDialog()
    fun showSuccessDialog()
    fun showErrorDialog(message: String)
    fun hideProgressDialog()
}
