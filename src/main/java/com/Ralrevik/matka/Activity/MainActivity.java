/*
 * Main home screen. On creation it may fire a confetti burst, then looks up its views from
 * layout_main and gives each tappable area a MainMenuClickListener or MainActionClickListener
 * carrying a numeric code. It fills texts from the "matka" shared preferences: the telegram
 * switch, click_title, whatsapp and the cached wallet. The navigation drawer gets a transparent
 * scrim and a DrawerSlideListener that holds an overlay view, and back presses close the drawer
 * before anything else. fetchData posts one ParamsRequest to baseUrl with MainActivityListener
 * handling both outcomes; it runs at the end of onCreate and again in every onResume.
 * attachBaseContext applies the saved language before any resource loads.
 */
package com.Ralrevik.matka.Activity;

import com.android.volley.DefaultRetryPolicy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Ralrevik.matka.R;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.collections.CollectionsKt;

import nl.dionsegijn.konfetti.core.Party;
import nl.dionsegijn.konfetti.core.Position;
import nl.dionsegijn.konfetti.core.Rotation;

import nl.dionsegijn.konfetti.core.emitter.Emitter;
import nl.dionsegijn.konfetti.core.emitter.EmitterConfig;

import nl.dionsegijn.konfetti.core.models.Shape;
import nl.dionsegijn.konfetti.core.models.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import listeners.DrawerSlideListener;
import listeners.MainActionClickListener;
import listeners.MainActivityListener;
import app.listeners.MainMenuClickListener;
import app.listeners.ParamsRequest;
import listeners.PressTouchListener;
import listeners.ShineAnimationListener;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import app.prefs.PreferencesHolder;

import com.android.volley.RequestQueue;

import com.android.volley.toolbox.StringRequest;

import app.locale.LocaleHelper;

/**
 * Views live in public fields that stay null until onCreate looks them up. Nearly every later use
 * goes through Intrinsics.checkNotNull, which throws if an id is missing from layout_main.
 */
public final class MainActivity extends AppCompatActivity {
    public static final int zero;
    public ImageView bannerImage;
    public LinearLayout depositLayout;
    public DrawerLayout drawerLayout;
    public LinearLayout eighthOptionLayout;
    public LinearLayout eleventhOptionLayout;
    public LinearLayout fifthOptionLayout;
    public LinearLayout firstOptionLayout;
    public LinearLayout fourthOptionLayout;
    public LinearLayout historyLayout;
    public ImageView menuImage;
    public LinearLayout ninthOptionLayout;
    public NavigationView navigationView;
    public LinearLayout rechargeLayout;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView resultsRecycler;
    public LinearLayout secondOptionLayout;
    public LinearLayout seventhOptionLayout;
    public LinearLayout shareLayout;
    public LinearLayout sixthOptionLayout;
    public LinearLayout tenthOptionLayout;
    public LinearLayout thirdOptionLayout;
    public LinearLayout telegramLayout;
    public LinearLayout whatsappLayout;
    public TextView whatsappNumberText;
    public TextView whatsappLabelText;
    public View menuView;
    public LinearLayout withdrawLayout;

    /**
     * Private "matka" preference store. onCreate reads its telegram, click_title, whatsapp and
     * wallet keys.
     */
    public SharedPreferences preferences;
    public TextView walletText;
    /**
     * Endpoint used by fetchData, built in onCreate from a fixed prefix plus the api_domain string
     * resource. It is null until that assignment, so fetchData must not run earlier.
     */
    public String baseUrl;

    public RelativeLayout bannerLayout;
    public LinearLayout gameLayoutK;
    public LinearLayout gameLayoutL;
    public LinearLayout gameLayoutM;
    public LinearLayout gameLayoutS;

    public LinearLayout shortcutLayoutD;

    public TextView marqueeText;
    public TextView nameText;
    public TextView subtitleText;
    public TextView titleText;
    public LinearLayout clickTitleLayout;
    public LinearLayout shortcutLayoutB;
    public LinearLayout shortcutLayoutC;
    public LinearLayout shortcutLayoutA;
    public View profileView;

    public TextView headerText;

    public View bannerView;

    public final ArrayList starlineMarkets = new ArrayList();

    static {
        zero = 0;
    }

    public MainActivity() {
        new Handler();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Intrinsics.checkNotNullParameter(newBase, "newBase");
        super.attachBaseContext(LocaleHelper.applyLanguage(newBase, LocaleHelper.getSavedLanguage(newBase)));
    }

    @Override
    public final void onBackPressed() {
        DrawerLayout drawerLayout  = this.drawerLayout;
        Intrinsics.checkNotNull(drawerLayout);
        boolean drawerOpen = drawerLayout.isDrawerOpen(Gravity.START);
        if (!drawerOpen) {
            super.onBackPressed();
        }else{
            DrawerLayout drawerLayout2 = this.drawerLayout;
            Intrinsics.checkNotNull(drawerLayout2);
            drawerLayout2.closeDrawers();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main);

        KonfettiView konfettiView = findViewById(R.id.viewKonfetti);

        // A missing extra reads as false, so confetti plays only when the launching intent sets
        // congrats to true.
        boolean congrats = getIntent().getBooleanExtra("congrats",false);

        // Confetti burst when the screen is opened with the congrats flag
        if (congrats){
            List confettiColors = CollectionsKt.listOf(new Integer[]{
                    0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF,
            });
            TimeUnit unit = TimeUnit.MILLISECONDS;
            Intrinsics.checkNotNullParameter(unit, "timeUnit");
            // The emitter runs for 100 ms at 30 particles per second, so one burst releases about
            // 3 particles.
            EmitterConfig emitterConfig = new Emitter(100, unit).perSecond(30);
            // Relative coordinates are fractions of the view size: 0.5 centres the burst
            // horizontally and 0.3 puts it 30% down from the top.
            Position.Relative position = new Position.Relative(0.5, 0.3);
            List confettiSizes = CollectionsKt.listOf(new Size[]{
                    Size.Companion.getSMALL(), Size.Companion.getMEDIUM(),
                    Size.Companion.getLARGE(),
            });
            List confettiShapes = CollectionsKt.listOf(new Shape[]{
                    Shape.Square.INSTANCE, Shape.Circle.INSTANCE,
            });
            Rotation effect = new Rotation();
            // getClass() dereferences konfettiView, so a layout without viewKonfetti fails here
            // with a NullPointerException rather than inside start.
            konfettiView.getClass();
            // For a Collection, collectionSizeOrDefault returns the real size, here 2; the 10
            // applies only to other iterables. The loop then copies both shapes into arrayList2 in
            // their original order.
            int shapeCount = CollectionsKt.collectionSizeOrDefault(confettiShapes, 10);
            ArrayList arrayList2 = new ArrayList(shapeCount);
            Iterator it = confettiShapes.iterator();
            while (it.hasNext()) {
                arrayList2.add(it.next());
            }
            // Party bundles the sizes, colours, copied shapes, start position, rotation and
            // emitter config built above. start(party) begins the burst at once.
            Party party = new Party(
                    0, 360, 0.3f, 40.0f, 0.9f, confettiSizes, confettiColors, arrayList2,
                    500, true, position, 0, effect, emitterConfig
            );
            float density = Resources.getSystem().getDisplayMetrics().density;
            konfettiView.start(party);
        }

        this.headerText=findViewById(R.id.header);
        this.subtitleText=findViewById(R.id.subtitle);
        this.nameText=findViewById(R.id.name_text);

        View userButton=findViewById(R.id.user_button);

        this.profileView=userButton;

        View menuButton=findViewById(R.id.menu_button);

        this.menuView=menuButton;



        this.bannerView=findViewById(R.id.img_banner);

        // Layout ids do not follow the ordinal field names; for example secondOptionLayout is
        // layout_option_11 and tenthOptionLayout is layout_option_13. Match these fields by id,
        // not by name.
        this.firstOptionLayout=(LinearLayout) findViewById(R.id.layout_option_01);
        this.secondOptionLayout=(LinearLayout) findViewById(R.id.layout_option_11);
        this.thirdOptionLayout=(LinearLayout) findViewById(R.id.layout_option_12);
        this.fourthOptionLayout=(LinearLayout) findViewById(R.id.layout_option_14);
        this.fifthOptionLayout=(LinearLayout) findViewById(R.id.layout_option_22);
        this.sixthOptionLayout=(LinearLayout) findViewById(R.id.layout_option_32);
        this.seventhOptionLayout=(LinearLayout) findViewById(R.id.layout_option_33);
        this.eighthOptionLayout=(LinearLayout) findViewById(R.id.layout_option_34);
        this.ninthOptionLayout=(LinearLayout) findViewById(R.id.layout_option_42);
        this.tenthOptionLayout=(LinearLayout) findViewById(R.id.layout_option_13);
        this.eleventhOptionLayout=(LinearLayout) findViewById(R.id.layout_option_21);

        this.navigationView=(NavigationView) findViewById(R.id.nav_view);


        this.bannerImage=(ImageView) findViewById(R.id.img_main_banner);
        this.menuImage=(ImageView) findViewById(R.id.img_menu);

        RelativeLayout bannerContainer =(RelativeLayout)  findViewById(R.id.top_view);

        this.walletText=(TextView) findViewById(R.id.walletTxt);
        this.depositLayout=(LinearLayout) findViewById(R.id.layout_deposit);
        this.withdrawLayout=(LinearLayout) findViewById(R.id.layout_withdraw);
        this.historyLayout=(LinearLayout) findViewById(R.id.layout_wallet_history);
        this.rechargeLayout=(LinearLayout) findViewById(R.id.layout_option_01p);
        this.shareLayout=(LinearLayout) findViewById(R.id.layout_share);
        LinearLayout buttonWallletLayout=(LinearLayout)findViewById(R.id.button_layout);

        this.resultsRecycler=(RecyclerView) findViewById(R.id.recyclerview_results);
        this.refreshLayout=(SwipeRefreshLayout) findViewById(R.id.layout_swipe_down);
        this.marqueeText=(TextView) findViewById(R.id.marqueText);
        this.drawerLayout=(DrawerLayout) findViewById(R.id.drawer_layout);
        LinearLayout callLayout=(LinearLayout)findViewById(R.id.call_layout);
        // telegramLayout is bound to R.id.whatsapp and whatsappLayout to R.id.call. The telegram
        // preference below controls the former.
        this.telegramLayout = findViewById(R.id.whatsapp);
        this.whatsappLayout= findViewById(R.id.call);
        this.whatsappNumberText = findViewById(R.id.wpTxt);
        this.whatsappLabelText = findViewById(R.id.cTxt);
        this.bannerLayout= findViewById(R.id.banner_layout);
        this.titleText= findViewById(R.id.title_txt_tab);
        this.clickTitleLayout= findViewById(R.id.click_title_tab);

        // Mode 0 is Context.MODE_PRIVATE. The same store is opened again further down, using the
        // named constant.
        this.preferences=getSharedPreferences("matka", 0);


        View swipeLayout = this.refreshLayout;
        Intrinsics.checkNotNull(swipeLayout);
        // Visibility 8 is View.GONE: the swipe-refresh container starts hidden and takes no space
        // while the main banner shows. Its refresh listener is still attached, ready for whenever
        // the container is shown.
        swipeLayout.setVisibility(8);
        ImageView mainBannerImage = this.bannerImage;
        Intrinsics.checkNotNull(mainBannerImage);
        mainBannerImage.setVisibility(View.VISIBLE);
        SwipeRefreshLayout swipeLayout2 = this.refreshLayout;
        Intrinsics.checkNotNull(swipeLayout2);
        swipeLayout2.setOnRefreshListener(new MainActivityListener(this));



        View historyView = this.historyLayout;
        Intrinsics.checkNotNull(historyView);
        // A View holds only one OnClickListener, so the last setOnClickListener call wins. The
        // handlers set here on historyLayout, thirdOptionLayout, withdrawLayout, menuView and
        // fourthOptionLayout are replaced by later calls in this method.
        historyView.setOnClickListener(new MainMenuClickListener(this,27));

        View thirdOptionView = this.thirdOptionLayout;
        Intrinsics.checkNotNull(thirdOptionView);
        thirdOptionView.setOnClickListener(new MainMenuClickListener(this,29));

        View withdrawView=this.withdrawLayout;
        Intrinsics.checkNotNull(withdrawView);
        withdrawView.setOnClickListener(new MainActionClickListener(this,0));

        // profileView is the only view checked softly: a missing user_button just logs, where
        // every checkNotNull around it would throw.
        Log.e("Button Clicked", this.profileView == null ? "Profile not found" : "Profile found");
        View profile = this.profileView;
        if (profile != null) {
            profile.setOnClickListener(new MainActionClickListener(this, 1));
        } else {
            Log.e("Button Clicked", "Profile not found");
        }

        View menu=this.menuView;
        Intrinsics.checkNotNull(menu);
        menu.setOnClickListener(new MainActionClickListener(this,2));

        View firstOptionView = this.firstOptionLayout;
        Intrinsics.checkNotNull(firstOptionView);
        firstOptionView.setOnClickListener(new MainActionClickListener(this,3));

        View secondOptionView = this.secondOptionLayout;
        Intrinsics.checkNotNull(secondOptionView);
        secondOptionView.setOnClickListener(new MainActionClickListener(this,4));

        View thirdOptionView2 = this.thirdOptionLayout;
        Intrinsics.checkNotNull(thirdOptionView2);
        thirdOptionView2.setOnClickListener(new MainActionClickListener(this,5));

        View fourthOptionView = this.fourthOptionLayout;
        Intrinsics.checkNotNull(fourthOptionView);
        fourthOptionView.setOnClickListener(new MainActionClickListener(this,6));

        View fifthOptionView = this.fifthOptionLayout;
        Intrinsics.checkNotNull(fifthOptionView);
        fifthOptionView.setOnClickListener(new MainMenuClickListener(this,17));

        View seventhOptionView = this.seventhOptionLayout;
        Intrinsics.checkNotNull(seventhOptionView);
        seventhOptionView.setOnClickListener(new MainMenuClickListener(this,18));

        View eighthOptionView = this.eighthOptionLayout;
        Intrinsics.checkNotNull(eighthOptionView);
        eighthOptionView.setOnClickListener(new MainMenuClickListener(this,19));

        View sixthOptionView = this.sixthOptionLayout;
        Intrinsics.checkNotNull(sixthOptionView);
        sixthOptionView.setOnClickListener(new MainMenuClickListener(this,20));

        View tenthOptionView = this.tenthOptionLayout;
        Intrinsics.checkNotNull(tenthOptionView);
        tenthOptionView.setOnClickListener(new MainMenuClickListener(this,21));

        View ninthOptionView = this.ninthOptionLayout;
        Intrinsics.checkNotNull(ninthOptionView);
        ninthOptionView.setOnClickListener(new MainMenuClickListener(this,22));

        View eleventhOptionView = this.eleventhOptionLayout;
        Intrinsics.checkNotNull(eleventhOptionView);
        eleventhOptionView.setOnClickListener(new MainMenuClickListener(this,23));



        View navView= this.navigationView;
        Intrinsics.checkNotNull(navView);
        // bringToFront raises the navigation view above its siblings in the same parent, so it
        // draws and takes touches over the main content.
        navView.bringToFront();

        View menuImageView=menuImage;
        Intrinsics.checkNotNull(menuImageView);
        menuImageView.setOnClickListener(new MainMenuClickListener(this,24));

        View whatsappView=this.whatsappLayout;
        Intrinsics.checkNotNull(whatsappView);
        whatsappView.setOnClickListener(new MainMenuClickListener(this,25));

        SharedPreferences telegramPrefs=this.preferences;
        Intrinsics.checkNotNull(telegramPrefs);
        // The item shows only when the stored telegram value is exactly "1". Any other value, or
        // none (default "0"), sets it GONE and leaves it without a click handler.
        if (Intrinsics.areEqual(telegramPrefs.getString("telegram","0"), "1")) {
            View telegramView= this.telegramLayout;
            Intrinsics.checkNotNull(telegramView);
            telegramView.setVisibility(0);
            View telegramView2=this.telegramLayout;
            Intrinsics.checkNotNull(telegramView2);
            telegramView2.setOnClickListener(new MainMenuClickListener(this,26));
        } else {
            View telegramView= this.telegramLayout;
            Intrinsics.checkNotNull(telegramView);
            telegramView.setVisibility(8);
        }

        TextView marque= this.marqueeText;
        Intrinsics.checkNotNull(marque);
        // Marquee text in a TextView scrolls only while the view is selected, so this starts the
        // ticker without needing focus.
        marque.setSelected(true);

        TextView title = this.titleText;
        Intrinsics.checkNotNull(title);
        SharedPreferences sh = getSharedPreferences("matka", 0);
        // Falls back to empty text when no click_title has been stored.
        String title_get = sh.getString("click_title","");
        title.setText(title_get);

        View clickTitleView = this.clickTitleLayout;
        Intrinsics.checkNotNull(clickTitleView);
        clickTitleView.setOnClickListener(new MainMenuClickListener(this,11));

        View shine1=findViewById(R.id.shine_above1);
        Intrinsics.checkNotNullExpressionValue(shine1, "findViewById(R.id.shine_above1)");
        // animateShine loads a fresh Animation for each call, so the five shine views animate
        // independently.
        animateShine(shine1);

        View shine3=findViewById(R.id.shine_above2);
        Intrinsics.checkNotNullExpressionValue(shine3, "findViewById(R.id.shine_above2)");
        animateShine(shine3);

        View shine4=findViewById(R.id.shine);
        Intrinsics.checkNotNullExpressionValue(shine4, "findViewById(R.id.shine)");
        animateShine(shine4);

        View shine5=findViewById(R.id.shine2);
        Intrinsics.checkNotNullExpressionValue(shine5, "findViewById(R.id.shine2)");
        animateShine(shine5);

        View shine6=findViewById(R.id.shine3);
        Intrinsics.checkNotNullExpressionValue(shine6, "findViewById(R.id.shine3)");
        animateShine(shine6);


        View rechargeTouch=this.rechargeLayout;
        Intrinsics.checkNotNull(rechargeTouch);
        // Touch listeners sit alongside the click listeners set on these same views. Android calls
        // OnTouchListener first, and a true return from it stops the click.
        rechargeTouch.setOnTouchListener(new PressTouchListener());

        View shareTouch=this.shareLayout;
        Intrinsics.checkNotNull(shareTouch);
        shareTouch.setOnTouchListener(new PressTouchListener());

        View whatsappTouch=this.whatsappLayout;
        Intrinsics.checkNotNull(whatsappTouch);
        whatsappTouch.setOnTouchListener(new PressTouchListener());

        View historyTouch=this.historyLayout;
        Intrinsics.checkNotNull(historyTouch);
        historyTouch.setOnTouchListener(new PressTouchListener());

        View withdrawTouch=this.withdrawLayout;
        Intrinsics.checkNotNull(withdrawTouch);
        withdrawTouch.setOnTouchListener(new PressTouchListener());

        findViewById(R.id.close_drawer).setOnClickListener(new MainMenuClickListener(this,12));

        // ObjectRef is a mutable holder; its element field carries the overlay view into
        // DrawerSlideListener.
        ObjectRef prevOffset = new ObjectRef();
        View overlayView =findViewById(R.id.overlay);
        prevOffset.element =overlayView;

        DrawerLayout drawerLayout = this.drawerLayout;
        Intrinsics.checkNotNull(drawerLayout);
        // Scrim colour 0 is fully transparent, so the content behind an open drawer is not dimmed.
        drawerLayout.setScrimColor(0);
        DrawerLayout drawerLayout2 = this.drawerLayout;
        Intrinsics.checkNotNull(drawerLayout2);
        DrawerSlideListener drawerListener = new DrawerSlideListener(prevOffset);
        drawerLayout2.addDrawerListener(drawerListener);
        PreferencesHolder holder = PreferencesHolder.getInstance(this);
        String language;
        // A null holder leaves language null, and so can a holder without a stored language.
        // setLanguage still receives the value, and the checkNotNull just after it throws, so this
        // screen needs a stored language to open.
        if (holder != null) {
            language = holder.getLanguage();
        } else {
            language = null;
        }
        LocaleHelper.setLanguage(this, language);
        Intrinsics.checkNotNull(language);
        Log.i("Loginlanguage", language);
        // Must be assigned before the fetchData call below, which reads this field.
        this.baseUrl = "https://admin.lottery.example/adni/api/" + getString(R.string.api_domain);
        View whatsappNumber= findViewById(R.id.call_layout);
        View whatsappApp=findViewById(R.id.chat);
        // h_matka, negPay123 and share121 are the same views as historyLayout, withdrawLayout and
        // shareLayout. The MainMenuClickListener codes set on them below are therefore replaced by
        // the MainActionClickListener calls near the end of this method.
        View h_matka=findViewById(R.id.layout_wallet_history);
        View negPay123=findViewById(R.id.layout_withdraw);
        View share121=findViewById(R.id.layout_share);
        TextView wpno=this.whatsappNumberText;
        Intrinsics.checkNotNull(wpno);
        SharedPreferences sharedPreferences=getSharedPreferences("matka",Context.MODE_PRIVATE);
        // Both texts show the same stored whatsapp value. With none stored, getString returns null
        // and setText(null) leaves the text empty.
        wpno.setText(sharedPreferences.getString("whatsapp",null));
        TextView wpno1=this.whatsappLabelText;
        Intrinsics.checkNotNull(wpno1);
        SharedPreferences sp23=getSharedPreferences("matka",Context.MODE_PRIVATE);
        wpno1.setText(sp23.getString("whatsapp",null));
        whatsappApp.setOnClickListener(new MainMenuClickListener(this,28));

        whatsappNumber.setOnClickListener(new MainMenuClickListener(this,2));

        h_matka.setOnClickListener(new MainMenuClickListener(this,3));

        share121.setOnClickListener(new MainMenuClickListener(this,4));


        negPay123.setOnClickListener(new MainMenuClickListener(this,5));




        this.shortcutLayoutA = findViewById(R.id.buy1000);
        this.shortcutLayoutB = findViewById(R.id.buy5000);
        this.shortcutLayoutC = findViewById(R.id.buy10000);
        this.shortcutLayoutD = findViewById(R.id.buy20000);



        View shortcutViewA=this.shortcutLayoutA;
        Intrinsics.checkNotNull(shortcutViewA);
        shortcutViewA.setOnClickListener(new MainMenuClickListener(this,13));

        View shortcutViewB=this.shortcutLayoutB;
        Intrinsics.checkNotNull(shortcutViewB);
        shortcutViewB.setOnClickListener(new MainMenuClickListener(this,14));

        View shortcutViewC=this.shortcutLayoutC;
        Intrinsics.checkNotNull(shortcutViewC);
        shortcutViewC.setOnClickListener(new MainMenuClickListener(this,15));

        View shortcutViewD=this.shortcutLayoutD;
        Intrinsics.checkNotNull(shortcutViewD);
        shortcutViewD.setOnClickListener(new MainMenuClickListener(this,16));


        /** GAME LAYOUT K LAYOUT **/
        this.gameLayoutK = findViewById(R.id.kalyan_game_layout);

        /** GAME LAYOUT L LAYOUT **/
        this.gameLayoutL = findViewById(R.id.layout_option_02);

        /** GAME LAYOUT M LAYOUT **/
        this.gameLayoutM = findViewById(R.id.layout_option_04);

        /** GAME LAYOUT S LAYOUT **/
        this.gameLayoutS = findViewById(R.id.sattaking_layout);




        View gameViewK=this.gameLayoutK;
        Intrinsics.checkNotNull(gameViewK);
        gameViewK.setOnClickListener(new MainMenuClickListener(this,6));

        View gameViewL=this.gameLayoutL;
        Intrinsics.checkNotNull(gameViewL);
        gameViewL.setOnClickListener(new MainMenuClickListener(this,7));

        View banner_layout_var =this.bannerLayout;
        Intrinsics.checkNotNull(banner_layout_var);
        banner_layout_var.setOnClickListener(new MainMenuClickListener(this,8));

        View gameViewM=this.gameLayoutM;
        Intrinsics.checkNotNull(gameViewM);
        gameViewM.setOnClickListener(new MainMenuClickListener(this,9));

        View gameViewS=this.gameLayoutS;
        Intrinsics.checkNotNull(gameViewS);
        gameViewS.setOnClickListener(new MainMenuClickListener(this,10));

        View depositView=this.depositLayout;
        Intrinsics.checkNotNull(depositView);
        depositView.setOnClickListener(new MainActionClickListener(this,7));

        View menuView2=this.menuView;
        Intrinsics.checkNotNull(menuView2);
        // Final handler for menuView: it replaces code 2 set earlier, so code 8 is what a tap
        // runs.
        menuView2.setOnClickListener(new MainActionClickListener(this,8));

        View historyView2=this.historyLayout;
        Intrinsics.checkNotNull(historyView2);
        // These calls run last for historyLayout, withdrawLayout, fourthOptionLayout and
        // shareLayout, so codes 9, 10, 11 and 12 are what their taps reach.
        historyView2.setOnClickListener(new MainActionClickListener(this,9));

        View withdrawView2=this.withdrawLayout;
        Intrinsics.checkNotNull(withdrawView2);
        withdrawView2.setOnClickListener(new MainActionClickListener(this,10));

        View fourthOptionView2=this.fourthOptionLayout;
        Intrinsics.checkNotNull(fourthOptionView2);
        fourthOptionView2.setOnClickListener(new MainActionClickListener(this,11));

        View shareView=this.shareLayout;
        Intrinsics.checkNotNull(shareView);
        shareView.setOnClickListener(new MainActionClickListener(this,12));

        View bannerClickView=this.bannerView;
        Intrinsics.checkNotNull(bannerClickView);
        bannerClickView.setOnClickListener(new MainMenuClickListener(this,0));

        View rechargeView=this.rechargeLayout;
        Intrinsics.checkNotNull(rechargeView);
        rechargeView.setOnClickListener(new MainMenuClickListener(this,1));

        // Sent only after baseUrl is assigned above; an earlier call would hand ParamsRequest a
        // null URL.
        fetchData();

        SharedPreferences walletPrefs=this.preferences;
        Intrinsics.checkNotNull(walletPrefs);
        // Shows the cached wallet string when present; otherwise the Loading placeholder remains
        // until something else writes this text.
        if(walletPrefs.getString("wallet",null)!=null){
            TextView wal=this.walletText;
            Intrinsics.checkNotNull(wal);
            SharedPreferences walletPrefs2=this.preferences;
            Intrinsics.checkNotNull(walletPrefs2);
            wal.setText(walletPrefs2.getString("wallet",null));
        }
        else{
            TextView wal=this.walletText;
            Intrinsics.checkNotNull(wal);
            wal.setText("Loading");
        }

    }

    @Override
    public final void onResume() {
        // Refreshes each time the screen returns to the foreground. onCreate always runs before
        // the first onResume, so baseUrl is already set.
        fetchData();
        super.onResume();
    }

    /**
     * Builds a new RequestQueue on each call and adds one ParamsRequest for baseUrl. Separate
     * MainActivityListener instances receive success and error, and 11 is a code passed through to
     * ParamsRequest.
     */
    public final void fetchData() {
        RequestQueue requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        String url = this.baseUrl;
        MainActivityListener responseListener = new MainActivityListener(this);
        MainActivityListener errorListener = new MainActivityListener(this);
        StringRequest jsonRequest = new ParamsRequest(this, url, responseListener,errorListener,11);
        // Arguments are the initial timeout in milliseconds (0 here), Volley's default retry count
        // and its default backoff multiplier.
        DefaultRetryPolicy defaultRetryPolicy = new DefaultRetryPolicy(0, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        jsonRequest.setRetryPolicy(defaultRetryPolicy);
        requestQueue.add(jsonRequest);
    }


    /**
     * Plays slide_shine_up on the view and attaches a ShineAnimationListener holding both the view
     * and the Animation. If loading or starting throws, the message is logged and the view is set
     * GONE, so a failed shine is hidden instead of left static.
     */
    public final void animateShine(View view) {
        try {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_shine_up);
            view.startAnimation(animation);
            animation.setAnimationListener(new ShineAnimationListener(view, animation));
        } catch (Exception e) {
            String s = e.getMessage();
            Intrinsics.checkNotNull(s);
            Log.e("Error: ", s);
            view.setVisibility(8);
        }
    }


}
