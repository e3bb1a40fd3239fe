/*
 * Shared setup for the Robolectric tests. The site server starts once per test class, the live
 * threads are recorded before each test, and an SDK feature flag is switched off so activity
 * groups can be created. After each test, threads started during it are joined and the main looper
 * is drained. waitFor is how tests await results posted from background threads.
 */
package cn.ralrotra.client1643090;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import java.util.function.BooleanSupplier;
import java.util.Set;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.util.ReflectionHelpers;
import site.SiteServer;

/** Base of the app's Robolectric tests (subclasses: @RunWith(RobolectricTestRunner.class); sdk 35 comes from robolectric.properties). */
public abstract class AppTestBase {
    @BeforeClass
    public static void startSite() {
        SiteServer.ensureStarted();
    }

    private Set<Thread> threadsBefore;

    @Before
    public void noteThreads() {
        threadsBefore = Thread.getAllStackTraces().keySet();
    }

    /** Lets the test's background work end and post to its own main looper, not the next test's. */
    @After
    public void finishBackgroundWork() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only non-daemon threads that appeared during the test are joined, each for at most 3
            // s, so a thread that never ends delays the suite rather than hanging it.
            if (!threadsBefore.contains(t) && !t.isDaemon()) t.join(3000);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** ActivityGroup/LocalActivityManager on SDK 35 under Robolectric: NPE in SdkSandboxActivityAuthority unless this flag is off. */
    @Before
    public void allowActivityGroups() {
        // The fake wraps the current flags, so every other flag keeps its value and only the
        // sandbox flag is overridden.
        FeatureFlags cur = ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS");
        FakeFeatureFlagsImpl f = new FakeFeatureFlagsImpl(cur);
        f.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", f);
    }

    /** Idles the main looper until cond holds (background threads post to the main handler); false after ~10 s. */
    public static boolean waitFor(BooleanSupplier cond) {
        // 500 rounds with a 20 ms sleep each give about 10 s, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return false;
    }
}
