/*
 * Turns chat message clicks into store updates as an extension on ChatStore: expand clicks rebuild
 * the expanded map and send it as an event, and the other actions dispatch effects that open
 * media, an order or a product. Every branch except the expand toggle reports an analytics context
 * click. findChatItemContext reads the context from the current items or from the pinned message.
 * trackChatItemEvent builds on that lookup and sends analytics only when both a room and a context
 * are found. For product actions, userRole decides whether the plain product screen or the company
 * product action screen opens.
 */
package unnamed

import ua.midanor.b2c.feature.chat.common.domain.model.UserRole
import ua.midanor.b2c.feature.chat.room.domain.models.Context
import ua.midanor.b2c.feature.chat.room.presentation.mvi.ChatEffect
import ua.midanor.b2c.feature.chat.room.presentation.mvi.ChatEvent
import ua.midanor.b2c.feature.chat.room.presentation.mvi.extractRoom

internal class ChatRoomIntentHandler(
    private val chatAnalytics: ChatAnalytics,
    private val userRole: UserRole,
) : ChatIntentHandler {
    override fun ChatStore.handleIntent(intent: ChatMessageAction) {
        when (intent) {
            is ChatMessageAction.ExpandOrderClicked -> {
                // The map is copied, so the current state is not changed in place. A missing id
                // counts as collapsed, so the first click stores true and the second stores false.
                val expanded = state.value.expandedItems.toMutableMap()
                val currentState = expanded.getOrElse(intent.messageId) { false }
                expanded[intent.messageId] = !currentState
                events.dispatch(ChatEvent.Expanded(expanded))
            }

            is ChatMessageAction.MediaContextClicked -> {
                // Tracking runs before the media check, so a click on a message whose context is
                // not remote media is still tracked, if a room exists.
                trackChatItemEvent(this, intent.messageId, isPinnedContext = false)

                val messageContext: Context = chatItemsOf(state.value.items)
                    .filterIsInstance<ChatItem.Message>()
                    .find { it.id == intent.messageId }
                    ?.context ?: return

                if (messageContext !is Context.RemoteMedia) return

                // Every remote media URL is collected in item order, duplicates included, and the
                // clicked URL is passed as the one to show. For example, messages with media a and
                // b, with b clicked, dispatch [a, b] and b.
                val messagesWithMedia = chatItemsOf(state.value.items)
                    .asSequence()
                    .filterIsInstance<ChatItem.Message>()
                    .map { it.context }
                    .filterIsInstance<Context.RemoteMedia>()
                    .map { it.urlString }
                    .toList()

                effects.dispatch(ChatEffect.MediaOpened(messagesWithMedia, messageContext.urlString))
            }

            is ChatMessageAction.OrderContextClicked -> {
                trackChatItemEvent(this, intent.messageId, isPinnedContext = false)
                effects.dispatch(ChatEffect.OrderOpened(orderId = intent.orderId, orderCode = ""))
            }

            is ChatMessageAction.ProductContextActionButtonClicked -> {
                // Without a room, nothing is opened or tracked.
                val room = extractRoom(state.value.roomInfo) ?: return

                // Unlike the other branches, this uses the intent's isPinnedContext flag, so the
                // pinned message's context can also match.
                val chatItemContext = findChatItemContext(
                    r = this,
                    itemId = intent.messageId,
                    isPinnedContext = intent.isPinnedContext,
                )

                if (chatItemContext == null) return

                if (userRole == UserRole.BUYER) {
                    effects.dispatch(ChatEffect.ProductOpened(intent.productId))
                } else {
                    effects.dispatch(
                        ChatEffect.ProductActionOpened(
                            productId = intent.productId,
                            companyId = room.companyId
                        )
                    )
                }

                // Analytics runs after the effect and reuses the context found above.
                chatAnalytics.trackProductActionClick(room, chatItemContext)
            }

            is ChatMessageAction.ProductContextClicked -> {
                trackChatItemEvent(this, intent.messageId, isPinnedContext = false)
                effects.dispatch(ChatEffect.ProductOpened(intent.productId))
            }
        }
    }

    /**
     * When not pinned, this returns the context of the first message whose id matches. When
     * pinned, itemId is ignored and the pinned message's context is used. It returns null when no
     * match is found.
     */
    fun findChatItemContext(
        r: ChatStore,
        itemId: String,
        isPinnedContext: Boolean
    ): Context? {
        return if (!isPinnedContext) {
            chatItemsOf(r.state.value.items)
                .filterIsInstance<ChatItem.Message>()
                .find { it.id == itemId }
                ?.context
        } else {
            r.state.value.pinnedMessage?.context
        }
    }

    fun trackChatItemEvent(r: ChatStore, itemId: String, isPinnedContext: Boolean = false) {
        // The context is looked up before the room, but the click is tracked only when both are
        // non-null.
        val context = this.findChatItemContext(
            r = r,
            itemId = itemId,
            isPinnedContext = isPinnedContext
        )

        val room = extractRoom(r.state.value.roomInfo) ?: return
        context ?: return

        chatAnalytics.trackContextClick(room, context)
    }
}
