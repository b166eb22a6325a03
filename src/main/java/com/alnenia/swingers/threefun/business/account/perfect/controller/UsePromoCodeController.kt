/*
 * Takes an optional promo code on a profile setup page. The page has no view setup or visibility
 * work of its own, and its commit step always returns whatever the base class decides, so an empty
 * code never blocks progress.
 */
package com.alnenia.swingers.threefun.business.account.perfect.controller

import android.widget.EditText
import com.quavimex.base.ui.BaseFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.business.account.perfect.entity.CachePerfectProfile

class UsePromoCodeController(
    fragment: BaseFragment,
    cache: CachePerfectProfile
) : BaseController(fragment, cache) {
    override val layoutId get() = R.layout.layout_use_promo_code_controller

    override fun initView() {
    }

    override fun onSupportVisible() {
    }

    override fun handlePageCache(): Boolean {
        // A missing view, null text or blank input all become "", which skips the assignment below
        // and leaves any earlier promo_code in the cache unchanged.
        val code = findViewById<EditText?>(R.id.etPromoCode)?.text?.toString()?.trim()?: ""
        if (code.isEmpty()) {
            return super.handlePageCache()
        }
        cache.promo_code = code
        return super.handlePageCache()
    }
}
