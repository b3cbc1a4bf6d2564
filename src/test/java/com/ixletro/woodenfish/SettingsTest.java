/*
 * Drives the fish settings through the app's screens under Robolectric, using AppRunner to start
 * activities, advance time and find the screen in front. Before each test, freshUser empties the
 * stored settings, user record, skin and imported music in MMKV and marks today's VIP page as
 * already seen. openFishSettings walks from the main screen to SettingActivity, back() closes the
 * front screen and returns the one below it, and the tests then read the saved choices through
 * JoyUserManager's user settings. The nested Media provider answers media store queries with one
 * file that a test writes, so the image and audio pickers have exactly one entry to offer.
 */
package com.ixletro.woodenfish;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.ixletro.basemodel.bean.MusicModel;
import com.ixletro.basemodel.bean.PersonalSettingsBean;
import com.ixletro.basemodel.bean.SkinSoundModel;
import com.ixletro.basemodel.bean.UserBean;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.activity.CountdownSettingActivity;
import com.ixletro.woodenfish.activity.ExhaleFishActivity;
import com.ixletro.woodenfish.activity.ImportedMusicActivity;
import com.ixletro.woodenfish.activity.SettingActivity;
import com.ixletro.woodenfish.activity.VipActivity;
import com.ixletro.woodenfish.util.MeritsManager;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static com.ixletro.woodenfish.AppRunner.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The fish settings, skins, sounds, unlocks and imported music, driven from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Formatted as yyyy-MM-dd, so "UnlockAdPop_" + TODAY names one flag per calendar day.
     */
    private static final String TODAY = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
    /**
     * A new AppRunner for each test, since freshUser runs before every test.
     */
    private AppRunner app;

    @Before
    public void freshUser() {
        app = new AppRunner();
        // Storing empty strings clears the saved JSON, so no choice from an earlier test carries
        // over.
        for (String key : new String[] {"getUserSettings", "USER_INFO", "KEY_SKIN", "KEY_IMPORTED_MUSIC", "KEY_SKIN_CUSTOM"}) {
            MMKVUtils.INSTANCE.put(key, "");
        }
        // Reset together with the keys above, so that each test starts from the same stored state.
        MMKVUtils.INSTANCE.put("KEY_IS_GOOD", false);
        MMKVUtils.INSTANCE.put("UnlockAdPop_" + TODAY, true); // the day's VIP page was seen
    }

    @Test
    public void knockTextAndVibrationChosenInSettingsShowOnTheFish() {
        Activity settings = openFishSettings();
        // tv_custom switches to a custom knock text, which is then typed into et_input.
        settings.findViewById(R.id.tv_custom).performClick();
        ((TextView) settings.findViewById(R.id.et_input)).setText("心安+1");
        // The third vibration option is expected to vibrate for 120 ms per knock, as asserted
        // below.
        settings.findViewById(R.id.tv_vibrate_on_3).performClick();
        // back() leaves the settings and returns the fish screen, which now has to use the new
        // choices.
        Activity fish = back();
        ((ViewGroup) fish.findViewById(R.id.fragmentContainer)).getChildAt(0).performClick();
        // The custom text has to appear in the fish's content area after one knock.
        assertTrue(AppRunner.texts(fish.findViewById(R.id.fl_content)).contains("心安+1"));
        assertEquals(120, Shadows.shadowOf((Vibrator) fish.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
    }

    @Test
    public void automaticKnockingRunsAtTheChosenInterval() {
        MMKVUtils.INSTANCE.put("getUserSettings", "{\"useType\":2}"); // the main screen's fish tab: incense, no auto-knock
        Activity settings = openFishSettings();
        settings.findViewById(R.id.tv_automatic).performClick();
        ((SeekBar) settings.findViewById(R.id.sb_interval_time)).setProgress(5); // 0.5 s + 5 x 0.1 s
        back(); // the fish hears the settings change
        long start = SystemClock.uptimeMillis();
        int before = MeritsManager.INSTANCE.getDayNum();
        // Waits until the day's count has grown by three, meaning three automatic knocks.
        app.await(() -> MeritsManager.INSTANCE.getDayNum() >= before + 3);
        long took = SystemClock.uptimeMillis() - start; // knocks at once, after 1 s and after 2 s
        // Three knocks need two intervals; at 1 s each that is 2000 ms, so a shorter or longer
        // interval falls outside 2000 to 2999 ms.
        assertTrue(took + " ms", took >= 2000 && took < 3000);
    }

    @Test
    public void incenseTimeShowsTheMinutesTheStickBurns() {
        MMKVUtils.INSTANCE.put("getUserSettings", "{\"useType\":2,\"incenseBean\":{\"time\":5}}"); // burns 15 minutes
        Activity settings = openFishSettings();
        // Progress 5 is shown as 15 minutes, as the stored time of 5 in the JSON above leads to.
        assertEquals("15分钟", AppRunner.text(settings, R.id.tv_incense_time));
        SeekBar bar = settings.findViewById(R.id.sbIncenseTime);
        assertEquals(5, bar.getProgress());
        bar.setProgress(8);
        back();
        // The settings screen is opened again, so the label below comes from the value saved when
        // leaving, not from the live SeekBar.
        settings = openFishSettings();
        // Progress 8 is shown as 18 minutes, which, like 5 shown as 15, means the label is the
        // progress plus 10.
        assertEquals("18分钟", AppRunner.text(settings, R.id.tv_incense_time));
        assertEquals(8, ((SeekBar) settings.findViewById(R.id.sbIncenseTime)).getProgress());
    }

    @Test
    public void chosenSkinAndSoundAreKeptForTheFish() {
        Activity settings = openFishSettings();
        // The item at position 1 in each list has id 1, which is the id expected in the saved fish
        // settings.
        item(settings, R.id.rv_skin, 1).performClick();
        item(settings, R.id.rv_sound, 1).performClick();
        back();
        assertEquals(1, fishBean().getSkinID());
        assertEquals(1, fishBean().getSoundID());
    }

    @Test
    public void lockedSkinStaysLockedWhenNoAdIsShown() {
        Activity settings = openFishSettings();
        item(settings, R.id.rv_skin, 2).performClick(); // the server's skin 101, locked
        // The unlock popup is its own window, so its button is found through the settings screen's
        // decor view.
        decor(settings).findViewById(R.id.tvAd).performClick();
        // One second gives the ad attempt time to fail before the lock mark is checked.
        app.run(Duration.ofSeconds(1));
        // The lock mark on the skin stays visible because no ad reward came.
        assertEquals(View.VISIBLE, item(settings, R.id.rv_skin, 2).findViewById(R.id.iv_ad).getVisibility());
        back();
        // The saved skin is still 0, the one in use before the locked skin was tapped.
        assertEquals(0, fishBean().getSkinID());
    }

    @Test
    public void ratingTheAppInTheMarketUnlocksTheSkinForGood() {
        // Registering an activity for ACTION_VIEW with the market scheme makes the device look as
        // if an app market is installed.
        ComponentName store = new ComponentName("com.example.market", "com.example.market.Details");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("market");
        ShadowPackageManager pm = Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(store);
        pm.addIntentFilterForActivity(store, filter); // an app market is installed
        Activity settings = openFishSettings();
        item(settings, R.id.rv_skin, 2).performClick();
        decor(settings).findViewById(R.id.tvToGood).performClick();
        // The rating button starts an intent with the market scheme, which the activity registered
        // above can handle.
        assertEquals("market", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getScheme());
        // One second of main-looper time lets the app react to having sent the user to the market.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        back();
        // Rating unlocks the skin and also chooses it: the fish now uses skin 101.
        assertEquals(101, fishBean().getSkinID());
        // The first entry of the unlock list records the rating with isGood 1.
        assertEquals(1, JoyUserManager.INSTANCE.getUnlockList().get(0).getIsGood());
        // A newly opened settings screen shows no lock mark on that skin any more.
        assertEquals(View.GONE, item(openFishSettings(), R.id.rv_skin, 2).findViewById(R.id.iv_ad).getVisibility());
    }

    @Test
    public void firstUnlockOfTheDayShowsTheVipPageAndAVipUserChoosesLockedSkins() {
        // Today's VIP page is not yet seen, so the first unlock attempt must open VipActivity.
        MMKVUtils.INSTANCE.put("UnlockAdPop_" + TODAY, false);
        Activity settings = openFishSettings();
        item(settings, R.id.rv_skin, 2).performClick();
        // app.run returns the screen in front once 300 ms have passed.
        assertTrue(app.run(Duration.ofMillis(300)) instanceof VipActivity);
        back();
        UserBean vip = new UserBean();
        vip.setUserId(1L);
        vip.setVipType(1);
        JoyUserManager.INSTANCE.saveUser(vip); // what the app keeps once the server reports the purchase
        assertEquals(null, decor(settings).findViewById(R.id.tvAd)); // the unlock popup closed itself
        // With the VIP user stored, tapping the locked skin selects it without any unlock popup.
        item(settings, R.id.rv_skin, 2).performClick();
        back();
        assertEquals(101, fishBean().getSkinID());
    }

    @Test
    public void ownPictureCroppedSquareBecomesTheFishSkin() throws Exception {
        // The picture is 60 by 30, not square, so a square saved image shows the crop step really
        // ran.
        Bitmap picture = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        // Media.make puts the PNG behind the images media URI so the gallery lists it.
        try (FileOutputStream out = new FileOutputStream(Media.make("skin.png", "image/png", "images"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The image permission is granted first so the picker opens without asking.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Activity settings = openFishSettings();
        RecyclerView skins = settings.findViewById(R.id.rv_skin);
        item(settings, R.id.rv_skin, skins.getAdapter().getItemCount() - 1).performClick(); // the "+" cell
        // Waits for a new screen in front that contains a RecyclerView: the gallery.
        app.await(() -> app.front() != settings && find(decor(app.front()), RecyclerView.class) != null);
        Activity gallery = app.front();
        // Waits until the first gallery row is bound, since findViewHolderForAdapterPosition
        // returns null before layout.
        app.await(() -> AppRunner.<RecyclerView>find(decor(gallery), RecyclerView.class).findViewHolderForAdapterPosition(0) != null);
        AppRunner.<RecyclerView>find(decor(gallery), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.await(() -> app.front() instanceof UCropActivity);
        Activity crop = app.front();
        // The crop screen's control bar is reached by child position within its content view, so a
        // change to that layout moves it.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) crop.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // The tick is pressed on every poll until the crop screen finishes; the picture may not be
        // loaded at the first press.
        app.await(() -> bar.getChildAt(1).performClick() && crop.isFinishing()); // the tick, once the picture is in
        ShadowActivity shadowCrop = Shadows.shadowOf(crop);
        // The crop screen's result code and intent are handed to the gallery screen explicitly
        // through receiveResult.
        Shadows.shadowOf(gallery).receiveResult(crop.getIntent(), shadowCrop.getResultCode(), shadowCrop.getResultIntent());
        app.await(gallery::isFinishing);
        back();
        String path = null;
        // The saved file path is found by matching the skin id chosen for the fish against the
        // skin list.
        for (SkinSoundModel skin : JoyUserManager.INSTANCE.getCopyWriting().getSkinList()) {
            if (skin.getSkinId() == fishBean().getSkinID()) path = skin.getSkinUrl();
        }
        BitmapFactory.Options size = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the width and height, without decoding the pixels.
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, size);
        assertTrue(size.outWidth > 0);
        assertEquals(size.outWidth, size.outHeight); // cropped 1:1
    }

    @Test
    public void importedAudioFileBecomesTheFishSound() throws Exception {
        try (FileOutputStream out = new FileOutputStream(Media.make("rain.wav", "audio/x-wav", "audio"))) {
            // The bytes start with the RIFF and WAVE markers of a WAV header, so the picker sees
            // an audio file.
            out.write(new byte[] {'R', 'I', 'F', 'F', 36, 0, 0, 0, 'W', 'A', 'V', 'E'});
        }
        Activity settings = openFishSettings();
        // The sound count before import; the imported file should add exactly one entry.
        int sounds = ((RecyclerView) settings.findViewById(R.id.rv_sound)).getAdapter().getItemCount();
        Activity imported = app.start(new Intent(settings, ImportedMusicActivity.class)); // nothing in the app opens it
        imported.findViewById(R.id.btn_add).performClick();
        // An explanation of the audio permission is shown before the permission is requested.
        assertTrue(AppRunner.texts(decor(imported)).contains("音频访问权限说明"));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's permission dialog
        // The permissions the screen actually asked for are granted, then the callback is called
        // with a granted result.
        ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(imported).getLastRequestedPermission();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        imported.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Waits for a new screen whose list has a first row bound: the audio picker.
        app.await(() -> app.front() != imported && AppRunner.<RecyclerView>find(decor(app.front()), RecyclerView.class).findViewHolderForAdapterPosition(0) != null);
        Activity picker = app.front();
        AppRunner.<RecyclerView>find(decor(picker), RecyclerView.class).findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.tv_import).performClick();
        app.await(picker::isFinishing);
        back(); // the imported list, back to the settings
        RecyclerView list = settings.findViewById(R.id.rv_sound);
        app.run(Duration.ofMillis(200));
        // One more entry than before, at index sounds, the end of the list.
        assertEquals(sounds + 1, list.getAdapter().getItemCount());
        // Choosing the new last entry should make the imported file the fish's sound.
        list.findViewHolderForAdapterPosition(sounds).itemView.performClick();
        Activity fish = back();
        MusicModel music = JoyUserManager.INSTANCE.getImportedMusicList().get(0);
        assertEquals(music.getId(), fishBean().getSoundID());
        List<DataSource> played = new ArrayList<>();
        // Every data source the MediaPlayer is given is recorded; MediaInfo gives it a 100 ms
        // duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(s -> { played.add(s); return new ShadowMediaPlayer.MediaInfo(100, 0); });
        ((ViewGroup) fish.findViewById(R.id.fragmentContainer)).getChildAt(0).performClick();
        assertEquals(List.of(DataSource.toDataSource(music.getDownloadUrl())), played); // the knock plays the file
    }

    @Test
    public void countdownOffersHoursAndMinutes() {
        app.startMain();
        Activity countdown = app.start(new Intent(RuntimeEnvironment.getApplication(), CountdownSettingActivity.class)); // no starter
        // The hour wheel has 24 entries.
        assertEquals(24, ((WheelView) countdown.findViewById(R.id.wheelViewHour)).getData().size());
        // The minute wheel has 60 entries.
        assertEquals(60, ((WheelView) countdown.findViewById(R.id.wheelViewMinute)).getData().size());
    }

    @Test
    public void exhaleFishSettingsPopupKeepsTheSoundOfTheFishInUse() {
        MMKVUtils.INSTANCE.put("getUserSettings", "{\"useType\":4,\"sustain\":5}"); // the slimming fish was the last one opened
        app.startMain();
        Activity exhale = app.start(new Intent(RuntimeEnvironment.getApplication(), ExhaleFishActivity.class)); // no starter
        // Resetting first makes the day's merits read 0.
        exhale.findViewById(R.id.bt_resetting).performClick();
        assertEquals("0", ((TextView) exhale.findViewById(R.id.tv_day_merits)).getText().toString());
        settingsIcon(exhale).performClick();
        // 300 ms lets the settings popup open before its views are searched.
        app.run(Duration.ofMillis(300));
        RecyclerView sounds = find(decor(exhale), RecyclerView.class);
        assertEquals(8, sounds.getAdapter().getItemCount()); // the slimming fish's eight sounds, named
        assertEquals("the bar starts at the saved minutes", 5, ((SeekBar) decor(exhale).findViewById(R.id.sb_time)).getProgress());
        // The fifth sound (position 4) is chosen; leaving the screen should save it for the
        // slimming fish.
        sounds.findViewHolderForAdapterPosition(4).itemView.performClick();
        exhale.onBackPressed();
        // Only the slimming fish's sound changes; the exhale fish's sound stays 0 and the saved
        // sustain stays 5.
        assertEquals(4, JoyUserManager.INSTANCE.getUserSettings().getSlimmingFishBean().getSoundID());
        assertEquals(0, JoyUserManager.INSTANCE.getUserSettings().getExhaleFishBean().getSoundID());
        assertEquals(5, JoyUserManager.INSTANCE.getUserSettings().getSustain());
        assertEquals("opening the popup leaves the incense time", 10, JoyUserManager.INSTANCE.getUserSettings().getIncenseBean().getTime());
    }

    // ---- helpers ----

    /** From the main screen: the home tab, the wooden fish, then the fish screen's settings icon. */
    private Activity openFishSettings() {
        // A screen already in front, such as the fish screen left open by back(), is reused;
        // otherwise the path starts at the main screen.
        Activity fish = app.front();
        if (fish == null) {
            Activity main = app.startMain();
            // The tab strip is the first child of tabLayout; its second tab is the home tab.
            ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabLayout)).getChildAt(0);
            tabs.getChildAt(1).performClick();
            app.run(Duration.ofMillis(300));
            main.findViewById(R.id.ivFish).performClick();
            // After 500 ms the fish screen is expected in front.
            fish = app.run(Duration.ofMillis(500));
        }
        settingsIcon(fish).performClick();
        Activity settings = app.run(Duration.ofMillis(500));
        assertTrue(settings instanceof SettingActivity);
        return settings;
    }

    /**
     * The settings icon is taken to be the first TextView in the title bar with an end compound
     * drawable (index 2 of the relative drawables); failing that, the bar's last child.
     */
    private static View settingsIcon(Activity screen) {
        ViewGroup bar = screen.findViewById(R.id.title_bar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            View child = bar.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getCompoundDrawablesRelative()[2] != null) return child;
        }
        return bar.getChildAt(bar.getChildCount() - 1);
    }

    /** System back on the screen in front; returns the one under it. */
    private Activity back() {
        Activity top = app.front();
        top.onBackPressed();
        // The controller of the finished screen is paused, stopped and destroyed, so the screen
        // then read by app.front() is the one under it.
        for (ActivityController<? extends Activity> c : app.started) {
            if (c.get() == top && top.isFinishing()) c.pause().stop().destroy();
        }
        return app.front();
    }

    private static PersonalSettingsBean.FishBean fishBean() {
        return JoyUserManager.INSTANCE.getUserSettings().getFishBean();
    }

    private static View decor(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Works only for rows that are already bound; an unbound position gives a null holder and a
     * NullPointerException.
     */
    private static View item(Activity activity, int list, int position) {
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The device's media store, holding one file made by the test. */
    public static class Media extends ContentProvider {
        /**
         * Static so that make and the provider instance share them: one file and one MIME type at
         * a time, replaced by each call to make.
         */
        private static File file;
        private static String mime;

        static File make(String name, String type, String kind) {
            file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            mime = type;
            Robolectric.setupContentProvider(Media.class, "media");
            // Opening the single item URI, id 1 under the given kind, reads the file made here.
            Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(
                    Uri.parse("content://media/external/" + kind + "/media/1"), () -> {
                        try {
                            return new FileInputStream(file);
                        } catch (IOException e) {
                            throw new IllegalStateException(e);
                        }
                    });
            return file;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI or selection, returns one row with exactly the
            // requested columns.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) row[i] = value(projection[i]);
            cursor.addRow(row);
            return cursor;
        }

        private static Object value(String column) {
            switch (column) {
                // Id 1 matches the /1 at the end of the URI registered in make.
                case "_id": case "bucket_id": return 1L;
                case "_data": return file.getPath();
                case "mime_type": return mime;
                case "_display_name": case "title": return file.getName();
                case "_size": return file.length();
                // 60 by 30 matches the picture written in the crop test.
                case "width": return 60;
                case "height": return 30;
                case "duration": return 3000L;
                case "bucket_display_name": return "Pictures";
                // Columns starting with date_ get a fixed nonzero value; any other unknown column
                // gets 0.
                default: return column.startsWith("date_") ? 1700000000L : 0;
            }
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return mime; }
        /**
         * Writes change nothing: inserts return null, and deletes and updates report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
