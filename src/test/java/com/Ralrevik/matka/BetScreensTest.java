/*
 * Drives the bet screens under Robolectric against the ApiServer stub, then checks both the
 * screens and the stub's stored bids and wallet. Each test signs in with a starting wallet and
 * opens a screen through open. It fills inputs and clicks, then waits for the screen to finish or
 * for a toast to appear. bids renders the stub's bids one line per bid, so a whole session can be
 * compared as one string. signIn, launch, click, waitFor, next and server are inherited from
 * Screens.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;

import com.Ralrevik.matka.Activity.BetActivity;
import com.Ralrevik.matka.Activity.DepositMoney;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.HalfSangam;
import com.Ralrevik.matka.Activity.JodiBulk;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.OddEven;
import com.Ralrevik.matka.Activity.RedBracket;
import com.Ralrevik.matka.Activity.SingleBet;
import com.Ralrevik.matka.Activity.SingleBetBulk;
import com.Ralrevik.matka.Activity.SinglePannaBulk;
import com.Ralrevik.matka.Activity.SpDpTp;
import com.Ralrevik.matka.Activity.SpMotor;
import com.Ralrevik.matka.Activity.ThankYou;

import apistub.ApiServer;
import nl.dionsegijn.konfetti.xml.KonfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BetScreensTest extends Screens {

    private static <T extends android.app.Activity> T open(Class<T> screen, String game) {
        // Market is always "KALYAN" and timing is an empty string; only the game name varies, such
        // as "jodi", "single" or "singlepatti".
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("market", "KALYAN").putExtra("game", game).putExtra("timing", ""));
    }

    private static void addBid(BetActivity screen, String number, String amount) {
        screen.numberInput.setText(number);
        screen.amountInput.setText(amount);
        // Each bid is added the way a user adds it: fill the number and the amount, then press the
        // add button.
        click(screen.findViewById(R.id.add));
    }

    private static String bids(ApiServer.User user) {
        StringBuilder text = new StringBuilder();
        // Each line reads "game number type amount". An empty type leaves two spaces, as in "jodi
        // 123  20".
        for (Map<String, Object> bid : user.bids) text.append(bid.get("game")).append(' ').append(bid.get("number")).append(' ').append(bid.get("type")).append(' ').append(bid.get("amount")).append('\n');
        return text.toString();
    }

    @Test
    public void everyBulkScreenPlacesItsBidsAndThanks() throws Exception {
        ApiServer.User user = signIn(1000);
        List<Class<? extends BetActivity>> screens = Arrays.asList(SingleBet.class, SingleBetBulk.class, SinglePannaBulk.class,
                JodiBulk.class, OddEven.class, RedBracket.class, SpDpTp.class, SpMotor.class);
        StringBuilder expected = new StringBuilder();
        for (Class<? extends BetActivity> type : screens) {
            // JodiBulk and RedBracket open with game "jodi"; every other screen opens with
            // "single". The expected lines below use the same split.
            boolean jodi = type == JodiBulk.class || type == RedBracket.class;
            BetActivity screen = open(type, jodi ? "jodi" : "single");
            // Pressing close first is why the non-jodi bids carry type CLOSE in the expected
            // lines.
            click(screen.findViewById(R.id.close));
            // SpDpTp needs a choice from its button group. The second child is picked, which
            // matches the expected game name "doublepatti".
            if (screen instanceof SpDpTp) click(((ViewGroup) screen.findViewById(R.id.buttons)).getChildAt(1));
            addBid(screen, "123", "20");
            addBid(screen, "4", "30");
            // SpMotor keeps only the bid for "123", so its count reads 1 and its "4" line is left
            // out of the expected text below.
            if (screen instanceof SpMotor) assertEquals("Bid\n1", screen.bidCountText.getText().toString()); // "4" makes no panna
            click(screen.findViewById(R.id.submit));
            waitFor(screen::isFinishing);
            ThankYou thanks = next(ThankYou.class);
            String game = jodi ? "jodi " : type == SpDpTp.class ? "doublepatti " : "single ";
            String side = jodi ? "  " : " CLOSE ";
            expected.append(game).append("123").append(side).append("20\n");
            if (!(screen instanceof SpMotor)) expected.append(game).append("4").append(side).append("30\n");
            click(thanks.findViewById(R.id.back));
            // Back from the thank-you screen opens the main screen with the confetti view running.
            assertTrue(((KonfettiView) next(MainActivity.class).findViewById(R.id.viewKonfetti)).isActive()); // congrats
        }
        assertEquals(expected.toString(), bids(user));
        // Worked total: seven screens each place 20 + 30 = 50, which is 350. SpMotor places only
        // 20, so the wallet is 1000 − 350 − 20 = 630.
        assertEquals(1000 - 7 * 50 - 20, user.wallet);
    }

    @Test
    public void singlePannaGroupsNeedAnAmountAndHoldThePannasOfTheirDigit() throws Exception {
        ApiServer.User user = signIn(1000);
        SinglePannaBulk screen = open(SinglePannaBulk.class, "singlepatti");
        ViewGroup groups = screen.findViewById(R.id.buttons);
        screen.amountInput.setText("5");
        // With amount 5, the group click sets an error on the amount and adds no numbers. The same
        // click with 20 is accepted.
        click(groups.getChildAt(3));
        assertNotNull(screen.amountInput.getError());
        assertTrue(screen.numbers.isEmpty());
        screen.amountInput.setText("20");
        click(groups.getChildAt(3));
        // Each panna must have three distinct digits whose sum ends in 3. For example, "148" gives
        // 1 + 4 + 8 = 13, and 13 % 10 = 3.
        assertEquals(12, screen.numbers.size());
        for (String panna : screen.numbers) {
            assertTrue(panna, panna.charAt(0) != panna.charAt(1) && panna.charAt(1) != panna.charAt(2) && panna.charAt(0) != panna.charAt(2));
            assertEquals(panna, 3, (panna.chars().sum() - 3 * '0') % 10);
        }
        // Twelve pannas at 20 points each make 240, so after submitting, the wallet is 1000 − 240
        // = 760.
        assertEquals("points\n240", screen.pointsText.getText().toString());
        click(screen.findViewById(R.id.submit));
        waitFor(screen::isFinishing);
        assertEquals(12, user.bids.size());
        assertEquals(760, user.wallet);
    }

    @Test
    public void theDeleteIconRemovesItsBid() throws Exception {
        signIn(1000);
        SingleBet screen = open(SingleBet.class, "single");
        addBid(screen, "1", "20");
        addBid(screen, "2", "30");
        // Idling the main looper for a second lets the recycler lay out its rows, so getChildAt(0)
        // exists.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // lays the rows out
        assertEquals(2, screen.recyclerView.getChildCount());
        // Row 0 holds bid "1". Deleting it leaves only "2", with a total of 30 and a bid count of
        // 1.
        click(screen.recyclerView.getChildAt(0).findViewById(R.id.delete_icon));
        assertEquals(Arrays.asList("2"), screen.numbers);
        assertEquals("30", screen.totalText.getText().toString());
        assertEquals("Bid\n1", screen.bidCountText.getText().toString());
    }

    @Test
    public void aRefusedBetShowsTheServersMsg() throws Exception {
        // A wallet of 10 is below the bid of 20, so the stub refuses the bet and its msg is shown
        // as a toast.
        signIn(10);
        OddEven screen = open(OddEven.class, "single");
        addBid(screen, "5", "20");
        click(screen.findViewById(R.id.submit));
        waitFor(() -> "Insufficient wallet balance".equals(ShadowToast.getTextOfLatestToast()));
        // Replacing the stored session with "old" makes the next submit come back with a login
        // message. The screen stays open in both cases.
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("session", "old").commit();
        click(screen.findViewById(R.id.submit));
        waitFor(() -> ShadowToast.getTextOfLatestToast().contains("please login again"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void sangamScreensPlaceTheirBets() throws Exception {
        ApiServer.User user = signIn(1000);
        FullSangam full = open(FullSangam.class, "fullsangam");
        full.firstSpinner.setSelection(1);
        full.secondSpinner.setSelection(2);
        full.amountInput.setText("50");
        click(full.findViewById(R.id.submit));
        waitFor(full::isFinishing);
        next(ThankYou.class);
        HalfSangam half = open(HalfSangam.class, "halfsangam");
        half.firstSpinner.setSelection(4);
        half.secondSpinner.setSelection(1);
        half.amountInput.setText("60");
        click(half.findViewById(R.id.submit));
        waitFor(half::isFinishing);
        next(ThankYou.class);
        // Full sangam spinners at 1 and 2 give "111 - 112"; half sangam spinners at 4 and 1 give
        // "3 - 111". The wallet is 1000 − 50 − 60 = 890.
        assertEquals("fullsangam 111 - 112  50\nhalfsangam 3 - 111  60\n", bids(user));
        assertEquals(890, user.wallet);
    }

    @Test
    public void sangamChecksThePlaceholderAndTheWallet() throws Exception {
        // A wallet of 40 is below the amount of 50 entered next, which later leads to the deposit
        // dialog.
        signIn(40);
        HalfSangam screen = open(HalfSangam.class, "halfsangam");
        screen.amountInput.setText("50");
        click(screen.findViewById(R.id.submit));
        // With both spinners still on their first item, submit only shows this placeholder toast.
        assertEquals("Please select A valid number", ShadowToast.getTextOfLatestToast());
        screen.firstSpinner.setSelection(1);
        screen.secondSpinner.setSelection(1);
        click(screen.findViewById(R.id.submit));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button only dismisses the dialog. The second submit's positive button
        // starts DepositMoney, and no bid is stored either time.
        click(dialog.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
        click(screen.findViewById(R.id.submit));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(DepositMoney.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(server.users.get("9876543210").bids.isEmpty());
    }
}
