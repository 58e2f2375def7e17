package unnamed

/** The filters that the listing offers, by block; a block the listing lacks is null. */
data class AvailableFilters(
    val categoriesGroup: FilterGroup?,
    val priceGroup: FilterGroup?,
    val conditionGroup: FilterGroup?,
    val sellerGroup: FilterGroup?,
    val deliveryGroup: FilterGroup?,
    val paymentGroup: FilterGroup?,
    val attributeGroups: List<AvailableFilter>,
) {
    companion object {
        fun empty(): AvailableFilters = AvailableFilters(null, null, null, null, null, null, emptyList())
    }
}
