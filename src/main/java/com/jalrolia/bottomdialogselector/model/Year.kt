package com.jalrolia.bottomdialogselector.model

/**
 * Модель года и его тайского представления
 */
data class Year(var year: Int) {
    val yearBE: Int
        get() {
            // Computed on every read as Gregorian plus 543, e.g. 2024 gives 2567.
            return year + 543
        }
}
