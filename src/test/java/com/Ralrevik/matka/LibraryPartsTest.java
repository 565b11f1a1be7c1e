/*
 * Calls library classes directly, without any screen, in the way their callers would, and checks
 * what comes back. Most tests hand the object under test to a TaggedDelegate and drive it through
 * that delegate. Each test then compares one list of observed values against one expected list.
 * The shared heard list records, in call order, every menu given to the rec callback, so the menu
 * tests can read the order of open and close calls from it. Several tests set
 * Build.VERSION.SDK_INT by reflection to reach branches chosen by platform level.
 */
package com.Ralrevik.matka;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import accessibility.*;
import android.animation.ValueAnimator;
import android.content.*;
import android.database.*;
import android.graphics.Insets;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputContentInfo;
import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import app.json.*;
import app.util.*;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ValueEncoder;
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;
import holders.MultiHolder;
import inputcontent.InputContentImpl;
import java.io.*;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;
import loader.AssetLoader;
import loaders.HolderBackedLoader;
import menu.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import pool.PooledItem;
import recycler.*;
import viewsupport.*;
import widget.*;

/** The library parts no screen calls, each called as its callers call it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Fills in call order from both rec methods. JUnit 4 makes a new instance of the class for
     * each test method, so every test starts with an empty list.
     */
    final List<Object> heard = new ArrayList<>();
    /**
     * onOpenSubMenu returns the result of ArrayList.add, which is always true, so rec accepts
     * every submenu it is offered.
     */
    final PresenterCallback rec = new PresenterCallback() {
        public boolean onOpenSubMenu(MenuModel m) { return heard.add(m); }
        public void onCloseMenu(MenuModel m, boolean all) { heard.add(m); }
    };
    /**
     * The encoder registered in json writes this as fixed x and y values plus name, which stays
     * null unless a test sets it.
     */
    static class Point { String name; }

    /**
     * Pairs up alternating key and value arguments in a LinkedHashMap, so keys keep their argument
     * order. It encodes the map with encoders for Point, String and Boolean, and a FallbackEncoder
     * handles every other type. Double quotes become single quotes so the expected strings need no
     * escaping. An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key.
     */
    static String json(boolean serializeNulls, Object... kv) throws IOException {
        HashMap objects = new HashMap(), values = new HashMap(), map = new LinkedHashMap();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        // x is added as int 1 and y as long 2L, and both come out as plain integers in the
        // expected text.
        objects.put(Point.class, (ObjectEncoder<Point>) (p, cx) -> cx.add(FieldDescriptor.of("x"), 1).add(FieldDescriptor.of("y"), 2L).add(FieldDescriptor.of("name"), p.name));
        values.put(String.class, (ValueEncoder<String>) (s, cx) -> cx.add(s));
        values.put(Boolean.class, (ValueEncoder<Boolean>) (b, cx) -> cx.add(b));
        StringWriter out = new StringWriter();
        // The BufferedWriter is flushed through the writer field of what encodeValue returns;
        // without the flush, buffered text might never reach out.
        new JsonEncoder(new BufferedWriter(out), objects, values, new FallbackEncoder(), serializeNulls).encodeValue(map).writer.flush();
        return out.toString().replace('"', '\'');
    }

    @Test public void jsonEncoder() throws IOException {
        // With false, null map values and null fields are written as null. Bytes 1, 2, 3 become
        // the Base64 text AQID. Primitive and boxed arrays, including a null element, become JSON
        // arrays, and the enum is written by its name.
        assertEquals("{'n':1.5,'s':'hi','t':true,'z':null,'b':'AQID','a':[[1],[3],[0.5],[false],[4,null],['SECONDS']],"
                + "'l':[{'k':'v'}],'p':{'x':1,'y':2,'name':null}}", json(false, "n", 1.5, "s", "hi", "t", true, "z", null,
                "b", new byte[]{1, 2, 3}, "a", new Object[]{new int[]{1}, new long[]{3}, new double[]{.5}, new boolean[]{false},
                new Integer[]{4, null}, new Object[]{TimeUnit.SECONDS}}, "l", List.of(Map.of("k", "v")), "p", new Point()));
        // Passing true leaves out both the null entry z and the null name field.
        assertEquals("{'p':{'x':1,'y':2}}", json(true, "z", null, "p", new Point()));
        // A key that is not a String makes encoding fail, and the message names the value and its
        // class.
        assertTrue(assertThrows(EncodingException.class, () -> json(false, 5, "v")).getMessage().contains("got 5 of type class java.lang.Integer"));
        // Nothing handles a plain Object, including the fallback, so encoding fails with this
        // exact message.
        assertEquals("Couldn't find encoder for type java.lang.Object", assertThrows(EncodingException.class, () -> json(false, "o", new Object())).getMessage());
    }

    /**
     * The hasher keeps the very digest instance it was given, while two hashers sharing one digest
     * still get separate buffers.
     */
    @Test public void hasher() throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        MessageDigestHasher a = new MessageDigestHasher(md);
        assertSame(md, a.digest);
        assertNotSame(a.getBuffer(), new MessageDigestHasher(md).getBuffer());
    }

    @Test public void poolRecycle() {
        TaggedDelegate pool = new TaggedDelegate(5);
        PooledItem item = new PooledItem();
        item.first = item.second = "x";
        ((ArrayDeque) pool.target).offer(new PooledItem());
        pool.recycle(item);
        // Recycling nulls both fields of the item before putting it back.
        assertEquals(Arrays.asList(null, null, item), Arrays.asList(item.first, item.second, ((ArrayDeque) pool.target).peekLast()));
    }

    /**
     * Worked numbers for these bounds. parentStart is the left padding, 10. parentEnd is 1080
     * minus the right padding 24, giving 1056. childStart is left 40 minus decor 8 minus margin
     * 12, giving 20. childEnd is right 140 plus decor 6 plus margin 4, giving 150.
     */
    @Test public void recyclerBounds() {
        RecyclerLayout parent = new RecyclerLayout(ctx);
        View child = new View(ctx);
        RecyclerLayoutParams p = new RecyclerLayoutParams(100, 50);
        p.decorInsets.set(8, 0, 6, 0);
        p.setMargins(12, 0, 4, 0);
        parent.setPadding(10, 0, 24, 0);
        parent.addView(child, p);
        parent.layout(0, 0, 1080, 200);
        child.layout(40, 0, 140, 50);
        TaggedDelegate b = new TaggedDelegate(0, parent);
        assertEquals(List.of(child, 10, 1056, 20, 150), List.of(b.getChildAt(0), b.getParentStart(), b.getParentEnd(), b.getChildStart(child), b.getChildEnd(child)));
    }

    /**
     * Opening the root menu itself returns false and reaches no callback. Opening a submenu stores
     * its header item id 42 and reports the submenu to rec. Closing with all set then reports the
     * root followed by the submenu, so heard reads sub, root, sub.
     */
    @Test public void menuPresenter() {
        ActionPresenter presenter = new ActionPresenter();
        TaggedDelegate d = new TaggedDelegate(0, presenter);
        MenuModel root = presenter.menu = new MenuModel();
        SubMenuModel sub = new SubMenuModel();
        sub.parentMenu = root;
        sub.headerItem = new MenuEntry();
        sub.headerItem.itemId = 42;
        root.callback = d;
        presenter.callback = rec;
        assertFalse(d.onOpenSubMenu(root));
        assertTrue(d.onOpenSubMenu(sub));
        d.onCloseMenu(sub, true);
        assertEquals(List.of(42, sub, root, sub), List.of(presenter.openSubMenuId, heard.get(0), heard.get(1), heard.get(2)));
    }

    /**
     * Two hovers in a row report nothing within 199 ms. By the end, after a later hover and exit
     * over m1, rec has heard m1 and then the submenu, each once.
     */
    @Test public void cascadingHover() {
        CascadingPopup popup = new CascadingPopup();
        MenuModel m0 = new MenuModel(), m1 = new MenuModel();
        for (MenuModel m : List.of(m0, m1)) {
            PopupInfo info = new PopupInfo();
            info.menu = m;
            m.callback = rec;
            popup.showingMenus.add(info);
        }
        MenuEntry item = new MenuEntry();
        item.subMenu = new SubMenuModel();
        TaggedDelegate d = new TaggedDelegate(0, popup);
        // The main looper is paused, so idling it for a duration moves the clock forward and runs
        // only the posts whose delay has passed.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        d.onItemHoverEnter(m1, item);
        d.onItemHoverEnter(m0, item);
        looper.idleFor(Duration.ofMillis(199));
        assertTrue(heard.isEmpty());
        looper.idleFor(Duration.ofMillis(1));
        d.onItemHoverEnter(m1, item); d.onItemHoverExit(m1, item);
        looper.idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(m1, item.subMenu), heard);
    }

    @Test public void contentInfo() {
        ClipData clip = ClipData.newPlainText("l", "t");
        ContentInfo info = new ContentInfo.Builder(clip, 2).setFlags(1).build();
        TaggedDelegate c = new TaggedDelegate(info);
        // The wrapper reads source 2, flags 1 and the clip from the wrapped ContentInfo, and its
        // text is the wrapped object's text inside ContentInfoCompat braces.
        assertEquals(List.of(2, 1, clip, info, "ContentInfoCompat{" + info + "}"), List.of(c.getSource(), c.getFlags(), c.getClip(), c.getWrapped(), c.toString()));
    }

    /**
     * With flag 1 the permission is requested first, so the refused holder yields false and no
     * payload reaches the view. The granted holder's payload wraps a ContentInfo with source 2,
     * the URI as its clip, the link, and the original info under the extras key, while the
     * caller's bundle stays empty.
     */
    @Test public void receiveContent() {
        Uri uri = Uri.parse("content://p/1"), link = Uri.parse("https://l");
        InputContentInfo info = new InputContentInfo(uri, new ClipDescription("p", new String[]{"image/png"}), link);
        MultiHolder in = new MultiHolder(1), refused = new MultiHolder(1);
        in.impl = new InputContentImpl(info);
        refused.impl = new InputContentImpl(info) { public void requestPermission() { throw new SecurityException(); } };
        List<ContentPayload> got = new ArrayList<>();
        // The lambda returns null for the first payload it receives and returns its argument from
        // the second on; the true and false results below follow from that.
        TaggedDelegate view = new TaggedDelegate(0, (ContentView) r -> got.add(r.payload) && got.size() > 1 ? r : null);
        Bundle extras = new Bundle();
        assertFalse(view.performReceiveContent(refused, 1, extras));
        assertTrue(view.performReceiveContent(in, 1, extras));
        ContentInfo made = got.get(0).getWrapped();
        assertEquals(List.of(2, uri, link, info, true), List.of(made.getSource(), made.getClip().getItemAt(0).getUri(), made.getLinkUri(),
                made.getExtras().get("androidx.core.view.extra.INPUT_CONTENT_INFO"), extras.isEmpty()));
        // At level 30 the payload is a BasicContentBuilder with null extras. Flag 0 skips the
        // permission request, so even the refused holder delivers a payload. The false result
        // follows because the lambda returns that payload instead of null.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        assertFalse(view.performReceiveContent(refused, 0, null));
        BasicContentBuilder basic = (BasicContentBuilder) got.get(1);
        assertEquals(Arrays.asList(2, uri, null), Arrays.asList(basic.source, basic.clip.getItemAt(0).getUri(), basic.extras));
    }

    /**
     * Its query returns a single column named by the selection joined to the first selection
     * argument, so a test can read back what the caller sent.
     */
    public static class Fonts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return new MatrixCursor(new String[]{s + a[0]}); }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test public void fontQuery() {
        Robolectric.setupContentProvider(Fonts.class, "f");
        Uri uri = Uri.parse("content://f/x");
        TaggedDelegate q = new TaggedDelegate(ctx, uri), none = new TaggedDelegate(ctx, Uri.parse("content://none"));
        // The delegate sends the selection "query = ?" with the argument Lato, which gives the
        // column name checked below.
        try (Cursor c = q.query(uri, null, new String[]{"Lato"})) {
            assertEquals("query = ?Lato", c.getColumnName(0));
        }
        q.close(); none.close();
        // Closing releases the client that was acquired for the registered authority. The delegate
        // for an authority with no provider then returns null from query.
        assertTrue(shadowOf((ContentProviderClient) q.target).isReleased());
        assertNull(none.query(uri, null, null));
    }

    @Test public void scrimInsets() {
        ScrimInsetsFrameLayout scrim = new ScrimInsetsFrameLayout(ctx);
        TaggedDelegate l = new TaggedDelegate(0, scrim);
        // Carries a system window top inset of 50.
        WindowInsetsHolder in = new WindowInsetsHolder(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 50, 0, 0)).build());
        // Applying insets consumes the top inset, returning insets whose top is 0.
        assertEquals(0, l.onApplyInsets(scrim, in).impl.insets.getSystemWindowInsetTop());
        assertTrue(scrim.willNotDraw());
        // The layout stays marked will-not-draw until it has an inset foreground and insets are
        // applied again.
        scrim.setInsetForeground(new ColorDrawable());
        l.onApplyInsets(scrim, in);
        assertFalse(scrim.willNotDraw());
    }

    @Test public void profileResult() {
        ProfileInstallReceiver r = new ProfileInstallReceiver();
        // setResultCode writes into the pending result, so one is attached before the callback
        // runs.
        r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
        IOException e = new IOException();
        new TaggedDelegate(0, r).onResultReceived(7, e);
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("ProfileInstaller").get(0);
        // Code 7 becomes the broadcast result code and is logged at priority 6, Log.ERROR, with
        // its name and the exception.
        assertEquals(List.of(7, 6, "RESULT_IO_EXCEPTION", e), List.of(r.getResultCode(), log.type, log.msg, log.throwable));
    }

    /**
     * Each result takes the oldest launched entry off the queue. f1 is found and receives request
     * code 7, permission p and grant -1 for false, after which f2 is at the head. The second
     * result finds no fragment for f2 and logs that. The empty result logs that nothing was
     * requested.
     */
    @Test public void permissionResult() {
        FragmentManagerState manager = new FragmentManagerState();
        LaunchedFragmentInfo known = new LaunchedFragmentInfo(), gone = new LaunchedFragmentInfo();
        known.who = "f1"; gone.who = "f2"; known.requestCode = 7;
        List<Object> got = new ArrayList<>();
        manager.fragmentStore.put("f1", new Fragment() {
            @Override public void onRequestPermissionsResult(int code, String[] permissions, int[] grants) {
                got.addAll(List.of(code, permissions[0], grants[0]));
            }
        });
        manager.launchedFragments.addAll(List.of(known, gone));
        TaggedDelegate d = new TaggedDelegate(0, manager);
        d.onActivityResult(Map.of("p", false));
        assertEquals(List.of(7, "p", -1), got);
        assertSame(gone, manager.launchedFragments.peekFirst());
        d.onActivityResult(Map.of("p", false)); d.onActivityResult(Map.of());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FragmentManager");
        assertEquals(List.of("Permission request result delivered for unknown Fragment f2", "No permissions were requested for " + d), List.of(logs.get(0).msg, logs.get(1).msg));
    }

    @Test public void cancelAndInvalidate() {
        ValueAnimator anim = ValueAnimator.ofInt(0, 9).setDuration(1000);
        anim.start();
        // Cancelling through this delegate leaves the animator stopped at its end value, 9.
        new TaggedDelegate(14, anim).onCancel();
        int[] n = {0};
        new TaggedDelegate(0, (CancellableOperation) () -> n[0]++).onCancel();
        FragmentHost q = new FragmentHost();
        q.controller = () -> n[0] += 10;
        new TaggedDelegate(0, q).invalidateFragments();
        // The operation runs once, adding 1, and invalidating the host runs the controller, adding
        // 10, for a total of 11.
        assertEquals(List.of(9, false, 11), List.of(anim.getAnimatedValue(), anim.isRunning(), n[0]));
    }

    @Test public void glideFactories() {
        TaggedDelegate f = new TaggedDelegate(1, ctx.getAssets()), h = new TaggedDelegate(3);
        AssetLoader a = (AssetLoader) f.build(null);
        AssetPathFetcher fetch = (AssetPathFetcher) a.factory.buildFetcher(a.assets, "x.ttf");
        // The asset loader holds the app's assets and the factory itself, and its fetchers carry
        // the same assets and the requested path. The other loader's holder is the delegate's
        // target.
        assertEquals(List.of(ctx.getAssets(), f, ctx.getAssets(), "x.ttf", h.target),
                List.of(a.assets, a.factory, fetch.assets, fetch.path, ((HolderBackedLoader) h.build(null)).holder));
    }

    /**
     * At the runner's default level the delegate builds a ModernNodeProvider, and at level 25 a
     * LegacyNodeProvider; each one points back to the delegate that made it.
     */
    @Test public void accessibilityProviders() {
        TaggedDelegate modern = new TaggedDelegate(7);
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 25);
        TaggedDelegate legacy = new TaggedDelegate(7);
        assertEquals(List.of(modern, legacy), List.of(((ModernNodeProvider) modern.target).delegate, ((LegacyNodeProvider) legacy.target).delegate));
    }
}
