/*
 * Declares the contract for driving a vertical product block: starting it, routing intents and
 * events into its state, and folding in the first and later product pages. Each call takes the
 * ProductBlockState and VerticalProductBlockKind it acts on. The two page-applying calls suspend.
 * The DefaultImpls helpers supply fixed page sizes and let callers leave out the action handler.
 */
package ua.midanor.b2c.core.vertical.product.block.mvi;

import java.util.List;

import ua.midanor.b2c.core.vertical.product.block.domain.model.VerticalProductBlockKind;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import unnamed.PageResult;
import unnamed.ProductBlockState;

public interface ProductBlockHandler {
    void acceptEvent(ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind, ProductBlockEvent productBlockEvent);

    /**
     * This is a suspending call. The Continuation resumes the caller, and the Object result is
     * either the outcome or the coroutine suspension marker. actionHandler may be null when the
     * call comes through the default helper below.
     */
    Object applyFirstProductsPage(ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind, List list, boolean autoloadMore, Function1 actionHandler, Continuation continuation);

    Object applyNextProductsPage(ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind, PageResult pageResult, boolean autoloadMore, Function1 actionHandler, Continuation continuation);

    void handleIntent(ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind, VerticalProductBlockIntent productBlockIntent);

    void start(ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind);

    abstract class DefaultImpls {
        /**
         * The page sizes are fixed: the first page asks for 6 items and each later page for 4.
         * After two next-page loads, 6 + 4 + 4 = 14 items have been requested.
         */
        public static int getFirstPageSize(ProductBlockHandler handler) {
            return 6;
        }

        public static int getNextPageSize(ProductBlockHandler handler) {
            return 4;
        }

        public static Object applyFirstProductsPage$default(ProductBlockHandler productBlockHandler, ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind, List list, boolean autoloadMore, Function1 actionHandler, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // bit 3 of the mask marks the action handler as omitted
                if ((mask & 8) != 0) {
                    actionHandler = null;
                }
                return productBlockHandler.applyFirstProductsPage(state, verticalProductBlockKind, list, autoloadMore, actionHandler, continuation);
            }
            // A non-null superCall means the defaults were requested from a super call, which is
            // rejected here with an exception.
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyFirstProductsPage");
        }

        public static Object applyNextProductsPage$default(ProductBlockHandler productBlockHandler, ProductBlockState state, VerticalProductBlockKind verticalProductBlockKind, PageResult pageResult, boolean autoloadMore, Function1 actionHandler, Continuation continuation, int mask, Object superCall) {
            if (superCall == null) {
                // bit 3 of the mask marks the action handler as omitted
                if ((mask & 8) != 0) {
                    actionHandler = null;
                }
                return productBlockHandler.applyNextProductsPage(state, verticalProductBlockKind, pageResult, autoloadMore, actionHandler, continuation);
            }
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: applyNextProductsPage");
        }
    }
}
