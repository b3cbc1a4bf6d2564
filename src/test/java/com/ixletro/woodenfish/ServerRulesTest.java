/*
 * Checks the server's rules as the app's own networking layer meets them: requests without a valid
 * signature get code 403, AES-encrypted merit counts add to the user's total, the day and all-time
 * rank boards sort by merits and mark one row as the caller, and the user's level moves once
 * merits reach the next threshold. Each test works with accounts made by signIn, which stores the
 * login in JoyUserManager so that later ApiFactory calls act as that account. The helper code
 * reads the "code" field of a raw JSON body, not the HTTP status.
 */
package com.ixletro.woodenfish;

import com.google.gson.JsonParser;
import com.ixletro.basemodel.bean.LevelBean;
import com.ixletro.basemodel.bean.LoginBean;
import com.ixletro.basemodel.bean.LoginRequest;
import com.ixletro.basemodel.bean.RankBean;
import com.ixletro.basemodel.net.ApiFactory;
import com.ixletro.basemodel.net.RetrofitFactory;
import com.ixletro.basemodel.util.AESUtil;
import com.ixletro.basemodel.util.JoyUserManager;
import com.ixletro.basemodel.util.MMKVUtils;
import com.ixletro.woodenfish.util.MeritsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.UUID;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server replacement's rules as the app meets them: signature, AES counts, ranks, levels. */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

    @Before
    public void startServer() {
        // Runs before each test; the raw requests below go to the address held in the joy.server
        // system property.
        AppServer.shared();
    }

    @Test
    public void requestsWithoutTheAppsSignatureAreRefused() throws Exception {
        // x=1 is a throwaway parameter, there only so the tampering interceptor below has
        // something to change after signing.
        String url = System.getProperty("joy.server") + "v1/getRankDay?x=1";
        OkHttpClient plain = new OkHttpClient();
        // A plain OkHttpClient adds no signature, so the body's code is 403 even with a timestamp
        // present.
        assertEquals(403, code(plain.newCall(new Request.Builder().url(url + "&timestamp=1").build()).execute()));
        // A sign header that does not match the request is refused just like a missing one.
        assertEquals(403, code(plain.newCall(new Request.Builder().url(url + "&timestamp=1").header("sign", "0123").build()).execute()));

        // The app's own client signs; a parameter changed after signing breaks the signature.
        OkHttpClient app = RetrofitFactory.getOkHttpClient();
        // The URL has no timestamp here, yet the request passes, so the app's client supplies
        // everything the signature check needs.
        assertEquals(200, code(app.newCall(new Request.Builder().url(url).build()).execute()));
        // newBuilder keeps every interceptor of the app's client, and the added network
        // interceptor runs after all of them, so x becomes 2 only after the request was signed.
        OkHttpClient tampered = app.newBuilder().addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().setQueryParameter("x", "2").build()).build())).build();
        assertEquals(403, code(tampered.newCall(new Request.Builder().url(url).build()).execute()));
    }

    @Test
    public void encryptedCountUploadsTheMeritsTheAppCounted() throws Exception {
        // A fresh account starts with no stored merits, so the total read at the end is exactly
        // what this test uploads.
        signIn();
        MMKVUtils.INSTANCE.put("NOT_UPLOADED", 0);
        MeritsManager.INSTANCE.addMeritsVirtues(120);
        MeritsManager.INSTANCE.reallyUploadMeritsVirtues();
        // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each round so
        // callbacks posted by the upload can run; the loop stops early once nothing is pending.
        for (int i = 0; i < 100 && MeritsManager.INSTANCE.getPendingCount() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, MeritsManager.INSTANCE.getPendingCount());
        // 120 counted locally and 120 stored on the server shows the encrypted count was read back
        // as the same number.
        assertEquals(120, ApiFactory.getApi().getUserInfo().blockingFirst().getData().getUser().getMeritsVirtuesAll());
    }

    @Test
    public void ranksOrderStoredMeritsAndMarkTheOwnRow() {
        // Account a gets 30 merits and b gets 50; a's login is then saved again, so the boards are
        // fetched as a.
        LoginBean a = signIn();
        ApiFactory.getApi().addMeritsVirtues(AESUtil.encrypt("30")).blockingFirst();
        LoginBean b = signIn();
        ApiFactory.getApi().addMeritsVirtues(AESUtil.encrypt("50")).blockingFirst();
        JoyUserManager.INSTANCE.saveLogin(a);

        // The day board and the all-time board must both pass the same checks.
        for (List<RankBean> board : List.of(ApiFactory.getApi().getRankDay().blockingFirst().getData(),
                ApiFactory.getApi().getRankAll().blockingFirst().getData())) {
            int ia = -1, ib = -1, own = 0;
            for (int i = 0; i < board.size(); i++) {
                RankBean row = board.get(i);
                // Each row may hold no more merits than the row above it, so the board is in
                // descending order.
                if (i > 0) assertTrue(board.get(i - 1).getMeritsVirtuesValue() >= row.getMeritsVirtuesValue());
                if (row.getNickName().equals(a.getUser().getNickName())) ia = i;
                if (row.getNickName().equals(b.getUser().getNickName())) ib = i;
                if (row.isUser()) own++;
            }
            // ia starts at -1, so this check also fails when a's row is missing; with 50 against
            // 30, b must sit above a.
            assertTrue(ib >= 0 && ib < ia);
            assertEquals(30, board.get(ia).getMeritsVirtuesValue());
            assertTrue(board.get(ia).isUser());
            // Exactly one row is marked as the user: a's, not b's, although both accounts appear
            // on the board.
            assertEquals(1, own);
        }
    }

    @Test
    public void levelFollowsTheUsersMerits() {
        LoginBean fresh = signIn();
        LevelBean next = fresh.getNextLevel();
        // A fresh account sits on a level reached at zero merits or fewer, and the next level
        // needs a positive number.
        assertTrue(fresh.getLevel().getMeritsVirtues() <= 0 && next.getMeritsVirtues() > 0);

        // Adding one less than the threshold (for example 99 when the next level needs 100) must
        // leave the level unchanged.
        ApiFactory.getApi().addMeritsVirtues(AESUtil.encrypt(String.valueOf(next.getMeritsVirtues() - 1))).blockingFirst();
        assertEquals(fresh.getLevel().getLevel(), ApiFactory.getApi().getUserInfo().blockingFirst().getData().getLevel().getLevel());
        // One more merit reaches the threshold exactly, so the level must become the next one.
        ApiFactory.getApi().addMeritsVirtues(AESUtil.encrypt("1")).blockingFirst();
        LoginBean after = ApiFactory.getApi().getUserInfo().blockingFirst().getData();
        assertEquals(next.getLevel(), after.getLevel().getLevel());
        // After the step up, the new next level asks for more merits than the one just reached.
        assertTrue(after.getNextLevel().getMeritsVirtues() > next.getMeritsVirtues());
    }

    /** A new account signed in through the app's API; the app keeps its token. */
    private static LoginBean signIn() {
        LoginRequest request = new LoginRequest();
        // A random open id makes every call create a new account instead of signing in to an
        // earlier one.
        request.setOpenId("wx-" + UUID.randomUUID());
        request.setLoginType(1);
        LoginBean bean = ApiFactory.getApi().login(request).blockingFirst().getData();
        JoyUserManager.INSTANCE.saveLogin(bean);
        return bean;
    }

    /**
     * Reads the "code" field from the JSON body; try-with-resources closes the response even when
     * parsing throws.
     */
    private static int code(Response response) throws Exception {
        try (Response r = response) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("code").getAsInt();
        }
    }
}
