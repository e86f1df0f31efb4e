package com.jalrolia.bottomdialogselector.model

/**
 * Модель месяца
 */
data class Month(var id: Int, var name: String)
