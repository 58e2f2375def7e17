/*
 * Turns a list of payment option domain models into an immutable list of
 * ProductDetailsPaymentOption, one output per input in the same order. Most fields are copied
 * straight across; the optional markup text is parsed through the injected JsonMarkupTextMapper,
 * and the raw payment type is resolved through PaymentType.Companion.fromValue.
 */
package ua.midanor.b2c.core.payment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ua.midanor.b2c.core.models.JsonMarkupTextMapper;
import ua.midanor.b2c.core.models.TextMarkupDomainModel;

import unnamed.CollectionUtils;
import unnamed.IndexOfKt;
import unnamed.Intrinsics;
import unnamed.PaymentOptionDomainModel;

public final class PaymentOptionMapper {
    public final JsonMarkupTextMapper textMarkupMapper;

    public PaymentOptionMapper(JsonMarkupTextMapper textMarkupMapper) {
        Intrinsics.checkNotNullParameter(textMarkupMapper, "jsonMarkupTextMapper");
        this.textMarkupMapper = textMarkupMapper;
    }

    public final List mapPaymentOptions(List paymentOptions) {
        Intrinsics.checkNotNullParameter(paymentOptions, "paymentOptions");
        Iterable iterable = (Iterable)paymentOptions;
        // Presizes the list to the input size, or to 10 when the size cannot be read from the
        // iterable.
        Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final PaymentOptionDomainModel option = (PaymentOptionDomainModel)iterator.next();
            final int id = option.getId();
            final String title = option.getTitle();
            final String subtitle = option.getSubtitle();
            final String label = option.getLabel();
            final String iconUrl = option.getIconUrl();
            final String str = option.getMarkupText();
            // Only non-null markup text is parsed; a missing one leaves markup null in the result.
            final TextMarkupDomainModel markup = str != null ? this.textMarkupMapper.map(str) : null;
            final String description = option.getDescription();
            final String caption = option.getCaption();
            final String note = option.getNote();
            final ProductDetailsPaymentOption.PaymentType type = ProductDetailsPaymentOption.PaymentType.Companion.fromValue(option.getPaymentType());
            arrayList.add(new ProductDetailsPaymentOption(id, title, subtitle, label, markup, iconUrl, description, caption, note, type));
        }
        // The result is wrapped as immutable, so callers cannot add to or remove from the mapped
        // list.
        return IndexOfKt.toImmutableList((List)arrayList);
    }
}
