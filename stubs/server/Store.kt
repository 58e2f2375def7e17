// Stand-in: the in-memory data of the stand-in backend (StandInServer), filled with a few samples at
// start; calls read and change it.
package server

/** A category; link is the address of its page on the site (a listing page's link, catalog calls). */
data class Category(val id: Long, val name: String, val parentId: Long?, val link: String? = null)

/** A seller; its schedule holds its working hours (start to end) Monday to Sunday, null on a day off; phones are its numbers to call; city is where it is, in the delivery region regionId (Store.regions). */
data class Seller(val id: Int, val name: String, val schedule: List<Pair<String, String>?>, val phones: List<String> = emptyList(), val city: String = "", val regionId: Int? = null)

/** A product; available is whether it can be bought now (its presence in the answers, titled presenceTitle); smartCategories are the aliases of the smart categories (SmartCategory.Alias) that list it. */
data class Product(val id: Long, val name: String, val price: Double, val categoryId: Long, val sellerId: Int, val image: String, val freeDelivery: Boolean = false, val available: Boolean = true, val smartCategories: Set<String> = emptySet()) {
    /** The presence in the app's own words (quantity_in_stock without its count, basket_product_unavailable). */
    val presenceTitle get() = if (available) "В наявності" else "Немає в наявності"
}

data class Review(val id: Int, val sellerId: Int, val productId: Long?, val rating: Int, val text: String, val author: String = "", val created: Long = 0, val orderId: Long? = null, val tagIds: List<Int> = emptyList())

/** A comment under a company review, by the buyer or (fromCompany) the seller. */
data class ReviewComment(val id: Int, val reviewId: Int, val author: String, val text: String, val created: Long, val fromCompany: Boolean)

/** A tag that a company review can carry. */
data class ReviewTag(val id: Int, val text: String)

data class User(val id: Long, val name: String, val email: String, val phone: String)

/** A helpdesk ticket sent from the app's write-to-us form. */
data class Ticket(val id: Int, val subject: String, val fullName: String, val email: String, val contents: String, val departmentId: Int, val typeId: Int)

/** A message of a user's notification centre, in one of its sections (ORDERS, PROMO); an order's names its order (and a review request the seller). */
data class CenterMessage(val id: Int, val userId: Long, val section: String, val title: String, val text: String, val link: String? = null, var read: Boolean = false, val orderId: Long? = null, val companyId: Int? = null)

data class CartItem(val productId: Long, var quantity: Int)

/** An order; created is when it was placed, in seconds since 1970; declarationId is its parcel's waybill number (TTN), once the seller has sent it; userId is the user who placed it (the sample's user unless told). */
data class Order(val id: Long, val items: List<CartItem>, val total: Double, var status: String, val created: Long = System.currentTimeMillis() / 1000, val declarationId: String? = null, val userId: Long? = 1)

/** A way a seller delivers: its type (nova_poshta, nova_poshta_privatbank, pickup, ...) and the order fields it needs. */
data class DeliveryOption(val id: Int, val sellerId: Int, val name: String, val type: String, val requiredFields: List<String> = emptyList())

/** A delivery region (an oblast, or a place in its parent region). */
data class Region(val id: Int, val caption: String, val parentId: Int? = null)

/** A way a seller takes payment. */
data class PaymentOption(val id: Int, val sellerId: Int, val name: String)

/** The delivery and payment options that an order was placed with. */
data class OrderChoice(val deliveryOptionId: Int, val paymentOptionId: Int)

class Store {
    val categories = mutableListOf<Category>()
    val sellers = mutableListOf<Seller>()
    val products = mutableListOf<Product>()
    val reviews = mutableListOf<Review>()
    val users = mutableListOf<User>()
    val cart = mutableListOf<CartItem>()
    val orders = mutableListOf<Order>()
    /** The chat's rooms by ident, with their members, messages, read marks and bans (ChatCalls). */
    val chatRooms = linkedMapOf<String, ChatRoom>()
    /** Comments under company reviews (CompanyCalls). */
    val reviewComments = mutableListOf<ReviewComment>()
    /** Ids of the company reviews whose problem the buyer marked solved (CompanyCalls). */
    val solvedReviews = mutableSetOf<Int>()
    /** The tags a company review can be given (CompanyCalls). */
    val reviewTags = mutableListOf<ReviewTag>()
    /** The batches of the app's analytics events that the event collector was sent (PlatformCalls). */
    val appEvents = java.util.concurrent.CopyOnWriteArrayList<unnamed.HdfsRequest>()
    /** Who liked each company review: review id to user ids (CompanyCalls). */
    val reviewLikes = mutableMapOf<Int, MutableSet<Long>>()
    /** Account passwords by user id (account calls). */
    val passwords = mutableMapOf<Long, String>()
    /** The user signed in on this device, if any (account calls). */
    var signedInUserId: Long? = null
    /** The last confirmation code sent to a phone number or an email address (account calls). */
    val sentCodes = mutableMapOf<String, String>()
    /** The one-time codes that let a new password be set, by code: the user they are for (account calls). */
    val authCodes = mutableMapOf<String, Long>()
    /** The social services' accounts, by service and the token it issued: the user (auth calls). */
    val socialAccounts = mutableMapOf<Pair<String, String>, Long>()
    /** The one-time tokens of a social sign-in waiting for its phone's code: the user (auth calls). */
    val otpTokens = mutableMapOf<String, Long>()
    /** The helpdesk's tickets, in the order they came (account calls). */
    val tickets = mutableListOf<Ticket>()
    /** The users' notification centre messages, newest last (account calls). */
    val centerMessages = mutableListOf<CenterMessage>()

    /** The push tokens the devices registered, by their session cookie (core calls). */
    val pushTokens = mutableMapOf<String, String>()

    /** The ids of the products in the user's wishlist, latest added first. */
    val wishlist = mutableListOf<Long>()

    /** Wishlists that their owners shared, by the token of the shared link: their products' ids (catalog calls). */
    val sharedWishlists = mutableMapOf<String, List<Long>>()

    /** The shop's special offers, in the order they are shown (catalog calls). */
    val specialOffers = mutableListOf<SpecialOfferEntry>()

    /** The sellers' delivery and payment options (product calls show them, cart calls check an order's). */
    val deliveryOptions = mutableListOf<DeliveryOption>()
    val paymentOptions = mutableListOf<PaymentOption>()

    /** The delivery regions that a courier's address names (cart calls). */
    val regions = mutableListOf<Region>()

    /** The options each order was placed with, by order id (cart calls). */
    val orderChoices = mutableMapOf<Long, OrderChoice>()

    /** The payment option each order (by its token) is to be paid with, once the thank-you page changed it (core calls). */
    val orderPaymentMethods = mutableMapOf<String, Int>()
    /** The signed tokens the backend gave orders (the thank-you page's calls carry them): the order's id by token (core calls). */
    val orderTokens = mutableMapOf<String, Long>()
    /** The gateway that Google Pay tokenizes the platform's card payments for, and the platform's merchant id there (an order's wallet setup, OrderCalls). */
    var walletGateway = "card-gateway" to "merchant-1"
    /** Ids of the orders the backend marks segmented (isSegmented): the order details offer the wallet to these only (OrderCalls). */
    val segmentedOrders = mutableSetOf<Long>()

    /** The fiscal receipts of each order, by order id: title and download address (order calls). */
    val receipts = mutableMapOf<Long, List<Pair<String, String>>>()
    /** Ids of the orders the buyer put into the archive (OrderCalls). */
    val archivedOrders = mutableSetOf<Long>()
    /** Ids of the payment options that are paid online, before delivery (OrderCalls). */
    val onlinePaymentOptions = mutableSetOf(2)
    /** The reasons a buyer may give for cancelling an order: key, title, whether it asks for the buyer's words (OrderCalls). */
    val cancelReasons = mutableListOf(
        Triple("changed_mind", "Передумав купувати", false),
        Triple("found_cheaper", "Знайшов дешевше", false),
        Triple("long_delivery", "Задовгий термін доставки", false),
        Triple("other", "Інша причина", true),
    )
    /** Why each cancelled order was cancelled, by order id: the reason's title, or the buyer's words (OrderCalls). */
    val orderCancellations = mutableMapOf<Long, String>()

    /** Product models by id: the ids of the products (the same goods from several sellers) of each (product calls). */
    val productModels = linkedMapOf<String, List<Long>>()
    /** The titles of the product reviews written in the app, by review id (product calls). */
    val reviewTitles = mutableMapOf<Int, String>()
    /** The photos buyers attached to their product reviews, by review id: each photo's id and its picture's path (product calls). */
    val reviewPhotos = mutableMapOf<Int, List<Pair<Int, String>>>()
    /** The products' descriptions (HTML) and characteristics (group name to attribute name to value), by product id (product calls). */
    val productDescriptions = mutableMapOf<Long, String>()
    val productCharacteristics = mutableMapOf<Long, Map<String, Map<String, String>>>()
    /** Products that are variations of one another: each group maps its products' ids to their values (caption to value) (product calls). */
    val variationGroups = mutableListOf<Map<Long, Map<String, String>>>()
    /** The attributes a listing can be filtered by: key to caption; and each product's value of them, by product id: key to value (catalog calls). */
    val filterAttributes = linkedMapOf<String, String>()
    val productAttributes = mutableMapOf<Long, Map<String, String>>()

    /** The products whose name holds every word of the query, in any case. */
    fun search(query: String): List<Product> {
        val words = query.lowercase().split(' ').filter { it.isNotBlank() }
        return products.filter { p -> words.all { p.name.lowercase().contains(it) } }
    }

    companion object {
        fun withSamples(): Store = Store().apply {
            categories += listOf(
                Category(1, "Електроніка", null, "/ua/Elektronika.html"),
                Category(2, "Смартфони", 1, "/ua/Smartfony.html"),
                Category(3, "Дім і сад", null, "/ua/Dim-i-sad.html"),
            )
            sellers += listOf(
                Seller(10, "Техно Світ", List(5) { "09:00" to "18:00" } + listOf("10:00" to "16:00", null), listOf("+380441234567", "+380671234567"), "Київ", 1),
                Seller(11, "Затишна оселя", List(6) { "08:00" to "20:00" } + listOf(null), listOf("+380322345678"), "Львів", 2),
            )
            products += listOf(
                Product(100, "Смартфон Nova 8 128 ГБ", 8999.0, 2, 10, "/images/100.png"),
                Product(101, "Смартфон Nova 8 256 ГБ", 10499.0, 2, 10, "/images/101.png"),
                Product(102, "Навушники бездротові", 1299.0, 1, 10, "/images/102.png"),
                Product(103, "Плед вовняний", 749.0, 3, 11, "/images/103.png"),
            )
            // the home page's special offer: products with free delivery in the offer's category
            categories += Category(380230, "Товари з безкоштовною доставкою", null)
            products += listOf(
                Product(104, "Павербанк 20000 мА·год", 899.0, 380230, 10, "/images/104.png", freeDelivery = true, smartCategories = setOf("AUTO_INSURANCE")),
                Product(105, "Настільна лампа LED", 649.0, 380230, 11, "/images/105.png", freeDelivery = true),
            )
            filterAttributes["colour"] = "Колір"
            mapOf(100L to "Чорний", 101L to "Синій", 102L to "Білий", 103L to "Сірий", 104L to "Червоний", 105L to "Зелений")
                .forEach { (id, colour) -> productAttributes[id] = mapOf("colour" to colour) }
            reviews += listOf(
                Review(1, 10, null, 5, "Швидка доставка", "Олена", 1765000000),
                Review(2, 10, 100, 4, "Гарний телефон", "Андрій", 1765100000),
                Review(3, 11, 103, 5, "Теплий і м'який", "Марія", 1765200000),
            )
            reviewPhotos[2] = listOf(1 to "/images/reviews/1.png", 2 to "/images/reviews/2.png")
            users += User(1, "Олена", "olena@example.com", "+380501234567")
            reviewTags += listOf(ReviewTag(1, "Швидка доставка"), ReviewTag(2, "Ввічливий продавець"), ReviewTag(3, "Товар як в описі"))
            passwords[1] = "olena-password"
            socialAccounts["FACEBOOK" to "facebook-olena"] = 1
            deliveryOptions += listOf(
                DeliveryOption(1, 10, "Нова Пошта", "nova_poshta"),
                DeliveryOption(2, 10, "Самовивіз з магазину", "pickup"),
                DeliveryOption(3, 11, "Нова Пошта", "nova_poshta"),
                DeliveryOption(4, 11, "Кур'єр по області", "courier", listOf("address_region")),
            )
            specialOffers += listOf(
                SpecialOfferEntry("nova_poshta", "Безкоштовна доставка Новою Поштою", "Замовлення від 1000 грн доставляємо безкоштовно"),
                SpecialOfferEntry("referral_program", "Запросіть друга", "Друг отримує знижку на перше замовлення, ви — безкоштовну доставку"),
            )
            regions += listOf(Region(1, "Київська обл."), Region(2, "Львівська обл."), Region(3, "Одеська обл."))
            paymentOptions += listOf(
                PaymentOption(1, 10, "Готівкою при отриманні"),
                PaymentOption(2, 10, "Карткою онлайн"),
                PaymentOption(3, 11, "Готівкою при отриманні"),
            )
        }
    }
}
