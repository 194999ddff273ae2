package com.lantaro.constants

object Constants {
    /**
     * Mutable and shared process-wide; stays zero until something assigns it.
     */
    var micClickCount: Int = 0 // Default value

}
