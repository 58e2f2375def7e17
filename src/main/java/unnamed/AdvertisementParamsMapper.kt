package unnamed

/** Reads the advertisement marks of a link; null when the address is none or can't be read. */
interface AdvertisementParamsMapper {
    fun map(url: String?): AdvertisementParams?
}
