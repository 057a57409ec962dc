/*
 * Sends each request on with its own method and body copied onto a new builder, then returns a
 * rebuilt response whose body has been read fully into memory.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network.middleware;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RetrofitInterceptor implements Interceptor {

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Request.Builder builder = addRequestHeader(originalRequest);

		Request request = builder.build();
		Response response = chain.proceed(request);

		// string() consumes the body stream, so the response must be rebuilt with a fresh body or
		// later readers would find it empty.
		String bodyStr = response.body().string();

		return response.newBuilder()
				.body(ResponseBody.create(response.body().contentType(), bodyStr))
				.build();
	}

	private Request.Builder addRequestHeader(Request originalRequest){
		Request.Builder builder = originalRequest.newBuilder();
		builder.method(originalRequest.method(), originalRequest.body());
		return builder;
	}
}
