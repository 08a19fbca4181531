/*
 * Robolectric tests that fill the app's screens, click their buttons and check the toasts, the
 * screens opened and the data the in-memory Server received. Server is started once for the class,
 * and its passwords and bookings, like MainActivity.emailid and booking.id, are static and outlive
 * each test, so each test uses its own email.
 */
package com.galrorex.avish.app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.widget.*;
import java.util.TreeMap;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Server.main(null);
    }

    static <T extends Activity> T open(Class<T> screen) {
        // AsyncTask work then runs inside execute, so the request completes during the click and
        // only onPostExecute waits on the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(screen).setup().get();
    }

    static void type(Activity screen, int field, String text) {
        screen.<EditText>findViewById(field).setText(text);
    }

    // Clicks, lets the reply arrive, and names the screen it opened, if any
    static String click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        // Runs the posted onPostExecute, so its toast and startActivity happen before the checks.
        ShadowLooper.idleMainLooper();
        // Robolectric records but does not launch started screens, so tests open the next one
        // themselves; null means the click started nothing.
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName();
    }

    @Test
    public void signUp() {
        assertEquals(".Main2Activity", click(open(MainActivity.class), R.id.button2));
        Main2Activity form = open(Main2Activity.class);
        type(form, R.id.editText3, "Ann");
        type(form, R.id.editText4, "ann@x.org");
        type(form, R.id.editText6, "pw");
        click(form, R.id.button3);
        assertNotNull(form.<EditText>findViewById(R.id.editText5).getError());

        type(form, R.id.editText5, "555");
        click(form, R.id.button3);
        assertEquals("Registration Success", ShadowToast.getTextOfLatestToast());
        // Holds only if Main2Activity.regis is this form, since that is the activity Background
        // finishes.
        assertTrue(form.isFinishing());
    }

    @Test
    public void signIn() {
        Server.passwords.put("bo@x.org", "pw");
        MainActivity main = open(MainActivity.class);
        type(main, R.id.editText1, "bo@x.org");
        type(main, R.id.editText2, "no");
        assertNull(click(main, R.id.button1));
        assertEquals("Invalid Email or Password", ShadowToast.getTextOfLatestToast());

        type(main, R.id.editText2, "pw");
        assertEquals(".booking", click(main, R.id.button1));
    }

    @Test
    public void bookAndPay() {
        MainActivity.emailid = "cy@x.org";
        booking form = open(booking.class);
        int[] fields = {R.id.editText8, R.id.editText9, R.id.editText10, R.id.editText11, R.id.editText12, R.id.editText14};
        // Types 6,5,4,3,2,1 into the fields in order, which is why the stored booking below has
        // name=6 through id=1.
        for (int i = 0; i < fields.length; i++) type(form, fields[i], "" + (fields.length - i)); // the space id is 1
        assertEquals(".booking2", click(form, R.id.button9));
        booking2 pay = open(booking2.class);
        assertEquals("Paytm to This Number:5550100123", pay.<TextView>findViewById(R.id.textView).getText().toString());

        type(pay, R.id.editText13, "T7");
        assertEquals(".navigation", click(pay, R.id.button10));
        // TreeMap sorts the keys so the expected text does not depend on HashMap order.
        assertEquals("{date=4, email=cy@x.org, etime=2, id=1, name=6, regdno=5, stime=3, tid=T7}",
                new TreeMap<>(Server.bookings.get(Server.bookings.size() - 1)).toString());
        booking.id = null; // as after a restart
        open(booking2.class);
    }

    @Test
    public void navigate() {
        navigation form = open(navigation.class);
        // One more than Integer.MAX_VALUE; the test expects the server's Invalid Space Id reply
        // and no new screen.
        type(form, R.id.editText15, "2147483648");
        assertNull(click(form, R.id.button11));
        assertEquals("Invalid Space Id", ShadowToast.getTextOfLatestToast());

        type(form, R.id.editText15, "1");
        assertEquals(".navigation2", click(form, R.id.button11));
        // Space 1 is 17.4399,78.4983 in Server.spaces, so this is the reply Background stored in
        // uri.
        Intent maps = Shadows.shadowOf(open(navigation2.class)).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("google.navigation:q=17.4399,78.4983", maps.getDataString());
    }
}
