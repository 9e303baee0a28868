package com.torlemex.dispatching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import com.amap.api.location.AMapLocationClient;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torlemex.dispatching.api.APIRequest;
import com.torlemex.dispatching.app.MainActivity;
import com.torlemex.dispatching.app.login.JobAddressActivity;
import com.torlemex.dispatching.app.login.LoginActivity;
import com.torlemex.dispatching.app.login.SendCodeActivity;
import com.torlemex.dispatching.app.setting.SetPwdActivity;
import com.torlemex.dispatching.util.map.GdMapUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.IntConsumer;

import apiserver.ApiServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Runs the app in Robolectric against the API server of stubs/, started once on a free port of this
 * machine; the app is pointed at it by the api.base.url setting. Each test starts from the seed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // one sandbox for every test, so one server and one api.base.url
public abstract class AppTest {
    /** Seeded riders (stubs/server/resources/apiserver/seed.json): all verified; only the real name; all but the fund. */
    protected static final String RIDER_PHONE = "13800000001", RIDER_PASSWORD = "a1234567";
    protected static final String NEW_RIDER_PHONE = "13800000002", NEW_RIDER_PASSWORD = "b1234567";
    protected static final String UNFUNDED_RIDER_PHONE = "13800000003", UNFUNDED_RIDER_PASSWORD = "c1234567";
    /** Seeded: every step done, the fund paid from earlier income, no running orders, no pay password. */
    protected static final String FUNDED_RIDER_PHONE = "13800000004", FUNDED_RIDER_PASSWORD = "d1234567";
    /** A 1x1 PNG. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    protected static ApiServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("api.base.url", "http://127.0.0.1:" + server.port());
        } else {
            server = server.reset();
        }
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void destroyActivities() throws Exception {
        settle();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        settle(); // a call cancelled with its screen may still be refreshing its token
        dropLocationClient();
    }

    /**
     * Waits until the app's OkHttp client (built from APIRequest's builder, which shares its
     * dispatcher) runs no call and the main looper has handled what the answers posted, so no
     * request of one test runs on into the next.
     */
    private static void settle() {
        OkHttpClient.Builder builder = ReflectionHelpers.getStaticField(APIRequest.class, "HTTP_CLIENT");
        Dispatcher calls = builder.build().dispatcher();
        do {
            await(() -> calls.runningCallsCount() == 0);
            idle();
        } while (calls.runningCallsCount() > 0);
    }

    /** GdMapUtils keeps its location client in a static; each test has a new device and a new application. */
    private static void dropLocationClient() throws Exception {
        Field instance = GdMapUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        GdMapUtils utils = (GdMapUtils) instance.get(null);
        if (utils != null) {
            Field client = GdMapUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            if (client.get(utils) != null) {
                ((AMapLocationClient) client.get(utils)).onDestroy();
            }
            instance.set(null, null);
        }
    }

    /**
     * From the launcher as a user goes: the splash with the agreement accepted, then a password
     * login on the login screen. Returns the login screen once the credentials are sent; the caller
     * follows the route with next(...).
     */
    protected LoginActivity loginFromStart(String phone, String password) throws Exception {
        LoginActivity login = loginScreenFromStart();
        click(login, R.id.tv_login_by_pwd_label);
        type(login, R.id.et_phone_by_pwd, phone);
        type(login, R.id.et_pwd, password);
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        return login;
    }

    /** Starts the app from the launcher, as Android does. */
    protected void startApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The launcher's splash with the agreement accepted: the login screen. */
    protected LoginActivity loginScreenFromStart() throws Exception {
        startApp();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        return next(LoginActivity.class);
    }

    /** Registers a new phone by SMS code from the launcher; returns the job-address screen it lands on. */
    protected JobAddressActivity registerFromStart(String phone) throws Exception {
        LoginActivity login = loginScreenFromStart();
        type(login, R.id.et_phone_by_code, phone);
        click(login, R.id.ll_agreement);
        click(login, R.id.btn_login);
        SendCodeActivity code = next(SendCodeActivity.class);
        type(code, R.id.et_code, server.smsCode(phone, "REGISTER"));
        return next(JobAddressActivity.class);
    }

    /** The seeded rider with every onboarding step done, on the main screen. */
    protected MainActivity mainOfVerifiedRider() throws Exception {
        loginFromStart(RIDER_PHONE, RIDER_PASSWORD);
        return next(MainActivity.class);
    }

    /** Starts an activity as Android would for this intent. */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A launch(Intent intent) throws Exception {
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        ActivityController<A> controller = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** Takes a finished activity through pause, stop and destroy, as a device does after the screen below resumes. */
    protected void destroy(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().destroy();
                controllers.remove(controller);
                idle();
                return;
            }
        }
    }

    /** Sets this password on SetPwdActivity: a confirmation that differs keeps the button off, then it is set. */
    protected static void setPassword(SetPwdActivity set, String password) {
        type(set, R.id.et_pwd, password);
        type(set, R.id.et_confirm_pwd, password + "0");
        assertFalse(set.findViewById(R.id.btn_ok).isEnabled());
        type(set, R.id.et_confirm_pwd, password);
        click(set, R.id.btn_ok);
        await(set::isFinishing);
    }

    /** Waits for the app to start its next activity, and starts it. */
    protected <A extends Activity> A next(Class<A> expected) throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        if (!expected.getName().equals(started[0].getComponent().getClassName())) {
            fail("started " + started[0].getComponent().getClassName() + ", not " + expected.getName());
        }
        return launch(started[0]);
    }

    /** Runs what the main looper has, and lets the network threads answer. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void await(BooleanSupplier condition) {
        // counted, not timed: Robolectric's clock stands still while the main looper is paused
        for (int i = 0; ; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (i > 750) {
                fail("timed out");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The dialog of this class that the app shows, once it shows (loading dialogs come and go in between). */
    protected static <D extends Dialog> D dialog(Class<D> cls) {
        List<D> shown = new ArrayList<>();
        await(() -> {
            shown.clear();
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (cls.isInstance(d) && d.isShowing()) {
                    shown.add(cls.cast(d));
                }
            }
            return !shown.isEmpty();
        });
        return shown.get(shown.size() - 1);
    }

    /** The tab title as shown (name and count). */
    protected static String tab(MainActivity main, int index) {
        ViewGroup strip = (ViewGroup) ((ViewGroup) main.findViewById(R.id.x_tab_layout)).getChildAt(0);
        return ((TextView) strip.getChildAt(index)).getText().toString();
    }

    /** Brings a row on screen and returns its view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * The list's next page fails once at the server, which the app reports; brought to its top and
     * back down to its last row (each row shown by show), the list asks for that page again.
     */
    protected static void nextPageFailsOnce(String path, IntConsumer show, int last) {
        server.failNext(path);
        show.accept(last);
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("服务暂不可用"));
        show.accept(0);
        show.accept(last / 2);
        show.accept(last);
    }

    /** The picker wheels inside this view, in order. */
    protected static List<NumberPicker> wheels(View view) {
        List<NumberPicker> found = new ArrayList<>();
        if (view instanceof NumberPicker) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Turns the wheel to this value where a turned wheel comes to rest, telling its listener. */
    protected static void spin(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** Lets time pass, as between a user's taps (screens drop a tap that follows another too soon). */
    protected static void pause() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(900); // the app (OnClickUtil) and PictureSelector read the wall clock
    }

    /** A small image file, as a photo the picker returns. */
    protected File photo(String name) throws Exception {
        File file = tmp.newFile(name);
        Files.write(file.toPath(), PNG);
        return file;
    }

    /**
     * Taps what opens PictureSelector's picker, and returns these files as the picker does (to the
     * listener the app handed it).
     */
    protected static void pick(Runnable tap, File... files) throws Exception {
        pause();
        tap.run();
        idle();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getComponent().getClassName());
        List<LocalMedia> result = new ArrayList<>();
        for (File f : files) {
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setMimeType("image/png");
            result.add(media);
        }
        PictureSelectionConfig.listener.onResult(result);
        idle();
    }

    /** The GPS receiver's fix (with its satellite count) once a second, until the app has what it waits for. */
    protected static void gpsFixUntil(double lat, double lng, BooleanSupplier done) throws InterruptedException {
        LocationManager gps = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue("no fix reached the app", i < 1000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAltitude(12);
            fix.setAccuracy(5);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            Bundle extras = new Bundle();
            extras.putInt("satellites", 8);
            fix.setExtras(extras);
            shadowOf(gps).simulateLocation(fix);
            Thread.sleep(20);
            idle();
        }
    }
}
