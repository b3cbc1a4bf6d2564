/*
 * Drives the app's drawer tools under Robolectric through one AppRunner per test instance: each
 * test opens a tool from a drawer entry on the main activity, then taps views by their shown text
 * and polls until an expected text appears. The main activity is started lazily and reused within
 * a test, so later opens go through the same drawer. Waits advance app time with AppRunner.run,
 * which returns the activity in front, and assertions read texts, toasts and RecyclerView item
 * counts from the front window.
 */
package com.ixletro.woodenfish;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.activity.*;
import com.ixletro.woodenfish.weiget.AiDreamView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static com.ixletro.woodenfish.AppRunner.click;
import static com.ixletro.woodenfish.AppRunner.find;
import static org.junit.Assert.*;

/** MBTI tests, dreams, AI dream chat, answer book, hand speed and giving, reached from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own runner.
     */
    private final AppRunner app = new AppRunner();
    /**
     * Null until main() first starts the app; helpers then reuse this activity instead of
     * launching again.
     */
    private Activity main;

    @Test
    public void mbtiListsTestsByCategory() {
        // Waiting for a title from the first category proves the MBTI list has loaded, not just
        // that the screen opened.
        Activity mbti = open(R.id.bt_mbti, "周末性格小测");
        assertTrue(texts(mbti).containsAll(List.of("性格", "情感", "看图识性格")));
        tap("情感");
        waitFor("恋爱打分测试");
        // The first category's title must be gone after switching, so the list is replaced rather
        // than added to.
        assertFalse(texts(mbti).contains("周末性格小测"));
        assertTrue(texts(mbti).contains("90.00%的人感觉很准"));
        // The message marks this row as one with no votes, which must still render a percentage
        // and not NaN.
        assertTrue("no votes: no NaN", texts(mbti).contains("99.54%的人感觉很准"));
    }

    @Test
    public void branchingTestJumpsTicksAndEndsOnItsAnswer() {
        openTest("性格", "周末性格小测", "周末你更想");
        tap("出门聚会");
        waitFor("聚会上你会");
        // The earlier question must leave the screen once the next one shows.
        assertFalse(texts(app.front()).contains("周末你更想"));
        tap("主动聊天");
        // The result text shows on this screen before 查看结果 is tapped; its decor view is kept to
        // check the tick marks.
        View decor = waitFor("外向型：在人群中充电").getWindow().getDecorView();
        // tick() finds the iv_sel view in the option's row; only the picked option's mark is
        // shown.
        assertTrue("ticked", tick(decor, "主动聊天").isShown());
        assertFalse(tick(decor, "安静倾听").isShown());
        tap("查看结果");
        // waitFor returns the activity in front when "E" appears, which must be the answer screen.
        assertTrue(waitFor("E") instanceof MbtiAnswerActivity);
    }

    @Test
    public void scoreTestNeedsEveryQuestionAndTakesTheMostPickedAnswer() {
        openTest("情感", "恋爱打分测试", "约会迟到了你会");
        tap("买束花补偿");
        tap("先道歉再解释"); // replaces the first pick
        tap("准备惊喜");
        tap("查看结果");
        // A second of app time lets the toast post; the screen must stay on the score details
        // because a question is unanswered.
        app.run(Duration.ofSeconds(1));
        assertEquals("请完成全部题目", ShadowToast.getTextOfLatestToast());
        assertTrue(app.front() instanceof MbtiScoreDetailsActivity);
        tap("冷静后沟通");
        tap("查看结果");
        assertTrue(waitFor("细水长流型恋人") instanceof MbtiAnswerActivity);
    }

    @Test
    public void imageTestGoesQuestionByQuestion() {
        openTest("性格", "看图识性格", "你先看到的是");
        // The counter reads current/total, so two questions give 1/2 here and 2/2 after the first
        // answer.
        assertTrue(texts(app.front()).contains("1/2"));
        tap("一张脸");
        assertTrue(texts(waitFor("图中的颜色让你想到")).contains("2/2"));
        tap("温暖");
        assertTrue(waitFor("情感型：重感受") instanceof MbtiAnswerActivity);
    }

    @Test
    public void allTestShowsEveryAnswer() {
        // This test lists every answer at once, so both types show without answering anything.
        openTest("性格", "两种性格全览", "判断型：喜欢计划");
        assertTrue(texts(app.front()).contains("感知型：喜欢随性"));
    }

    @Test
    public void dreamSearchFindsDreamAndOpensDetails() {
        Activity dreams = open(R.id.bt_jm, "梦见下雨");
        ((EditText) dreams.findViewById(R.id.edSearch)).setText("考试");
        // Half a second lets the search filter run; the unrelated dream must then be gone from the
        // list.
        app.run(Duration.ofMillis(500));
        assertFalse(texts(dreams).contains("梦见下雨"));
        tap("梦见考试");
        assertTrue(waitFor("梦见考试，说明近来压力不小。") instanceof DreamDetailsActivity);
    }

    @Test
    public void aiDreamAsksLoginThenRepliesOnceToNonVip() {
        // Signed out, so the first send in the chat opens the login screen.
        JoyUserManager.INSTANCE.logout();
        Activity dreams = open(R.id.bt_jm, "梦见下雨");
        // The AI view is found by its class in the dream screen's tree and clicked to open the
        // chat.
        find(dreams.getWindow().getDecorView(), AiDreamView.class).performClick();
        Activity chat = app.run(Duration.ofSeconds(1));
        // Sent while signed out; app.front() after this is the login screen that guestLogin then
        // completes.
        send(chat, "我梦见自己在飞");
        guestLogin(app.front());
        assertSame(chat, app.front());
        send(chat, "我梦见自己在飞");
        waitFor("梦见飞翔，象征你渴望自由。");
        // A non-VIP user gets one reply, after which the chat offers VIP.
        assertTrue(texts(chat).contains("开通VIP，继续AI解梦"));
        // Row count before the second question, so the check below proves no row was added.
        int rows = ((RecyclerView) chat.findViewById(R.id.id_rv_chat)).getAdapter().getItemCount();
        send(chat, "再问一个梦");
        assertTrue(app.front() instanceof VipActivity);
        assertEquals(rows, ((RecyclerView) chat.findViewById(R.id.id_rv_chat)).getAdapter().getItemCount());
    }

    @Test
    public void answerBookDrawsKeepsAndDeletesHistory() {
        // Signs in through the drawer only when no user is signed in yet.
        guestLogin(null);
        Activity book = open(R.id.bt_answer, "答案之书");
        // The nanoTime suffix makes the question unique, so older history rows can't match it.
        String question = "明天顺利吗" + System.nanoTime();
        ((EditText) book.findViewById(R.id.et_content)).setText(question);
        book.findViewById(R.id.bt_answer).performClick();
        TextView answer = book.findViewById(R.id.tv_answer);
        // Polls up to 50 × 200 ms, about ten seconds of app time, until an answer is drawn.
        for (int i = 0; i < 50 && answer.length() == 0; i++) app.run(Duration.ofMillis(200));
        ((EditText) book.findViewById(R.id.et_content)).setText("");
        tap("历史");
        waitFor(question);
        TextView q = find(book.getWindow().getDecorView(), question);
        // The match must be the history row's question view, not the input field that held the
        // same text.
        assertEquals(R.id.tv_q, q.getId());
        View row = (View) q.getParent();
        assertEquals(answer.getText().toString(), ((TextView) row.findViewById(R.id.tv_a)).getText().toString());
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performLongClick();
        waitFor("删除这条记录？");
        tap("确定");
        app.run(Duration.ofSeconds(1));
        // Back leaves the history view; opening it again shows the list as it stands after the
        // deletion.
        book.onBackPressed();
        tap("历史");
        app.run(Duration.ofSeconds(2));
        assertFalse(texts(book).contains(question));
    }

    @Test
    public void handSpeedRoundReachesTheRanking() {
        guestLogin(null);
        // A stored best of 0 makes this round's count the new record.
        MMKVUtils.INSTANCE.put("KEY_HAND_SPEED_BEST", 0);
        Activity game = open(R.id.bt_competition, "排行榜");
        View start = game.findViewById(R.id.bt_start);
        for (int i = 0; i <= 23; i++) start.performClick(); // the first tap starts the round
        // 24 clicks less the starting one give 23; eleven seconds of app time let the round finish
        // and save the best.
        app.run(Duration.ofSeconds(11));
        assertTrue(texts(game).contains("最高纪录：23次"));
        tap("排行榜");
        Activity rank = waitFor("周榜");
        app.run(Duration.ofSeconds(2));
        assertEquals("23", ((TextView) rank.findViewById(R.id.tv_merits_virtues_num)).getText().toString());
    }

    @Test
    public void givingListsDonationsAndPaysNothing() {
        Activity giving = open(R.id.llBs, "善心居士");
        assertTrue(texts(giving).containsAll(List.of("¥66.00", "愿家人平安", "已有2笔随喜")));
        ((EditText) giving.findViewById(R.id.et_money)).setText("6.6");
        tap("随喜");
        // With no payment service installed the pay tap ends in this toast, and the giving screen
        // stays in front.
        assertEquals("未安装支付服务，无法支付", ShadowToast.getTextOfLatestToast());
        assertSame(giving, app.front());
    }

    // --- helpers ---

    private Activity main() {
        if (main == null) main = app.startMain();
        return main;
    }

    /**
     * Returns the activity in front once the given text shows, proving the target screen loaded.
     */
    private Activity open(int drawerEntry, String shown) {
        main().findViewById(drawerEntry).performClick();
        return waitFor(shown);
    }

    private void openTest(String category, String title, String shown) {
        open(R.id.bt_mbti, "周末性格小测");
        tap(category);
        waitFor(title);
        tap(title);
        waitFor(shown);
    }

    /**
     * A second of app time after sending lets a reply or a screen change happen before the caller
     * checks.
     */
    private void send(Activity chat, String text) {
        ((EditText) chat.findViewById(R.id.id_et_content)).setText(text);
        chat.findViewById(R.id.id_iv_send).performClick();
        app.run(Duration.ofSeconds(1));
    }

    /** Signs in as a visitor on the login screen given, or on the one the drawer opens. */
    private void guestLogin(Activity login) {
        // With no screen given, nothing is done when already signed in; otherwise login is opened
        // from the drawer.
        if (login == null) {
            if (JoyUserManager.INSTANCE.isLogin()) return;
            main().findViewById(R.id.bt_login).performClick();
            login = app.run(Duration.ofSeconds(1));
        }
        assertTrue(login instanceof LoginActivity);
        ((CheckBox) login.findViewById(R.id.iv_privacy)).setChecked(true);
        login.findViewById(R.id.bt_login).performClick();
        // Polls up to 50 × 200 ms until the login screen finishes.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) app.run(Duration.ofMillis(200));
        assertTrue(JoyUserManager.INSTANCE.isLogin());
    }

    private Activity waitFor(String text) {
        // Up to 50 rounds, each 200 ms of app time plus a 50 ms real pause; a text must equal the
        // wanted one after trimming, so a longer text containing it does not count.
        for (int i = 0; i < 50; i++) {
            Activity front = app.run(Duration.ofMillis(200));
            if (texts(front).stream().anyMatch(t -> t.trim().equals(text))) return front;
            sleep();
        }
        // The failure lists the front screen's texts to show what was there instead.
        throw new AssertionError("not shown: " + text + " in " + texts(app.front()));
    }

    /** Taps the view showing text, through its nearest parent that takes clicks. */
    private void tap(String text) {
        click(app.front().getWindow().getDecorView(), text);
        app.run(Duration.ofMillis(300));
    }

    private static List<String> texts(Activity a) {
        return AppRunner.texts(a.getWindow().getDecorView());
    }

    private static View tick(View decor, String option) {
        // The option's parent is its row, whose iv_sel is the tick mark.
        return ((View) find(decor, option).getParent()).findViewById(R.id.iv_sel);
    }

    private static void sleep() {
        try {
            // A real pause between polls lets work on other threads move on.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Wrapped because waitFor declares no checked exceptions.
            throw new IllegalStateException(e);
        }
    }
}
