/*
 * Holds the composable instance that wraps the form destination content, keyed by a fixed id and
 * created once when the object is first used.
 */
package unnamed

object ReviewFormSingletons {
    var formDestination: Function4<*, *, *, *, *> =
        ComposableLambdas.instance(
            2128723679,
            false,
            CompanyReviewFormRoute.FormDestinationContent
        )
}
