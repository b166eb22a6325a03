package com.quavimex.base.ui.fragmentation.anim

/**
 * The animations (anim resource ids, 0 = none) a pushed fragment enters and leaves with.
 */
open class FragmentAnimator(
    val enter: Int = 0,
    val exit: Int = 0,
    val popEnter: Int = 0,
    val popExit: Int = 0
)
