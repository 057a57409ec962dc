/*
 * Exercises the suggested-app fetch against the mock server: what the ADVANCE page lists and
 * opens, how each kind of failure reaches a subscriber, and which code and message
 * NetworkException gives for each kind. Each test swaps the server's answer through sAnswer before
 * a request, and runUntil advances the main looper until the result arrives.
 */
package guide.whatsapp.messenger.guideforwhatsapp;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;

import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;
import guide.whatsapp.messenger.guideforwhatsapp.model.SuggestedAppModel;
import guide.whatsapp.messenger.guideforwhatsapp.network.BaseErrorResponse;
import guide.whatsapp.messenger.guideforwhatsapp.network.error.NetworkException;
import guide.whatsapp.messenger.guideforwhatsapp.network.repositories.AppRepository;
import guide.whatsapp.messenger.guideforwhatsapp.network.repositories.RepositoryFactory;
import guide.whatsapp.messenger.guideforwhatsapp.network.rx.SimpleSubscriber;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class SuggestedAppsTest extends AppTestSupport {

    @Test
    public void aServedListIsStoredListedInAdvanceAndOpensTheStore() throws Exception {
        // A 500 on the first fetch leaves no list stored, so the ADVANCE page starts empty.
        sAnswer = new MockResponse().setResponseCode(500);
        MainActivity home = launch(() -> true);
        ViewPager pager = (ViewPager) home.findViewById(R.id.view_pager);
        // Waits until the pager holds all three pages, so that the view of page 2 exists before
        // rows reads it.
        runUntil(() -> pager.getChildCount() == 3);
        assertEquals(0, rows(home, 2).size());

        sAnswer = new MockResponse().setBody(LIST);
        // A second request is started by hand, now with the list being served.
        home.callListSuggestedApps();
        runUntil(() -> !mPrefs.getSuggestedApp().isEmpty());
        // the ADVANCE page, built before the answer, now lists the stored apps but this one
        assertEquals(Arrays.asList("Notes app", "Photos app"), rows(home, 2));
        ((RecyclerView) page(home, 2)).getChildAt(1).performClick();
        // lets ButterKnife take clicks again in the tests that follow
        shadowOf(getMainLooper()).idle();
        // Tapping the second row opens the Photos entry's market link, which is the first form
        // IntentUtil tries.
        assertEquals("market://details?id=com.example.photos", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void aFailedFetchArrivesAsNetworkExceptionAndKeepsTheLastList() throws Exception {
        // The first launch stores the served list, and each failure below must leave that list
        // unchanged.
        MainActivity home = launch(() -> !mPrefs.getSuggestedApp().isEmpty());
        String lastList = mPrefs.getSuggestedApp();
        // Each answer pairs by index with its expected kind: a 500 status, a connection dropped at
        // start, and a 200 whose body carries an error.
        MockResponse[] answers = {
                new MockResponse().setResponseCode(500),
                new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START),
                new MockResponse().setBody("{\"error\":{\"message\":\"down\",\"status_code\":9}}")};
        NetworkException.Kind[] kinds = {NetworkException.Kind.HTTP, NetworkException.Kind.NETWORK, NetworkException.Kind.SERVER};

        for (int i = 0; i < answers.length; i++) {
            sAnswer = answers[i];
            // The activity's own fetch runs as well, so the stored list is checked against the
            // same failure.
            home.callListSuggestedApps();
            // Array elements hold success, result and exception, because the anonymous subscriber
            // cannot assign local variables.
            final Object[] outcome = new Object[3];
            RepositoryFactory.getRepoApi(AppRepository.class).getSuggestedApp().subscribe(new SimpleSubscriber<List<SuggestedAppModel>>() {
                @Override
                public void onRequestCompleted(boolean success, List<SuggestedAppModel> result, NetworkException e) {
                    outcome[0] = success;
                    outcome[1] = result;
                    outcome[2] = e;
                }
            });
            // Waits on the exception, which every one of these failures sets.
            runUntil(() -> outcome[2] != null);

            assertEquals(false, outcome[0]);
            assertNull(outcome[1]);
            assertEquals(kinds[i], ((NetworkException) outcome[2]).getKind());
            assertEquals(lastList, mPrefs.getSuggestedApp());
        }
    }

    @Test
    public void networkExceptionCodesAndMessagesFollowItsKind() {
        Context context = RuntimeEnvironment.getApplication();
        NetworkException timeout = NetworkException.networkError(new SocketTimeoutException());
        // Network and HTTP errors both give code -2, while a server error gives the body's
        // status_code and an unexpected error gives -1.
        assertEquals(-2, timeout.getErrorCode());
        assertEquals("Can not connect to server", timeout.getLocalizedMessageError(context));
        assertEquals("Unknow Host to connect", NetworkException.networkError(new UnknownHostException()).getLocalizedMessageError(context));
        assertEquals("Network error happen", NetworkException.networkError(new IOException()).getLocalizedMessageError(context));

        NetworkException notFound = httpError(404);
        assertEquals(-2, notFound.getErrorCode());
        // The message names the nearest hundred rather than the exact status: 404 shows as 400,
        // 503 as 500 and 599 as 600.
        assertEquals("Error code: 400", notFound.getLocalizedMessageError(context));
        assertEquals("Error code: 500", httpError(503).getLocalizedMessageError(context));
        assertEquals("Error code: 600", httpError(599).getLocalizedMessageError(context));

        NetworkException server = NetworkException.serverError(
                new Gson().fromJson("{\"error\":{\"message\":\"down\",\"status_code\":9}}", BaseErrorResponse.class));
        assertEquals(9, server.getErrorCode());
        // A server error's code and message both come straight from the error body.
        assertEquals("down", server.getLocalizedMessageError(context));

        NetworkException unexpected = NetworkException.unexpectedError(new IllegalStateException());
        assertEquals(-1, unexpected.getErrorCode());
        assertEquals("", unexpected.getLocalizedMessageError(context));
    }

    private static NetworkException httpError(int code) {
        // Response.error makes a failed response with the given status and an empty body, and no
        // Retrofit instance is passed.
        return NetworkException.httpError("url", Response.error(code, ResponseBody.create(null, "")), null);
    }
}
