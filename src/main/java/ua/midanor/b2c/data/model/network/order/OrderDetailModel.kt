/*
 * Holds the details of one order as Gson maps them from JSON using the @SerializedName keys, and
 * lets the whole object tree travel through an Android Parcel. The outer class holds Delivery,
 * Company, Payment and Total objects and two lists of Product, and each of these nested classes is
 * Parcelable with its own CREATOR. In every class, writeToParcel writes the fields in a fixed
 * order and the Parcel constructor reads them back in that same order. That order differs from the
 * order the fields are declared in, so a new field must go into the same position in both methods.
 * Strings that are not nullable are read with !!, so a null in one of those slots throws when the
 * object is rebuilt.
 */
package ua.midanor.b2c.data.model.network.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The no-arg constructor gives every field a default: an empty string, zero, false, a fresh nested
 * object or an empty list. Gson uses this constructor, so any key missing from the JSON keeps its
 * default.
 */
class OrderDetailModel() : Parcelable {
    @SerializedName("order_status")
    var orderStatus = ""

    @SerializedName("delivery")
    var delivery = Delivery()

    @SerializedName("company")
    var company = Company()

    @SerializedName("payment")
    var payment = Payment()

    @SerializedName("total")
    var total = Total()

    @SerializedName("products")
    var products = ArrayList<Product>()

    @SerializedName("gifts")
    var gifts = ArrayList<Product>()

    @SerializedName("order_date_created")
    var orderDateCreated: Long = 0

    @SerializedName("has_opinion")
    var hasOpinion = false

    @SerializedName("order_id")
    var orderId = 0

    @SerializedName("cart_id")
    var cartId = 0

    /**
     * Calls this() first so that the nested objects and both lists exist. It then overwrites them
     * in exactly the order writeToParcel wrote them: long, byte, int, string, int, four
     * parcelables, two lists.
     */
    constructor(parcel: Parcel) : this() {
        orderDateCreated = parcel.readLong()
        // The boolean is stored as a byte, 1 or 0, and any byte that is not zero reads back as
        // true.
        hasOpinion = parcel.readByte() != 0.toByte()
        orderId = parcel.readInt()
        orderStatus = parcel.readString()!!
        cartId = parcel.readInt()
        // Each nested object is read with its own class's loader. The !! throws if the parcel
        // holds null here, which writeToParcel never writes because these fields are not nullable.
        delivery = parcel.readParcelable(Delivery::class.java.classLoader)!!
        company = parcel.readParcelable(Company::class.java.classLoader)!!
        payment = parcel.readParcelable(Payment::class.java.classLoader)!!
        total = parcel.readParcelable(Total::class.java.classLoader)!!
        // Fills the lists that this() created. Products must be read before gifts because that is
        // the order they were written.
        parcel.readTypedList(products, Product.CREATOR)
        parcel.readTypedList(gifts, Product.CREATOR)
    }

    /**
     * The flags are passed on unchanged to each nested writeParcelable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderDateCreated)
        parcel.writeByte(if (hasOpinion) 1 else 0)
        parcel.writeInt(orderId)
        parcel.writeString(orderStatus)
        parcel.writeInt(cartId)
        parcel.writeParcelable(delivery, flags)
        parcel.writeParcelable(company, flags)
        parcel.writeParcelable(payment, flags)
        parcel.writeParcelable(total, flags)
        parcel.writeTypedList(products)
        parcel.writeTypedList(gifts)
    }

    /**
     * Returns 0 because no object in this tree holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the rebuild factory through a static field named CREATOR, which this named
     * companion object provides. newArray returns an array of the requested size with every slot
     * null.
     */
    companion object CREATOR : Parcelable.Creator<OrderDetailModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailModel {
            return OrderDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<OrderDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * declarationId and type are nullable and are read without !!, so a null value survives the
     * round trip. name, address and kind must not be null when read.
     */
    class Delivery() : Parcelable {
        @SerializedName("declaration_id")
        var declarationId: String? = ""

        @SerializedName("type")
        var type: String? = ""

        @SerializedName("name")
        var name = ""

        @SerializedName("address")
        var address = ""

        @SerializedName("kind")
        var kind = ""

        /**
         * Reads the five strings in the same order writeToParcel writes them; all five are
         * strings, so mixing up their order would not fail and would silently swap the values.
         */
        constructor(parcel: Parcel) : this() {
            declarationId = parcel.readString()
            type = parcel.readString()
            name = parcel.readString()!!
            address = parcel.readString()!!
            kind = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(declarationId)
            parcel.writeString(type)
            parcel.writeString(name)
            parcel.writeString(address)
            parcel.writeString(kind)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Delivery> {
            override fun createFromParcel(parcel: Parcel): Delivery {
                return Delivery(parcel)
            }

            override fun newArray(size: Int): Array<Delivery?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * id is declared last but is written and read first, ahead of the strings.
     */
    class Company() : Parcelable {
        @SerializedName("name")
        var name = ""

        @SerializedName("phones")
        var phones = arrayOf<String>()

        @SerializedName("address_city")
        var addressCity = ""

        @SerializedName("email")
        var email = ""

        @SerializedName("id")
        var id = 0

        constructor(parcel: Parcel) : this() {
            id = parcel.readInt()
            name = parcel.readString()!!
            // createStringArray rebuilds the array that writeStringArray wrote, with the same
            // length and order. The !! throws only if a null array was written.
            phones = parcel.createStringArray()!!
            addressCity = parcel.readString()!!
            email = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            parcel.writeStringArray(phones)
            parcel.writeString(addressCity)
            parcel.writeString(email)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel): Company {
                return Company(parcel)
            }

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * invoiceLinkDeathDate is an Int that sits between the strings in the parcel order. Only name
     * is nullable and read without !!.
     */
    class Payment() : Parcelable {
        @SerializedName("invoice_link")
        var invoiceLink = ""

        @SerializedName("status")
        var status = ""

        @SerializedName("invoice_status")
        var invoiceStatus = ""

        @SerializedName("name")
        var name: String? = ""

        @SerializedName("invoice_link_death_date")
        var invoiceLinkDeathDate = 0

        constructor(parcel: Parcel) : this() {
            invoiceLink = parcel.readString()!!
            // Must be read second, right after invoiceLink, to match the write order; reading it
            // as a string would throw off every later field.
            invoiceLinkDeathDate = parcel.readInt()
            status = parcel.readString()!!
            invoiceStatus = parcel.readString()!!
            name = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(invoiceLink)
            parcel.writeInt(invoiceLinkDeathDate)
            parcel.writeString(status)
            parcel.writeString(invoiceStatus)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                return Payment(parcel)
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * All five amounts are kept as strings exactly as the JSON gives them, so no number parsing or
     * rounding happens here. They are parcelled in the order they are declared.
     */
    class Total() : Parcelable {
        @SerializedName("delivery_price")
        var deliveryPrice = ""

        @SerializedName("commission")
        var commission = ""

        @SerializedName("default_currency")
        var defaultCurrency = ""

        @SerializedName("default_total")
        var defaultTotal = ""

        @SerializedName("default_total_discount")
        var defaultTotalDiscount = ""

        constructor(parcel: Parcel) : this() {
            deliveryPrice = parcel.readString()!!
            commission = parcel.readString()!!
            defaultCurrency = parcel.readString()!!
            defaultTotal = parcel.readString()!!
            defaultTotalDiscount = parcel.readString()!!
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(deliveryPrice)
            parcel.writeString(commission)
            parcel.writeString(defaultCurrency)
            parcel.writeString(defaultTotal)
            parcel.writeString(defaultTotalDiscount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Total> {
            override fun createFromParcel(parcel: Parcel): Total {
                return Total(parcel)
            }

            override fun newArray(size: Int): Array<Total?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The same type is used for items in both the products list and the gifts list. imageUrl is
     * the only nullable field.
     */
    class Product() : Parcelable {
        @SerializedName("product_sku")
        var productSku = ""

        @SerializedName("price_currency")
        var priceCurrency = ""

        @SerializedName("product_price")
        var productPrice = ""

        @SerializedName("image_url")
        var imageUrl: String? = ""

        @SerializedName("measure_unit")
        var measureUnit = ""

        @SerializedName("product_name")
        var productName = ""

        @SerializedName("quantity")
        var quantity = ""

        @SerializedName("cart_item_id")
        var cartItemId = 0

        @SerializedName("product_id")
        var productId = 0

        /**
         * The two ints, cartItemId and productId, come first, followed by seven strings. imageUrl
         * is the only string read without !!, so a null image URL is allowed.
         */
        constructor(parcel: Parcel) : this() {
            cartItemId = parcel.readInt()
            productId = parcel.readInt()
            productSku = parcel.readString()!!
            priceCurrency = parcel.readString()!!
            productPrice = parcel.readString()!!
            imageUrl = parcel.readString()
            measureUnit = parcel.readString()!!
            productName = parcel.readString()!!
            quantity = parcel.readString()!!
        }

        /**
         * Mirrors the constructor's order exactly; writeTypedList in the outer class calls this
         * once for each list element.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(cartItemId)
            parcel.writeInt(productId)
            parcel.writeString(productSku)
            parcel.writeString(priceCurrency)
            parcel.writeString(productPrice)
            parcel.writeString(imageUrl)
            parcel.writeString(measureUnit)
            parcel.writeString(productName)
            parcel.writeString(quantity)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Product> {
            override fun createFromParcel(parcel: Parcel): Product {
                return Product(parcel)
            }

            override fun newArray(size: Int): Array<Product?> {
                return arrayOfNulls(size)
            }
        }
    }
}
