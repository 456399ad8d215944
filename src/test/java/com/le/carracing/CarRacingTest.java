package com.le.carracing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class CarRacingTest {

    private static CarRacing launch() {
        return Robolectric.buildActivity(CarRacing.class).create().get();
    }

    private static void touch(Surface view) {
        // Surface only reacts to ACTION_DOWN, so a single down event counts as a full touch.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void launchHoldsTheRaceAndTheWakeLock() {
        ActivityController<CarRacing> controller = Robolectric.buildActivity(CarRacing.class).setup();
        CarRacing activity = controller.get();
        assertSame(activity, CarRacing.getInstance());
        assertTrue(activity.view.isAttachedToWindow());
        // The wake lock follows the activity: held while resumed, released on pause, taken again
        // on resume.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause();
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.resume();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        controller.pause().stop().destroy();
    }

    @Test
    public void raceAdvancesAndScores() {
        Surface view = launch().view;
        // nextCar starts at 1, so the first whole second spawns a car. Two steps move it well
        // short of the player, so there is no crash.
        view.advance(1);
        int score = view.score;
        float speed = view.speed;
        view.advance(1);
        assertTrue(score > 0 && view.score > score);
        assertTrue(view.speed > speed);
        assertEquals(1, view.cars.size());
    }

    @Test
    public void crashEndsTheRaceAndTouchStartsANewOne() {
        Surface view = launch().view;
        view.advance(0.5f);
        // A car at the player's x, half a car height above it, overlaps on the next step even
        // after it moves 0.0025.
        view.cars.add(new float[] {view.carX, Surface.CAR_TOP - Surface.CAR_HEIGHT / 2});
        view.advance(0.01f);
        assertTrue(view.over);
        int score = view.score;
        // Once the race is over, advance changes nothing.
        view.advance(1);
        assertEquals(score, view.score);
        // A touch after a crash starts a new race with score 0 and an empty road.
        touch(view);
        assertFalse(view.over);
        assertEquals(0, view.score);
        assertTrue(view.cars.isEmpty());
    }

    @Test
    public void tiltSteersOnTheAxisDefaultLanscapeChooses() {
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        // x is 2 and y is -4. Landscape reads x, otherwise y.
        SensorEvent tilt = SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {2, -4, 9}).build();
        ActivityController<CarRacing> controller = Robolectric.buildActivity(CarRacing.class).setup();
        Surface view = controller.get().view;
        view.default_lanscape = true;
        sensors.sendSensorEventToListeners(tilt);
        assertEquals(2, view.tilt, 0);
        view.default_lanscape = false;
        sensors.sendSensorEventToListeners(tilt);
        assertEquals(-4, view.tilt, 0);
        // Pausing stops the race thread and the tilt listener, so the test drives advance itself.
        // The touch then unpauses.
        controller.pause();
        touch(view);
        float x = view.carX;
        // With tilt -4, 0.5 s moves the car right by 4*0.5/10 = 0.2, from 0.5 to 0.7.
        view.advance(0.5f);
        assertTrue(view.carX > x);
        // A tilt of 50 pushes hard left, and the clamp holds the car at half a width, 0.08.
        view.tilt = 50;
        view.advance(1);
        assertEquals(Surface.CAR_WIDTH / 2, view.carX, 0.001);
    }

    @Test
    public void backPausesThenLeaves() {
        ActivityController<CarRacing> controller = Robolectric.buildActivity(CarRacing.class).setup();
        CarRacing activity = controller.get();
        // Back while racing pauses and a touch resumes. Back while racing pauses again without
        // finishing, and a second back finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.view.paused);
        touch(activity.view);
        assertFalse(activity.view.paused);
        activity.view.back();
        assertFalse(activity.isFinishing());
        activity.view.back();
        assertTrue(activity.isFinishing());
        controller.pause();
    }

    @Test
    public void pauseStopsTheRaceAndResumeStartsIt() {
        ActivityController<CarRacing> controller = Robolectric.buildActivity(CarRacing.class).setup();
        Surface view = controller.get().view;
        ShadowSensorManager sensors = shadowOf((SensorManager) view.getContext().getSystemService(Context.SENSOR_SERVICE));
        // Pause joins the old thread, so it is dead afterwards. Resume starts a new thread and
        // registers the listener again.
        Thread thread = view.thread;
        assertTrue(thread.isAlive());
        controller.pause();
        assertFalse(thread.isAlive());
        assertTrue(view.paused);
        assertTrue(sensors.getListeners().isEmpty());
        controller.resume();
        assertTrue(view.thread.isAlive());
        assertFalse(sensors.getListeners().isEmpty());
        controller.pause();
    }

    private static SharedPreferences.Editor prefs() {
        // The same preferences file AppRater uses, named after the package.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.le.carracing", Context.MODE_PRIVATE).edit();
    }

    @Test
    public void rateDialogFromTheSeventhLaunchAfterThreeDays() {
        // The first launch is backdated four days, so only the launch count holds the dialog back
        // until the seventh launch.
        prefs().putLong("rate_first_launch", System.currentTimeMillis() - 4 * 24 * 60 * 60 * 1000L).commit();
        for (int i = 0; i < 6; i++) {
            launch();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        assertEquals("Rate Car Racing", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    @Test
    public void noRateDialogWithinThreeDays() {
        // Without backdating, the first launch is now, so even eight launches show nothing.
        for (int i = 0; i < 8; i++) {
            launch();
        }
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static CarRacing answerRateDialog(int button) {
        // Six earlier launches, with a first launch at 1 ms, which is not zero and so is not
        // re-stamped. The next launch is the seventh and is long past three days.
        prefs().putLong("rate_launches", 6).putLong("rate_first_launch", 1).commit();
        CarRacing activity = launch();
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Clears the recorded dialogs so the following launch shows whether the prompt came back.
        ShadowAlertDialog.reset();
        launch();
        return activity;
    }

    @Test
    public void rateOpensTheStoreAndEndsTheAsking() {
        CarRacing activity = answerRateDialog(AlertDialog.BUTTON_POSITIVE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("market://details?id=com.le.carracing", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void rateWithoutAStoreStillEndsTheAsking() {
        // checkActivities makes starting an unresolved intent throw, as on a device with no store.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        answerRateDialog(AlertDialog.BUTTON_POSITIVE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noThanksEndsTheAsking() {
        answerRateDialog(AlertDialog.BUTTON_NEGATIVE);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
