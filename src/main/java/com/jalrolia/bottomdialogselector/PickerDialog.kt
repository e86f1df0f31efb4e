/*
 * Bottom-sheet fragment that lets the user pick one item from a WheelView. The setters only fill
 * private fields. onCreateView inflates DialogPickerBinding, copies the title, button texts and
 * font onto it, then sets up the wheel with the optional adapter and size, the data list and the
 * start position. Done reports the wheel's current index and the matching item to the listener,
 * Cancel reports onCancel, and both dismiss the sheet. show() and onDismiss keep the show flag in
 * step with that.
 */
package com.jalrolia.bottomdialogselector

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalrolia.bottomdialogselector.databinding.DialogPickerBinding
import com.wx.wheelview.adapter.BaseWheelAdapter
import com.wx.wheelview.widget.WheelView

/**
 * Bottom sheet with one wheel of items and Cancel / Done buttons. The setters may be called before
 * the sheet is shown; their values are applied when its view is created.
 */
class PickerDialog<T> : BottomSheetDialogFragment() {

    companion object {
        /**
         * The only place the listener is set; a dialog made with the bare constructor has no
         * listener, so its buttons just dismiss.
         */
        fun <T> newInstance(listener: PickerListener<T>): PickerDialog<T> {
            return PickerDialog<T>().apply { this.listener = listener }
        }
    }

    private var listener: PickerListener<T>? = null
    private var adapter: BaseWheelAdapter<T>? = null
    private var position = 0
    private var wheelSize: Int? = null
    private var textTitle: String? = null
    private var textDone: String? = null
    private var textCancel: String? = null
    private var font: Typeface? = null

    /**
     * The items of the wheel.
     */
    val data: MutableList<T> = mutableListOf()

    /**
     * True while the sheet is showing.
     */
    var show = false

    fun setPosition(position: Int) {
        this.position = position
    }

    fun setAdapter(adapter: BaseWheelAdapter<T>) {
        this.adapter = adapter
    }

    fun setWheelSize(wheelSize: Int) {
        this.wheelSize = wheelSize
    }

    fun setTextTitle(text: String) {
        textTitle = text
    }

    fun setTextDone(text: String) {
        textDone = text
    }

    fun setTextCancel(text: String) {
        textCancel = text
    }

    fun setFont(font: Typeface) {
        this.font = font
    }

    /**
     * Covers the unchecked cast of binding.picker to WheelView<T>; T is erased at run time, so a
     * wrong item type surfaces only when an item is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogPickerBinding.inflate(inflater, container, false)
        binding.txtTitle = textTitle
        binding.txtDone = textDone
        binding.txtCancel = textCancel
        // With no font set, the three text views keep the layout's typeface.
        font?.let {
            binding.tvTitle.typeface = it
            binding.tvDone.typeface = it
            binding.tvCancel.typeface = it
        }

        val picker = binding.picker as WheelView<T>
        adapter?.let { picker.setWheelAdapter(it) }
        wheelSize?.let { picker.setWheelSize(it) }
        picker.setWheelData(data)
        // position is 0, the first item, unless setPosition was called.
        picker.setSelection(position)

        binding.btnDone.setOnClickListener {
            // currentPosition indexes data directly, so data must hold that index when Done is
            // tapped; the listener runs before dismiss.
            val selected = picker.currentPosition
            listener?.onDone(selected, data[selected])
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }
        return binding.root
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Set before super.show so the flag is already true while the sheet is being added.
        show = true
        super.show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Reached after Done, Cancel or any other dismissal, so the flag goes false in each case.
        show = false
        super.onDismiss(dialog)
    }
}
