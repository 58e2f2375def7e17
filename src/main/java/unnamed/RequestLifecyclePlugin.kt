/*
 * Defines a Ktor client plugin with no configuration that wraps a pipeline step of every request.
 * The step builds a new execution context from the request's current one and installs it for the
 * rest of the step. It then completes that context when the step ends, after first completing it
 * exceptionally if the step throws.
 */
package unnamed

internal class RequestLifecyclePlugin private constructor() {

    /**
     * このクラスを識別するためのユニークなキーを持つ、Companionオブジェクトのプラグイン定義
     */
    internal companion object : HttpClientPlugin<Unit, RequestLifecyclePlugin> {

        override val key: AttributeKey<RequestLifecyclePlugin> = AttributeKey("RequestLifecycle")

        override fun install(plugin: RequestLifecyclePlugin, scope: HttpClient) {
            // リクエストごとの実行コンテキストを作成し、終了時に完了させる
            scope.l().intercept(V42.g.a()) {
                val executionContext = Et5.a(context.executionContext)
                // The client's coroutine context must hold a Job, because the lookup is forced
                // with !! and throws otherwise.
                U42.a(executionContext, scope.coroutineContext[Job]!!)
                try {
                    context.executionContext = executionContext
                    proceed()
                } catch (e: Throwable) {
                    // The failure is recorded on the context before it is rethrown to the caller.
                    executionContext.completeExceptionally(e)
                    throw e
                } finally {
                    executionContext.complete()
                }
            }
        }

        /**
         * このプラグインには設定がないので、ブロックは使わずにインスタンスを作るだけ。
         */
        override fun prepare(block: Unit.() -> Unit): RequestLifecyclePlugin {
            return RequestLifecyclePlugin()
        }
    }
}
