/*
 * Shows a full-screen dialog that lists country code models, lets the user search them and returns
 * the chosen one. The init block inflates the view, sets up the window and wires the back icon.
 * onCreate runs when the dialog is first created and builds the adapter and the search listener.
 * Each keystroke feeds the adapter's filter. Tapping a row passes its model to onSelectItem and
 * then dismisses, while the back icon dismisses with no selection.
 */
package com.melvelix.thaiflightinfo.scence.dialog.country

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.melvelix.thaiflightinfo.R
import com.melvelix.thaiflightinfo.databinding.DialogCountryBinding
import com.melvelix.thaiflightinfo.scence.dialog.country.adapter.CountryCodeAdapter
import com.melvelix.thaiflightinfo.scence.profile.model.CountryCodeModel

class DialogCountry(
    context: Context, var country: List<CountryCodeModel>, val onSelectItem: (CountryCodeModel) -> Unit
) : Dialog(context) {

    /**
     * Assigned in init, so it is set before onCreate reads it.
     */
    private lateinit var binding: DialogCountryBinding
    /**
     * Stays null until onCreate runs, and the search listener's !! depends on that order.
     */
    private var adapter: CountryCodeAdapter? = null

    init {
        val binding = DataBindingUtil.inflate<DialogCountryBinding>(
            LayoutInflater.from(context), R.layout.dialog_country, null, false
        )

        this.binding = binding

        val window = window
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(binding.root)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // MATCH_PARENT in both directions makes the dialog fill the screen instead of wrapping
            // its content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            window.setWindowAnimations(R.style.dialog_animation_covid)
        }

        binding.blackIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapter gets the list that country refers to when onCreate runs, so assigning a new
        // list to country later does not reach it.
        adapter = CountryCodeAdapter(country) {
            onSelectItem.invoke(it)
            dismiss()
        }

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change in the text starts a filter pass over the adapter's full list, and
                // clearing the box shows every row again.
                adapter!!.filter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
}
