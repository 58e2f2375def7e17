/*
 * Converts ReceiptsQuery between Kotlin and Apollo's JSON. ReceiptsQueryWriter puts the order id
 * under order_id. ReceiptsQueryAdapter reads and writes the answer's receiptsList, whose entries
 * each have a title and a url. Both work inside an object the caller has already opened, since
 * neither begins or ends one of its own.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Writes ReceiptsQuery's variable: the order's id. */
object ReceiptsQueryWriter {
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReceiptsQuery) {
        writer.name("order_id")
        writer.value(value.order_id)
    }
}

/** Reads ReceiptsQuery's answer: the order's receipts (receiptsList), each a title and a link. */
object ReceiptsQueryAdapter : Adapter<ReceiptsQuery.ReceiptsData> {
    /**
     * Fields other than receiptsList are skipped. A second receiptsList appends to the same list,
     * and with none the answer holds an empty list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReceiptsQuery.ReceiptsData {
        val receipts = mutableListOf<ReceiptsQuery.ReceiptsItem>()
        while (reader.hasNext()) {
            if (reader.nextName() != "receiptsList") {
                reader.skipValue()
                continue
            }
            reader.beginArray()
            while (reader.hasNext()) {
                // A receipt missing its title or url, or carrying null there, gets an empty
                // string, so every entry read becomes an item.
                var title = ""
                var url = ""
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "title" -> title = reader.nextString().orEmpty()
                        "url" -> url = reader.nextString().orEmpty()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                receipts += ReceiptsQuery.ReceiptsItem(title, url)
            }
            reader.endArray()
        }
        return ReceiptsQuery.ReceiptsData(receipts)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReceiptsQuery.ReceiptsData) {
        writer.name("receiptsList")
        writer.beginArray()
        // filterIsInstance drops any element that is not a ReceiptsItem, nulls included, so those
        // are not written.
        value.receiptsList.filterIsInstance<ReceiptsQuery.ReceiptsItem>().forEach { receipt ->
            writer.beginObject()
            writer.name("title").value(receipt.title)
            writer.name("url").value(receipt.url)
            writer.endObject()
        }
        writer.endArray()
    }
}
