/*
 * Exception for a coordinate with no address; its message holds both values.
 */
package com.alnenia.swingers.threefun.manager.location

class NoAddressException(lat: Double, lng: Double) :
    Exception("No Address with $lat , $lng")
