/*
 * Bundles many unrelated callback interfaces into one class. Each call picks its behaviour from
 * the int tag and by casting the single target object to the type that callback expects. The
 * int-only, Context/Uri and ExperimentsBuilder constructors derive the target themselves, while
 * the other constructors store the object the caller passes. Every method trusts that the tag and
 * target were paired correctly, so a mismatch shows up as a ClassCastException at the first call.
 * Some callbacks, such as the Volley listeners and menu callbacks, drive activity or presenter
 * state, while the content and layout accessors only read from the target.
 */
package app.util;

import accessibility.LegacyNodeProvider;
import accessibility.ModernNodeProvider;
import accessibility.NodeInfo;

import activity.ActivityCallback;

import android.animation.Animator;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.CancellableOperation;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHost;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.LaunchedFragmentInfo;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.Ralrevik.matka.Activity.ForgotPassword;
import com.Ralrevik.matka.Activity.FullSangam;
import com.Ralrevik.matka.Activity.GameResultsMain;
import com.Ralrevik.matka.Activity.HalfSangam;
import com.Ralrevik.matka.Activity.HowToPlay;
import com.Ralrevik.matka.Activity.Login;
import com.Ralrevik.matka.Activity.Notice;
import com.Ralrevik.matka.Activity.OTPVerification;
import com.Ralrevik.matka.Activity.ThankYou;
import com.bumptech.glide.ExperimentsBuilder;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

import fonts.ContentQuery;

import fragments.FragmentIndex;

import holders.MultiHolder;

import inputcontent.InputContentImpl;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import loader.AssetLoader;
import loader.FetcherFactory;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;

import loaders.HolderBackedLoader;

import manager.TreeNode;

import menu.CascadingPopup;
import menu.HoverRunnable;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuModel;
import menu.PopupInfo;
import menu.PresenterCallback;
import menu.SubMenuModel;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import pool.PooledItem;

import profiling.DiagnosticsCallback;

import recycler.BoundsCallback;
import recycler.RecyclerLayout;
import recycler.RecyclerLayoutParams;

import viewsupport.BasicContentBuilder;
import viewsupport.ContentBuilder;
import viewsupport.ContentPayload;
import viewsupport.InsetsListener;
import viewsupport.ReceivedContent;
import viewsupport.ViewSupport;
import viewsupport.WindowInsetsHolder;

import widget.ActionPresenter;
import widget.ContentView;
import widget.HoverListener;

// One shared callback object; which behaviour applies is chosen by tag and the type of target.
public class TaggedDelegate implements
        LoaderFactory,
        FetcherFactory,
        ActivityResultCallback<Map<String, Boolean>>,
        ContentPayload,
        TreeNode,
        InsetsListener,
        DiagnosticsCallback,
        MenuCallback,
        ContentQuery,
        CancellationSignal.OnCancelListener,
        ActivityCallback,
        BoundsCallback,
        HoverListener,
        PresenterCallback,
        Response.Listener<String>,
        Response.ErrorListener
{

    /**
     * Only valid when the target is a FragmentHost; any other target throws ClassCastException
     * here.
     */
    public void invalidateFragments() {
        ((FragmentHost) this.target).controller.invalidate();
    }
    /**
     * Returns an item to the pool built by the tag 5 constructor, whose target is an ArrayDeque.
     * Synchronized because ArrayDeque itself does not guard concurrent offers.
     */
    public synchronized void recycle(PooledItem item) {
        // Clears both references before pooling, so an idle item keeps no objects reachable.
        item.first = null;
        item.second = null;
        ((ArrayDeque) this.target).offer(item);
    }
    @Override
    public View getChildAt(int index) {
        return ((RecyclerLayout) this.target).getChildAt(index);
    }
    /**
     * The parent's usable span runs from the left padding to the width minus the right padding.
     */
    @Override
    public int getParentStart() {
        return ((RecyclerLayout) this.target).getPaddingLeft();
    }
    /**
     * Example: a width of 1080 with right padding 16 gives an end of 1064.
     */
    @Override
    public int getParentEnd() {
        return ((RecyclerLayout) this.target).width - ((RecyclerLayout) this.target).getPaddingRight();
    }
    @Override
    public int getChildStart(View view) {
        // Child bounds are widened by decoration insets and margins; for example, left 100, inset
        // 8 and margin 4 give a start of 88.
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getLeft() - params.decorInsets.left - params.leftMargin;
    }
    @Override
    public int getChildEnd(View view) {
        // Mirrors getChildStart: right 300 plus inset 8 and margin 4 gives 312.
        RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
        return view.getRight() + params.decorInsets.right + params.rightMargin;
    }

    @Override
    public void onMenuModeChange(MenuModel menu) {}
    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        // Opening the presenter's own root menu is not treated as a submenu, so it reports false
        // without notifying the callback.
        if (menu == ((ActionPresenter) this.target).menu) {
            return false;
        }
        ((ActionPresenter) this.target).openSubMenuId = ((SubMenuModel) menu).headerItem.itemId;
        PresenterCallback cb = ((ActionPresenter) this.target).callback;
        // With no callback registered, the open is reported as not handled.
        return cb != null ? cb.onOpenSubMenu(menu) : false;
    }
    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // Closing a submenu first closes the whole root menu of its parent; the callback is then
        // told about the original menu.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback cb = ((ActionPresenter) this.target).callback;
        if (cb != null) cb.onCloseMenu(menu, allMenusAreClosing);
    }
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup menuDelegate = (CascadingPopup) this.target;
        // A null token removes every pending hover runnable, so only the newest hover can fire.
        menuDelegate.handler.removeCallbacksAndMessages(null);
        ArrayList information = menuDelegate.showingMenus;
        int size = information.size();

        // Linear search for the hovered menu among the open popups; a menu that is not currently
        // shown posts nothing.
        int targetIndex = -1;
        for (int i = 0; i < size; i++) {
            if (menu == ((PopupInfo) information.get(i)).menu) {
                targetIndex = i;
                break;
            }
        }

        if (targetIndex == -1) {
            return;
        }

        // The runnable receives the popup just after the hovered one, or null when the hovered
        // menu is the last one shown.
        int nextIndex = targetIndex + 1;
        PopupInfo valueToReturn = null;
        if (nextIndex < information.size()) {
            valueToReturn = (PopupInfo) information.get(nextIndex);
        }
        HoverRunnable target = new HoverRunnable(this, valueToReturn, item, menu);
        // Posted with the menu as its token and a 200 ms delay, so onItemHoverExit can cancel it
        // by that same token before it runs.
        menuDelegate.handler.postAtTime(target, menu, SystemClock.uptimeMillis() + 200);
    }
    @Override
    public void onItemHoverExit(MenuModel menu, MenuEntry item) {
        CascadingPopup targetMenu = (CascadingPopup) this.target;
        targetMenu.handler.removeCallbacksAndMessages(menu);
    }
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        // Always returns false; selection is not handled here.
        return false;
    }

    @Override
    public void onErrorResponse(VolleyError _error) {
        _error.printStackTrace();

        // The tag picks the screen that issued the request; every branch except 25 dismisses a
        // dialog helper before showing the toast.
        switch (tag) {
            case 23:
                ((ForgotPassword) this.target).progressHelper.dismiss();
                Toast.makeText(((ForgotPassword) this.target), "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            case 25:
                Toast.makeText(((GameResultsMain) target), "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            case 26:
                ((HalfSangam) this.target).progressHelper.dismiss();
                Toast.makeText(((HalfSangam) this.target), "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            case 27:
                ((HowToPlay) this.target).progressHelper.dismiss();
                Toast.makeText(((HowToPlay) this.target), "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            case 28:
                ((Notice) this.target).paymentHelper.dismiss();
                Toast.makeText(((Notice) this.target), "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
            // Every unlisted tag lands here and must target an OTPVerification, whose self field
            // supplies the toast context.
            default:
                ((OTPVerification) this.target).progressHelper.dismiss();
                Toast.makeText(((OTPVerification) this.target).self, "Check your internet connection", Toast.LENGTH_SHORT).show();
                break;
        }
    }
    @Override
    public void onResponse(String _response) {
        // Tag 23 handles a ForgotPassword reply; every other tag is read as a FullSangam reply.
        switch (tag) {
            case 23:
                ((ForgotPassword) this.target).progressHelper.dismiss();
                try {
                    JSONObject jsonObject;
                    jsonObject = new JSONObject(_response);
                    // A success of "1" in any case opens Login and finishes this screen. An exact
                    // "2" launches OTP verification with the typed mobile number. Any other value
                    // toasts the server's msg.
                    if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                        Toast.makeText(((ForgotPassword) this.target), "Password update successfully, login with your new password", Toast.LENGTH_SHORT).show();
                        Intent main = new Intent(((ForgotPassword) this.target).getApplicationContext(), Login.class);
                        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ((ForgotPassword) this.target).startActivity(main);
                        ((ForgotPassword) this.target).finish();
                    }
                    else if (jsonObject.getString("success").equals("2")) {
                        ((ForgotPassword) this.target).otpLauncher.launch(new Intent(((ForgotPassword) this.target), OTPVerification.class).putExtra("mobile",((ForgotPassword) this.target).mobileInput.getText().toString()));
                    }
                    else {
                        Toast.makeText(((ForgotPassword) this.target).getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                }
                catch (JSONException e) {
                    // Also reached when the success or msg key is absent, because getString throws
                    // JSONException for missing keys.
                    e.printStackTrace();
                    ((ForgotPassword) this.target).progressHelper.dismiss();
                }
                break;
            default:
                ((FullSangam) this.target).progressHelper.dismiss();
                try {
                    JSONObject jsonObject;
                    jsonObject = new JSONObject(_response);
                    if (jsonObject.getString("success").equalsIgnoreCase("1")) {
                        // A nosession key, even alongside success "1", only shows a warning and
                        // leaves the user on this screen.
                        if (jsonObject.has("nosession")) {
                            Toast.makeText(((FullSangam) this.target).getApplicationContext(), "You are not authorized to use this, please login again", Toast.LENGTH_SHORT).show();
                        } else {
                            Intent main = new Intent(((FullSangam) this.target).getApplicationContext(), ThankYou.class);
                            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                            main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ((FullSangam) this.target).startActivity(main);
                            ((FullSangam) this.target).finish();
                        }
                    } else {
                        Toast.makeText(((FullSangam) this.target).getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException exp) {
                    exp.printStackTrace();
                    ((FullSangam) this.target).progressHelper.dismiss();
                }
                break;
        }
    }

    @Override
    public void onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }
    @Override
    public void onResultReceived(int resultCode, Serializable result) {
        String resultName;
        // Maps the result code to a name for the log; codes without a case, such as 9, are logged
        // with no name.
        switch (resultCode) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultName = "";

        }
        // Codes 6, 7 and 8 are logged as errors with result cast to Throwable, so for those codes
        // result must be a Throwable or null. All other codes log at debug level.
        if (resultCode == 6
                || resultCode == 7
                || resultCode == 8) {
            Log.e("ProfileInstaller", resultName, (Throwable) result);
        } else {
            Log.d("ProfileInstaller", resultName);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(resultCode);
    }
    /**
     * These accessors need a ContentInfo target, as set by the ContentInfo constructor with tag 6.
     */
    @Override
    public int getSource() {
        return ((ContentInfo) this.target).getSource();
    }
    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }
    @Override
    public int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }
    @Override
    public ContentInfo getWrapped() {
        // Returns the target object itself.
        return (ContentInfo) this.target;
    }
    @Override
    public String toString() {
        // Tag 6 renders as a ContentInfoCompat wrapper and tag 8 appends the target as the
        // fragment; other tags use Object's default.
        switch (tag) {
            case 6:
                return "ContentInfoCompat{" + target + "}";
            case 8:
                return super.toString() + "{fragment=" + target + "}";
            default:
                return super.toString();
        }
    }
    @Override
    public void onActivityResult(Map<String, Boolean> map) {
        // Permission names and grant flags come from the same map, which relies on its keys and
        // values iterating in matching order so that index i pairs up.
        String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList grants = new ArrayList<>(map.values());
        int[] grantResults = new int[grants.size()];
        for (int i = 0; i < grants.size(); i++) {
            // A grant maps to 0 and a denial to -1; for example, {CAMERA=true, SMS=false} gives
            // [0, -1].
            grantResults[i] = ((Boolean) grants.get(i)).booleanValue() ? 0 : -1;
        }
        FragmentManagerState fragmentManager = (FragmentManagerState) this.target;
        // The result is matched to the oldest pending launch, and pollFirst removes that entry, so
        // each result consumes one entry.
        LaunchedFragmentInfo launched = (LaunchedFragmentInfo) fragmentManager.launchedFragments.pollFirst();
        // An empty queue means no launch was recorded, so the result is dropped with a warning.
        if (launched == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            FragmentIndex store = fragmentManager.fragmentStore;
            String who = launched.who;
            // A request whose fragment is gone from the store only logs a warning and delivers
            // nothing; a fragment still there gets its request code, permissions and grant results.
            if (store.findByWho(who) == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                ((Fragment) store.findByWho(who)).onRequestPermissionsResult(launched.requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Ignores its arguments and always reports that no action was performed.
     */
    public boolean performAction(int i1, int i2, Bundle b1) {
        return false;
    }
    @Override
    public void onCancel() {
        // Tag 14 targets an Animator, which is ended on cancel; any other tag must target a
        // CancellableOperation.
        switch (tag) {
            case 14:
                ((Animator) target).end();
                break;
            default:
                ((CancellableOperation) target).cancel();
        }
    }

    public boolean performReceiveContent(MultiHolder inputContent, int flags, Bundle extras) {
        int sdk = Build.VERSION.SDK_INT;
        // From API 25 with the lowest flag bit set, permission is requested before the content is
        // used, and a failed request rejects the content.
        if (sdk >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                ((InputContentImpl) inputContent.impl).requestPermission();
            }
            catch (Exception e) {
                Log.w("ReceiveContent", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }

            InputContentInfo info = (InputContentInfo) ((InputContentImpl) inputContent.impl).unwrap();
            // Extras are copied into a new Bundle, so adding the info never modifies the caller's
            // bundle.
            extras = extras == null ? new Bundle() : new Bundle(extras);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        InputContentImpl content = (InputContentImpl) inputContent.impl;
        // The clip holds a single item carrying the content URI, labelled with the content's
        // description.
        ClipData clip = new ClipData(content.getDescription(), new ClipData.Item(content.getContentUri()));
        ContentBuilder builder;
        // API 31 and up use MultiHolder as the builder, while older releases fill a
        // BasicContentBuilder's fields directly; both get source 2.
        if (sdk >= 31) {
            builder = new MultiHolder(clip, 2);
        } else {
            BasicContentBuilder basic = new BasicContentBuilder();
            builder = basic;
            basic.clip = clip;
            basic.source = 2;
        }
        builder.setLinkUri(content.getLinkUri());
        // extras is still null here when the permission branch was skipped and the caller passed
        // none.
        builder.setExtras(extras);
        ReceivedContent payload = builder.build();

        // Reports true only when receiveContent returns null.
        return ViewSupport.receiveContent(((ContentView) target), payload) == null;
    }

    @Override
    public DataFetcher buildFetcher(AssetManager am, String path) {
        // Serves as this object's FetcherFactory for the AssetLoader built under tag 1.
        return new AssetPathFetcher(am, path, 1);
    }
    @Override
    public Loader build(LoaderRegistry registry) {
        // Tag 1 needs an AssetManager target and passes this object as the fetcher factory; every
        // other tag needs a MultiHolder target.
        switch (tag) {
            case 1:
                return new AssetLoader(((AssetManager) target), this, 0);
            default:
                return new HolderBackedLoader((MultiHolder) target);
        }
    }

    /**
     * Always returns null.
     */
    public NodeInfo findItem(int itemId) {
        return null;
    }
    /**
     * Always returns null.
     */
    public NodeInfo findSlot(int slotid) {
        return null;
    }

    @Override
    public void close() {
        // The target is null when the Context/Uri constructor found no provider, and close then
        // does nothing.
        ContentProviderClient client = ((ContentProviderClient) this.target);
        if (client != null) client.release();
    }
    @Override
    public Cursor query(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        // Without a client, the query yields null instead of throwing.
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // selectionArgs fill the single placeholder of the fixed selection, and both the sort
            // order and the cancellation signal are null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }


    @Override
    public WindowInsetsHolder onApplyInsets(View view, WindowInsetsHolder insets) {
        ScrimInsetsFrameLayout scrimInsetsFrameLayout = ((ScrimInsetsFrameLayout) this.target);
        // With no inset foreground there is nothing to draw, so drawing is skipped; otherwise
        // onDraw must run.
        if (scrimInsetsFrameLayout.getInsetForeground() == null) {
            scrimInsetsFrameLayout.setWillNotDraw(true);
        } else {
            scrimInsetsFrameLayout.setWillNotDraw(false);
        }
        // Schedules a redraw on the next animation frame, so the new insets are shown.
        scrimInsetsFrameLayout.postInvalidateOnAnimation();
        // Returns the consumed form from the holder's impl instead of the insets that were passed
        // in.
        return insets.impl.consumed();
    }

    /**
     * The caller must pair the tag with a target of the type that tag's methods cast to.
     */
    public TaggedDelegate(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }
    public TaggedDelegate(Context context, Uri uri) {
        this.tag = 4;
        // Tag 4: the target is an unstable provider client, or null when no provider matches the
        // URI; close() releases it.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }
    public TaggedDelegate(ExperimentsBuilder g) {
        this.tag = 19;
        // Tag 19 keeps a read-only copy of the experiments, so later changes to the builder's map
        // are not seen.
        this.target = Collections.unmodifiableMap(new HashMap<>(g.experiments));
    }
    public TaggedDelegate(ContentInfo contentInfo) {
        this.tag = 6;
        this.target = contentInfo;
    }
    /**
     * Derives the target from the tag: 3 gives a MultiHolder, 5 an empty ArrayDeque pool for
     * recycle, 7 a node provider chosen by API level, and any other tag a HashMap.
     */
    public TaggedDelegate(int tag_) {
        this.tag = tag_;
        switch (tag) {
            case 3:
                this.target = new MultiHolder(5);
                break;
            case 5:
                this.target = new ArrayDeque(0);
                break;
            case 7:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.target = new ModernNodeProvider(this);
                } else {
                    this.target = new LegacyNodeProvider(this);
                }
                break;
            default:
                this.target = new HashMap();
        }
    }

    /**
     * Both fields are final; the tag decides which cast each method applies to the target.
     */
    public final int tag;
    public final Object target;
}
