/*
 * Robolectric tests of the Snake8 activity and of the static entry points that the native game
 * calls. Each test launches Snake8 through start and calls entry points directly. It then checks
 * the effects through what the stubs log under fixed tags (cocos2dcpp for native calls, AdView,
 * UnityAds, Games), through the activity's views, and through Robolectric's queues of started
 * activities and toasts. Robolectric clears ShadowLog between tests, so each list holds only the
 * current test's lines.
 */
package com.ralsavio.snake8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.games.Games;
import com.unity3d.ads.UnityAds;
import com.zalrolor.insanesnake.MainApplication;
import com.zalrolor.insanesnake.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewConfiguration;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class Snake8Test {
    private ActivityController<Snake8> controller;
    private Snake8 activity;

    /** Starts the manifest's launcher activity, with the given extras as key, value pairs. */
    private Snake8 start(String... extras) {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Extras go in as key, value pairs, so an odd count fails here: for ("a", "b", "c") the
        // second pass reads extras[3], past the end.
        for (int i = 0; i < extras.length; i += 2) {
            launch.putExtra(extras[i], extras[i + 1]);
        }
        // setup takes the activity through create, start, postCreate, resume and visible, so it is
        // resumed and its views are attached before any test looks.
        controller = Robolectric.buildActivity(Snake8.class, launch).setup();
        activity = controller.get();
        // Runs the tasks posted to the main looper during setup, so their effects are in place
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** The native game calls, without the library load that only the first start logs. */
    private static List<String> gameCalls() {
        return logs("cocos2dcpp").stream().filter(m -> m.startsWith("native")).collect(Collectors.toList());
    }

    /**
     * Takes the next started intent off Robolectric's queue, so each call returns a later one, and
     * null once none is left.
     */
    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private String leaderboardShown() {
        // The leaderboard screen is started for a result, so it is read from the for-result queue;
        // a null extra marks the intent for all boards.
        Intent shown = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Games.Leaderboards.ACTION_SHOW, shown.getAction());
        return shown.getStringExtra(Games.Leaderboards.EXTRA_LEADERBOARD_ID);
    }

    @Test
    public void startsFromTheManifestWithGameViewAndAdsOverIt() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals(Snake8.class.getName(),
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent().getClassName());
        start();
        assertTrue(app instanceof MainApplication);
        assertSame(app, MainApplication.getContext());
        assertTrue(activity.isResumed());
        assertEquals(0x1706, activity.getWindow().getDecorView().getSystemUiVisibility());

        ViewGroup content = activity.findViewById(android.R.id.content);
        // A FrameLayout draws later children over earlier ones, so this order puts both ads above
        // the game view.
        assertEquals(3, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity.mAdMobBanner, content.getChildAt(1));
        assertEquals(View.VISIBLE, activity.mAdMobBanner.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) activity.mAdMobBanner.getLayoutParams()).gravity);
        assertSame(activity.mAdMobMRect, content.getChildAt(2));
        assertEquals(View.GONE, activity.mAdMobMRect.getVisibility());
        assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) activity.mAdMobMRect.getLayoutParams()).gravity);
    }

    @Test
    public void pauseAndResumeReachTheGameAndDestroyDestroysBothAds() {
        start();
        assertSame(activity, Cocos2dxHelper.sCocos2dxActivity);
        controller.pause();
        assertNull(Cocos2dxHelper.sCocos2dxActivity);
        controller.resume();
        assertSame(activity, Cocos2dxHelper.sCocos2dxActivity);
        // Setup gives the first nativeOnResume; after it comes one native call per pause and per
        // resume, in order.
        assertEquals(List.of("nativeOnResume()", "nativeOnPause()", "nativeOnResume()"), gameCalls());

        controller.pause().stop().destroy();
        // Both ads are destroyed, the banner first, told apart by the sizes their stubs log.
        assertEquals(List.of("destroy 320x50", "destroy 300x250"),
                logs("AdView").stream().filter(m -> m.startsWith("destroy")).collect(Collectors.toList()));
    }

    @Test
    public void volumeKeysGoOnToTheWindowAndBackFinishes() {
        start();
        // Returning false leaves volume keys unconsumed, so the window still handles them.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        // Back acts on release, not on press: the down event alone leaves the activity running.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void launchExtrasOpenTheStorePageOrTheBannerUrl() {
        // Each start launches a new activity with its own extras; RateUs opens the store page for
        // this package as a web link.
        start("activityToBeOpened", "RateUs");
        assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=com.zalrolor.insanesnake"), nextStarted().getData());

        start("activityToBeOpened", "ClickBanner", "rediectto", "https://example.com/snake");
        assertEquals(Uri.parse("https://example.com/snake"), nextStarted().getData());

        // ClickBanner without its rediectto extra starts nothing, and neither does ActivityQuotes.
        start("activityToBeOpened", "ClickBanner");
        assertNull(nextStarted());
        start("activityToBeOpened", "ActivityQuotes");
        assertNull(nextStarted());
    }

    @Test
    public void bannerHidesShowsMovesAndReportsItsHeight() {
        start();
        Snake8.showAdMobBanner(false);
        assertEquals(View.GONE, activity.mAdMobBanner.getVisibility());
        Snake8.showAdMobBanner(true);
        assertEquals(View.VISIBLE, activity.mAdMobBanner.getVisibility());

        Snake8.setAdMobBannerPosition(true);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) activity.mAdMobBanner.getLayoutParams()).gravity);
        // The height is read from the measured banner, so a layout pass must run first; at density
        // 1.5 the 50 dp banner gives Math.round(75.0) = 75 pixels.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), Snake8.getAdMobBannerHeight());
    }

    @Test
    public void mediumRectangleShowsOnRequest() {
        start();
        Snake8.showAdMobMRect(true);
        assertEquals(View.VISIBLE, activity.mAdMobMRect.getVisibility());
        Snake8.showAdMobMRect(false);
        assertEquals(View.GONE, activity.mAdMobMRect.getVisibility());
    }

    @Test
    public void interstitialShowsTheUnityPlacement() {
        start();
        Snake8.showAdMobInterstitial();
        // The interstitial entry point shows the rewardedVideo placement, and the game is told 50,
        // as for a rewarded video.
        assertEquals(List.of("initialize 0000000", "show rewardedVideo"), logs("UnityAds"));
        assertEquals(List.of("nativeOnResume()", "nativeOnAdRewardDismissed(50)"), gameCalls());
    }

    @Test
    public void pendingRewardIsGrantedOnCallsOneToThreeAndOnTheFourthOnlyAfterAShow() {
        start();
        // With every placement out of stock, the first three interstitial calls also grant
        // nothing. In the next test, the same rewarded-video call with nothing shown grants 3 at
        // once.
        UnityAds.setReady(false);
        Snake8.showAdMobInterstitial();
        Snake8.showAdMobInterstitial();
        Snake8.showAdMobInterstitial();
        // The fourth interstitial comes from a rewarded video that was not ready: no show, no coins.
        Snake8._interShowRewardedVideo();
        assertEquals(List.of("nativeOnResume()"), gameCalls());
        // The fifth grants the pending reward although nothing was shown.
        Snake8.showAdMobInterstitial();
        assertEquals(List.of("nativeOnResume()", "nativeOnAdRewardDismissed(3)"), gameCalls());
        assertEquals(List.of("initialize 0000000"), logs("UnityAds"));
    }

    @Test
    public void rewardedVideoGivesFiftyCoinsOrFallsBackToThree() {
        start();
        Snake8._interShowRewardedVideo();
        assertEquals(List.of("initialize 0000000", "show rewardedVideo"), logs("UnityAds"));
        assertEquals(List.of("nativeOnResume()", "nativeOnAdRewardDismissed(50)"), gameCalls());

        // When the placement is not ready, nothing is shown, the UnityAds log stays at two lines,
        // and the game is told 3 instead of 50.
        UnityAds.setReady(false);
        Snake8._interShowRewardedVideo();
        assertEquals(List.of("nativeOnResume()", "nativeOnAdRewardDismissed(50)", "nativeOnAdRewardDismissed(3)"),
                gameCalls());
        assertEquals(2, logs("UnityAds").size());
    }

    @Test
    public void rateAppOpensTheMarketOrToastsWhenNoneTakesIt() {
        start();
        Snake8.rateApp();
        assertEquals(Uri.parse("market://details?id=com.zalrolor.insanesnake"), nextStarted().getData());

        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Snake8.rateApp();
        assertNull(nextStarted());
        assertEquals("Market Not Work", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leaderboardsKeepTheBestScoreUntilSignInThenSubmitAtOnce() {
        start();
        // Board numbers index this array, so board 1 is boards[1].
        String[] boards = activity.getResources().getStringArray(R.array.highscore);
        // Scores given while signed out are held, not sent: of 40 and 25 on board 1, only the
        // best, 40, goes out at sign-in.
        Snake8.submitScore(1, 40);
        Snake8.submitScore(1, 25);
        assertTrue(logs("Games").isEmpty());
        assertFalse(activity.isSignedIn());

        // Showing a board first signs the player in, and the held score is submitted before the
        // board opens.
        Snake8.showLeaderboard(1);
        assertTrue(activity.isSignedIn());
        assertEquals(List.of("submitScore " + boards[1] + " 40"), logs("Games"));
        assertEquals(boards[1], leaderboardShown());

        // Once the player is signed in, a score goes out at once.
        Snake8.submitScore(2, 7);
        assertEquals("submitScore " + boards[2] + " 7", logs("Games").get(1));
        // A negative board number shows all boards, through an intent that carries no board id.
        Snake8.showLeaderboard(-1);
        assertNull(leaderboardShown());
    }

    @Test
    public void menuKeyAnswersFromTheDeviceConfiguration() {
        start();
        // The answer follows the configuration at each call, not a value read at start.
        ShadowViewConfiguration.setHasPermanentMenuKey(false);
        assertFalse(Snake8.hasPermentKey());
        ShadowViewConfiguration.setHasPermanentMenuKey(true);
        assertTrue(Snake8.hasPermentKey());
    }
}
