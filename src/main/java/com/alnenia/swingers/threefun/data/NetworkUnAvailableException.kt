/*
 * An unchecked exception with no message or cause. Callers can tell it apart only by its class.
 */
package com.alnenia.swingers.threefun.data

class NetworkUnAvailableException : RuntimeException()
