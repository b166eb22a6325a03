/*
 * Holds a chosen location as latitude and longitude strings with optional city, state and country
 * names, and carries it between Android components through a Parcel. Equality and hashing depend
 * only on the two coordinates. The display helpers build their text from whichever names are not
 * blank. The Parcel writer and the creator must handle the five fields in the same order.
 */
package com.alnenia.swingers.threefun.business.cardstack.filter.model

import android.os.Parcel
import android.os.Parcelable

class SelectLocationModel(val lat: String = "",
                          val lng: String = "",
                          val city: String = "",
                          val state: String = "",
                          val country: String = ""
) : Parcelable {

    /**
     * Returns the city when it is not blank, otherwise the state when that is not blank, otherwise
     * an empty string; for example, city "" and state "Texas" gives "Texas".
     */
    val cityOrState: String
        get() {
            var text = ""
            if (state.isNotBlank()) {
                text = state
            }
            if (city.isNotBlank()) {
                text = city
            }
            return text
        }


    /**
     * Compares only lat and lng, so two instances with the same coordinates but different names
     * are equal; hashCode uses the same two fields so that equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectLocationModel) return false

        if (lat != other.lat) return false
        if (lng != other.lng) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lat.hashCode()
        result = 31 * result + lng.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectLocationModel(" +
                "lat='$lat', lng='$lng', city='$city', state='$state', country='$country')"
    }


    /**
     * Joins the non-blank names from the widest area to the narrowest; for example, country "US",
     * a blank state and city "Austin" gives "US, Austin", and all blank names give "".
     */
    fun formatAddress(): String{

        val list = arrayListOf<String>()

        if(country.isNotBlank()){
            list.add(country)
        }
        if(state.isNotBlank()){
            list.add(state)
        }
        if(city.isNotBlank()){
            list.add(city)
        }

        return list.joinToString(", ")
    }


// =================================================================================
// region 实现 Parcelable
// =================================================================================


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, which createFromParcel relies on when it reads them
     * back positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(lat)
        out.writeString(lng)
        out.writeString(city)
        out.writeString(state)
        out.writeString(country)
    }

    companion object CREATOR : Parcelable.Creator<SelectLocationModel> {
        /**
         * Each !! throws a NullPointerException if the Parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): SelectLocationModel {
            return SelectLocationModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectLocationModel?> {
            return arrayOfNulls(size)
        }
    }

// endregion
}
