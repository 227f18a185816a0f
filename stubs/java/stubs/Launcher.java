/*
 * Plays the host's part: Robolectric stands in for the phone. It starts the API stand-in, points
 * AllUrl.ip at it, opens MainActivity, waits for the home data and saves the screen as a PNG.
 * The normal test run leaves it out; the README gives the command that runs it.
 */
package stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import com.example.happysports.MainActivity;
import com.example.happysports.PublicTool.AllUrl;
import com.example.happysports.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start();
        AllUrl.ip = server.apiBase();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView guessList = activity.findViewById(R.id.gass_you_want_home_listView);
        for (int i = 0; i < 200 && guessList.getAdapter() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Glide loads the row pictures after the rows are shown.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", "screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
        server.stop();
    }
}
