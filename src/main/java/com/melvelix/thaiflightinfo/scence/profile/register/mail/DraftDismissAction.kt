/*
 * Clears the saved draft data and its flag from Hawk storage, then closes the draft dialog.
 */
package com.melvelix.thaiflightinfo.scence.profile.register.mail

import com.orhanobut.hawk.Hawk
import com.melvelix.thaiflightinfo.scence.dialog.DialogCheckDraft

internal object DraftDismissAction : (DialogCheckDraft) -> Unit {
    override fun invoke(dialog: DialogCheckDraft) {
        Hawk.delete("DRAFT_DATA")
        Hawk.delete("IS_DRAFT")
        dialog.dismiss()
    }
}
