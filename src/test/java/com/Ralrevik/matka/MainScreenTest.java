/*
 * Drives MainActivity against the test server that Screens starts, with a user signed in at wallet
 * 500 before each test. Tests launch the screen and wait until the home reply has filled the
 * results list. They then click views or call listeners directly and follow each started intent to
 * the screen it names. The user's wallet and the server's data are changed between fetches to
 * check which values the screen shows after a refresh, a resume or a relaunch.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.view.animation.Animation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Ralrevik.matka.Activity.*;

import app.listeners.MainMenuClickListener;
import listeners.MainActionClickListener;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends Screens {
    /**
     * Kept so a test can change the wallet the server reports after sign-in.
     */
    apistub.ApiServer.User user;

    @Before
    public void signedIn() {
        user = signIn(500);
    }

    /**
     * The results list gets an adapter only once the home reply has arrived, so waiting for it
     * means the screen is filled.
     */
    private MainActivity home() throws Exception {
        MainActivity a = launch(MainActivity.class);
        waitFor(() -> a.resultsRecycler.getAdapter() != null);
        return a;
    }

    /** The drawer slides as the screen draws, which Robolectric doesn't. */
    private static void settle(MainActivity a) {
        // Runs forty steps of 20 ms, 800 ms in all, calling computeScroll after each one so the
        // drawer's slide moves forward.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            a.drawerLayout.computeScroll();
        }
    }

    /** What the click started: a screen (which then opens) or an intent's action and link; "" none. */
    private static void reaches(String want, View.OnClickListener listener, View view) throws Exception {
        listener.onClick(view);
        // Takes the intent from the application's queue of started activities, so each call
        // consumes one intent.
        Intent in = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (want.isEmpty()) { assertNull(in); return; }
        String got = in.getComponent() != null ? in.getComponent().getClassName() + "|"
                : in.getAction() + " " + (in.getData() != null ? in.getData() : in.getStringExtra(Intent.EXTRA_TEXT));
        // A screen gives "Class|", and want must appear as ".Class|", so Wallet does not match a
        // longer class name. Any other intent gives its action, a space, and then its data or else
        // its shared text. A want that contains a space, such as "SEND Download", is matched as a
        // substring.
        assertTrue(want + " / " + got, got.contains(want.contains(" ") ? want : "." + want + "|"));
        // The started screen is launched with that same intent, so it is created with the extras
        // the click supplied.
        if (in.getComponent() != null) launch(Class.forName(in.getComponent().getClassName()).asSubclass(Activity.class), in);
    }

    @Test
    public void showsTheHomeDataAndItsMarkets() throws Exception {
        // Set before launch, so the home reply carries 750 instead of the 500 from sign-in.
        user.wallet = 750;
        MainActivity a = home();
        assertEquals("750 Ravi Join our channel", a.walletText.getText() + " " + a.nameText.getText() + " " + a.titleText.getText());
        assertTrue(a.marqueeText.getText().toString().contains("play responsibly"));
        assertTrue(visibleText(a.resultsRecycler).startsWith("Kalyan\n123-68-125\nBetting is Running\n"));
        click(a.resultsRecycler.findViewHolderForAdapterPosition(0).itemView);
        assertEquals("03:45 PM - 05:45 PM", next(DelhiGames.class).getIntent().getStringExtra("timing"));
        // Scrolling and idling make sure position 4 has a bound holder before it is read.
        a.resultsRecycler.scrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idle();
        View closed = a.resultsRecycler.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Sridevi\n239-49-225\nBetting is CLOSED\n", visibleText(closed));
        click(closed);
        assertEquals("Betting is closed for this market", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.telegramLayout.getVisibility()); // "telegram" was not known yet
        assertEquals(View.VISIBLE, launch(MainActivity.class).telegramLayout.getVisibility());
    }

    @Test
    public void fetchesAgainOnRefreshAndResume() throws Exception {
        // Built through a controller so the test can pause and resume this same instance.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        waitFor(() -> a.resultsRecycler.getAdapter() != null);
        user.wallet = 600;
        // The refresh listener is a private field of SwipeRefreshLayout, so it is read by
        // reflection and called the way a swipe would call it.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(a.refreshLayout)).onRefresh();
        waitFor(() -> "600".contentEquals(a.walletText.getText()));
        user.wallet = 700;
        // The resume fetches again, which picks up wallet 700.
        c.pause().resume();
        waitFor(() -> "700".contentEquals(a.walletText.getText()));
    }

    @Test
    public void starlineOpensByItsCountOfActiveMarkets() throws Exception {
        // Each pass gives the server 0, 1 or 2 starline markets. None shows a toast, one opens its
        // timings with that market, and two open the market list.
        for (int n = 0; n < 3; n++) {
            server.data.put("starline", List.of("Star line", "Super Star").subList(0, n));
            click(home().rechargeLayout);
            if (n == 0) assertEquals("No starline Market is active currently", ShadowToast.getTextOfLatestToast());
            else if (n == 1) assertEquals("Star line", next(StarlineTimings.class).getIntent().getStringExtra("market"));
            else next(StarlineMarkets.class);
        }
    }

    @Test
    public void drawerOpensClosesAndShowsTheOverlay() throws Exception {
        MainActivity a = home();
        click(a.menuView);
        // Without settle the drawer would not finish sliding, so it could not report itself open.
        settle(a);
        assertTrue(a.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(View.VISIBLE, a.findViewById(R.id.overlay).getVisibility());
        // Back closes the open drawer and does not finish the screen.
        a.onBackPressed();
        settle(a);
        assertFalse(a.drawerLayout.isDrawerOpen(Gravity.START) || a.isFinishing());
        assertEquals(View.GONE, a.findViewById(R.id.overlay).getVisibility());
    }

    @Test
    public void everyActionReachesItsScreenOrIntent() throws Exception {
        MainActivity a = home();
        // The entry at index i is what position i of the listener should start, and an empty entry
        // means that position starts nothing.
        String[] shortcuts = ("Withdraw,UserOptions,,Notice,GameResultsMain,ChartMenu,DelhiJodiMarkets,DepositMoney,,"
                + "TransactionHistory,Withdraw,DelhiJodiMarkets,SEND Download").split(",");
        for (int i = 0; i < shortcuts.length; i++) reaches(shortcuts[i], new MainActionClickListener(a, i), a.menuView);
        String[] menu = ("LanguageActivity,StarlineMarkets,GameRates,DepositMoney,DelhiJodiMarkets,Withdraw,GameHistorySelection,"
                + "Wallet,DIAL tel:9198,VIEW https://wa.me/9198,VIEW https://wa.me/9198,VIEW https://t.me/,"
                + "Wallet,UserOptions,TransactionHistory,MainActivity,FundsActivity,WithdrawDetails,HowToPlay,ContactUs,TransferCoin,"
                + "VIEW https://play.google.com,SEND Download,-,,VIEW https://t.me/,"
                + "VIEW https://t.me/,DepositMoney,NotificationActivity").split(",");
        // Position 23 is never clicked, so its "-" entry is never compared.
        for (int i = 0; i < menu.length; i++) if (i != 23) reaches(menu[i], new MainMenuClickListener(a, i), a.menuView);
    }

    @Test
    public void pressesAndShinesWithoutConfetti() throws Exception {
        MainActivity a = launch(MainActivity.class);
        assertFalse(((KonfettiView) a.findViewById(R.id.viewKonfetti)).isActive()); // a plain start has no congrats
        // Pressing scales the layout down to 0.95, and releasing brings it back to 1.
        a.shareLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertEquals(0.95f, a.shareLayout.getScaleX(), 0.001);
        a.shareLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(1f, a.shareLayout.getScaleX(), 0.001);
        shadowOf(Looper.getMainLooper()).idle();
        reaches("SEND Download", v -> {}, null); // the click went through
        assertEquals(Animation.INFINITE, a.findViewById(R.id.shine).getAnimation().getRepeatCount()); // restarted at its end
    }

    @Test
    public void logoutClearsThePreferencesAndOpensSplash() throws Exception {
        MainActivity a = home();
        click(a.eleventhOptionLayout);
        // Logging out empties every preference and finishes the screen before Splash starts.
        assertTrue(a.preferences.getAll().isEmpty() && a.isFinishing());
        next(Splash.class);
    }

    @Test
    public void homeErrorShowsAToastAndTheWalletStaysLoading() throws Exception {
        // With no stored wallet and the server stopped, nothing replaces the Loading text.
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().remove("wallet").commit();
        server.stop();
        MainActivity a = launch(MainActivity.class);
        waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Loading", a.walletText.getText().toString());
    }
}
