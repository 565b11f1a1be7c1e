/*
 * Walks through the market screens against the test server: market lists, game pickers, bet
 * screens, charts and rates. Each test signs in, launches a screen, and waits through rows until
 * the reply has filled its list with a known number of rows. It then clicks rows, cards or
 * labelled buttons. Started intents are checked for their target and extras, either by next, which
 * also launches the target, or by assertBetScreen, which only reads the intent.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.Activity.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MarketsTest extends Screens {

    @Test
    public void anOpenMarketCardOpensItsGamesAndEachGameItsBetScreen() throws Exception {
        signIn(100);
        RecyclerView list = rows(launch(DelhiJodiMarkets.class), 5);
        assertTrue(visibleText(row(list, 0)).contains("Kalyan\n123-68-125\nBetting is Running"));
        click(row(list, 0).findViewById(R.id.card));
        DelhiGames games = next(DelhiGames.class);
        click(button(games, "Jodi Bulk"));
        // The card shows the market name as the server wrote it, but the bet screen receives it in
        // upper case.
        assertBetScreen(JodiBulk.class, "KALYAN", "jodi", "03:45 PM - 05:45 PM");
        click(games.findViewById(R.id.back));
        assertTrue(games.isFinishing());
    }

    @Test
    public void aClosedMarketCardOnlySaysSo() throws Exception {
        signIn(100);
        RecyclerView list = rows(launch(DelhiJodiMarkets.class), 5);
        assertTrue(visibleText(row(list, 3)).contains("Betting is CLOSED"));
        // Row 3's market is closed, so clicking its card shows a toast and starts no screen.
        click(row(list, 3).findViewById(R.id.card));
        assertEquals("Betting is closed for this market", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aCardsChartIconOpensTheMarketsChartUntilBack() throws Exception {
        signIn(100);
        click(row(rows(launch(DelhiJodiMarkets.class), 5), 1).findViewById(R.id.chart_icon));
        Charts charts = next(Charts.class);
        // The market name goes into the chart address URL-encoded, with its space written as %20.
        assertEquals("https://admin.markets.example/adni/api/chart2/getChart.php?market=MILAN%20DAY", shadowOf(charts.webView).getLastLoadedUrl());
        click(charts.findViewById(R.id.back));
        assertTrue(charts.isFinishing());
    }

    @Test
    public void starlineMarketsLeadToTimingsThenToGames() throws Exception {
        signIn(100);
        StarlineMarkets markets = launch(StarlineMarkets.class);
        // Row 1 of the two markets, then row 2 of its four timings, leads to the games for that
        // market and time.
        click(row(rows(markets, 2), 1));
        click(row(rows(next(StarlineTimings.class), 4), 2));
        StarlineGames games = next(StarlineGames.class);
        click(button(games, "SP Motor"));
        assertBetScreen(SpMotor.class, "Super Star", "singlepatti", "04:00 PM");
        click(button(games, "DP Motor"));
        Intent intent = assertBetScreen(SpMotor.class, "Super Star", "doublepatti", "04:00 PM");
        ArrayList pannas = (ArrayList) intent.getSerializableExtra("list");
        // The list holds 90 entries; the checks show 100, 119 and 990 among them, and 111 and 123
        // absent.
        assertEquals(90, pannas.size());
        assertTrue(pannas.contains("100") && pannas.contains("119") && pannas.contains("990") && !pannas.contains("111") && !pannas.contains("123"));
        click(markets.findViewById(R.id.back));
        assertTrue(markets.isFinishing());
    }

    @Test
    public void resultsAndChartMenuRowsOpenTheMarketsChart() throws Exception {
        signIn(100);
        RecyclerView results = rows(launch(GameResultsMain.class), 5);
        assertEquals("TIME BAZAR\n01:00 PM - 02:00 PM\n450-90-370\n", visibleText(row(results, 3)));
        click(row(results, 3));
        // Result rows and chart menu rows open charts at different base addresses.
        assertEquals("https://admin.markets.example/adni/api/chart2/getChart.php?market=TIME%20BAZAR", next(Charts.class).webView.getUrl());
        RecyclerView menu = rows(launch(ChartMenu.class), 5);
        assertEquals("SRIDEVI\n", visibleText(row(menu, 4)));
        click(row(menu, 4).findViewById(R.id.divider));
        assertEquals("https://api.service.example/adni/api/chart2/getChart.php?market=SRIDEVI", next(Charts.class).webView.getUrl());
    }

    @Test
    public void gameRatesShowTheRatesUntilBack() throws Exception {
        signIn(100);
        GameRates rates = launch(GameRates.class);
        // The rates arrive as seven child views once the reply is in.
        waitFor(() -> rates.rates.getChildCount() == 7);
        assertTrue(visibleText(rates.rates).startsWith("Single Digit: 10 KA 95\nJodi Digit: 10 KA 950\n"));
        click(rates.findViewById(R.id.back));
        assertTrue(rates.isFinishing());
    }

    @Test
    public void aFailedRequestIsToldAsAConnectionProblem() throws Exception {
        signIn(100);
        // With the server stopped, each screen's request fails and shows the same toast.
        server.stop();
        launch(GameResultsMain.class);
        waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
        // Cleared so the second wait cannot pass on the first screen's toast.
        ShadowToast.reset();
        launch(DelhiJodiMarkets.class);
        waitFor(() -> "Check your internet connection".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The screen's list, once the stand-in's reply has filled it with that many rows. */
    private static RecyclerView rows(Activity screen, int count) throws Exception {
        RecyclerView list = screen.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // An exact 1080 by 5000 layout gives the list room to bind every row, so row can find a
        // holder at each position.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Checks the children of the buttons container in order and returns the first whose text
     * equals the label.
     */
    private static Button button(Activity screen, String label) {
        ViewGroup buttons = screen.findViewById(R.id.buttons);
        for (int i = 0; ; i++) {
            if (((Button) buttons.getChildAt(i)).getText().equals(label)) return (Button) buttons.getChildAt(i);
        }
    }

    /**
     * Reads the next started intent without launching it. It joins the market, game and timing
     * extras with "|" so one failed check shows all three values.
     */
    private static Intent assertBetScreen(Class<?> screen, String market, String game, String timing) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(market + "|" + game + "|" + timing, intent.getStringExtra("market") + "|" + intent.getStringExtra("game") + "|" + intent.getStringExtra("timing"));
        return intent;
    }
}
