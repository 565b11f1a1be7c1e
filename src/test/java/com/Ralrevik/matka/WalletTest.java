/*
 * Tests of the wallet, funds and history screens against the in-memory API server. Each test signs
 * in with a given balance and launches a screen. It then waits for the shared screen title to show
 * "Wallet: N", or for list rows to appear, because the screens update only after the server
 * replies. Results are checked on the screen, in the stored "wallet" preference and in the
 * server's User record. opens walks a screen's option buttons in order, and
 * aFailedRequestIsReported stops the server to see the error toast.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Ralrevik.matka.Activity.*;

import apistub.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest extends Screens {

    /**
     * The tests watch the "Wallet: N" text of this title to know when a server reply has been
     * applied.
     */
    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.screen_title)).getText().toString();
    }

    /**
     * Returns the balance as the app stored it, as a string, or null if it stored none.
     */
    private static String stored() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).getString("wallet", null);
    }

    /**
     * Only the latest toast counts, so a toast that is followed by another before the wait is
     * never matched.
     */
    private static void toast(String text) throws InterruptedException {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Clicks each option of the screen in turn, checking the screen it opens. */
    private static Activity opens(Activity screen, Class<?>... screens) throws Exception {
        // Child i of the button group must open screens[i], so the array follows the layout's
        // order. The last screen opened is returned so the caller can look inside it, and an empty
        // array returns null.
        ViewGroup buttons = screen.findViewById(R.id.buttons);
        Activity last = null;
        for (int i = 0; i < screens.length; i++) {
            click(buttons.getChildAt(i));
            last = next(screens[i].asSubclass(Activity.class));
        }
        return last;
    }

    /**
     * 100 + 50 gives 150 on the screen, in the preferences and on the server. The new user had no
     * transactions, so the deposit is entry 0.
     */
    @Test
    public void depositAddsToTheWallet() throws Exception {
        ApiServer.User user = signIn(100);
        DepositMoney screen = launch(DepositMoney.class);
        assertEquals("Wallet: 100", title(screen));
        screen.amountInput.setText("50");
        click(screen.findViewById(R.id.submit));
        // The title changes only once the server's reply arrives, so it is polled.
        waitFor(() -> title(screen).equals("Wallet: 150"));
        assertEquals("150", stored());
        assertEquals(150, user.wallet);
        assertEquals("Deposit", user.transactions.get(0).get("description"));
    }

    /**
     * Withdrawing 500 from 100 is refused and leaves the balance unchanged. Withdrawing 30 then
     * leaves 70.
     */
    @Test
    public void withdrawTakesOnlyWhatTheWalletHolds() throws Exception {
        ApiServer.User user = signIn(100);
        Withdraw screen = launch(Withdraw.class);
        screen.amountInput.setText("500");
        click(screen.findViewById(R.id.submit));
        toast("Insufficient wallet balance");
        assertEquals(100, user.wallet);
        screen.amountInput.setText("30");
        click(screen.findViewById(R.id.submit));
        waitFor(() -> title(screen).equals("Wallet: 70"));
        assertEquals("70", stored());
        assertEquals("Withdraw", user.transactions.get(0).get("description"));
    }

    @Test
    public void bankDetailsLoadAndSave() throws Exception {
        ApiServer.User user = signIn(0);
        // The details are set on the server before launch, so that the screen's load finds them.
        user.ifsc = "SBIN0001";
        user.acno = "123";
        WithdrawDetails screen = launch(WithdrawDetails.class);
        // The fields fill only after the load's reply, so the test waits for the account number.
        waitFor(() -> screen.accountNumberInput.getText().toString().equals("123"));
        assertEquals("SBIN0001", screen.ifscInput.getText().toString());
        screen.nameInput.setText("Ravi Kumar");
        click(screen.findViewById(R.id.submit));
        toast("Bank details saved");
        assertEquals("Ravi Kumar", user.bankName);
    }

    /**
     * Transfers 40 from a balance of 100, leaving 60, and the friend's 5 becomes 45. A wrong
     * password must change nothing first.
     */
    @Test
    public void transferMovesCoinsOnlyWithTheRightPassword() throws Exception {
        signIn(100);
        ApiServer.User friend = server.addUser("9000000001", "Asha", "pw", 5, "s2");
        TransferCoin screen = launch(TransferCoin.class);
        screen.amountInput.setText("40");
        screen.mobileInput.setText(friend.mobile);
        screen.passwordInput.setText("wrong");
        click(screen.findViewById(R.id.submit));
        toast("Wrong password");
        // The transfer succeeds with "secret1", so that must be the password of the user that
        // signIn creates.
        screen.passwordInput.setText("secret1");
        click(screen.findViewById(R.id.submit));
        waitFor(() -> title(screen).equals("Wallet: 60"));
        assertEquals("60", stored());
        assertEquals(45, friend.wallet);
    }

    /**
     * Wallet has three options, and FundsActivity has five. The last one, PaymentMethodForm, lists
     * four methods, and its back button closes it.
     */
    @Test
    public void walletAndFundsOpenTheirScreens() throws Exception {
        signIn(250);
        Wallet wallet = launch(Wallet.class);
        assertEquals("Wallet: 250", title(wallet));
        opens(wallet, DepositMoney.class, Withdraw.class, TransactionHistory.class);
        Activity methods = opens(launch(FundsActivity.class), DepositMoney.class, Withdraw.class, WithdrawDetails.class,
                TransferCoin.class, PaymentMethodForm.class);
        // The expected string shows visibleText ending each visible text with a newline.
        assertEquals("Paytm\nPhonepe\nGPay\nBank\n", visibleText(methods.findViewById(R.id.buttons)));
        click(methods.findViewById(R.id.back));
        assertTrue(methods.isFinishing());
    }

    @Test
    public void transactionsShowTheirMethodIcon() throws Exception {
        ApiServer.User user = signIn(0);
        // ApiServer.m builds the row from key/value pairs, in order.
        user.transactions.add(ApiServer.m("date", "01/01/2026", "description", "Withdraw", "method", "Bank", "status", "Pending", "amount", "30"));
        RecyclerView list = launch(TransactionHistory.class).findViewById(R.id.list);
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // The row shows date, description, method, amount and status in that order. Its icon must
        // be loaded from ic_bank, matching the method "Bank".
        assertEquals("01/01/2026\nWithdraw\nBank\n30\nPending\n", visibleText(row));
        assertEquals(R.drawable.ic_bank, shadowOf(((ImageView) row.findViewById(R.id.method_icon)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Of the two bids, only the KALYAN bid is dated today, has type "open" and is marked won. The
     * second button's screen must leave out the 2020 jodi bid, and the winnings keep only KALYAN.
     */
    @Test
    public void historiesListTheBidsTheirFilterKeeps() throws Exception {
        ApiServer.User user = signIn(0);
        user.bids.add(ApiServer.m("market", "KALYAN", "game", "single", "number", "5", "amount", "10", "type", "open",
                "date", ApiServer.today(), "won", "1"));
        user.bids.add(ApiServer.m("market", "MILAN DAY", "game", "jodi", "number", "42", "amount", "20", "type", "",
                "date", "01/01/2020"));
        ViewGroup buttons = launch(GameHistorySelection.class).findViewById(R.id.buttons);
        Class<?>[] screens = {PlayHistory.class, PlayHistory.class, WinningHistory.class};
        // These are the expected row counts for buttons 0, 1 and 2.
        int[] rows = {2, 1, 1};
        for (int i = 0; i < 3; i++) {
            click(buttons.getChildAt(i));
            RecyclerView list = next(screens[i].asSubclass(Activity.class)).findViewById(R.id.list);
            // The count is copied into a local so that the lambda can use it.
            int count = rows[i];
            waitFor(() -> list.getChildCount() == count);
            // KALYAN is always the first row; its text shows market, game, amount with a coin
            // mark, then number.
            assertEquals("KALYAN\nsingle\n10 📀\n5\n", visibleText(list.getChildAt(0)));
        }
    }

    @Test
    public void aFailedRequestIsReported() throws Exception {
        // Signing in first gives the screen a session, so its request is made and fails only
        // because the server is stopped.
        signIn(0);
        server.stop();
        launch(TransactionHistory.class);
        toast("Check your internet connection");
    }
}
