package com.quavimex.base.ui.fragmentation.anim

/** No animation at all. */
class DefaultNoAnimator : FragmentAnimator(0, 0, 0, 0)
