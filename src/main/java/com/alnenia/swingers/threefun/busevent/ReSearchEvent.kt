/*
 * Field-less marker type; nothing is passed beyond the class itself.
 */
package com.alnenia.swingers.threefun.busevent

class ReSearchEvent
