/*
 * Callback that receives either a failure with its error or a success with its result, each
 * alongside the request.
 */
package unnamed;

public interface ResultListener5 {
  void onFailure(RequestInfo request, RequestError error);
  void onSuccess(RequestInfo request, RequestResult result);
}
