/*
 * Static helpers that pull error details out of an ApolloResponse. Codes and messages come from
 * the response's errors list and each Error's extensions map, where "code" holds a code and
 * "errors" holds a nested list of maps; field errors and HTTP status come instead from an
 * ErrorInfo stored in the response's executionContext under ErrorInfo.KEY.
 */
package unnamed;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Error;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads GraphQL errors from an ApolloResponse's errors. A null list makes each lookup return null.
 */
public abstract class GraphQlResponseUtils {
    public static final Error getFirstError(ApolloResponse operationRequest) {
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        List list = operationRequest.errors;
        if (list != null) {
            return (Error) CollectionsKt.firstOrNull(list);
        }
        return null;
    }

    public static final String getFirstErrorCode(ApolloResponse operationRequest) {
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        List list = operationRequest.errors;
        if (list != null) {
            return findErrorCode(list);
        }
        return null;
    }

    /**
     * Yields the extensions' "code" only when it is a String; a missing extensions map, a missing
     * key or a non-String value all give null.
     */
    public static final String getErrorCode(Error graphQlError) {
        Intrinsics.checkNotNullParameter(graphQlError, "<this>");
        Map extensions = graphQlError.getExtensions();
        Object obj = extensions != null ? extensions.get("code") : null;
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    /**
     * Scans in order for the first Error with a String code and returns that code, skipping errors
     * without one; for errors [no code, "A", "B"] it returns "A", and for an empty list or one
     * with no codes, null.
     */
    public static final String findErrorCode(List list) {
        Object obj;
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (getErrorCode((Error) obj) != null) {
                break;
            }
        }
        Error graphQlError = (Error) obj;
        if (graphQlError != null) {
            return getErrorCode(graphQlError);
        }
        return null;
    }

    /**
     * Message of the first error only; later errors are ignored.
     */
    public static final String getFirstErrorMessage(ApolloResponse operationRequest) {
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        Error firstError = getFirstError(operationRequest);
        if (firstError == null) {
            return null;
        }
        return firstError.getMessage();
    }

    public static final List getErrors(ApolloResponse operationRequest) {
        Object obj;
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        // Only the first error's extensions are read, and the "errors" value is returned only if
        // it is a List.
        List list = operationRequest.errors;
        if (list != null) {
            Error graphQlError = (Error) CollectionsKt.firstOrNull(list);
            Map extensions = graphQlError != null ? graphQlError.getExtensions() : null;
            if (extensions != null) {
                obj = extensions.get("errors");
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        if (obj instanceof List) {
            return (List) obj;
        }
        return null;
    }

    public static final String getErrorMessage(ApolloResponse operationRequest) {
        Object obj = null;
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        List errors = getErrors(operationRequest);
        if (errors != null) {
            // The nested list's first element is cast to Map, and its "message" is returned only
            // if it is a String.
            Map map = (Map) CollectionsKt.firstOrNull(errors);
            if (map != null) {
                obj = map.get("message");
            }
        }
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }

    public static final List getFieldErrors(ApolloResponse operationRequest) {
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        ErrorInfo errorInfo = (ErrorInfo) operationRequest.executionContext.get(ErrorInfo.KEY);
        List fieldErrors = errorInfo != null ? errorInfo.getFieldErrors() : null;
        // A missing ErrorInfo or field list gives an empty list, never null.
        if (fieldErrors == null) {
            return CollectionsKt.emptyList();
        }
        return fieldErrors;
    }

    public static final int getHttpStatus(ApolloResponse operationRequest) {
        Intrinsics.checkNotNullParameter(operationRequest, "<this>");
        ErrorInfo errorInfo = (ErrorInfo) operationRequest.executionContext.get(ErrorInfo.KEY);
        // Without an ErrorInfo the status is taken to be 200.
        return errorInfo != null ? errorInfo.getStatusCode() : 200;
    }
}
