/*
 * Lazily builds two VdApi clients for the same server and keeps each after the first call. The two
 * clients differ only in the final createService flag. Each client gets its own
 * RetrofitInterceptor instance.
 */
package guide.whatsapp.messenger.guideforwhatsapp.network;

import guide.whatsapp.messenger.guideforwhatsapp.network.middleware.RetrofitInterceptor;

public class VdNetwork {

    private static VdApi vdApi;
    private static VdApi vdApiNullable;

    public static VdApi getVdApi() {
        if (vdApi == null) {
            vdApi = ServiceGenerator.createService(
                    VdApi.SERVER_API, VdApi.class, new RetrofitInterceptor(), false);
        }

        return vdApi;
    }

    public static VdApi getVdApiNullable() {
        if (vdApiNullable == null) {
            vdApiNullable = ServiceGenerator.createService(
                    VdApi.SERVER_API, VdApi.class, new RetrofitInterceptor(), true);
        }

        return vdApiNullable;
    }
}
