/*
 * Holds a picked day with its Month and Year; the secondary constructor copies day but shares the
 * source's Month and Year instances.
 */
package com.jalrolia.bottomdialogselector.model

data class Date (
    var day : Int,
    var month: Month,
    var year : Year
){
    constructor(date: Date) : this(date.day, date.month, date.year)
}
