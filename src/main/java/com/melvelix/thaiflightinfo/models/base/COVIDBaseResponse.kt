/*
 * Generic response wrapper; status, message, data and historyList are all nullable.
 */
package com.melvelix.thaiflightinfo.models.base

data class COVIDBaseResponse <T>(
        val status: Boolean?,
        val message: String?,
        val data: T?
        ,val historyList : T?
)
