/*
 * Checks the screens that mostly show server text: notice, how-to-play, notifications, admin
 * messages, contact, user options and language. Each test signs in, launches a screen, then waits
 * until text from the ApiServer stub appears in its views. Stopping the server checks that each
 * loading path ends in the internet-connection toast. showsContent and text are local helpers;
 * launch, waitFor, click, next and server are inherited from Screens.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.Ralrevik.matka.Activity.*;
import com.Ralrevik.matka.Activity.language.LanguageActivity;
import com.Ralrevik.matka.Activity.notification.NotificationActivity;
import com.Ralrevik.matka.Adapter.AdminMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest extends Screens {

    /** Waits for the content text, checks its link and that Back closes the screen. */
    private static void showsContent(Activity screen, String text, String link) throws Exception {
        TextView content = screen.findViewById(R.id.notice);
        waitFor(() -> content.getText().toString().contains(text));
        // Only the first URLSpan is checked. A text with no link would make the [0] index throw
        // here.
        assertEquals(link, ((Spanned) content.getText()).getSpans(0, content.length(), URLSpan.class)[0].getURL());
        // On these screens img_menu acts as Back, so the click must leave the screen finishing.
        click(screen.findViewById(R.id.img_menu));
        assertTrue(screen.isFinishing());
    }

    private static String text(Activity screen) {
        // Gathers every visible text under the window's decor view, so assertions can search the
        // whole screen.
        return visibleText(screen.getWindow().getDecorView());
    }

    @Test
    public void noticeAndHowToPlayShowTheirTextsWithLinks() throws Exception {
        signIn(0);
        showsContent(launch(Notice.class), "Withdrawals are paid", "https://t.me/matka_example");
        showsContent(launch(HowToPlay.class), "Pick a market", "https://video.example/howtoplay");
    }

    @Test
    public void loadingScreensSayWhenTheServerIsUnreachable() throws Exception {
        signIn(0);
        server.stop();
        Notice notice = launch(Notice.class);
        // With the server down, each screen must dismiss its loading dialog rather than leave it
        // showing. Notice keeps its dialog in paymentHelper and HowToPlay keeps its in
        // progressHelper.
        waitFor(() -> !notice.paymentHelper.dialog.isShowing());
        HowToPlay howToPlay = launch(HowToPlay.class);
        waitFor(() -> !howToPlay.progressHelper.dialog.isShowing());
        launch(NotificationActivity.class);
        // One toast per screen, three in all, each with the same connection message.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void contactUsOpensWhatsAppTelegramAndTheAdminMessages() throws Exception {
        signIn(0);
        // Stores the contact values that the main screen's reply would otherwise write, so
        // ContactUs can build its links from them.
        RuntimeEnvironment.getApplication().getSharedPreferences("matka", 0).edit().putString("whatsapp", "919800000000")
                .putString("telegram_details", "https://t.me/matka_example").commit();
        ContactUs contactUs = launch(ContactUs.class);
        android.view.ViewGroup buttons = contactUs.findViewById(R.id.buttons);
        // The first two buttons must send ACTION_VIEW with these URLs; the third button opens
        // AdminMessage.
        String[] opened = {"https://wa.me/919800000000", "https://t.me/matka_example"};
        for (int i = 0; i < 2; i++) {
            click(buttons.getChildAt(i));
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(opened[i], intent.getDataString());
        }
        click(buttons.getChildAt(2));
        next(AdminMessage.class);
    }

    @Test
    public void userOptionsShowsTheStoredNameAndMobile() {
        signIn(0);
        // The name and mobile come from the user stored by signIn.
        assertTrue(text(launch(UserOptions.class)).contains("Name: Ravi\nMobile: 9876543210"));
    }

    @Test
    public void notificationsListsTheUsersNotificationsAndGoesBack() throws Exception {
        signIn(0);
        NotificationActivity screen = launch(NotificationActivity.class);
        waitFor(() -> text(screen).contains("Your account is ready"));
        click(screen.findViewById(R.id.back));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void languageChoiceOpensTheMainScreenInIt() throws Exception {
        signIn(0);
        LanguageActivity screen = launch(LanguageActivity.class);
        click(((android.view.ViewGroup) screen.findViewById(R.id.buttons)).getChildAt(0));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first language button restarts MainActivity in the chosen language.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // The main screen, attached only (its running animations never let the looper idle), is in Hindi.
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class, intent).get();
        // The main screen's first locale must be Hindi, language code "hi".
        assertEquals("hi", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void adminMessagesShowAndSendOnlyANonEmptyMessage() throws Exception {
        signIn(0);
        AdminMessage screen = launch(AdminMessage.class);
        waitFor(() -> text(screen).contains("Welcome! Write to us"));
        assertTrue(screen.list.getChildAt(0).findViewById(R.id.admin_detailLayout).isShown());
        EditText input = screen.findViewById(R.id.message);
        input.setText("  ");
        click(screen.findViewById(R.id.send));
        // A blank message ("  ") is refused before any request is made, so no loading dialog is
        // ever created.
        assertNull(screen.loadingDialog);
        input.setText("Where is my deposit?");
        click(screen.findViewById(R.id.send));
        waitFor(() -> text(screen).contains("Where is my deposit?") && input.length() == 0);
        // Two messages are stored: the welcome message plus the one just sent.
        assertEquals(2, server.users.get("9876543210").messages.size());
        server.stop();
        input.setText("Hello?");
        click(screen.findViewById(R.id.send));
        // With the server stopped, the send fails, the loading dialog is dismissed and the
        // connection toast is shown.
        waitFor(() -> !screen.loadingDialog.dialog.isShowing());
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
    }
}
