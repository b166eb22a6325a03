/*
 * Empty class with no constructor parameters; meaning lies in the type.
 */
package com.alnenia.swingers.threefun.busevent

class RefreshUserProfileIEvent
