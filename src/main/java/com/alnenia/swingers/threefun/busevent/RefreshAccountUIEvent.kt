/*
 * Empty marker; AccountFragment.refreshUI receives it to reload view-model data and the avatar
 * border.
 */
package com.alnenia.swingers.threefun.busevent

class RefreshAccountUIEvent
