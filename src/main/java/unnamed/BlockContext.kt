package unnamed

import kotlinx.coroutines.CoroutineScope
import ua.midanor.b2c.core.horizontal.product.block.mvi.BlockEvent
import ua.midanor.b2c.core.horizontal.product.block.mvi.ProductEvent
import ua.midanor.b2c.feature.product.review.detail.mvi.state.ProductReviewDetailState

/** A block of a screen as loading it left it: Loaded with the block. */
sealed interface BlockState<out T> {
    data class Loaded<T>(val block: T) : BlockState<T>
}

/** Loads a block of products for its params. */
interface BlockUseCase {
    suspend fun invoke(params: CoreProductBlockUseCase.CompanyBlockParams): Result2<HorizontalProductBlock>
}

/** The screen's state now, read each time it is asked. */
class StateSupplier(private val read: () -> ProductReviewDetailState) {
    fun get(): ProductReviewDetailState = read()
}

/** Where a block's "see all" goes: the screen's store, as an intent. */
class ActionHandler(private val store: BaseMviViewModel<*, *, ProductReviewDetailIntent, *, *>) {
    fun openCompany() = store.accept(ProductReviewDetailIntent.OpenCompany)
}

/** The delegate that handles the screen's product rows, and the row that the state holds. */
class BlockHandler(val delegate: HorizontalProductBlockDelegate, private val state: () -> ProductReviewDetailState) {
    fun block(): HorizontalProductBlock? = (state().companyBlock as? BlockState.Loaded)?.block
}

/**
 * A screen's product rows as its store hands them their events and taps: the row of that look
 * is read from the state, and the store's delegate handles the event. The review detail's row is
 * set only by the store's own load (CompanyBlockLoaded), so a row's own update is not kept.
 */
class BlockContext(
    private val stateSupplier: StateSupplier,
    private val actionHandler: ActionHandler,
    private val blockHandler: BlockHandler,
    private val coroutineScope: CoroutineScope,
) {
    private val context
        get() = HorizontalProductBlockContext(
            block = { blockHandler.block()?.takeIf { stateSupplier.get().stateTag == ProductReviewDetailState.StateTag.CONTENT } },
            updateBlock = { },
            openAll = { actionHandler.openCompany() },
            scope = coroutineScope,
        )

    fun dispatchBlockAction(blockType: HorizontalProductBlock.BlockType, action: BlockEvent) {
        val block = blockHandler.block() ?: return
        with(blockHandler.delegate) { context.handleAction(block.type, action) }
    }

    fun dispatchBlockIntent(blockType: HorizontalProductBlock.BlockType, intent: ProductEvent) {
        with(blockHandler.delegate) { context.handleIntent(blockType, intent) }
    }
}

/** The row of products of a review's seller: the params name the product the review is about. */
class CoreProductBlockUseCase(private val repository: ProductReviewsListingRepository) : BlockUseCase {
    data class CompanyBlockParams(val productId: Long)

    /** The row's place among the review detail's rows. */
    object CompanyRow : HorizontalProductBlock.Type

    override suspend fun invoke(params: CompanyBlockParams): Result2<HorizontalProductBlock> =
        repository.loadCompanyProducts(params.productId).fold(
            { Result2.success(HorizontalProductBlock(CompanyRow, products = it)) },
            { Result2.failure(it) },
        )
}
