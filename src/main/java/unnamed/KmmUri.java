/*
 * Wraps a URI string together with its parsed android Uri and its query parameter names, both
 * computed once in the constructor. Equality, hashing and toString use only the raw string, so two
 * instances built from the same text are equal. appendQuery returns a new instance and leaves this
 * one unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Set;

public final class KmmUri {
  public final Uri uri;
  public final Set<String> queryParameterNames;
  public final String rawString;

  public KmmUri(String stringUri) {
    RuntimeChecks.checkParameter(stringUri, "stringUri");
    rawString = stringUri;
    // Parsing happens eagerly here, so each instance carries its parsed form and the query names
    // taken from it.
    uri = Uri.parse(rawString);
    Set<String> queryParameterNames = uri.getQueryParameterNames();
    RuntimeChecks.checkValue(queryParameterNames, "getQueryParameterNames(...)");
    this.queryParameterNames = queryParameterNames;
  }

  public final KmmUri appendQuery(LogField... queryParams) {
    RuntimeChecks.checkParameter(queryParams, "queryParams");
    Uri uri = (this.uri);
    RuntimeChecks.checkValue(uri, "uri");
    // The varargs array is copied before it is passed to withParameters. The result's string form
    // goes to copyWith, which builds and re-parses a fresh KmmUri.
    String urii = UriQueries.withParameters(uri, Arrays.copyOf(queryParams, queryParams.length)).toString();
    RuntimeChecks.checkValue(urii, "toString(...)");
    return copyWith(urii);
  }

  public final KmmUri copyWith(String stringUri) {
    RuntimeChecks.checkParameter(stringUri, "stringUri");
    return new KmmUri(stringUri);
  }

  public final String getHost() {
    return uri.getHost();
  }

  public final String getScheme() {
    return uri.getScheme();
  }

  public final String getStringUri() {
    return rawString;
  }

  @Override public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof KmmUri)) {
      return false;
    }
    KmmUri o = (KmmUri) other;
    if (!RuntimeChecks.areEqual(rawString, o.rawString)) {
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    return rawString.hashCode();
  }

  @Override public String toString() {
    return "KmmUri(stringUri=" + rawString + ")";
  }
}
