/*
 * Carries nothing; posting an instance conveys only that this type occurred.
 */
package com.alnenia.swingers.threefun.busevent

class RefreshFeedEvent
