package com.quavimex.base.ui.fragmentation

/**
 * Process-wide settings of the navigation layer, installed once from the Application.
 */
class Fragmentation private constructor(builder: Builder) {

    /** 0 = none, 1 = bubble, 2 = shake: how the debug stack view is opened (only when [debug]). */
    val stackViewMode: Int = builder.stackViewMode
    val debug: Boolean = builder.debug

    class Builder {
        internal var stackViewMode = 0
        internal var debug = false

        fun stackViewMode(mode: Int) = apply { stackViewMode = mode }
        fun debug(debug: Boolean) = apply { this.debug = debug }

        fun install(): Fragmentation = Fragmentation(this).also { instance = it }
    }

    companion object {
        /** Argument keys shared with callers that build a result record by hand. */
        const val ARG_RESULT_RECORD = "fragment_arg_result_record"
        const val STATE_SAVE_RESULT = "fragmentation_state_save_result"

        @Volatile
        private var instance: Fragmentation? = null

        @JvmStatic
        fun builder() = Builder()

        @JvmStatic
        fun getDefault(): Fragmentation = instance ?: Builder().install()
    }
}
