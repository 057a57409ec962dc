/*
 * Wraps a failed request in one unchecked exception tagged with a Kind: NETWORK for I/O failures,
 * HTTP for error responses, SERVER for an error object already decoded from a body, and UNEXPECTED
 * for anything else. Callers create it only through the four static factories, which choose the
 * constructor and the Kind. getErrorResponse, getErrorCode and getLocalizedMessageError then turn
 * it into an error body, a numeric code and user-facing text. HTTP error bodies are decoded
 * through the stored Retrofit's converter.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.error;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import guide.whatsapp.messenger.guideforwhatsapp.common.Constant;
import guide.whatsapp.messenger.guideforwhatsapp.network.BaseErrorResponse;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Response;
import retrofit2.Retrofit;

public class NetworkException extends RuntimeException {
    private final String mUrl;
    private final Response mResponse;
    private final Kind mKind;
    private final Retrofit mRetrofit;

    private final BaseErrorResponse mErrorResponse;

    private NetworkException(String message, String url, Response response, Kind kind, Throwable exception, Retrofit retrofit) {
        super(message, exception);
        this.mUrl = url;
        this.mResponse = response;
        this.mKind = kind;
        this.mRetrofit = retrofit;
        // Only the SERVER constructor fills mErrorResponse; the other kinds decode an error body
        // on demand from mResponse.
        this.mErrorResponse = null;
    }

    private NetworkException(BaseErrorResponse errorObj) {
        // errorObj must be non-null. Its reason, which is empty when it holds no error, becomes
        // both the message and the cause's message.
        super(errorObj.getReason(), new Throwable(errorObj.getReason()));
        this.mUrl = null;
        this.mResponse = null;
        this.mKind = Kind.SERVER;
        this.mRetrofit = null;
        this.mErrorResponse = errorObj;
    }

    public static NetworkException httpError(String url, Response response, Retrofit retrofit) {
        // For example, a 404 whose reason phrase is "Not Found" gives "404 Not Found".
        String message = response.code() + " " + response.message();
        return new NetworkException(message, url, response, Kind.HTTP, null, retrofit);
    }

    public static NetworkException networkError(IOException exception) {
        return new NetworkException(exception.getMessage(), null, null, Kind.NETWORK, exception, null);
    }

    public static NetworkException unexpectedError(Throwable exception) {
        return new NetworkException(exception.getMessage(), null, null, Kind.UNEXPECTED, exception, null);
    }

    public static NetworkException serverError(BaseErrorResponse errorObj) {
        return new NetworkException(errorObj);
    }

    public String getUrl() {
        return mUrl;
    }

    public Response getResponse() {
        return mResponse;
    }

    @Nullable
    public BaseErrorResponse getErrorResponse() {
        BaseErrorResponse errorResponse;

        if (mKind == Kind.SERVER) {
            errorResponse = mErrorResponse;
        } else {
            try {
                // Decodes the body again on each call. For NETWORK and UNEXPECTED, mResponse is
                // null, so this returns null. A ResponseBody can be read only once, so a repeat
                // decode may throw an IOException and also end as null.
                errorResponse = getErrorBodyAsBaseResponse(BaseErrorResponse.class);

            } catch (IOException | IllegalArgumentException exception) {
                errorResponse = null;
            }
        }

        return errorResponse;
    }

    public int getErrorCode() {
        // HTTP and NETWORK keep this starting value unchanged.
        int code = Constant.HttpStatusNetwork;
        switch (getKind()) {
            case HTTP:
                break;

            case NETWORK:
                break;

            case SERVER:
                // For SERVER this is the stored object, which the constructor has already
                // dereferenced. The code is therefore its status_code, or 0 when it held no error.
                if (getErrorResponse() != null) {
                    code = getErrorResponse().getErrorCode();
                    break;
                }
                // no error body: fall through and report -1

            case UNEXPECTED:
                code = Constant.HttpStatusUnknown;
                break;

            default: {
                code = Constant.HttpStatusUnknown;
            }
        }

        return code;
    }

    public String getLocalizedMessageError(@NonNull Context context) {
        String message;
        switch (mKind) {
            case NETWORK: {
                // The cause is the IOException that was passed to networkError.
                message = networkErrorMessage(context, getCause());
                break;
            }

            case HTTP: {
                // mResponse is always set for HTTP, because httpError passes it in.
                int httpCode = mResponse.code();
                message = httpErrorMessage(context, httpCode);
                break;
            }

            case SERVER:
                message = mErrorResponse.getReason();
                break;

            // We don't know about UNEXPECTED error
            // Let represent it's an unknow error
            default: {
                message = "";
            }
        }

        return message;
    }

    public Kind getKind() {
        return mKind;
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    @SuppressWarnings("unchecked")
    public <T> T getErrorBodyAs(Class<T> type) throws IOException, IllegalArgumentException {
        T data = null;
        if (mResponse != null && mResponse.errorBody() != null) {
            // Only httpError sets mResponse, and it also sets mRetrofit, whose converter decodes
            // the body in the API's response format.
            Converter<ResponseBody, T> converter = mRetrofit.responseBodyConverter(type, new Annotation[0]);
            data = converter.convert(mResponse.errorBody());
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseErrorResponse> T getErrorBodyAsBaseResponse(Class<T> type) throws IOException, IllegalArgumentException {
        // Same decode, narrowed to BaseErrorResponse subtypes so getErrorResponse can use it.
        return getErrorBodyAs(type);
    }

    public enum Kind {
        NETWORK,
        HTTP,
        SERVER,
        UNEXPECTED
    }

    private String networkErrorMessage(@NonNull Context context, @NonNull Throwable t) {
        String message;

        // Order matters: SocketTimeoutException and UnknownHostException are both IOExceptions, so
        // they must be tested before the general IOException branch.
        if (t instanceof SocketTimeoutException) {
            message = "Can not connect to server";
        } else if (t instanceof UnknownHostException) {
            message = "Unknow Host to connect";
        } else if (t instanceof IOException) {
            message = "Network error happen";
        } else if (t instanceof TimeoutException) {
            message = "Take too long time to request server";
        } else {
            message = "A network error happen";
        }

        return message;
    }

    private String httpErrorMessage(@NonNull Context context, int httpCode) {
        // Codes are grouped by family: 404 gives "Error code: 400", 503 gives "Error code: 500",
        // and a code outside every range, such as 200 or 520, gives "Error code: 600".
        if (httpCode >= 300 && httpCode <= 308) {
            return "Error code: " + 300;
        } else if (httpCode >= 400 && httpCode <= 451) {
            return "Error code: " + 400;
        } else if (httpCode >= 500 && httpCode <= 511) {
            return "Error code: " + 500;
        } else {
            return "Error code: " + 600;
        }
    }
}
