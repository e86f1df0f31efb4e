/*
 * Builds a context whose text uses a given font scale, such as 1.2 for text a fifth larger. wrap
 * sets the scale on the source context's configuration and then creates a new context from it.
 */
package com.melvelix.thaiflightinfo.scence.base

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration

class MyContextWrapper(base: Context) : ContextWrapper(base) {
    companion object {
        private fun adjustFontScale(config: Configuration, font: Float) {
            config.fontScale = font
        }

        fun wrap(context: Context, font: Float): ContextWrapper {
            val config = context.resources.configuration
            adjustFontScale(config, font)
            val c = context.createConfigurationContext(config)
            return MyContextWrapper(c)
        }
    }
}
