/*
 * Builds Retrofit service proxies whose RxJava calls report failures as NetworkException.
 * createService makes Gson read only @Expose fields, points Retrofit at the server.api property or
 * at the given URL, adds the caller's interceptor to a new OkHttp client and installs the
 * error-mapping adapter factory. That factory wraps RxJava's adapter: each emitted value is
 * checked for a failed HTTP status or for a body that carries an error, and any other throwable is
 * then mapped to a network or unexpected error.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network;

import com.google.gson.GsonBuilder;

import guide.whatsapp.messenger.guideforwhatsapp.network.error.NetworkException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Func1;

public class ServiceGenerator {
    /**
     * When this system property is set, it is the base URL instead of the one the caller names, so
     * that runs and tests reach a server on this machine.
     */
    public static final String SERVER_API_PROPERTY = "server.api";

    /**
     * Each call builds its own Gson, OkHttp client and Retrofit and shares nothing with earlier
     * services; with nullable true, Gson writes null fields into request bodies instead of
     * dropping them.
     */
    public static <S> S createService(String baseUrl, Class<S> service, Interceptor interceptor, boolean nullable) {
        GsonBuilder gsonBuilder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
        if (nullable) {
            gsonBuilder.serializeNulls();
        }

        // getProperty falls back to baseUrl when the property is unset, and Retrofit throws unless
        // the chosen URL ends with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(SERVER_API_PROPERTY, baseUrl))
                .client(new OkHttpClient.Builder().addInterceptor(interceptor).build())
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(new ErrorHandlingCallAdapterFactory())
                .build();
        return retrofit.create(service);
    }

    /**
     * RxJava's call adapter, with every failure handed on as a NetworkException: an HTTP error
     * status or a body that carries an error arrives as a value, so it is turned into an error too.
     */
    private static class ErrorHandlingCallAdapterFactory extends CallAdapter.Factory {
        private final RxJavaCallAdapterFactory mRxJavaFactory = RxJavaCallAdapterFactory.create();

        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, final Retrofit retrofit) {
            final CallAdapter<Object, Observable<Object>> rxAdapter =
                    (CallAdapter<Object, Observable<Object>>) mRxJavaFactory.get(returnType, annotations, retrofit);
            // Returning null tells Retrofit that this factory does not take the return type, so
            // Retrofit asks other factories.
            if (rxAdapter == null) {
                return null;
            }

            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return rxAdapter.responseType();
                }

                @Override
                public Observable<Object> adapt(Call<Object> call) {
                    // Captured up front so that an HTTP error can name the request that failed.
                    final String url = call.request().url().toString();
                    return rxAdapter.adapt(call)
                            .flatMap(new Func1<Object, Observable<Object>>() {
                                @Override
                                public Observable<Object> call(Object value) {
                                    Object body = value;
                                    // Only a whole Response carries a status; any other value is
                                    // already the body.
                                    if (value instanceof Response) {
                                        Response response = (Response) value;
                                        if (!response.isSuccessful()) {
                                            return Observable.error(NetworkException.httpError(url, response, retrofit));
                                        }
                                        body = response.body();
                                    }
                                    // This check runs on bodies from both routes, so a 200 whose
                                    // JSON is {"error":{"message":"down","status_code":9}} becomes
                                    // a server error.
                                    if (body instanceof BaseErrorResponse && ((BaseErrorResponse) body).hasError()) {
                                        return Observable.error(NetworkException.serverError((BaseErrorResponse) body));
                                    }
                                    // The original value is passed on rather than the unwrapped
                                    // body, so a caller that asked for the Response still gets it.
                                    return Observable.just(value);
                                }
                            })
                            .onErrorResumeNext(new Func1<Throwable, Observable<Object>>() {
                                @Override
                                public Observable<Object> call(Throwable t) {
                                    // Errors created in flatMap pass through as they are, instead
                                    // of being wrapped again as unexpected errors.
                                    if (t instanceof NetworkException) {
                                        return Observable.error(t);
                                    }
                                    // An IOException, such as a connection dropped before any
                                    // response, becomes a network error; every other throwable
                                    // becomes an unexpected one.
                                    return Observable.error(t instanceof IOException
                                            ? NetworkException.networkError((IOException) t)
                                            : NetworkException.unexpectedError(t));
                                }
                            });
                }
            };
        }
    }
}
