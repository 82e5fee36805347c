/*
 * Tests that a list adapter fills each row with an app name and a promo image fetched over HTTP,
 * and that a null item leaves a recycled row unchanged. A local HTTP server returns the same small
 * PNG for every path and records which paths were asked for. The adapter is attached to a ListView
 * in a Robolectric activity. The test then polls the main looper until the first two rows show
 * images, and only then asserts.
 */
package allevel.ihs.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLinksAdapterTest {

    @Test
    public void rowsShowNamesAndPromoImages_nullEntryLeavesRecycledRow() throws Exception {
        // An 8x8 RGB image encoded as PNG gives the server a body that an image loader can decode.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        // Copy-on-write list, because the server's handler thread appends to it while the test
        // thread reads it.
        List<String> served = new CopyOnWriteArrayList<>();
        // Port 0 lets the system choose a free port, which is read back when the base URL is
        // built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            served.add(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            // The third entry is null, so position 2 exercises the adapter's null-item path.
            List<AppLinkItem> items = Arrays.asList(
                    new AppLinkItem("a.pkg", base + "a.png", null, "App A"),
                    new AppLinkItem("b.pkg", base + "b.png", null, "App B"),
                    null);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ListView listView = new ListView(activity);
            AppLinksAdapter adapter = new AppLinksAdapter(activity, R.layout.listview_applink_item_adv, items);
            listView.setAdapter(adapter);
            activity.setContentView(listView);

            // Glide loads on its own threads and hands the image to the main looper.
            for (int i = 0; i < 500 && !(listView.getChildCount() > 1
                    && image(listView.getChildAt(0)) != null && image(listView.getChildAt(1)) != null); i++) {
                // At most 500 rounds of 20 ms, about 10 seconds; sleeping gives the loader threads
                // time, and idling runs the tasks they posted to the main thread.
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            View rowA = listView.getChildAt(0);
            assertEquals("App A", name(rowA));
            assertEquals("App B", name(listView.getChildAt(1)));
            // containsAll only checks that each path was requested at least once; repeated or
            // extra requests still pass.
            assertTrue(served.containsAll(Arrays.asList("/a.png", "/b.png")));

            Drawable imageA = image(rowA);
            assertTrue(imageA != null && image(listView.getChildAt(1)) != null);
            // Handing row A back as the convertView for the null item must return that same view,
            // with App A's text and drawable left in place.
            assertSame(rowA, adapter.getView(2, rowA, listView));
            assertEquals("App A", name(rowA));
            assertSame(imageA, image(rowA));
        } finally {
            // stop(0) shuts the server down without waiting for open exchanges, and the finally
            // block runs it even when an assertion fails.
            server.stop(0);
        }
    }

    /**
     * Assumes the row layout contains this id; if findViewById returns null, the cast and the call
     * fail with a NullPointerException.
     */
    private static String name(View row) {
        return ((TextView) row.findViewById(R.id.textAppName)).getText().toString();
    }

    private static Drawable image(View row) {
        return ((ImageView) row.findViewById(R.id.imgPromo)).getDrawable();
    }
}
