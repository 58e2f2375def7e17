package unnamed

/**
 * The main page's store (StateHolder2), made by the app's StoreFactory: MainPageBlocks is its
 * executor, whose messages the reducer below folds into the page's blocks.
 */
class MainPageStore internal constructor(
    storeFactory: StoreFactory,
    executorFactory: () -> MainPageBlocks,
) : StateHolder2<MainPageIntent, MainPageViewState, MainPageEffect> by storeFactory.create(
    "MainPageStore", true, MainPageViewState(), null, executorFactory, MainPageReducer,
)

/** Folds the blocks' messages: a loaded block takes the place of the block with its id, or comes last. */
object MainPageReducer : Reducer<MainPageViewState, MainPageMessage> {
    override fun reduce(state: MainPageViewState, msg: MainPageMessage): MainPageViewState = when (msg) {
        // the texts come first on each load: a failed page loads again
        is MainPageMessage.Localised -> state.copy(failed = false)
        is MainPageMessage.BlockLoaded -> {
            val index = state.blocks.indexOfFirstOrNull { it.id == msg.block.id }
            val blocks = if (index == null) state.blocks + msg.block else state.blocks.toMutableList().also { it[index] = msg.block }
            state.copy(blocks = blocks)
        }
        is MainPageMessage.BlockRemoved -> state.copy(blocks = state.blocks.filter { it.id != msg.id })
        MainPageMessage.LoadFailed -> state.copy(failed = true)
        is MainPageMessage.Scroll -> state
    }
}
