package com.jalrolia.bottomdialogselector

/**
 * Answer of a PickerDialog: the chosen position and item, or a cancel.
 */
interface PickerListener<T> {
    fun onDone(position: Int, display: T)
    fun onCancel()
}
