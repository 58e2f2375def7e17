/*
 * Base for the feed block types, holding the ScrollableBlockKey that each subclass passes up from
 * its own constructor; the key cannot change afterwards.
 */
package ua.midanor.b2c.feature.product.feeds.domain.model.scrollableBlock;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Базовая модель блока прокручиваемого списка.
 */
public abstract class ScrollableBlock {

    public final ScrollableBlockKey key;

    public ScrollableBlock(
            final ScrollableBlockKey key,
            final DefaultConstructorMarker $marker
    ) {
        // Ignores the marker and delegates to the key-only constructor.
        this(key);
    }

    public final ScrollableBlockKey getKey() {
        return this.key;
    }

    public ScrollableBlock(
            final ScrollableBlockKey key
    ) {
        super();
        this.key = key;
    }
}
