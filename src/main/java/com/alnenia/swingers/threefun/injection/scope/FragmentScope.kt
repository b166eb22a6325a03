package com.alnenia.swingers.threefun.injection.scope

import javax.inject.Scope

/**
 * Identifies a type that the objects with long lives the fragment in the scope of fragment.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
