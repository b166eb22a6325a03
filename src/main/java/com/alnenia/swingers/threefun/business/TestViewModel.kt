/*
 * Holds a service generator and exposes a Lazy that builds a GeocodeManager from the view model's
 * context on first value access.
 */
package com.alnenia.swingers.threefun.business

import com.quavimex.mvvm.MvxViewModel
import com.alnenia.swingers.threefun.manager.location.geocode.GeocodeManager
import yh.ServiceGenerator

class TestViewModel(
  private val serviceGenerator: ServiceGenerator
) : MvxViewModel() {

  val geocodeManager = lazy {
    GeocodeManager(getContext())
  }

  companion object {

  }

}
