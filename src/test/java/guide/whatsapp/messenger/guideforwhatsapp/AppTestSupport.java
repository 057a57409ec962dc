package guide.whatsapp.messenger.guideforwhatsapp;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import guide.whatsapp.messenger.guideforwhatsapp.activities.MainActivity;
import guide.whatsapp.messenger.guideforwhatsapp.common.SharedPrefManager;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Serves the suggested-app list at the server.api address that the build sets for the whole run,
 * and starts each test with no stored preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {
    /** This app's own entry first: the app leaves it out of what it offers. */
    static final String LIST = "{\"data\":["
            + "{\"id\":\"guide.whatsapp.messenger.guideforwhatsapp\",\"title\":\"Own\",\"name\":\"Own\"},"
            + "{\"id\":\"com.example.notes\",\"title\":\"Notes app\",\"name\":\"Notes\",\"desc\":\"Write notes\"},"
            + "{\"id\":\"com.example.photos\",\"title\":\"Photos app\",\"name\":\"Photos\"}]}";

    /**
     * Started once and shared by all tests, since the address comes from one property for the
     * whole run and its port can be bound only once.
     */
    private static MockWebServer sServer;
    /**
     * Volatile because the dispatcher reads it on the server's thread while tests replace it on
     * theirs.
     */
    static volatile MockResponse sAnswer;

    SharedPrefManager mPrefs;

    @Before
    public void setUpServerAndPrefs() throws Exception {
        // Reset before each test so an error answer from one test never reaches the next.
        sAnswer = new MockResponse().setBody(LIST);
        if (sServer == null) {
            // server.api must name an explicit host and port: without a port getPort returns -1
            // and start fails.
            URI api = URI.create(System.getProperty("server.api"));
            sServer = new MockWebServer();
            sServer.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Every request, whatever its path, gets the current answer.
                    return sAnswer;
                }
            });
            sServer.start(InetAddress.getByName(api.getHost()), api.getPort());
        }
        mPrefs = SharedPrefManager.getInstance(RuntimeEnvironment.getApplication());
        // Cleared so stored suggestions and exit counts from earlier tests do not carry over.
        mPrefs.clearAllData();
    }

    /** Launches the app and runs its main thread until the condition holds (or a few seconds pass). */
    static MainActivity launch(Callable<Boolean> until) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(until);
        return activity;
    }

    static void runUntil(Callable<Boolean> until) throws Exception {
        // At most 100 rounds, 10 s of looper time and about 2 s of real time. A condition still
        // false then is left for the assertions to catch.
        for (int i = 0; i < 100 && !until.call(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A last idle runs anything the final round posted.
        shadowOf(getMainLooper()).idle();
    }

    /** The view of the home screen's page at this tab. */
    static View page(MainActivity activity, int tab) {
        ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
    }

    /** The texts of the rows that the home screen's page at this tab shows. */
    static List<String> rows(MainActivity activity, int tab) {
        RecyclerView list = (RecyclerView) page(activity, tab);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's root must be a TextView, and only rows currently laid out are counted.
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }
}
