/*
 * Robolectric tests of the sign-in flow: choosing a language, verifying a phone number through the
 * OTP screen, signing up, logging in, resetting a password, and what the screens show when the API
 * server is stopped. Each test drives real activities through helpers inherited from Screens, such
 * as launch, click, next and waitFor. The checks poll with waitFor for toasts and started
 * activities instead of asserting at once, because the screens' server replies are expected to
 * arrive later. Results are checked on the screens, in the in-memory server's users and otps maps,
 * and in the "matka" preferences. passOtp, sent and enter handle the OTP screen's part for the
 * tests that need it.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import com.Ralrevik.matka.Activity.ForgotPassword;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.MainActivity;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.SignUp;
import com.Ralrevik.matka.Activity.Splash;
import com.Ralrevik.matka.Activity.VerifyPhone;
import com.Ralrevik.matka.Activity.language.LanguageSelectionActivity;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest extends Screens {
    /**
     * Every user in this class has this number, and sent() expects the toast "OTP sent to " plus
     * this number, so OTP screens must be opened for it.
     */
    static final String MOBILE = "9123456789";
    /**
     * Mode 0 is MODE_PRIVATE. Tests compare the whole file with getAll(), so any extra key the app
     * saves makes those asserts fail.
     */
    final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0);
    /**
     * The shadow records activities started from the application. peekNextStartedActivity looks at
     * the next one and leaves it, while getNextStartedActivity takes it; started() and
     * nextScreen() rely on that difference.
     */
    final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * Continue with no language chosen only shows a toast. After a row is chosen, the code is
     * stored and VerifyPhone opens.
     */
    @Test
    public void languageChoiceSavesItsCodeAndGoesOnToVerifyPhone() throws Exception {
        LanguageSelectionActivity screen = launch(LanguageSelectionActivity.class);
        click(screen.findViewById(R.id.btn_continue));
        assertEquals("Please select a language", ShadowToast.getTextOfLatestToast());
        // Child 4 is the fifth row, and the assert below needs it to be English, so reordering the
        // languages layout changes which code is saved.
        click(((ViewGroup) screen.findViewById(R.id.languages)).getChildAt(4));
        click(screen.findViewById(R.id.btn_continue));
        assertEquals("en", prefs.getString("language", null));
        next(VerifyPhone.class);
    }

    /**
     * Runs one new user end to end, then checks that Splash skips ahead once a session is stored,
     * and that a second sign-up with the same number is refused by the server.
     */
    @Test
    public void newUserVerifiesTheNumberAndSignsUp() throws Exception {
        VerifyPhone verify = launch(VerifyPhone.class);
        click(verify.findViewById(R.id.login));
        next(Login.class);
        // With the field empty, the screen sets an error on it instead of sending anything.
        click(verify.findViewById(R.id.submit));
        assertEquals("Enter mobile number", verify.mobileInput.getError().toString());
        verify.mobileInput.setText(MOBILE);
        click(verify.findViewById(R.id.submit));
        // The OTP result handed back to verify is what makes it open SignUp.
        passOtp(verify);
        SignUp signUp = next(SignUp.class);
        // SignUp is expected to receive the verified number and show it prefilled.
        assertEquals(MOBILE, signUp.mobileInput.getText().toString());
        signUp.nameInput.setText("Asha");
        signUp.passwordInput.setText("pw1");
        click(signUp.findViewById(R.id.submit));
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertEquals("pw1", server.users.get(MOBILE).pass);
        // Map.equals needs exactly these four keys. The wallet is the string "0" because the
        // server sends every value as a string and new users start at 0.
        assertEquals(Map.of("mobile", MOBILE, "name", "Asha", "session", signUp.session, "wallet", "0"), prefs.getAll());
        // With a session now stored, Splash goes straight to MainActivity instead of the language
        // choice.
        launch(Splash.class);
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The server's register refuses a number it already knows, and its message is shown as a
        // toast.
        click(signUp.findViewById(R.id.submit));
        toast("Mobile number already registered");
    }

    /**
     * The first digit moving focus to the second shows the auto-advance. A resend must reach the
     * server again, and a wrong code keeps the screen open.
     */
    @Test
    public void otpMovesAlongTheDigitsResendsAndRefusesAWrongCode() throws Exception {
        OTPVerification otp = launch(OTPVerification.class, otpFor(MOBILE));
        sent(otp);
        otp.digit1Edit.setText("1");
        assertTrue(otp.digit2Edit.isFocused());
        // Clearing the stored codes and the toast makes the following sent() prove that the resend
        // made a new request, instead of matching what the first send left behind.
        server.otps.clear();
        ShadowToast.reset();
        click(otp.resendText);
        sent(otp);
        // The entered code always differs from the sent one: if the sent code is 1234 it enters
        // 4321, otherwise it enters 1234.
        enter(otp, otp.otpCode.equals("1234") ? "4321" : "1234");
        toast("Wrong OTP, please try again");
        assertFalse(otp.isFinishing());
    }

    @Test
    public void userLogsInWithMobileAndPasswordAndLoginLinksOpenTheirScreens() throws Exception {
        // The session "old" lets the test show that a successful login replaces it with the
        // screen's own session.
        server.addUser(MOBILE, "Ravi", "secret1", 50, "old");
        Login login = launch(Login.class);
        click(login.findViewById(R.id.help));
        // Help starts an activity by URI rather than by class, so its data string is what
        // identifies it.
        assertEquals("https://wa.me/", app.getNextStartedActivity().getDataString());
        click(login.findViewById(R.id.signup));
        next(SignUp.class);
        click(login.findViewById(R.id.forgot));
        next(ForgotPassword.class);
        View submit = login.findViewById(R.id.submit);
        // The mobile number is validated before the password: with both empty, only the mobile
        // error is checked.
        click(submit);
        assertEquals("Enter mobile number", login.mobileInput.getError().toString());
        login.mobileInput.setText(MOBILE);
        click(submit);
        assertEquals("Enter password", login.passwordInput.getError().toString());
        login.passwordInput.setText("wrong");
        click(submit);
        // The server's login reply for a wrong password is shown as a toast.
        toast("Invalid mobile number or password");
        login.passwordInput.setText("secret1");
        click(submit);
        assertEquals(MainActivity.class.getName(), nextScreen());
        // The wallet "50" comes back from the server as a string. The session is the one the
        // screen created, not "old".
        assertEquals(Map.of("mobile", MOBILE, "name", "Ravi", "session", login.session, "wallet", "50"), prefs.getAll());
        // The session sent with the login replaced the one the server held.
        assertEquals(login.session, server.users.get(MOBILE).session);
    }

    /**
     * First checks the unregistered-number refusal, then passes the OTP, sets a new password with
     * the same submit button, and logs in with it.
     */
    @Test
    public void userResetsThePasswordAfterTheOtpAndLogsInWithIt() throws Exception {
        server.addUser(MOBILE, "Ravi", "secret1", 0, "old");
        ForgotPassword forgot = launch(ForgotPassword.class);
        forgot.mobileInput.setText("9000000000");
        click(forgot.findViewById(R.id.submit));
        toast("Mobile number is not registered");
        forgot.mobileInput.setText(MOBILE);
        click(forgot.findViewById(R.id.submit));
        passOtp(forgot);
        // After the OTP result, the screen switches into its password step, and the submit button
        // now sends the new password.
        assertTrue(forgot.passwordStep);
        assertEquals(View.VISIBLE, forgot.passwordInput.getVisibility());
        forgot.passwordInput.setText("new1");
        click(forgot.findViewById(R.id.submit));
        // Login opens only after the server's reply, so the test waits for a start to be recorded
        // before next() takes it.
        started();
        Login login = next(Login.class);
        login.mobileInput.setText(MOBILE);
        login.passwordInput.setText("new1");
        click(login.findViewById(R.id.submit));
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    @Test
    public void aFailedRequestShowsTheConnectionToast() throws Exception {
        // With the server stopped, every request the screens make fails.
        server.stop();
        // The OTP screen sends its code when launched, so its failure toast comes without any
        // click.
        launch(OTPVerification.class, otpFor(MOBILE));
        toast("Check your internet connection");
        Login login = launch(Login.class);
        login.mobileInput.setText(MOBILE);
        login.passwordInput.setText("x");
        for (Activity screen : new Activity[] {login, launch(SignUp.class), launch(ForgotPassword.class)}) {
            // Resetting the toast makes each screen show its own toast, instead of matching the
            // one left by the previous screen.
            ShadowToast.reset();
            click(screen.findViewById(R.id.submit));
            toast("Check your internet connection");
        }
    }

    /** Types the sent code into the OTP screen that `from` started and hands its result back. */
    private void passOtp(Activity from) throws Exception {
        // Waits for the screen in `from` to start the OTP screen, which may happen after a server
        // reply.
        started();
        OTPVerification otp = next(OTPVerification.class);
        sent(otp);
        enter(otp, otp.otpCode);
        // A finishing screen means the code was accepted; a wrong code leaves it open (see the
        // test above).
        assertTrue(otp.isFinishing());
        // The shadow finds the request by the intent that started otp, and delivers otp's result
        // code and data to from's onActivityResult.
        shadowOf(from).receiveResult(otp.getIntent(), shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
    }

    /** Waits for the reply to the screen's send, so that no late toast follows, and checks the server got its code. */
    private void sent(OTPVerification otp) throws Exception {
        toast("OTP sent to " + MOBILE);
        // The code the screen shows as sent must be the one the server stored for this number.
        assertEquals(otp.otpCode, server.otps.get(MOBILE));
    }

    /**
     * The code must have at least four characters, or substring throws; the fourth field gets
     * everything from index 3 on. For example, "1234" puts 1, 2, 3 and 4 into the four fields.
     */
    private static void enter(OTPVerification otp, String code) {
        otp.digit1Edit.setText(code.substring(0, 1));
        otp.digit2Edit.setText(code.substring(1, 2));
        otp.digit3Edit.setText(code.substring(2, 3));
        otp.digit4Edit.setText(code.substring(3));
        click(otp.submitText);
    }

    private static Intent otpFor(String mobile) {
        return new Intent(RuntimeEnvironment.getApplication(), OTPVerification.class).putExtra("mobile", mobile);
    }

    private void started() throws Exception {
        // Only peeks, so the start stays recorded for next() or nextScreen() to take.
        waitFor(() -> app.peekNextStartedActivity() != null);
    }

    /**
     * Takes the next recorded start and returns its class name, without launching that screen.
     */
    private String nextScreen() throws Exception {
        started();
        return app.getNextStartedActivity().getComponent().getClassName();
    }

    private static void toast(String text) throws Exception {
        // Only the latest toast counts, so a toast that is followed by another before the wait
        // checks is never matched.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
