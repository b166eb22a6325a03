package com.quavimex.base.ui

/**
 * One app-wide listener told whenever a [BaseFragment] becomes visible or invisible to the user
 * (screen tracking).
 */
class FragmentVIManager private constructor() {

    interface Listener {
        fun onSupportVisible(fragment: BaseFragment)
        fun onSupportInvisible(fragment: BaseFragment)
    }

    private var listener: Listener? = null

    fun getListener(): Listener? = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    companion object {
        private val INSTANCE = FragmentVIManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
