/*
 * Always throws whatever the handler maps the input to, cast to Throwable.
 */
package unnamed

class ThrowMappedErrorRequestAlt(private val handler: (Any?) -> Any?) {
    suspend operator fun invoke(input: Any?): Nothing = throw handler.invoke(input) as Throwable
}
