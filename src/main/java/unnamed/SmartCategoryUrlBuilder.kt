package unnamed

/** Builds the links of the smart categories (the checkout's form and the navigators take it; none of their built lines asks it for one yet). */
class SmartCategoryUrlBuilder(private val config: ApplicationConfig)
