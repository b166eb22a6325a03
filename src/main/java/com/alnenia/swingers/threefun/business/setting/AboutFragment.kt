/*
 * A settings screen that offsets itself for the status bar and shows a titled top bar. It wires
 * three buttons, each opening a fixed web page through `Navigator`. Every click passes through
 * `throttleFirstClick` before the page opens. All setup happens in `init`, which reads views with
 * `requireView()`, so it needs the layout from `getLayoutId` to be inflated already.
 */
package com.alnenia.swingers.threefun.business.setting

import android.os.Bundle
import android.widget.TextView
import com.quavimex.base.ext.offsetStatusBar
import com.quavimex.base.ext.throttleFirstClick
import com.quavimex.base.ui.BaseFragment
import com.alnenia.swingers.threefun.R
import com.alnenia.swingers.threefun.common.Navigator
import com.alnenia.swingers.threefun.common.appexts.initTopbar
import io.reactivex.functions.Consumer

class AboutFragment : BaseFragment() {

  override fun init(savedInstanceState: Bundle?) {
    offsetStatusBar()
    initTopbar(R.string.about_app)
    requireView().findViewById<TextView>(R.id.btnPrivacy).throttleFirstClick().subscribe(Consumer {

      Navigator.openWebUrl(this@AboutFragment,
        "https://www.app.example/privacy-policy.html?app_type=2&is_text_page=1")
    })
    requireView().findViewById<TextView>(R.id.btnTerms).throttleFirstClick().subscribe(Consumer {
      Navigator.openWebUrl(this@AboutFragment,
        "https://www.app.example/terms-of-use.html?app_type=2&is_text_page=1")
    })
    requireView().findViewById<TextView>(R.id.btnAbout).throttleFirstClick().subscribe(Consumer {
      Navigator.openWebUrl(this@AboutFragment,
        "https://www.app.example/about_us.html?app_type=2&is_text_page=1")
    })
  }

  override fun getLayoutId() = R.layout.fragment_about
}
