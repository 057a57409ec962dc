/*
 * Retrofit interface to the file server; getSuggestedApp fetches the suggested-app file as an Rx
 * Observable of the raw Response.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network;

import guide.whatsapp.messenger.guideforwhatsapp.network.response.SuggestedAppResponse;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface VdApi {

    String SERVER_API = "https://www.dropbox.com";

    @GET("s/051hyqaujznsh1z/tools_tips.txt?dl=1")
    Observable<Response<SuggestedAppResponse>> getSuggestedApp();


}
