package com.le.carracing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

/**
 * A thread advances and draws the race about every 16 ms. advance, onDraw, onTouchEvent and back
 * lock the view, so the thread and the UI never see a half-updated race.
 */
public class Surface extends SurfaceView {

    // the road is 1 wide and the screen 1 high: a car stands at the centre of its width and the top of its height
    static final int LANES = 3;
    static final float CAR_WIDTH = 0.16f;
    static final float CAR_HEIGHT = 0.14f;
    static final float CAR_TOP = 0.8f;

    public boolean default_lanscape = true;

    private final CarRacing activity;
    private final SensorManager sensorManager;
    private final Random random = new Random();
    private final Paint paint = new Paint();
    private volatile boolean running;
    Thread thread;

    volatile float tilt;
    float carX, speed, distance, nextCar;
    int score;
    boolean paused, over;
    final ArrayList<float[]> cars = new ArrayList<float[]>();

    private final SensorEventListener tiltListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Landscape reads the accelerometer x axis, otherwise y. The race thread reads the
            // value, hence volatile.
            tilt = event.values[default_lanscape ? 0 : 1];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public Surface(Context context, CarRacing activity) {
        super(context);
        this.activity = activity;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        newRace();
    }

    private void newRace() {
        carX = 0.5f;
        speed = 0.5f;
        distance = 0;
        nextCar = 1;
        score = 0;
        over = false;
        cars.clear();
    }

    synchronized void advance(float seconds) {
        // Nothing moves while paused or over, so the score stays fixed after a crash.
        if (paused || over) return;
        // Speed grows by 0.01 per second, so after 100 s it has gone from 0.5 to 1.5.
        speed += seconds / 100;
        distance += speed * seconds;
        // Ten points per unit of distance. The first second at about 0.51 gives a score of 5.
        score = (int) (distance * 10);
        // Tilt moves the car the opposite way. The clamp keeps the car's edges on the road,
        // between 0.08 and 0.92.
        carX = Math.max(CAR_WIDTH / 2, Math.min(1 - CAR_WIDTH / 2, carX - tilt * seconds / 10));
        nextCar -= seconds;
        if (nextCar <= 0) {
            // A new car starts at the centre of a random lane, one car height above the screen.
            // Lane 1 of 0..2 sits at 0.5.
            cars.add(new float[] {(random.nextInt(LANES) + 0.5f) / LANES, -CAR_HEIGHT});
            // The gap before the next car is 0.5 to 1.5 s at speed 1, and it shrinks as speed
            // grows.
            nextCar = (0.5f + random.nextFloat()) / speed;
        }
        for (Iterator<float[]> i = cars.iterator(); i.hasNext(); ) {
            float[] car = i.next();
            // Other cars fall at half the player's speed in screen heights per second and are
            // dropped once past the bottom.
            car[1] += speed * seconds / 2;
            if (car[1] > 1) i.remove();
            else if (Math.abs(car[0] - carX) < CAR_WIDTH && Math.abs(car[1] - CAR_TOP) < CAR_HEIGHT) over = true;
        }
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        canvas.drawColor(Color.DKGRAY);
        paint.setColor(Color.WHITE);
        for (int lane = 1; lane < LANES; lane++)
            for (float y = distance % 0.25f - 0.25f; y < 1; y += 0.25f)
                canvas.drawRect(w * lane / LANES - w / 100, y * h, w * lane / LANES + w / 100, (y + 0.12f) * h, paint);
        paint.setColor(Color.YELLOW);
        for (float[] car : cars) drawCar(canvas, car[0], car[1], w, h);
        paint.setColor(Color.RED);
        drawCar(canvas, carX, CAR_TOP, w, h);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(h / 20);
        canvas.drawText("Score: " + score, w / 2, h / 15, paint);
        if (over) canvas.drawText("Game over", w / 2, h / 2, paint);
        else if (paused) canvas.drawText("Pause", w / 2, h / 2, paint);
    }

    private void drawCar(Canvas canvas, float x, float y, float w, float h) {
        canvas.drawRoundRect((x - CAR_WIDTH / 2) * w, y * h, (x + CAR_WIDTH / 2) * w, (y + CAR_HEIGHT) * h, w / 30, w / 30, paint);
    }

    private void race() {
        long last = System.nanoTime();
        while (running) {
            long now = System.nanoTime();
            // The step uses elapsed nanoseconds as seconds, so race speed does not depend on frame
            // rate.
            advance((now - last) / 1e9f);
            last = now;
            Canvas canvas = getHolder().lockCanvas();
            // lockCanvas gives null while the surface does not exist. The frame is then skipped,
            // but the race still advanced.
            if (canvas != null) {
                onDraw(canvas);
                getHolder().unlockCanvasAndPost(canvas);
            }
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                // An interrupt ends the race thread.
                return;
            }
        }
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (over) newRace();
            paused = false;
        }
        return true;
    }

    /**
     * The first back pauses. A back while paused or over leaves the activity.
     */
    public synchronized void back() {
        if (paused || over) activity.finish();
        else paused = true;
    }

    /**
     * Waits for the race thread to end before unregistering, so no frame runs after pause returns.
     * The race stays paused until a touch.
     */
    public void pause() {
        running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
        }
        sensorManager.unregisterListener(tiltListener);
        paused = true;
    }

    public void resume() {
        sensorManager.registerListener(tiltListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        running = true;
        // A new thread on every resume, because a thread that has ended cannot be started again.
        thread = new Thread(this::race);
        thread.start();
    }
}
