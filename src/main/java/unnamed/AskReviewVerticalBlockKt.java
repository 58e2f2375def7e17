/*
 * Emits the ask-review vertical block into the bo2 scope, and the state decides what is added.
 * LoadingState adds nothing; ErrorState adds one item holding AskReviewErrorBlock and a spacer;
 * OrderListState or ProductListState add one item per list element. For the lists, four local
 * callback classes read the element at a given index from the captured list to supply its key, its
 * span, a null content type and its content. Keys come from the order or product id, and every
 * span is derived from the same itemSpan. Each content wraps the shared
 * onAskReviewVerticalBlockIntent handler in a per-index sender, so clicks arrive tagged with their
 * position.
 */
package unnamed;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ua.midanor.b2c.component.ask.review.vertical.block.model.AskReviewVerticalBlockLazyFeedKey;

/**
 * Holds only static functions and keeps no state of its own.
 */
public abstract class AskReviewVerticalBlockKt {
   /**
    * itemSpan feeds the span of every item, the error item and both lists alike. modifier goes to
    * the error block and, through v.h, to each list item's block, while the column around each
    * item is built from the bare companion instead.
    */
   public static final void askReviewVerticalBlock(bo2 scope, AskReviewVerticalBlockState state, iP1 onAskReviewVerticalBlockIntent, androidx.compose.ui.e modifier, int itemSpan) {
      // The four object arguments pass through jf2.k with their parameter names before any branch
      // runs; itemSpan is a primitive and is not checked.
      jf2.k(scope, "<this>");
      jf2.k(state, "state");
      jf2.k(onAskReviewVerticalBlockIntent, "onAskReviewVerticalBlockIntent");
      jf2.k(modifier, "modifier");
      // The state is tested in a fixed order: LoadingState, ErrorState, OrderListState, then
      // ProductListState. A loading state skips every branch, so nothing is added for it.
      if (!jf2.f(state, LoadingState.INSTANCE)) {
         if (jf2.f(state, ErrorState.INSTANCE)) {
            // The error content is a single entry whose span comes from itemKey$lambda$0 with the
            // same itemSpan the list items use. Its body is wrapped by Zt0.c under the id
            // -1685922367, which the fG0.Q call below passes as well.
            bo2.f(scope, 2, spanScope -> itemKey$lambda$0(itemSpan, (Pn2) spanScope), null, Zt0.c(-1685922367, true, new yP1() {
               public final void content(Nn2 $this$item, SF0 composer, int changed) {
                  jf2.k($this$item, "$this$item");
                  // 0x11 keeps the bits worth 1 and 16 of changed. The body is bypassed through
                  // composer.B() only when that gives exactly 16 and composer.t() is true: changed
                  // 16 can bypass, while changed 17 or 0 always renders.
                  if ((changed & 0x11) == 16 && composer.t()) {
                     composer.B();
                  } else {
                     // The id passed to fG0.Q equals the one given to Zt0.c for this lambda; keep
                     // the two in step if either changes.
                     if (fG0.H()) {
                        fG0.Q(-1685922367, changed, -1, "ua.midanor.b2c.component.ask.review.vertical.block.compose.askReviewVerticalBlock.<anonymous> (AskReviewVerticalBlock.kt:38)");
                     }

                     // The caller's modifier goes to the error block itself, not to the
                     // surrounding column.
                     androidx.compose.ui.e blockModifier = modifier;
                     androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                     // Everything the column node needs is gathered first: measure policy, key
                     // hash, local map and the materialized companion modifier. All of it is
                     // written into the node further down.
                     YI2 measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.f(), f6.a_4.k(), composer, 0);
                     int keyHash = FF0.a(composer, 0);
                     yG0 localMap = composer.F();
                     androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifierCompanion);
                     androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
                     gP1 factory = nodeCompanion.a();
                     // FF0.c() runs when composer.v() returns null; node setup continues
                     // afterwards either way.
                     if (composer.v() == null) {
                        FF0.c();
                     }

                     // composer.s() here and composer.Q() after the spacer bracket the error block
                     // and the spacer, and both must stay on the same path.
                     composer.s();
                     // When composer.n() is true the node factory is handed to composer.m;
                     // otherwise composer.H() runs instead.
                     if (composer.n()) {
                        composer.m(factory);
                     } else {
                        composer.H();
                     }

                     // The measure policy and local map are written unconditionally. The key hash
                     // is written only when updater.n() is true or the value from updater.f()
                     // differs from keyHash.
                     SF0 updater = NP5.a(composer);
                     NP5.c(updater, measurePolicy, nodeCompanion.e());
                     NP5.c(updater, localMap, nodeCompanion.g());
                     wP1 keyHashSetter = nodeCompanion.b();
                     if (updater.n() || !jf2.f(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.U(keyHash, keyHashSetter);
                     }

                     // The materialized modifier is written last, after the key hash.
                     NP5.c(updater, materialized, nodeCompanion.f());
                     r80 columnScope = r80.a;
                     // Inside the column the error block comes first, followed by ni5.a given
                     // v.i(companion, wc1.o(16)), the same spacer call the list items use.
                     AskReviewErrorBlockKt.AskReviewErrorBlock(blockModifier, composer, 0, 0);
                     ni5.a(androidx.compose.foundation.layout.v.i(modifierCompanion, wc1.o(16)), composer, 6);
                     composer.Q();
                     if (fG0.H()) {
                        fG0.P();
                     }
                  }
               }

               @Override
               public Object e(Object scopeArg, Object composerArg, Object changedArg) {
                  // e bridges the untyped three-argument call to content, unboxing changed from a
                  // Number, and returns GN5.a afterwards.
                  this.content((Nn2) scopeArg, (SF0) composerArg, ((Number) changedArg).intValue());
                  return GN5.a;
               }
            }), 4, null);
         } else if (state instanceof OrderListState) {
            // orders is read from the state once and captured by all four callbacks, so every
            // index they receive must lie below orders.size().
            List orders = ((OrderListState) state).getItems();
            // orderKey hands the index to orderWithoutReviewKey as its first argument; the
            // resulting key is shaped only by the item's order id.
            wP1 orderKey = (index, item) -> orderWithoutReviewKey((Integer) index, (OrderItem) item);
            // orderSpan gives every order the span computed from itemSpan, whatever its index or
            // item.
            yP1 orderSpan = (spanScope, index, item) -> indexedOrderItemKey(itemSpan, (Pn2) spanScope, (Integer) index, (OrderItem) item);
            final class OrderItemKey extends Fk2 implements iP1 {
               public OrderItemKey() {
                  super(1);
               }

               public final Object key(int index) {
                  // The key is taken from the element at index, so if the list is reordered, each
                  // order's key still follows its id rather than its position.
                  return orderKey.p(index, orders.get(index));
               }

               @Override
               public Object h(Object indexArg) {
                  return key(((Number) indexArg).intValue());
               }
            }
            final class OrderItemSpan extends Fk2 implements wP1 {
               public OrderItemSpan() {
                  super(2);
               }

               public final long span(Pn2 spanScope, int index) {
                  // span returns the long from g() on the lambda's lZ1 result, and p wraps that
                  // long again with lZ1.a, so the interface call still yields an lZ1.
                  return ((lZ1) orderSpan.e(spanScope, index, orders.get(index))).g();
               }

               @Override
               public Object p(Object scopeArg, Object indexArg) {
                  return lZ1.a(span((Pn2) scopeArg, ((Number) indexArg).intValue()));
               }
            }
            final class OrderItemContentType extends Fk2 implements iP1 {
               public OrderItemContentType() {
                  super(1);
               }

               public final Object contentType(int index) {
                  // The element is fetched only for its bounds check: an index outside the list
                  // throws IndexOutOfBoundsException. Otherwise every order shares the null
                  // content type.
                  orders.get(index);
                  return null;
               }

               @Override
               public Object h(Object indexArg) {
                  return contentType(((Number) indexArg).intValue());
               }
            }
            final class OrderItemContent extends Fk2 implements AP1 {
               public OrderItemContent() {
                  super(4);
               }

               /**
                * content receives the item scope, the index and the changed bits; index selects
                * the element and also keys the remembered click sender.
                */
               public final void content(Nn2 itemScope, int index, SF0 composer, int changed) {
                  int dirty;
                  // dirty starts as changed. When the bits worth 2 and 4 are both clear,
                  // composer.S(itemScope) adds 4 if true or 2 otherwise. The same happens for
                  // index below, adding 32 or 16 into the 0x30 bits.
                  if ((changed & 6) == 0) {
                     dirty = changed | (composer.S(itemScope) ? 4 : 2);
                  } else {
                     dirty = changed;
                  }

                  if ((changed & 0x30) == 0) {
                     dirty |= composer.i(index) ? 32 : 16;
                  }

                  // 0x93 is 128+16+2+1, so the body is bypassed only when dirty has 128, 16 and 2
                  // set, has 1 clear, and composer.t() is true. Example: changed 128 with S and i
                  // both false gives dirty 146, which can bypass; with i true dirty is 162 and
                  // always renders.
                  if ((dirty & 0x93) == 146 && composer.t()) {
                     composer.B();
                  } else {
                     if (fG0.H()) {
                        fG0.Q(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)");
                     }

                     // The element is read again from orders inside content, and its runtime class
                     // picks the branch below.
                     OrderItem item = (OrderItem) orders.get(index);
                     // Every composer.T in this body is closed by a later composer.I, innermost
                     // first, on each path that does not throw. Keep them balanced when branches
                     // are added or removed.
                     composer.T(-1683810427);
                     androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                     YI2 measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.f(), f6.a_4.k(), composer, 0);
                     int keyHash = FF0.a(composer, 0);
                     yG0 localMap = composer.F();
                     androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifierCompanion);
                     androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
                     gP1 factory = nodeCompanion.a();
                     if (composer.v() == null) {
                        FF0.c();
                     }

                     composer.s();
                     if (composer.n()) {
                        composer.m(factory);
                     } else {
                        composer.H();
                     }

                     SF0 updater = NP5.a(composer);
                     NP5.c(updater, measurePolicy, nodeCompanion.e());
                     NP5.c(updater, localMap, nodeCompanion.g());
                     wP1 keyHashSetter = nodeCompanion.b();
                     if (updater.n() || !jf2.f(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.U(keyHash, keyHashSetter);
                     }

                     NP5.c(updater, materialized, nodeCompanion.f());
                     r80 columnScope = r80.a;
                     // Without-review orders pass the whole item to OrderWithoutReviewBlock;
                     // with-review orders have their fields unpacked and passed one by one.
                     if (item instanceof OrderItem.WithoutReview) {
                        composer.T(50006683);
                        OrderItem.WithoutReview withoutReview = (OrderItem.WithoutReview) item;
                        composer.T(50011110);
                        boolean handlerChanged = composer.S(onAskReviewVerticalBlockIntent);
                        // The sender is rebuilt when handlerChanged is true or the index bits
                        // require it. With index bits 32, 32^48 = 16 fails the first test but
                        // (dirty & 0x30) == 32 holds. With bits 16, both tests fail.
                        // composer.i(index) is consulted only when the bit worth 64 is also set.
                        boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.i(index) || (dirty & 0x30) == 32) | handlerChanged;
                        Object remembered = composer.f();
                        // The value from composer.f() is kept unless invalid holds or it equals
                        // SF0.a_4.a(). Only then is a new OrderIntentSender for this handler and
                        // index made and passed to composer.J.
                        if (invalid || remembered == SF0.a_4.a()) {
                           remembered = new OrderIntentSender(onAskReviewVerticalBlockIntent, index);
                           composer.J(remembered);
                        }

                        iP1 onIntent = (iP1) remembered;
                        composer.I();
                        // The two order branches wire different sender classes, but both forward
                        // ItemClicked carrying this index and the clicked value.
                        OrderWithoutReviewBlockKt.OrderWithoutReviewBlock(withoutReview, onIntent, androidx.compose.foundation.layout.v.h(modifier, 0.0F, 1, null), null, false, composer, 24576, 8);
                        composer.I();
                     } else {
                        // Any OrderItem other than the two variants opens and closes its own T/I
                        // pair, then throws NoWhenBranchMatchedException.
                        if (!(item instanceof OrderItem.WithReview)) {
                           composer.T(50004784);
                           composer.I();
                           throw new NoWhenBranchMatchedException();
                        }

                        composer.T(1550868498);
                        OrderItem.WithReview withReview = (OrderItem.WithReview) item;
                        int productCount = withReview.getProductCount();
                        String title = withReview.getTitle();
                        int orderId = withReview.getOrderId();
                        String statusText = withReview.getStatusText();
                        // The status color is resolved through StatusColor.Companion.toColor with
                        // the composer, so it is computed during composition for each with-review
                        // item.
                        long statusColor = StatusColor.Companion.toColor(withReview.getStatus().getColor(), composer, StatusColor.stability << 3);
                        int rating = withReview.getRating();
                        String imageUrl = withReview.getImageUrl();
                        androidx.compose.ui.e itemModifier = androidx.compose.foundation.layout.v.h(modifier, 0.0F, 1, null);
                        composer.T(50049958);
                        // This follows the same rebuild rule as the without-review branch, with
                        // the handler test evaluated first; here the sender is an
                        // OrderDetailIntentSender.
                        boolean invalid = composer.S(onAskReviewVerticalBlockIntent)
                                | ((dirty & 0x70 ^ 0x30) > 32 && composer.i(index) || (dirty & 0x30) == 32);
                        Object remembered = composer.f();
                        if (invalid || remembered == SF0.a_4.a()) {
                           remembered = new OrderDetailIntentSender(onAskReviewVerticalBlockIntent, index);
                           composer.J(remembered);
                        }

                        iP1 onIntent = (iP1) remembered;
                        composer.I();
                        // Arguments go by position: title, order id, status text, product count,
                        // image url, color, rating. Reordering them would silently swap same-typed
                        // values, such as the two strings or the three ints.
                        OrderWithReviewBlockKt.OrderWithReviewBlock(title, orderId, statusText, productCount, imageUrl, statusColor, rating, onIntent, itemModifier, null, false, composer, 0, 6, 512);
                        composer.I();
                     }

                     // The spacer check compares index with z60.q applied to the items read from
                     // state, not to the captured orders list.
                     composer.T(50064996);
                     // No spacer after the last item
                     if (index != z60.q(((OrderListState) state).getItems())) {
                        ni5.a(androidx.compose.foundation.layout.v.i(modifierCompanion, wc1.o(16)), composer, 6);
                     }

                     composer.I();
                     composer.Q();
                     composer.I();
                     if (fG0.H()) {
                        fG0.P();
                     }
                  }
               }

               @Override
               public Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
                  this.content((Nn2) scopeArg, ((Number) indexArg).intValue(), (SF0) composerArg, ((Number) changedArg).intValue());
                  return GN5.a;
               }
            }
            // Items are added with orders.size() as the count, and all four callbacks index the
            // same captured list. The content is wrapped by Zt0.c under 1229287273, the id its
            // fG0.Q call also uses.
            scope.d(orders.size(), new OrderItemKey(), new OrderItemSpan(), new OrderItemContentType(), Zt0.c(1229287273, true, new OrderItemContent()));
         } else {
            // A state matching none of the four cases throws NoWhenBranchMatchedException instead
            // of adding nothing.
            if (!(state instanceof ProductListState)) {
               throw new NoWhenBranchMatchedException();
            }

            // Products follow the order path with one difference: every element goes to
            // ProductWithoutReviewBlock, so content needs no type dispatch.
            List products = ((ProductListState) state).getItems();
            wP1 productKey = (index, item) -> productWithoutReviewKey((Integer) index, (ProductItem) item);
            // Like orderSpan, productSpan returns the itemSpan-derived span for every product.
            yP1 productSpan = (spanScope, index, item) -> indexedProductItemKey(itemSpan, (Pn2) spanScope, (Integer) index, (ProductItem) item);
            final class ProductItemKey extends Fk2 implements iP1 {
               public ProductItemKey() {
                  super(1);
               }

               public final Object key(int index) {
                  return productKey.p(index, products.get(index));
               }

               @Override
               public Object h(Object indexArg) {
                  return key(((Number) indexArg).intValue());
               }
            }
            final class ProductItemSpan extends Fk2 implements wP1 {
               public ProductItemSpan() {
                  super(2);
               }

               public final long span(Pn2 spanScope, int index) {
                  return ((lZ1) productSpan.e(spanScope, index, products.get(index))).g();
               }

               @Override
               public Object p(Object scopeArg, Object indexArg) {
                  return lZ1.a(span((Pn2) scopeArg, ((Number) indexArg).intValue()));
               }
            }
            final class ProductItemContentType extends Fk2 implements iP1 {
               public ProductItemContentType() {
                  super(1);
               }

               public final Object contentType(int index) {
                  // This is the same bounds-only read as for orders, so all products share the
                  // null content type.
                  products.get(index);
                  return null;
               }

               @Override
               public Object h(Object indexArg) {
                  return contentType(((Number) indexArg).intValue());
               }
            }
            final class ProductItemContent extends Fk2 implements AP1 {
               public ProductItemContent() {
                  super(4);
               }

               public final void content(Nn2 itemScope, int index, SF0 composer, int changed) {
                  int dirty;
                  if ((changed & 6) == 0) {
                     dirty = changed | (composer.S(itemScope) ? 4 : 2);
                  } else {
                     dirty = changed;
                  }

                  if ((changed & 0x30) == 0) {
                     dirty |= composer.i(index) ? 32 : 16;
                  }

                  if ((dirty & 0x93) == 146 && composer.t()) {
                     composer.B();
                  } else {
                     if (fG0.H()) {
                        fG0.Q(1229287273, dirty, -1, "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:498)");
                     }

                     ProductItem item = (ProductItem) products.get(index);
                     composer.T(-1681391621);
                     androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
                     YI2 measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.f(), f6.a_4.k(), composer, 0);
                     int keyHash = FF0.a(composer, 0);
                     yG0 localMap = composer.F();
                     androidx.compose.ui.e materialized = androidx.compose.ui.c.e(composer, modifierCompanion);
                     androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.o;
                     gP1 factory = nodeCompanion.a();
                     if (composer.v() == null) {
                        FF0.c();
                     }

                     composer.s();
                     if (composer.n()) {
                        composer.m(factory);
                     } else {
                        composer.H();
                     }

                     SF0 updater = NP5.a(composer);
                     NP5.c(updater, measurePolicy, nodeCompanion.e());
                     NP5.c(updater, localMap, nodeCompanion.g());
                     wP1 keyHashSetter = nodeCompanion.b();
                     if (updater.n() || !jf2.f(updater.f(), keyHash)) {
                        updater.J(keyHash);
                        updater.U(keyHash, keyHashSetter);
                     }

                     NP5.c(updater, materialized, nodeCompanion.f());
                     r80 columnScope = r80.a;
                     composer.T(50086474);
                     // The rebuild rule matches the order branches; the sender built here is a
                     // ProductIntentSender.
                     boolean handlerChanged = composer.S(onAskReviewVerticalBlockIntent);
                     boolean invalid = ((dirty & 0x70 ^ 0x30) > 32 && composer.i(index) || (dirty & 0x30) == 32) | handlerChanged;
                     Object remembered = composer.f();
                     if (invalid || remembered == SF0.a_4.a()) {
                        remembered = new ProductIntentSender(onAskReviewVerticalBlockIntent, index);
                        composer.J(remembered);
                     }

                     iP1 onIntent = (iP1) remembered;
                     composer.I();
                     // Unlike the order branches, no T/I pair wraps this call; the next T opens
                     // the spacer's group.
                     ProductWithoutReviewBlockKt.ProductWithoutReviewBlock(item, onIntent, androidx.compose.foundation.layout.v.h(modifier, 0.0F, 1, null), null, false, composer, 24576, 8);
                     composer.T(50099684);
                     // No spacer after the last item
                     if (index != z60.q(((ProductListState) state).getItems())) {
                        ni5.a(androidx.compose.foundation.layout.v.i(modifierCompanion, wc1.o(16)), composer, 6);
                     }

                     composer.I();
                     composer.Q();
                     composer.I();
                     if (fG0.H()) {
                        fG0.P();
                     }
                  }
               }

               @Override
               public Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
                  this.content((Nn2) scopeArg, ((Number) indexArg).intValue(), (SF0) composerArg, ((Number) changedArg).intValue());
                  return GN5.a;
               }
            }
            // This call has the same shape as the order one: the count comes from products.size(),
            // and the four callbacks read the captured list.
            scope.d(products.size(), new ProductItemKey(), new ProductItemSpan(), new ProductItemContentType(), Zt0.c(1229287273, true, new ProductItemContent()));
         }
      }

   }

   // Fills in the default modifier and item span for omitted arguments
   public static void askReviewVerticalBlock$default(bo2 scope, AskReviewVerticalBlockState state, iP1 onAskReviewVerticalBlockIntent, androidx.compose.ui.e modifier, int itemSpan, int mask, Object marker) {
      // Mask bit 4 replaces modifier with the companion and bit 8 sets itemSpan to 2. For example,
      // mask 12 applies both defaults, while mask 8 keeps the caller's modifier.
      if ((mask & 4) != 0) {
         modifier = androidx.compose.ui.e.a_4;
      }

      if ((mask & 8) != 0) {
         itemSpan = 2;
      }

      askReviewVerticalBlock(scope, state, onAskReviewVerticalBlockIntent, modifier, itemSpan);
   }

   /**
    * Gives the span for the single error item: the scope is checked, but the result depends only
    * on itemSpan.
    */
   public static final lZ1 itemKey$lambda$0(int itemSpan, Pn2 $this$item) {
      jf2.k($this$item, "$this$item");
      return lZ1.a(go2.a(itemSpan));
   }

   /**
    * Both order variants map to an OrderWithoutReviewLazyFeedKey built from getOrderId(), so the
    * key depends only on the order id, not on the variant.
    */
   public static final Object orderWithoutReviewKey(int itemSpan, OrderItem item) {
      jf2.k(item, "item");
      AskReviewVerticalBlockLazyFeedKey.OrderWithoutReviewLazyFeedKey key;
      if (item instanceof OrderItem.WithoutReview) {
         key = new AskReviewVerticalBlockLazyFeedKey.OrderWithoutReviewLazyFeedKey(((OrderItem.WithoutReview) item).getOrderId());
      } else {
         if (!(item instanceof OrderItem.WithReview)) {
            throw new NoWhenBranchMatchedException();
         }

         key = new AskReviewVerticalBlockLazyFeedKey.OrderWithoutReviewLazyFeedKey(((OrderItem.WithReview) item).getOrderId());
      }

      return key;
   }

   /**
    * Every order gets the same span, derived from itemSpan alone.
    */
   public static final lZ1 indexedOrderItemKey(int itemSpan, Pn2 $this$itemsIndexed, int index, OrderItem item) {
      jf2.k($this$itemsIndexed, "$this$itemsIndexed");
      jf2.k(item, "<unused var>");
      return lZ1.a(go2.a(itemSpan));
   }

   /**
    * The product key is built from getProductId() alone.
    */
   public static final Object productWithoutReviewKey(int itemSpan, ProductItem item) {
      jf2.k(item, "item");
      return new AskReviewVerticalBlockLazyFeedKey.ProductWithoutReviewLazyFeedKey(item.getProductId());
   }

   /**
    * Every product gets the same span, derived from itemSpan alone.
    */
   public static final lZ1 indexedProductItemKey(int itemSpan, Pn2 $this$itemsIndexed, int index, ProductItem item) {
      jf2.k($this$itemsIndexed, "$this$itemsIndexed");
      jf2.k(item, "<unused var>");
      return lZ1.a(go2.a(itemSpan));
   }
}
