package com.example.happysports;

import com.example.happysports.PublicTool.AllUrl;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubs.ApiServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the API stand-in, as the start does.
 */
public abstract class ApiTest {
    protected ApiServer server;

    @Before
    public void startServer() throws IOException {
        server = ApiServer.start();
        AllUrl.ip = server.apiBase();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Volley and Glide answer on their own threads and deliver on the paused main looper. */
    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
