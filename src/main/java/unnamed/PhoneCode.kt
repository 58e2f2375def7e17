package unnamed

/** The country calling code that a saved phone number goes with, such as "+380". */
data class PhoneCode(val value: String)
