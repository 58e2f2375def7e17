/*
 * Describes one operation call as an immutable value: the operation and its options, a request
 * UUID, optional items and parameters, an execution context and a batching flag. The nested
 * Builder collects these values step by step. It merges each context it is given into a default
 * one, and fills in an empty parameter map when none was set. toBuilder sends an existing request
 * back through the same path, so a round-tripped request carries the default context merged with
 * its old one.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class OperationRequest {
    public final boolean canBeBatched;
    public final RequestContext executionContext;
    public final List items;
    public final RequestOperation operation;
    public final RequestOperation.Options operationOptions;
    public final Map parameters;
    public final UUID requestUuid;

    /**
     * Stores every argument as given, with no null checks. Requests made through Builder.build
     * always carry non-null parameters, but direct callers can pass null.
     */
    public OperationRequest(UUID requestUuid, RequestOperation operation, RequestOperation.Options operationOptions, List items, Map parameters, RequestContext executionContext, boolean canBeBatched) {
        this.requestUuid = requestUuid;
        this.operation = operation;
        this.operationOptions = operationOptions;
        this.items = items;
        this.parameters = parameters;
        this.executionContext = executionContext;
        this.canBeBatched = canBeBatched;
    }

    /**
     * Hands the operation, UUID and options to the builder's constructor, then copies the rest
     * through the setters. executionContext is merged into the builder's DEFAULT rather than
     * assigned, so the copy holds DEFAULT merged with this request's context.
     */
    public final Builder toBuilder() {
        return new Builder(this.operation, this.requestUuid, this.operationOptions).items(this.items).parameters(this.parameters).executionContext(this.executionContext).canBeBatched(this.canBeBatched);
    }

    // Variant taking a Kotlin default-constructor marker; delegates to the main constructor.
    public OperationRequest(UUID requestUuid, RequestOperation operation, RequestOperation.Options operationOptions, List items, Map parameters, RequestContext executionContext, boolean canBeBatched, DefaultConstructorMarker marker) {
        this(requestUuid, operation, operationOptions, items, parameters, executionContext, canBeBatched);
    }

    public static final class Builder {
        public boolean canBeBatched;
        public RequestContext executionContext;
        public List items;
        public final RequestOperation operation;
        public final RequestOperation.Options operationOptions;
        public Map parameters;
        public UUID requestUuid;

        /**
         * operation and requestUuid must be non-null, while operationOptions is not checked and
         * may be null. The context starts at DEFAULT so that executionContext calls always have a
         * base to merge into. canBeBatched stays false until set.
         */
        public Builder(RequestOperation operation, UUID requestUuid, RequestOperation.Options operationOptions) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            Intrinsics.checkNotNullParameter(requestUuid, "requestUuid");
            this.operation = operation;
            this.requestUuid = requestUuid;
            this.operationOptions = operationOptions;
            this.executionContext = RequestContext.DEFAULT;
        }

        public final Builder executionContext(RequestContext executionContext) {
            Intrinsics.checkNotNullParameter(executionContext, "executionContext");
            // Combines with the context built so far instead of replacing it, so calling this
            // twice folds both arguments into the result.
            this.executionContext = this.executionContext.merge(executionContext);
            return this;
        }

        public final OperationRequest build() {
            RequestOperation operation = this.operation;
            UUID requestUuid = this.requestUuid;
            RequestOperation.Options operationOptions = this.operationOptions;
            RequestContext executionContext = this.executionContext;
            Map parameters = this.parameters;
            // A request built without parameters gets an empty map instead of null. Items are
            // passed through unchanged and stay null if never set.
            if (parameters == null) {
                parameters = MapFactory.emptyMap();
            }
            return new OperationRequest(requestUuid, operation, operationOptions, this.items, parameters, executionContext, this.canBeBatched, null);
        }

        public final Builder items(List items) {
            this.items = items;
            return this;
        }

        public final Builder parameters(Map parameters) {
            this.parameters = parameters;
            return this;
        }

        public final Builder canBeBatched(boolean canBeBatched) {
            this.canBeBatched = canBeBatched;
            return this;
        }

        /**
         * Unlike items and parameters, the UUID can be replaced but never cleared, because null is
         * rejected.
         */
        public final Builder requestUuid(UUID requestUuid) {
            Intrinsics.checkNotNullParameter(requestUuid, "requestUuid");
            this.requestUuid = requestUuid;
            return this;
        }
    }
}
