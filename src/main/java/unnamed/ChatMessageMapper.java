/*
 * Turns domain chat messages into the ListItem rows a chat list shows. mapChat walks a ChatHistory
 * in order and sends each message through mapMessage, which picks a mapper by message subtype.
 * Context messages branch again on their Context kind into order, product, image or unsupported
 * items. The expandedOrders map, keyed by message id, and the compact flag are passed unchanged
 * down this path and are read only in mapOrderMessage. Null texts, cart totals and image URLs
 * become empty strings rather than being passed on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.feature.chat.room.domain.models.ChatOrderProduct;
import ua.midanor.b2c.feature.chat.room.domain.models.Context;
import ua.midanor.b2c.feature.chat.room.domain.models.MessageSender;

public abstract class ChatMessageMapper {
    public static final ListItem mapOrderMessage(ChatMessage.ContextMessage message, Map<String, Boolean> expandedOrders, boolean isCompact) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(expandedOrders, "expandedOrders");
        if (message.getContext() instanceof Context.Order) {
            // An order with no added items has no product to headline, so it becomes an
            // Unsupported item whose id comes from IdSource instead of from the message.
            if (((Context.Order) message.getContext()).getAddedItems().isEmpty()) {
                return new ListItem.Unsupported(String.valueOf(IdSource.INSTANCE.next()), null, null, false, 14, null);
            }
            String id = message.getId();
            String orderId = String.valueOf(((Context.Order) message.getContext()).getOrderId());
            String cartTotals = ((Context.Order) message.getContext()).getCartTotals();
            if (cartTotals == null) {
                cartTotals = "";
            }
            // firstOrNull cannot give null here because the list was checked as non-empty above;
            // this first item becomes the headline product.
            Object firstItem = CollectionsKt.firstOrNull(((Context.Order) message.getContext()).getAddedItems());
            Intrinsics.checkNotNull(firstItem);
            OrderProductItem product = mapOrderProduct((ChatOrderProduct) firstItem);
            MessageList otherProducts;
            // Items after the first are mapped in their order into otherProducts. With three added
            // items, item 0 is the headline, items 1 and 2 fill otherProducts, and size is 3. With
            // one item, otherProducts is empty.
            if (((Context.Order) message.getContext()).getAddedItems().size() > 1) {
                Iterable rest = ((Context.Order) message.getContext()).getAddedItems()
                        .subList(1, ((Context.Order) message.getContext()).getAddedItems().size());
                Collection mapped = new ArrayList(CollectionUtils.collectionSizeOrDefault(rest, 10));
                for (ChatOrderProduct item : (Iterable<ChatOrderProduct>) rest) {
                    mapped.add(mapOrderProduct(item));
                }
                otherProducts = MessageLists.of(mapped);
            } else {
                otherProducts = MessageLists.empty();
            }
            int size = ((Context.Order) message.getContext()).getAddedItems().size();
            String offlineId = message.getOfflineId();
            String time = message.getTime();
            Boolean expanded = expandedOrders.get(message.getId());
            // An order whose message id is absent from expandedOrders starts collapsed.
            boolean isExpanded = expanded != null ? expanded.booleanValue() : false;
            boolean isOpponent = message.getSender() == MessageSender.OPPONENT;
            return new ListItem.Order(id, offlineId, null, isOpponent, orderId, cartTotals, product, otherProducts, size, time, isExpanded, 4, null);
        }
        if (message.getContext() instanceof Context.Product) {
            String id = message.getId();
            String productId = ((Context.Product) message.getContext()).getId();
            String name = ((Context.Product) message.getContext()).getName();
            CharSequence price = ((Context.Product) message.getContext()).getPrice();
            String priceText;
            // A null or empty price leaves priceText empty, which also drops the currency.
            // Otherwise price and currency are joined by a space, so 12.50 and USD give "12.50
            // USD".
            if (price == null || price.length() == 0) {
                priceText = "";
            } else {
                priceText = ((Context.Product) message.getContext()).getPrice() + " " + ((Context.Product) message.getContext()).getCurrency();
            }
            String imageUrl = ((Context.Product) message.getContext()).getImageUrl();
            if (imageUrl == null) {
                imageUrl = "";
            }
            String offlineId = message.getOfflineId();
            boolean isOpponent = message.getSender() == MessageSender.OPPONENT;
            // isCompact only chooses between the COMPACT and REGULAR card styles.
            return new ListItem.Product(id, offlineId, null, isOpponent, productId, name, priceText, imageUrl, isCompact ? ProductCardStyle.COMPACT : ProductCardStyle.REGULAR, 4, null);
        }
        if (message.getContext() instanceof Context.RemoteMedia) {
            return new ListItem.Image(message.getId(), message.getOfflineId(), null, message.getSender().isOpponent(), ((Context.RemoteMedia) message.getContext()).getImageId(), ((Context.RemoteMedia) message.getContext()).getUrlString(), MessageStatusMapper.toUi(message.getStatus()), message.getTime(), 4, null);
        }
        // Local media has no remote image id, so an empty string is passed, and the file's URI
        // string serves as the image URL.
        if (message.getContext() instanceof Context.LocalMedia) {
            return new ListItem.Image(message.getId(), message.getOfflineId(), null, message.getSender().isOpponent(), "", ((Context.LocalMedia) message.getContext()).getFile().getUri().toString(), MessageStatusMapper.toUi(message.getStatus()), message.getTime(), 4, null);
        }
        // Any other Context kind falls back to an Unsupported item with an id from IdSource.
        return new ListItem.Unsupported(String.valueOf(IdSource.INSTANCE.next()), null, null, false, 14, null);
    }

    public static final ListItem mapTextMessage(ChatMessage.TextMessage textMessage) {
        Intrinsics.checkNotNullParameter(textMessage, "<this>");
        String id = textMessage.getId();
        String str = textMessage.getText();
        if (str == null) {
            str = "";
        }
        // The opponent flag is true only when the sender equals MessageSender.OPPONENT.
        return new ListItem.Text(id, textMessage.getOfflineId(), null, textMessage.getSender() == MessageSender.OPPONENT, str, textMessage.getTime(), 4, null);
    }

    public static final OrderProductItem mapOrderProduct(ChatOrderProduct chatOrderProduct) {
        Intrinsics.checkNotNullParameter(chatOrderProduct, "<this>");
        String productId = chatOrderProduct.getProductId();
        String name = chatOrderProduct.getName();
        String priceWithCurrency = chatOrderProduct.getPriceWithCurrency();
        String imageUrl = chatOrderProduct.getImageUrl();
        if (imageUrl == null) {
            imageUrl = "";
        }
        // The last argument is a display label: the quantity formatted by
        // NumberFormatter.formatDouble, then a space, then the measure unit.
        return new OrderProductItem(productId, name, priceWithCurrency, imageUrl, chatOrderProduct.getQuantity(), chatOrderProduct.getMeasureUnit(), chatOrderProduct.isGift(), NumberFormatter.formatDouble(chatOrderProduct.getQuantity()) + " " + chatOrderProduct.getMeasureUnit());
    }

    public static final ListItem mapMediaMessage(ChatMessage.MediaMessage mediaMessage) {
        Intrinsics.checkNotNullParameter(mediaMessage, "<this>");
        String id = mediaMessage.getId();
        String text = mediaMessage.getText();
        if (text == null) {
            text = "";
        }
        // The sender's side decides both the opponent flag and which SideStyles entry is used.
        return new ListItem.Media(id, mediaMessage.getOfflineId(), null, mediaMessage.getSender().isOpponent(), text, mediaMessage.getUrl(), mediaMessage.getTime(), MessageStatusMapper.toUi(mediaMessage.getStatus()), mediaMessage.getSender().isOpponent() ? SideStyles.INSTANCE.forOpponent() : SideStyles.INSTANCE.forSelf(), 4, null);
    }

    public static final ListItem mapMessage(ChatMessage message, Map<String, Boolean> expandedOrders, boolean z) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(expandedOrders, "expandedOrders");
        if (message instanceof ChatMessage.TextMessage) {
            return mapTextMessage((ChatMessage.TextMessage) message);
        }
        if (message instanceof ChatMessage.MediaMessage) {
            return mapMediaMessage((ChatMessage.MediaMessage) message);
        }
        if (message instanceof ChatMessage.ContextMessage) {
            return mapOrderMessage((ChatMessage.ContextMessage) message, expandedOrders, z);
        }
        // A ChatMessage that is none of the three handled subtypes throws instead of being mapped.
        throw new NoWhenBranchMatchedException();
    }

    public static final List<ListItem> mapChat(ChatHistory history, Map<String, Boolean> expandedOrders, boolean z) {
        Intrinsics.checkNotNullParameter(history, "<this>");
        Intrinsics.checkNotNullParameter(expandedOrders, "expandedOrders");
        Iterable messages = (Iterable) history.getMessages();
        // The list is presized from the message collection, and the items keep the history's
        // order.
        Collection items = new ArrayList(CollectionUtils.collectionSizeOrDefault(messages, 10));
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            // Every message is mapped with the same expandedOrders map and compact flag.
            items.add(mapMessage((ChatMessage) it.next(), expandedOrders, z));
        }
        // The header item is appended after all mapped messages.
        return CollectionsKt.plus((Collection) CollectionsKt.J0(items), (Iterable) ListFactory.listOf(new ListItem.Header(history.getChatId(), null, null, true, history.getChatId(), history.isComplete(), 4, null)));
    }
}
