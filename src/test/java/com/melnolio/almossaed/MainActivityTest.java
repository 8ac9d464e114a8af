/*
 * Robolectric tests that run MainActivity against a MockWebServer. start queues the menu reply
 * before the activity exists, because onCreate fetches the menu at once. waitFor polls a text view
 * while idling the main looper, because the text changes only after a network reply is delivered.
 */
package com.melnolio.almossaed;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import com.melnolio.almossaed.util.Common;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule public final MockWebServer server = new MockWebServer();

    private ViewGroup start(String menu) {
        server.enqueue(new MockResponse().setBody(menu));
        // Must be set before setupActivity, which runs onCreate and its fetch.
        Common.BASE_URL = server.url("/").toString();
        return (ViewGroup) Robolectric.setupActivity(MainActivity.class).<ViewGroup>findViewById(android.R.id.content)
                .getChildAt(0);
    }

    private static void waitFor(TextView textView, String text) throws Exception {
        // Up to 500 tries of 10 ms, about five seconds, before the assert reports whatever text is
        // there.
        for (int i = 0; i < 500 && !text.equals(textView.getText().toString()); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(text, textView.getText().toString());
    }

    @Test
    public void showsTheMenuTheServerSent() throws Exception {
        waitFor((TextView) start("{\"menu\":[{\"title\":\"Home\"},{\"title\":\"About\"}]}").getChildAt(0), "Home\nAbout\n");
    }

    @Test
    public void sendsTheFormAndShowsTheReply() throws Exception {
        ViewGroup screen = start("{\"menu\":[]}");
        // Consumes the menu request so the next takeRequest returns the form post.
        server.takeRequest();
        server.enqueue(new MockResponse().setBody("{\"msg\":\"Thanks\"}"));
        for (int i = 1; i <= 5; i++) {
            ((TextView) screen.getChildAt(i)).setText("f" + i);
        }
        screen.getChildAt(6).performClick();
        waitFor((TextView) screen.getChildAt(7), "Thanks");
        // Fields are URL-encoded in the order the contact method declares them.
        assertEquals("name=f1&email=f2&phone=f3&subject=f4&message=f5", server.takeRequest().getBody().readUtf8());
        // A 500 reply is expected to surface as the fixed text Sending failed.
        server.enqueue(new MockResponse().setResponseCode(500));
        screen.getChildAt(6).performClick();
        waitFor((TextView) screen.getChildAt(7), "Sending failed");
    }
}
