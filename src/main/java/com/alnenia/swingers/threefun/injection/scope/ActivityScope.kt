package com.alnenia.swingers.threefun.injection.scope

import javax.inject.Scope

/**
 * Identifies a type that the objects with long lives the activity in the scope of activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
