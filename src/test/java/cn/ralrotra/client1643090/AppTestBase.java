package cn.ralrotra.client1643090;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.android.sdksandbox.flags.FakeFeatureFlagsImpl;
import com.android.sdksandbox.flags.FeatureFlags;
import com.android.sdksandbox.flags.Flags;
import java.util.function.BooleanSupplier;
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

    /** ActivityGroup/LocalActivityManager on SDK 35 under Robolectric: NPE in SdkSandboxActivityAuthority unless this flag is off. */
    @Before
    public void allowActivityGroups() {
        FeatureFlags cur = ReflectionHelpers.getStaticField(Flags.class, "FEATURE_FLAGS");
        FakeFeatureFlagsImpl f = new FakeFeatureFlagsImpl(cur);
        f.setFlag(Flags.FLAG_SANDBOX_ACTIVITY_SDK_BASED_CONTEXT, false);
        ReflectionHelpers.setStaticField(Flags.class, "FEATURE_FLAGS", f);
    }

    /** Idles the main looper until cond holds (background threads post to the main handler); false after ~10 s. */
    public static boolean waitFor(BooleanSupplier cond) {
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
