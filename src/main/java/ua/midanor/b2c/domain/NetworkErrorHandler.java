/*
 * Turns a Retrofit response into a typed domain exception chosen by its HTTP status code, reading
 * the server's BaseResponse JSON from the error body to get a reason where one is wanted. The
 * caller builds a handler around one response and calls process(). The listed codes always throw.
 * Other codes throw NoResultException when the body, or the parsed error body, reports failure;
 * otherwise process() returns normally. A 401 also posts an UnauthorizedEvent on the default
 * EventBus. OkHttp's string() consumes the error body, and each path through process() reads it at
 * most once.
 */
package ua.midanor.b2c.domain;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import ua.midanor.b2c.data.event.UnauthorizedEvent;
import ua.midanor.b2c.data.model.network.BaseResponse;
import ua.midanor.b2c.domain.exception.BadRequestException;
import ua.midanor.b2c.domain.exception.ForbiddenException;
import ua.midanor.b2c.domain.exception.InternalServerErrorException;
import ua.midanor.b2c.domain.exception.NoResultException;
import ua.midanor.b2c.domain.exception.NotFoundException;
import ua.midanor.b2c.domain.exception.ServiceUnavailableException;
import ua.midanor.b2c.domain.exception.UnauthorizedException;

/**
 * Process response error and throw correct exception
 */
public class NetworkErrorHandler {
    /**
     * Shared by every helper below; the helpers read errorBody() from this field even when a body
     * is passed in.
     */
    private Response mResponse;

    public NetworkErrorHandler(@NonNull Response response) {
        mResponse = response;
    }

    /**
     * Returns without throwing only from the default branch, when nothing in the response reports
     * a failure.
     */
    public void process() {
        final int code = mResponse.code();

        switch (code) {
            case 401:
                // Posted before the throw because nothing after the throw runs; subscribers hear
                // about the 401 even if the exception is caught.
                EventBus.getDefault().post(new UnauthorizedEvent());
                throw new UnauthorizedException(tryGetReason(mResponse.errorBody()));
            // 503 keeps its own exception, while 500, 502 and 504 share one; neither path reads
            // the body.
            case 503:
                throw new ServiceUnavailableException();
            case 500:
            case 504:
            case 502:
                throw new InternalServerErrorException();
            case 403:
                // getErrorBodyString catches only IOException, so a 403 whose error body is not
                // JSON raises JsonParseException rather than ForbiddenException.
                throw new ForbiddenException(getErrorBodyString(mResponse));
            case 400:
                throw new BadRequestException(tryGetReason(mResponse.errorBody()));
            case 404:
                // A failing body turns the 404 into NoResultException. NotFoundException follows
                // only when the body is absent, empty, not JSON or reports success.
                try {
                    process(mResponse.errorBody(), mResponse.code());
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
                throw new NotFoundException();
            // Covers 2xx and every status not listed above. Retrofit fills body() only for
            // successful responses, so an unsuccessful response goes to the error-body branch.
            default:
                if (mResponse.body() != null) {
                    process((BaseResponse) mResponse.body(), mResponse.code());
                } else {
                    process(mResponse.errorBody(), mResponse.code());
                }
                break;
        }
    }

    /**
     * Process success response
     *
     * @param response - base response
     * @throws NoResultException
     */
    private void process(BaseResponse response, int httpCode) {
        // Example: a 200 whose BaseResponse reports failure throws NoResultException carrying that
        // reason and code 200.
        if (!response.isSuccess()) {
            throw new NoResultException(response.getReason(), httpCode);
        }
    }

    /**
     * Process error response
     *
     * @param body - error response
     * @throws NoResultException
     */
    private void process(@Nullable ResponseBody body, int httpCode) {
        // Only IOException is caught here. An error body that is not JSON raises
        // JsonParseException to the caller: the 404 branch catches it, the default branch lets it
        // escape.
        if (body != null) {
            try {
                BaseResponse response = new Gson().fromJson(mResponse.errorBody().string(), BaseResponse.class);
                // an empty body parses to null
                if (response != null) {
                    process(response, httpCode);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Return reason from error body (response json).
     *
     * @param body - error response
     */
    private String tryGetReason(@Nullable ResponseBody body) {
        // Falls back to an empty reason when there is no body, the body cannot be read or parsed,
        // or it parses to null.
        if (body != null) {
            try {
                BaseResponse response = new Gson().fromJson(mResponse.errorBody().string(), BaseResponse.class);
                if (response != null) {
                    return response.getReason();
                }
            } catch (IOException | JsonParseException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Return error reason
     *
     * @param response - error response
     * @return String with error reason
     */
    private String getErrorBodyString(Response response) {
        String mReason = "";
        if (response.errorBody() != null) {
            try {
                // The same parse as tryGetReason, but it reads the body from the response it is
                // given.
                BaseResponse parsed = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                if (parsed != null) {
                    mReason = parsed.getReason();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mReason;
    }
}
