/*
 * Opens the star sign, zodiac, blood type and name screens from the main screen and checks the
 * texts and results they show. main(vip) starts the app and stores a VIP or empty user record;
 * click and tap press a view or a list row, then let two seconds run and return the screen in
 * front, and pair chooses two rows of a pairing list in a row. When nothing new opens, those
 * helpers return the same screen, which the refusal tests check with assertSame. The pairing tests
 * use a VIP user, except the last test, which checks the daily VIP page, the failed rewarded ad
 * and closing the unlock popup.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.ixletro.basemodel.base.BaseActivity;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.basemodel.widget.StatusLayout;
import com.ixletro.woodenfish.activity.*;
import com.ixletro.woodenfish.entity.ToolEnum;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;

import static com.ixletro.woodenfish.AppRunner.text;
import static org.junit.Assert.*;

/** Star signs, zodiac, blood types and names, opened from the drawer (or the tool list) of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StarsTest {
    /**
     * JUnit makes a new test instance for every test, so each test gets its own AppRunner.
     */
    private final AppRunner app = new AppRunner();

    /** Starts the app as a VIP user or not (the user record the server last sent). */
    private Activity main(boolean vip) {
        Activity main = app.startMain();
        MMKVUtils.INSTANCE.put("USER_INFO", vip ? "{\"userId\":1,\"vipType\":1}" : "");
        return main;
    }

    private Activity click(Activity in, int id) {
        in.findViewById(id).performClick();
        // The screen in front after two seconds; it is the same screen when the click opened
        // nothing.
        return app.run(Duration.ofSeconds(2));
    }

    private Activity tap(Activity in, int list, int position) {
        RecyclerView rv = in.findViewById(list);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        return app.run(Duration.ofSeconds(2));
    }

    private static String shown(Activity a) {
        // Joined with "|" so that one contains check searches every text on the screen.
        return String.join("|", AppRunner.texts(a.getWindow().getDecorView()));
    }

    /** Picks two entries of a pairing list. */
    private Activity pair(Activity main, int entry, int list, int first, int second) {
        Activity picker = click(main, entry);
        tap(picker, list, first);
        // The first tap only picks; the screen in front after the second tap is the result.
        return tap(picker, list, second);
    }

    @Test
    public void fortuneForTodayReloadsOnPull() {
        Activity free = click(main(false), R.id.bt_constellation);
        assertEquals(ConstellationFreeActivity.class, free.getClass());
        assertEquals("白羊今日宜行动", text(free, R.id.tvzhjd));
        // A score of 80 out of 100 shown on five stars: 80 / 100 × 5 = 4.
        assertEquals(4f, ((RatingBar) free.findViewById(R.id.arzh)).getRating(), 0.01f); // "80" of 100

        ((TextView) free.findViewById(R.id.tvzhjd)).setText("");
        ((SmartRefreshLayout) free.findViewById(R.id.SwipeRefreshLayout)).autoRefresh();
        // The text was cleared before refreshing, so finding it again proves the pull loaded the
        // fortune anew.
        app.run(Duration.ofSeconds(3));
        assertEquals("白羊今日宜行动", text(free, R.id.tvzhjd));
    }

    @Test
    public void periodTabsLoadTheirOwnPage() {
        Activity free = click(main(false), R.id.bt_constellation);
        tap(free, R.id.rvType, 2); // month
        assertTrue(shown(free).contains("白羊本月整体向好"));
        tap(free, R.id.rvType, 3); // year: the summary comes from the JSON in mima
        assertTrue(shown(free).contains("白羊本年稳中有进"));
    }

    @Test
    public void weekTabShowsTheWeekOfEachSign() {
        Activity free = click(main(false), R.id.bt_constellation);
        tap(free, R.id.rvType, 1); // week
        assertTrue(shown(free).contains("白羊本周贵人相助"));
        free.findViewById(R.id.tvConstellName).performClick();
        // Tapping the sign name opens a dialog listing the signs.
        ListView signs = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        signs.performItemClick(signs.getChildAt(1), 1, 1); // 金牛座
        app.run(Duration.ofSeconds(2));
        assertTrue(shown(free).contains("金牛本周稳步前行"));
    }

    @Test
    public void starSignDetails() {
        Activity main = main(false);
        // The tool's click listener is called directly, with the drawer icon as the clicked view.
        ToolEnum.ITEM5.getOnClickListener().onClick(main.findViewById(R.id.iv_drawer));
        // One second for the star sign list to open, then its first row is tapped.
        Activity html = tap(app.run(Duration.ofSeconds(1)), R.id.rvConstellation, 0);
        assertEquals(HtmlActivity.class, html.getClass());
        assertEquals("白羊座热情直接", text(html, R.id.tvResult).trim());
    }

    @Test
    public void zodiacDetails() {
        Activity html = tap(click(main(false), R.id.bt_sx), R.id.rvConstellation, 0);
        // Title read from the base activity's title bar.
        assertEquals("生肖详情", ((BaseActivity) html).getTitleBar().getTitle().toString());
        assertEquals("属鼠的人机灵勤快", text(html, R.id.tvResult));
    }

    @Test
    public void starSignPairingResult() {
        // Rows 0 and 4 of the sign list are 白羊座 and 狮子座.
        Activity result = pair(main(true), R.id.bt_constellation_pd, R.id.rvConstellation, 0, 4);
        assertEquals(ConstellationPairingResultActivity.class, result.getClass());
        assertEquals("白羊座", text(result, R.id.tvStar1));
        assertEquals("狮子座", text(result, R.id.tvStar2));
        assertEquals("火象相投", text(result, R.id.fdescription1));
    }

    @Test
    public void zodiacPairingResult() {
        Activity result = pair(main(true), R.id.bt_sx_pd, R.id.rvZodiac, 0, 1);
        assertEquals(ZodiacPairingResultActivity.class, result.getClass());
        assertTrue(shown(result).contains("鼠牛六合"));
    }

    @Test
    public void pairingWithoutAnswerShowsError() {
        Activity result = pair(main(true), R.id.bt_sx_pd, R.id.rvZodiac, 0, 0); // 鼠 with 鼠: no content
        assertEquals(ZodiacPairingResultActivity.class, result.getClass());
        // The status layout is shown for the missing answer, and the title stays empty.
        assertTrue(((StatusLayout) result.findViewById(R.id.mStatusLayout)).isShow());
        assertEquals("", text(result, R.id.tvTitle));
    }

    @Test
    public void bloodTypeDetailsAndPairingResult() {
        Activity main = main(true);
        Activity html = tap(click(main, R.id.bt_xxxj), R.id.rvBloodType, 0);
        assertEquals("血型详情", ((BaseActivity) html).getTitleBar().getTitle().toString());
        assertEquals("A型血细心稳重", text(html, R.id.tvResult).trim());

        Activity result = pair(main, R.id.bt_xxpd, R.id.rvBloodType, 0, 1);
        assertEquals(BloodTypePairingResultActivity.class, result.getClass());
        assertTrue(shown(result).contains("A型和B型互相包容"));
    }

    @Test
    public void bloodTypeWithoutTextOpensNothing() {
        Activity details = click(main(false), R.id.bt_xxxj);
        // Row 3 (type O) has no text, so nothing opens and a toast says there is no data.
        assertSame(details, tap(details, R.id.rvBloodType, 3)); // O: empty content
        assertTrue(ShadowToast.showedToast("暂无数据"));
    }

    @Test
    public void nameTest() {
        Activity test = click(main(false), R.id.bt_name);
        ((EditText) test.findViewById(R.id.et_input)).setText("李");
        ((EditText) test.findViewById(R.id.et_name)).setText("明");
        click(test, R.id.bt_start);
        assertEquals("88", text(test, R.id.fen));
        assertTrue(shown(test).contains("天格数八"));
        assertEquals("三才金木水\n中吉", text(test, R.id.tvSancai));
    }

    @Test
    public void emptyNamesAreRefused() {
        Activity test = click(main(false), R.id.bt_name);
        ((EditText) test.findViewById(R.id.et_name)).setText("明");
        click(test, R.id.bt_start);
        // A missing surname is refused first, even with a given name filled in.
        assertTrue(ShadowToast.showedToast("请输入姓氏"));
        ((EditText) test.findViewById(R.id.et_input)).setText("李");
        ((EditText) test.findViewById(R.id.et_name)).setText(" ");
        assertSame(test, click(test, R.id.bt_start));
        assertTrue(ShadowToast.showedToast("请输入名字"));
        // No result view is present, so no test result was shown.
        assertNull(test.findViewById(R.id.fen));
    }

    @Test
    public void surnameOrigin() {
        Activity test = click(main(false), R.id.bt_surname);
        // The surname screen hides the given name field and asks for the surname only.
        assertEquals(View.GONE, test.findViewById(R.id.et_name).getVisibility());
        assertSame(test, click(test, R.id.bt_start));
        assertTrue(ShadowToast.showedToast("请输入姓氏"));
        ((EditText) test.findViewById(R.id.et_input)).setText("李");
        Activity html = click(test, R.id.bt_start);
        assertEquals("姓名详情", ((BaseActivity) html).getTitleBar().getTitle().toString());
        assertEquals("李姓源远流长", text(html, R.id.tvResult).trim());
    }

    @Test
    public void unlockStandsBeforePairingResult() {
        String today = "UnlockAdPop_" + TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd"));
        // Today's flag is false, so the first unlock of the day opens the VIP page.
        MMKVUtils.INSTANCE.put(today, false);
        Activity main = main(false);
        Activity picker = click(main, R.id.bt_constellation_pd);
        tap(picker, R.id.rvConstellation, 0);
        // First time today the VIP page opens over the popup.
        assertEquals(VipActivity.class, tap(picker, R.id.rvConstellation, 4).getClass());
        // Closing the VIP page leaves the picker with its unlock popup in front.
        app.front().finish();
        assertSame(picker, app.run(Duration.ofSeconds(1)));
        View ad = picker.getWindow().getDecorView().findViewById(R.id.tvAd);
        assertTrue(ad.isShown());

        // The rewarded ad has no fill: no reward, no result.
        ad.performClick();
        // Three seconds for the ad to fail; the picker stays in front and no result opens.
        assertSame(picker, app.run(Duration.ofSeconds(3)));
        assertTrue(ShadowToast.showedToast("广告没有观看完，无法获得奖励"));

        // Later the same day the popup itself shows; closing it opens nothing.
        tap(picker, R.id.rvConstellation, 4);
        // Showing the VIP page once set today's flag, so this tap shows the popup itself instead.
        assertTrue(MMKVUtils.INSTANCE.getBool(today, false));
        click(picker, R.id.iv_close);
        // Closing the popup removes its window, and the picker is still the screen in front.
        assertNull(picker.getWindow().getDecorView().findViewById(R.id.tvAd));
        assertSame(picker, app.front());
    }
}
