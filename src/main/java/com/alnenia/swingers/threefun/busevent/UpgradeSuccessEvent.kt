/*
 * No fields; subscribers can match it by its class only.
 */
package com.alnenia.swingers.threefun.busevent

class UpgradeSuccessEvent
