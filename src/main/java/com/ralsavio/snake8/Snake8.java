/*
 * Runs the cocos2d-x game inside an Android activity built on GamesActivity, adding an AdMob
 * banner and medium rectangle over the game view, Unity Ads videos and Google Play Games
 * leaderboards. Native game code calls the public static methods, which reach the live activity
 * through sInstance (set in onResume) and post runnables to the UI thread for view and leaderboard
 * work, or to the GL thread for callbacks into native code. onCreate builds the ad views and
 * starts a thread that reloads them every 30 seconds until onDestroy interrupts it. Scores
 * submitted while signed out are held as the best per leaderboard index and sent on sign-in,
 * together with any leaderboard request that had to wait for sign-in. A finished Unity Ads video
 * calls back into native code with a reward of 50.
 */
package com.ralsavio.snake8;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.games.Games;
import com.zalrolor.insanesnake.GamesActivity;
import com.zalrolor.insanesnake.R;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Snake8 extends GamesActivity {
    Context context;
    /**
     * Activity passed to every UnityAds.show call; it is set by the Context constructor and again
     * in onCreate.
     */
    public static Cocos2dxActivity startac;
    static boolean isClickMoreButton = false;
    private static final String TAG="chartboost----------------";

    public Snake8() {
    }

    /**
     * The cast throws ClassCastException if the context is not a Cocos2dxActivity.
     */
    public Snake8(Context _con) {
        context = _con;
        startac = (Cocos2dxActivity) context;
    }

    boolean isNeedShowChartboostInterstitial = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On KitKat and later the handler and the listener are created before anything can post
        // mHideRunnable to them. The listener re-hides the bars whenever the system shows them.
        // The other uses of sHandler sit behind the same version check, so the handler is never
        // needed on older devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            sHandler = new Handler();
            getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener());
        }

        // The ad views are added after this call, so addContentView stacks them on top of whatever
        // content it set.
        super.onCreate(savedInstanceState);
        // Makes the hardware volume keys change the music stream rather than the ringer.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        addAdMob();
        startac = this;
        addUnityAds();

        // A launch with extras can ask for a follow-up. The value "RateUs" opens the store page
        // for this package, and "ClickBanner" opens the URL in the "rediectto" extra, if there is
        // one. Any other value does nothing.
        if ( getIntent().getExtras() != null ){
            String intentActionTo = getIntent().getExtras().getString("activityToBeOpened",null);
            Log.d("ACTIVITYQUOTES ID",">>> activityToBeOpened::"+intentActionTo);
            if ( intentActionTo != null )
            {
                if ( intentActionTo.equals("RateUs") )
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                            + this.getApplicationContext().getPackageName())));
                }
                if ( intentActionTo.equals("ClickBanner") )
                {
                    String rediectToUrl = getIntent().getExtras().getString("rediectto",null);

                    if ( rediectToUrl != null )
                    {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(rediectToUrl));
                        startActivity(intent);
                    }
                }
            }
        }


    }

    /**
     * On API 14 and later the answer comes from ViewConfiguration for sInstance, so it needs
     * onResume to have run at least once. Older devices always get true.
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static boolean hasPermentKey() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            ViewConfiguration vc = ViewConfiguration.get(sInstance);
            return vc.hasPermanentMenuKey();
        }

        return true;
    }

    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The chooser is set here, before the view is returned, because GLSurfaceView only accepts
        // a config chooser before a renderer is attached.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // RGB565 colour, 16-bit depth and 8-bit stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

    /**
     * Both views are created in addAdMob and stay null if it throws before reaching them;
     * onDestroy checks for that.
     */
    protected AdView mAdMobBanner;
    protected AdView mAdMobMRect;
    private Thread mAdReloadThread;

    /**
     * The banner is placed at the bottom and is visible at once. The medium rectangle is centred,
     * loaded but GONE until showAdMobMRect(true). Both use the same ad unit ID. Any exception is
     * swallowed, so the game keeps running without ads.
     */
    private void addAdMob() {
        try {
            FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // BOTTOM and the vertical half of CENTER share the same bit field, and the OR leaves
            // BOTTOM's bits. The banner therefore sits at the bottom edge, centred horizontally.
            adParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
            mAdMobBanner = new AdView(this);
            mAdMobBanner.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdMobBanner.setAdUnitId(ADMOB_ID);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdMobBanner.loadAd(adRequest);
            addContentView(mAdMobBanner, adParams);

            FrameLayout.LayoutParams adCentreParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            adCentreParams.gravity = Gravity.CENTER;
            mAdMobMRect = new AdView(this);
            mAdMobMRect.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            mAdMobMRect.setAdUnitId(ADMOB_ID);
            mAdMobMRect.setVisibility(View.GONE);
            AdRequest adCentreRequest = new AdRequest.Builder().build();
            mAdMobMRect.loadAd(adCentreRequest);
            addContentView(mAdMobMRect, adCentreParams);

            // Reload both ads every 30 seconds
            mAdReloadThread = new Thread(new Runnable() {

                @Override
                public void run() {
                    // The loop ends when onDestroy interrupts the thread. Other exceptions are swallowed
                    // and the loop continues. Loads are posted to the UI thread because AdView is a view.
                    while (true) {
                        try {
                            // The sleep comes first, so the first reload happens 30 seconds after
                            // start rather than on top of the initial loads above.
                            Thread.sleep(30000);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    AdRequest adRequest = new AdRequest.Builder().build();
                                    mAdMobBanner.loadAd(adRequest);
                                    AdRequest adCentreRequest = new AdRequest.Builder().build();
                                    mAdMobMRect.loadAd(adCentreRequest);
                                }
                            });

                        } catch (InterruptedException e) {
                            return;
                        } catch (Exception e) {

                        }
                    }
                }
            });

            mAdReloadThread.start();
        } catch (Exception e) {

        }
    }

    private static final String UNITYADS_ID = "0000000";

    /**
     * UnityAds reports through unityAdsListener, an instance of UnityAdsCallbacks defined below.
     */
    private void addUnityAds() {
        UnityAds.initialize(this, UNITYADS_ID, unityAdsListener);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every static entry point dereferences sInstance, so none of them may be called before
        // the first onResume.
        sInstance = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Re-hides the system bars, which may have come back while the activity was in the
            // background.
            sHandler.post(mHideRunnable);
        }
        // Set on resume and cleared in onPause, so Cocos2dxHelper only sees the activity while it
        // is in the foreground.
        Cocos2dxHelper.sCocos2dxActivity = this;
        if (mAdMobBanner != null) {
        }
        if (mAdMobMRect != null) {
        }
        // The native engine's resume and pause hooks run on the GL thread, the same thread that
        // drives the game's rendering.
        runOnGLThread(new ResumeRunnable());
        // Registers the listener again on each resume, so UnityAds events keep reaching this
        // activity.
        UnityAds.setListener(unityAdsListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key-downs go on to the default Activity handling, so volume keys reach the window and
        // back is tracked until its key-up calls onBackPressed.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Cocos2dxHelper.sCocos2dxActivity = null;
        if (mAdMobBanner != null) {

        }
        if (mAdMobMRect != null) {

        }
        runOnGLThread(new PauseRunnable());
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Ad views are destroyed first. Interrupting the reload thread during its sleep makes it
     * return. If the interrupt lands while the thread is posting, the flag stays set and the next
     * sleep throws at once, so the thread ends either way.
     */
    @Override
    protected void onDestroy() {
        if (mAdMobBanner != null) {
            mAdMobBanner.destroy();
        }
        if (mAdMobMRect != null) {
            mAdMobMRect.destroy();
        }
        if (mAdReloadThread != null) {
            mAdReloadThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){

        super.onBackPressed();

    }

    public static void onMoreClicked() {
        isClickMoreButton = true;
    }

    private static final String ADMOB_ID = "ca-app-pub-0000000000000000/0000000000";
    private static final String ADMOB_INTER_ID = "0";

    private static final String CHARTBOOST_APPID = "0";
    private static final String CHARTBOOST_APPSIGNATURE = "0";

    private static final String Vungle_ID = "0";
    private static final String FLURRY_ID = "0";

    /**
     * Prefix of the market: URI that rateApp builds with the package name.
     */
    private static final String REFERRER_GOOGLE_PLAY = "market://details?id=";

    /**
     * Any visibility change posts the hide runnable again, which keeps the game in sticky full
     * screen after the user swipes the bars in.
     */
    class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            sHandler.post(mHideRunnable);
        }
    }

    class HideSystemUiRunnable implements Runnable {
        @Override
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void run() {
            // Immersive sticky full screen with hidden navigation bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        }
    }

    Runnable mHideRunnable = new HideSystemUiRunnable();
    /**
     * Created only on KitKat and later, in onCreate.
     */
    static private Handler sHandler;
    /**
     * The foreground activity, used by all the static bridge methods and runnables.
     */
    private static Snake8 sInstance;

    class ResumeRunnable implements Runnable {
        @Override
        public void run() {
            nativeOnResume();
        }
    }

    class PauseRunnable implements Runnable {
        @Override
        public void run() {
            nativeOnPause();
        }

    }

    static {
        // Loads the native game library when the class is initialised, before any native method
        // below can be called.
        System.loadLibrary("cocos2dcpp");
    }


    /**
     * One pending best score per leaderboard index, where -1 means nothing is pending. With three
     * slots, type must be 0 to 2 and must also index R.array.highscore.
     */
    private int[] mHighScore = {-1, -1, -1};
    protected int mPreLoadAdMobIntCount = 0;

    /**
     * A leaderboard request held back until sign-in finishes: the flag plus the type it was made
     * with.
     */
    private boolean mToShowLeaderboard = false;
    private int mToShowLeaderboardType = -1;

    /**
     * When signed out, it stores the type and starts sign-in, and onSignInSucceeded opens the
     * board afterwards. When signed in, a type of 0 or more opens that one board, and a negative
     * type opens the list of all boards.
     */
    static class ShowLeaderboardRunnable implements Runnable {
        private final int type;

        ShowLeaderboardRunnable(int type) {
            this.type = type;
        }

        @Override
        public void run() {
            if (!sInstance.isSignedIn()) {
                sInstance.mToShowLeaderboard = true;
                sInstance.mToShowLeaderboardType = type;
                sInstance.beginUserInitiatedSignIn();
            } else {
                if (type >= 0) {
                    sInstance.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(sInstance.getApiClient(),
                            sInstance.getResources().getStringArray(R.array.highscore)[type]), 0);
                } else {
                    sInstance.startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(sInstance.getApiClient()), 0);
                }
            }
        }
    }

    static class SubmitScoreRunnable implements Runnable {
        private final int type;
        private final int score;

        SubmitScoreRunnable(int type, int score) {
            this.type = type;
            this.score = score;
        }

        /**
         * Signed in, the score is submitted as is and the slot is cleared. Signed out, only the
         * highest score is kept. For example, 120 and then 80 leave 120 in the slot to send on
         * sign-in.
         */
        @Override
        public void run() {
            Log.w("cocos2d-x submit score", "type is " + type);
            if (sInstance.isSignedIn()) {
                Games.Leaderboards.submitScore(sInstance.getApiClient(),
                        sInstance.getResources().getStringArray(R.array.highscore)[type], score);
                sInstance.mHighScore[type] = -1;
            } else {
                if (sInstance.mHighScore[type] < score) {
                    sInstance.mHighScore[type] = score;
                }
            }
        }
    }

    /**
     * Reward passed to native code after a Unity Ads video finishes.
     */
    private static final int REWARDEDCOINSNUM =50 ;

    /**
     * Carries a reward amount to the GL thread, where the native callback runs.
     */
    static class RewardDismissedRunnable implements Runnable {
        private final int reward;

        RewardDismissedRunnable(int reward) {
            this.reward = reward;
        }

        @Override
        public void run() {
            nativeOnAdRewardDismissed(reward);
        }
    }

    /**
     * Reuses the FrameLayout params given by addContentView. It swaps only the vertical gravity
     * between top and bottom, keeps the banner centred horizontally, and reapplies the params so
     * the banner is laid out again.
     */
    static class BannerPositionRunnable implements Runnable {
        private final boolean top;

        BannerPositionRunnable(boolean top) {
            this.top = top;
        }

        @Override
        public void run() {
                FrameLayout.LayoutParams adParams = (FrameLayout.LayoutParams) sInstance.mAdMobBanner.getLayoutParams();
            adParams.gravity = (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL;
            sInstance.mAdMobBanner.setLayoutParams(adParams);
        }
    }

    /**
     * Shown means VISIBLE and hidden means GONE, so a hidden banner takes up no layout space.
     */
    static class BannerVisibilityRunnable implements Runnable {
        private final boolean show;

        BannerVisibilityRunnable(boolean show) {
            this.show = show;
        }

        @Override
        public void run() {
            sInstance.mAdMobBanner.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    static class MRectVisibilityRunnable implements Runnable {
        private final boolean show;

        MRectVisibilityRunnable(boolean show) {
            this.show = show;
        }

        @Override
        public void run() {
            sInstance.mAdMobMRect.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
    int rewardedVideoCount=0;
    /**
     * Runs on the calling thread. The counter mod 3 is always 1, 2 or 0. Each of those cases shows
     * the "rewardedVideo" placement and breaks if UnityAds is ready. Otherwise it falls through to
     * the next case and finally to default. For example, a count of 4 gives case 1; if nothing is
     * ready, control passes through cases 2 and 0 to default, which flags showRewardCoins and
     * calls showAdMobInterstitial.
     */
    public static void _interShowRewardedVideo() {

        Log.w("-----------", "--cocos2d-x---------showUnityAdsRewardedVideostgarttttt*************777777777777");
        sInstance.rewardedVideoCount++;
        switch(sInstance.rewardedVideoCount % 3){

            case 1:
                if (UnityAds.isReady()) {
                    Log.w("-----------", "-----------showUnityAdsRewardedVideo");
                    UnityAds.show(startac, "rewardedVideo");
                    break;
                }
            case 2:
                if(UnityAds.isReady()) {
                    Log.w("-----------", "-----------showUnityAdsRewardedVideo");
                    UnityAds.show(startac, "rewardedVideo");
                    break;
                }
            case 0:
                if (UnityAds.isReady()) {
                    Log.w("-----------", "-----------showUnityAdsRewardedVideo");
                    UnityAds.show(startac, "rewardedVideo");
                    break;
                }
            default:
                Log.w("showRewardedVideo", "-----------rewardedVideoCount:" + sInstance.rewardedVideoCount);
                if (UnityAds.isReady()) {
                    Log.w("-----------", "----------2-showUnityAdsRewardedVideo");
                    UnityAds.show(startac, "rewardedVideo");
                } else {
                    Log.w("showRewa", "no-RewardedVideo----------call-ShowAdmobInterstitial()");
                    // Tells showAdMobInterstitial to hand out a reward of 3 straight from native
                    // code.
                    showRewardCoins = true;
                    showAdMobInterstitial();
                }
        }
    }
    private static boolean showRewardCoins = false;

    /**
     * Posts the native reward callback to the GL thread; UnityAdsCallbacks uses this path.
     */
    public static void showRewardDialog(int reward) {
        sInstance.runOnGLThread(new RewardDismissedRunnable(reward));
    }

    /**
     * Reads the height on the calling thread. View.getHeight returns 0 before the banner has been
     * laid out.
     */
    public static int getAdMobBannerHeight() {
        return sInstance.mAdMobBanner.getHeight();
    }

    /**
     * Position and visibility changes are posted to the UI thread because only that thread may
     * touch views.
     */
    public static void setAdMobBannerPosition(boolean top) {
        sInstance.runOnUiThread(new BannerPositionRunnable(top));
    }

    public static void showAdMobBanner(boolean show) {
        sInstance.runOnUiThread(new BannerVisibilityRunnable(show));
    }

    public static void showAdMobMRect(boolean show) {
        sInstance.runOnUiThread(new MRectVisibilityRunnable(show));
    }
    int showInterstitialCount=0;
    /**
     * The counter is incremented on the UI thread, and every branch tries the "rewardedVideo"
     * placement. For case 0, for example a count of 4, the reward of 3 is given only if a video
     * was shown. For cases 1 to 3 the pending reward of 3 is given whether or not a video was
     * shown. In both, nativeOnAdRewardDismissed is called directly from this UI-thread runnable.
     */
    public static void showAdMobInterstitial() {
        Log.w("showAdMobInterstitial", "---------entry");
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                sInstance.showInterstitialCount++;
                switch(sInstance.showInterstitialCount%4){
                    case 0:
                        if (UnityAds.isReady()) {
                            UnityAds.show(startac, "rewardedVideo");
                            if (showRewardCoins) {
                                nativeOnAdRewardDismissed(3);
                                showRewardCoins = false;
                            }
                            Log.w("showInterstitial", "---------ChartboostInterstitial Displayed");
                        } else {
                            Log.w("showInterstitial", "---------ChartboostInterstitial not ready for display.");
                            if (UnityAds.isReady()) {
                                UnityAds.show(startac, "rewardedVideo");
                                if (showRewardCoins) {
                                    nativeOnAdRewardDismissed(3);
                                    showRewardCoins = false;
                                }
                            } else {
                                Log.w("showInterstitial", "-----2----AppLovinInterstitial not ready for display.\n" +
                                        "Please check SDK key or internet connection.");
                                if (UnityAds.isReady()) {
                                    UnityAds.show(startac, "rewardedVideo");
                                    if (showRewardCoins) {
                                        nativeOnAdRewardDismissed(3);
                                        showRewardCoins = false;
                                    }
                                    Log.w("showInterstitial", "---------ChartboostInterstitial Displayed");
                                    Log.w("showInterstitial", "---------ChartboostInterstitial Displayed");
                                } else {
                                    Log.w("showInterstitial", "-----2----ChartboostInterstitial not ready for display.");
                                }
                            }
                        }
                        break;

                    case 1:
                    case 2:
                    case 3:
                        if (UnityAds.isReady()) {
                            UnityAds.show(startac, "rewardedVideo");
                        }
                        if (showRewardCoins) {
                            nativeOnAdRewardDismissed(3);
                            showRewardCoins = false;
                        }
                }
            }
        });
    }
    public static void showChartboostInterstitial() {
        sInstance.runOnUiThread(new Runnable() {

            @Override
            public void run() {

            }
        });
    }

    /**
     * If no app can handle the market: URI, startActivity throws, and the user gets a toast
     * instead of a crash.
     */
    public static void rateApp() {
        sInstance.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(REFERRER_GOOGLE_PLAY + sInstance.getPackageName()));
                try {
                    sInstance.startActivity(goToMarket);
                } catch (Exception e) {
                    Toast.makeText(sInstance, "Market Not Work", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Score and leaderboard work goes to the UI thread, where the runnables read and write the
     * pending-state fields without other threads touching them.
     */
    public static void submitScore(int type, int score) {
        sInstance.runOnUiThread(new SubmitScoreRunnable(type, score));
    }

    public static void showLeaderboard(int type) {
        sInstance.runOnUiThread(new ShowLeaderboardRunnable(type));
    }

    public static void logEvent_ExchangeClicked() {

    }

    public static void logEvent_SkinGet(int skinIndex) {

    }

    public static void logEvent_Rate(int action) {

    }

    public static void logEvent_RateCancel(int by) {

    }

    public static void logEvent_RateSuccess(int by) {

    }

    public static void logEvent_ChallengeRecord(int score) {

    }

    public static void logEvent_GameModeChoose(int mode) {

    }

    public static void logEvent_GameContinue(int coin) {

    }

    @Override
    public void onSignInFailed() {

    }

    /**
     * Sends every pending score of 0 or more, then opens the leaderboard that was held back for
     * sign-in, if any, and resets that request so it runs only once.
     */
    @Override
    public void onSignInSucceeded() {
        Log.w("coco", "hight score length" + mHighScore.length);
        for (int i = 0; i < mHighScore.length; ++i) {
            if (mHighScore[i] >= 0) {
                Games.Leaderboards.submitScore(getApiClient(),
                        sInstance.getResources().getStringArray(R.array.highscore)[i], mHighScore[i]);
            }
        }
        if (mToShowLeaderboard) {
            if (mToShowLeaderboardType >= 0) {
                startActivityForResult(Games.Leaderboards.getLeaderboardIntent(getApiClient(),
                        sInstance.getResources().getStringArray(R.array.highscore)[mToShowLeaderboardType]), 0);
            } else {
                startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 0);
            }
            mToShowLeaderboard = false;
            mToShowLeaderboardType = -1;
        }
    }

    private IUnityAdsListener unityAdsListener = new UnityAdsCallbacks();

    /**
     * Among the IUnityAdsListener methods, only onUnityAdsFinish does anything. It grants
     * REWARDEDCOINSNUM through the GL thread.
     */
    class UnityAdsCallbacks implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
            showRewardDialog(REWARDEDCOINSNUM);
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }


        public void onVideoStarted(){
            Log.w("Unityads---------","onVideoStarted");
        }

        /**
         * Grants the same reward as onUnityAdsFinish whenever it is invoked.
         */
        public void onVideoCompleted(String rewardItemKey, boolean skipped) {
            Log.w("Unityads---------","onVideoCompleted");
            showRewardDialog(REWARDEDCOINSNUM);
        }

        public void onHide() {
            Log.w("Unityads---------","onHide");
        }

        public void onShow() {
            Log.w("Unityads---------","onShow");
        }

        public void onFetchCompleted() {
            Log.w("Unityads---------","onFetchCompleted");
        }

        public void onFetchFailed() {
            Log.w("Unityads---------","onFetchFailed");
        }
    }
    /**
     * Implemented in the cocos2dcpp library loaded by the static initialiser.
     */
    public static native void nativeOnAdRewardDismissed(int reward);
    public static native void nativeOnResume();
    public static native void nativeOnPause();
}
