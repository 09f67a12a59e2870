/*
 * Shows the result screen after a quiz level and routes the user to the level list or to the
 * answers screen. onCreate sets up an interstitial ad loader and calls loadInterstitialAd, which
 * starts an ad request, binds the views, copies the quiz data out of the launching intent and
 * animates the score. The loaded ad is kept in mInterstitialAd, a field that nextLevel,
 * answersShow and showAd all read; each shows the ad first when one is ready and otherwise acts at
 * once. The level string chooses which SharedPreferences key onPause writes the score to, and
 * which of five answer-limit keys controls the answers button. onDestroy detaches the loader and
 * drops the ad.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.rewarded.RewardedAd;

/**
 * Activity holding one quiz attempt's data in fields so that later button handlers can forward it
 * without reading the intent again.
 */
public class FinishActivity extends AppCompatActivity {

    private ProgressBar pBar;
    private TextView textScore;
    private TextView textLevel;
    private TextView textViewT;
    private ConstraintLayout progBar;
    private  String level;
    private  String question1;
    private  String question2;
    private  String question3;
    private  String question4;
    private  String question5;
    private  String question6;
    private  String question7;
    private  String question8;
    private  String question9;
    private  String question10;
    private  String trop1;
    private  String trop2;
    private  String trop3;
    private  String trop4;
    private  String trop5;
    private  String trop6;
    private  String trop7;
    private  String trop8;
    private  String trop9;
    private  String trop10;
    private  String op1;
    private  String op2;
    private  String op3;
    private  String op4;
    private  String op5;
    private  String op6;
    private  String op7;
    private  String op8;
    private  String op9;
    private  String op10;
    private  String op11;
    private  String op12;
    private  String op13;
    private  String op14;
    private  String op15;
    private  String op16;
    private  String op17;
    private  String op18;
    private  String op19;
    private  String op20;
    private  String op21;
    private  String op22;
    private  String op23;
    private  String op24;
    private  String op25;
    private  String op26;
    private  String op27;
    private  String op28;
    private  String op29;
    private  String op30;
    private  String flC1;
    private  String flC2;
    private  String flC3;
    private  String flC4;
    private  String flC5;
    private  String flC6;
    private  String flC7;
    private  String flC8;
    private  String flC9;
    private  String flC10;
    /**
     * Correct-answer count read from the intent; it drives the progress animation, the score label
     * and the value saved in onPause.
     */
    private  int score;
    /**
     * Name of the preferences file that every score and answer-limit key here is read from or
     * written to.
     */
    private String sharedPrefFile =
            "com.zenletix.quizapp";
    private SharedPreferences mPreferences;
    /**
     * Keys "level1" to "level25"; onPause writes the score under the key whose number matches the
     * level string.
     */
    private final String LEVEL1_SCORE = "level1";
    private final String LEVEL2_SCORE = "level2";
    private final String LEVEL3_SCORE = "level3";
    private final String LEVEL4_SCORE = "level4";
    private final String LEVEL5_SCORE = "level5";
    private final String LEVEL6_SCORE = "level6";
    private final String LEVEL7_SCORE = "level7";
    private final String LEVEL8_SCORE = "level8";
    private final String LEVEL9_SCORE = "level9";
    private final String LEVEL10_SCORE = "level10";

    private final String LEVEL11_SCORE = "level11";
    private final String LEVEL12_SCORE = "level12";
    private final String LEVEL13_SCORE = "level13";
    private final String LEVEL14_SCORE = "level14";
    private final String LEVEL15_SCORE = "level15";
    private final String LEVEL16_SCORE = "level16";
    private final String LEVEL17_SCORE = "level17";
    private final String LEVEL18_SCORE = "level18";
    private final String LEVEL19_SCORE = "level19";
    private final String LEVEL20_SCORE = "level20";

    private final String LEVEL21_SCORE = "level21";
    private final String LEVEL22_SCORE = "level22";
    private final String LEVEL23_SCORE = "level23";
    private final String LEVEL24_SCORE = "level24";
    private final String LEVEL25_SCORE = "level25";

    /**
     * Keys for five answer limits, one per group of five levels: 1–5 use limit1, 6–10 use limit2,
     * and so on up to 21–25 with limit5.
     */
    private final String ANSWERS_LIMIT1 = "limit1";
    private final String ANSWERS_LIMIT2 = "limit2";
    private final String ANSWERS_LIMIT3 = "limit3";
    private final String ANSWERS_LIMIT4 = "limit4";
    private final String ANSWERS_LIMIT5 = "limit5";
    /**
     * Copies of the stored limits, filled from preferences each time they are checked, with a
     * default of 6 when a key is absent.
     */
    private int getAnswersLimit1;
    private int getAnswersLimit2;
    private int getAnswersLimit3;
    private int getAnswersLimit4;
    private int getAnswersLimit5;
    /**
     * Starts at 1000 and is never reassigned in this class, so its non-zero checks in
     * answersActivity always pass and the stored limit decides the result.
     */
    private int answersLimit1 = 1000;
    private Button answersBtn;

    /**
     * Time in milliseconds of the last back press; it starts at 0, so the first press never counts
     * as a second press.
     */
    private long backPressedTime;

    /**
     * Play In-App Review objects; they are set only when the level is "6".
     */
    ReviewInfo reviewInfo;
    ReviewManager manager;

    String lvl;
    /**
     * Fallback score used when the intent carries no EXTRA_MESSAGE int.
     */
    int defaultValue = 0;
    /**
     * Request code sent with the AnswersActivity launch in sendAnswers.
     */
    public static final int TEXT_REQUEST = 1;
    private RewardedAd mRewardedAd;

    private final String TAG = "ADMOB";
            /**
             * Sets the layout and full-screen mode, starts the ad SDK, registers the load
             * listener, and then hands all remaining setup to loadInterstitialAd.
             */
            @Override
            protected void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);

                setContentView(R.layout.activity_finish);
                // Hides the status bar on this screen by setting FLAG_FULLSCREEN as both the flag
                // and the mask.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

                // The completion callback is empty, so the ad loader is created and asked for an
                // ad without waiting for initialization to finish.
                MobileAds.initialize(this, new InitializationListener() {
                    @Override public void onInitializationCompleted() {}});

                final AdRequest adRequest = new AdRequest.Builder().build();


                // The loader must exist and have its listener set before loadInterstitialAd runs,
                // because that method only sends a request when the loader is non-null.
                mInterstitialAdLoader = new InterstitialAdLoader(this);
                mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // Keeps the ready ad so the next button press can show it; until this
                        // fires, mInterstitialAd stays null and the handlers take their no-ad
                        // path.
                        mInterstitialAd = interstitialAd;

                    }

                    // On a load failure nothing is stored, so nextLevel and answersShow go
                    // straight to their targets.
                    @Override
                    public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {

                    }
                });
                // Besides requesting an ad, this call binds the views and reads the intent, so no
                // view or quiz field can be used before it returns.
                loadInterstitialAd();







}

    // Requests an interstitial ad, then binds the views and shows the result passed in the intent.
    private void loadInterstitialAd() {
                // The loader is null after onDestroy, and in that case no request is sent, though
                // the view and intent setup below still runs.
                if (mInterstitialAdLoader != null) {
                    final AdRequestConfiguration adRequestConfiguration =
                            new AdRequestConfiguration.Builder("YOUR_INTERSTITIAL_AD_UNIT_ID").build();
                    mInterstitialAdLoader.loadAd(adRequestConfiguration);
                }
                // Looks the views up again on every call; a repeat call from nextLevel's dismiss
                // handler rebinds the same views.
                pBar = findViewById(R.id.stats_progressbar);
                textScore = findViewById(R.id.number_of_calories);
                textLevel = findViewById(R.id.textView);
                textViewT = findViewById(R.id.textView2);
                progBar = findViewById(R.id.constraintLayout);
                answersBtn = findViewById(R.id.button3);


                Intent intent = getIntent();
                // The level number arrives as a string under "USER_NAME". Every level check below
                // and in onPause calls equals on it, so the launching intent must supply it.
                level = intent.getStringExtra("USER_NAME");
                // The question, TROP, OP and FLCOLOR extras are not shown on this screen; they are
                // held only so sendAnswers can pass them on under the same keys.
                question1 = intent.getStringExtra("QUESTION1");
                question2 = intent.getStringExtra("QUESTION2");
                question3 = intent.getStringExtra("QUESTION3");
                question4 = intent.getStringExtra("QUESTION4");
                question5 = intent.getStringExtra("QUESTION5");
                question6 = intent.getStringExtra("QUESTION6");
                question7 = intent.getStringExtra("QUESTION7");
                question8 = intent.getStringExtra("QUESTION8");
                question9 = intent.getStringExtra("QUESTION9");
                question10 = intent.getStringExtra("QUESTION10");
                trop1 = intent.getStringExtra("TROP1");
                trop2 = intent.getStringExtra("TROP2");
                trop3 = intent.getStringExtra("TROP3");
                trop4 = intent.getStringExtra("TROP4");
                trop5 = intent.getStringExtra("TROP5");
                trop6 = intent.getStringExtra("TROP6");
                trop7 = intent.getStringExtra("TROP7");
                trop8 = intent.getStringExtra("TROP8");
                trop9 = intent.getStringExtra("TROP9");
                trop10 = intent.getStringExtra("TROP10");
                op1 = intent.getStringExtra("OP1");
                op2 = intent.getStringExtra("OP2");
                op3 = intent.getStringExtra("OP3");
                op4 = intent.getStringExtra("OP4");
                op5 = intent.getStringExtra("OP5");
                op6 = intent.getStringExtra("OP6");
                op7 = intent.getStringExtra("OP7");
                op8 = intent.getStringExtra("OP8");
                op9 = intent.getStringExtra("OP9");
                op10 = intent.getStringExtra("OP10");
                op11 = intent.getStringExtra("OP11");
                op12 = intent.getStringExtra("OP12");
                op13 = intent.getStringExtra("OP13");
                op14 = intent.getStringExtra("OP14");
                op15 = intent.getStringExtra("OP15");
                op16 = intent.getStringExtra("OP16");
                op17 = intent.getStringExtra("OP17");
                op18 = intent.getStringExtra("OP18");
                op19 = intent.getStringExtra("OP19");
                op20 = intent.getStringExtra("OP20");
                op21 = intent.getStringExtra("OP21");
                op22 = intent.getStringExtra("OP22");
                op23 = intent.getStringExtra("OP23");
                op24 = intent.getStringExtra("OP24");
                op25 = intent.getStringExtra("OP25");
                op26 = intent.getStringExtra("OP26");
                op27 = intent.getStringExtra("OP27");
                op28 = intent.getStringExtra("OP28");
                op29 = intent.getStringExtra("OP29");
                op30 = intent.getStringExtra("OP30");
                flC1 = intent.getStringExtra("FLCOLOR1");
                flC2 = intent.getStringExtra("FLCOLOR2");
                flC3 = intent.getStringExtra("FLCOLOR3");
                flC4 = intent.getStringExtra("FLCOLOR4");
                flC5 = intent.getStringExtra("FLCOLOR5");
                flC6 = intent.getStringExtra("FLCOLOR6");
                flC7 = intent.getStringExtra("FLCOLOR7");
                flC8 = intent.getStringExtra("FLCOLOR8");
                flC9 = intent.getStringExtra("FLCOLOR9");
                flC10 = intent.getStringExtra("FLCOLOR10");

                // Example: if the quiz passed 7 under QuizActivity.EXTRA_MESSAGE, score is 7; if
                // the extra is missing, score is defaultValue, 0.
                score = intent.getIntExtra(QuizActivity.EXTRA_MESSAGE, defaultValue);
                // MODE_PRIVATE opens the same named file that onPause and answersActivity use, so
                // stored scores and limits are shared across these methods.
                mPreferences = getSharedPreferences(sharedPrefFile, MODE_PRIVATE);

                // Loads the bounce2 animation for the container, with its interpolator replaced by
                // a BounceInterpolator built from 0.2 and 20.
                Animation motion = AnimationUtils.loadAnimation(this, R.anim.bounce2);
                BounceInterpolator bounceInterpolator =
                        new BounceInterpolator(0.2, 20);
                motion.setInterpolator(bounceInterpolator);

                // Animates the bar's value from 0 to score*100 over 3000 ms; a score of 7 ends at
                // 700.
                ProgressBarAnimation animation = new ProgressBarAnimation(pBar, 0, score*100);
                animation.setDuration(3000);
                pBar.startAnimation(animation);


                progBar.startAnimation(motion);
                // Adding "" turns the int into text, because setText with a bare int would be read
                // as a string resource id.
                textScore.setText(score+"");
                // The label is a fixed prefix followed by the raw level string, such as "Bosqich:
                // 6".
                textLevel.setText("Bosqich: "+level);

                // Asks for the Play in-app review flow only after level 6, so the prompt can
                // appear at most once per visit to this screen for that level.
                if(level.equals("6")) {
                    manager = ReviewManagerFactory.create(this);
                    Task<ReviewInfo> request = manager.requestReviewFlow();
                    request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
                        @Override
                        public void onComplete(@NonNull Task<ReviewInfo> task) {
                            // launchReviewFlow needs the ReviewInfo from a successful request; if
                            // the request fails, no review is launched and the screen carries on.
                            if (task.isSuccessful()) {
                                reviewInfo = task.getResult();
                                // The success listener is empty, so nothing on this screen depends
                                // on whether the review dialog was shown.
                                Task<Void> flow = manager.launchReviewFlow(FinishActivity.this, reviewInfo);
                                flow.addOnSuccessListener(new OnSuccessListener<Void>() {
                                    @Override
                                    public void onSuccess(Void unused) {
                                    }
                                });
                            }
                        }
                    });

                }






                // Each group of five levels reads its own limit key with a default of 6. A stored
                // 0 switches the answers button to the inactive drawable. Example: level "13"
                // falls in the third group, so limit3 is read.
                if (level.equals("1")|level.equals("2")|level.equals("3")|level.equals("4")|level.equals("5")) {
                    getAnswersLimit1 = mPreferences.getInt(ANSWERS_LIMIT1, 6);
                    if (getAnswersLimit1 == 0) {
                        answersBtn.setBackgroundResource(R.drawable.buttonfull_noactive);
                    }
                }
                if (level.equals("6")|level.equals("7")|level.equals("8")|level.equals("9")|level.equals("10")) {
                    getAnswersLimit2 = mPreferences.getInt(ANSWERS_LIMIT2, 6);
                    if (getAnswersLimit2 == 0) {
                        answersBtn.setBackgroundResource(R.drawable.buttonfull_noactive);
                    }
                }
                if (level.equals("11")|level.equals("12")|level.equals("13")|level.equals("14")|level.equals("15")) {
                    getAnswersLimit3 = mPreferences.getInt(ANSWERS_LIMIT3, 6);
                    if (getAnswersLimit3 == 0) {
                        answersBtn.setBackgroundResource(R.drawable.buttonfull_noactive);
                    }
                }
                if (level.equals("16")|level.equals("17")|level.equals("18")|level.equals("19")|level.equals("20")) {
                    getAnswersLimit4 = mPreferences.getInt(ANSWERS_LIMIT4, 6);
                    if (getAnswersLimit4 == 0) {
                        answersBtn.setBackgroundResource(R.drawable.buttonfull_noactive);
                    }
                }
                if (level.equals("21")|level.equals("22")|level.equals("23")|level.equals("24")|level.equals("25")) {
                    getAnswersLimit5 = mPreferences.getInt(ANSWERS_LIMIT5, 6);
                    if (getAnswersLimit5 == 0) {
                        answersBtn.setBackgroundResource(R.drawable.buttonfull_noactive);
                    }
                }





    }

    /**
     * Takes a View so it can act as a click handler. It shows the interstitial first when one is
     * loaded, and opens SelectLevels once the ad closes or fails to show.
     */
    public void nextLevel(View view) {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {


                }

                // Navigates anyway when showing fails, so the user still reaches the level list.
                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {


                    startActivity(new Intent(FinishActivity.this, SelectLevels.class));

                }

                @Override
                public void onAdDismissed() {

                    // After navigating, the listener and reference are cleared so the same ad is
                    // not shown twice, and loadInterstitialAd asks for a new one. That call also
                    // repeats the view binding and intent reading.
                    startActivity(new Intent(FinishActivity.this, SelectLevels.class));
                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                    loadInterstitialAd();
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {

                }
            });
            mInterstitialAd.show(FinishActivity.this);
        }else {
            // With no ad ready, navigation happens right away.
            startActivity(new Intent(FinishActivity.this, SelectLevels.class));
        }
    }


    /**
     * Saves the score whenever the screen pauses, under the key that matches the level. The value
     * is overwritten each time, with no comparison to the stored score. Example: level "12" with
     * score 8 writes 8 to "level12". A level outside "1"–"25" writes nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (level.equals("1")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL1_SCORE, score);
            // apply() commits the change in memory at once and writes it to disk in the
            // background, so onPause does not block on storage.
            editor.apply();

        }

        if (level.equals("2")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL2_SCORE, score);
            editor.apply();

        }

        if (level.equals("3")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL3_SCORE, score);
            editor.apply();

        }

        if (level.equals("4")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL4_SCORE, score);
            editor.apply();

        }

        if (level.equals("5")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL5_SCORE, score);
            editor.apply();

        }
        if (level.equals("6")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL6_SCORE, score);
            editor.apply();

        }

        if (level.equals("7")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL7_SCORE, score);
            editor.apply();

        }

        if (level.equals("8")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL8_SCORE, score);
            editor.apply();

        }

        if (level.equals("9")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL9_SCORE, score);
            editor.apply();

        }

        if (level.equals("10")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL10_SCORE, score);
            editor.apply();

        }
        if (level.equals("11")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL11_SCORE, score);
            editor.apply();

        }

        if (level.equals("12")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL12_SCORE, score);
            editor.apply();

        }

        if (level.equals("13")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL13_SCORE, score);
            editor.apply();

        }

        if (level.equals("14")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL14_SCORE, score);
            editor.apply();

        }

        if (level.equals("15")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL15_SCORE, score);
            editor.apply();

        }
        if (level.equals("16")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL16_SCORE, score);
            editor.apply();

        }

        if (level.equals("17")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL17_SCORE, score);
            editor.apply();

        }

        if (level.equals("18")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL18_SCORE, score);
            editor.apply();

        }

        if (level.equals("19")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL19_SCORE, score);
            editor.apply();

        }

        if (level.equals("20")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL20_SCORE, score);
            editor.apply();

        }

        if (level.equals("21")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL21_SCORE, score);
            editor.apply();

        }

        if (level.equals("22")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL22_SCORE, score);
            editor.apply();

        }

        if (level.equals("23")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL23_SCORE, score);
            editor.apply();

        }

        if (level.equals("24")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL24_SCORE, score);
            editor.apply();

        }

        if (level.equals("25")) {

            SharedPreferences.Editor editor = mPreferences.edit();
            editor.putInt(LEVEL25_SCORE, score);
            editor.apply();

        }


    }


    /**
     * Click handler for the answers button. It opens the answers flow only when the stored limit
     * for the level's group is not zero.
     */
    public void answersActivity(View view) {
        // All five limits are re-read on each click, so a value changed in preferences since
        // onCreate is honoured.
        getAnswersLimit1 = mPreferences.getInt(ANSWERS_LIMIT1, 6);
        getAnswersLimit2 = mPreferences.getInt(ANSWERS_LIMIT2, 6);
        getAnswersLimit3 = mPreferences.getInt(ANSWERS_LIMIT3, 6);
        getAnswersLimit4 = mPreferences.getInt(ANSWERS_LIMIT4, 6);
        getAnswersLimit5 = mPreferences.getInt(ANSWERS_LIMIT5, 6);
        // The groups are tested as an else-if chain, so at most one branch runs. A level outside
        // 1–25 matches none, and the click does nothing.
        if (level.equals("1")|level.equals("2")|level.equals("3")|level.equals("4")|level.equals("5")) {
            // answersLimit1 guards every group, not just the first; since it stays 1000, only the
            // group's stored limit can block the call.
            if (answersLimit1 != 0) {
                if (getAnswersLimit1 != 0) {
                    answersShow();
                } }
        } else
            if (level.equals("6")|level.equals("7")|level.equals("8")|level.equals("9")|level.equals("10")) {
            if (answersLimit1 != 0) {
                if (getAnswersLimit2 != 0) {
                    answersShow();
                } }
        } else
                if (level.equals("11")|level.equals("12")|level.equals("13")|level.equals("14")|level.equals("15")) {
            if (answersLimit1 != 0) {
                if (getAnswersLimit3 != 0) {
                    answersShow();
                } }
        } else
                if (level.equals("16")|level.equals("17")|level.equals("18")|level.equals("19")|level.equals("20")) {
            if (answersLimit1 != 0) {
                if (getAnswersLimit4 != 0) {
                    answersShow();
                } }
        } else
                if (level.equals("21")|level.equals("22")|level.equals("23")|level.equals("24")|level.equals("25")) {
            if (answersLimit1 != 0) {
                if (getAnswersLimit5 != 0) {
                    answersShow();
                } }
        }
    }

    /**
     * Two presses within 2000 ms are needed to leave for SelectLevels. Example: a first press at
     * time t finds 0 + 2000 ≤ t and shows the toast; a second press at t + 1500 finds t + 2000 > t
     * + 1500 and navigates.
     */
    @Override
    public void onBackPressed() {
        if(backPressedTime + 2000 > System.currentTimeMillis()){
            startActivity(new Intent(FinishActivity.this, SelectLevels.class));
        } else {
            Toast.makeText(FinishActivity.this, "Tugatish uchun yana bosing", Toast.LENGTH_SHORT).show();
        }
        // The timestamp is updated on every press, navigating or not, so each press opens a new
        // 2000 ms window.
        backPressedTime = System.currentTimeMillis();
    }



        /**
         * Uses the same show-ad-then-act pattern as nextLevel, but the action is sendAnswers. On
         * dismissal no new ad is requested, so later presses act at once unless nextLevel has
         * loaded another ad.
         */
        public void answersShow() {
            if (mInterstitialAd != null) {
                mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                    @Override
                    public void onAdShown() {

                    }

                    @Override
                    public void onAdFailedToShow(@NonNull AdError adError) {

                        // Sends the answers even when the ad cannot be shown, so the user is not
                        // left on this screen.
                        sendAnswers();
                    }

                    @Override
                    public void onAdDismissed() {

                        // Forwards the data first, then clears the listener and reference so the
                        // shown ad is not reused.
                        sendAnswers();
                        if (mInterstitialAd != null) {
                            mInterstitialAd.setAdEventListener(null);
                            mInterstitialAd = null;
                        }
                    }

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onAdImpression(@Nullable ImpressionData impressionData) {

                    }
                });
                mInterstitialAd.show(FinishActivity.this);
            } else {
                // No loaded ad means the answers screen opens at once.
                sendAnswers();
            }

        }

        /**
         * Rebuilds an intent for AnswersActivity from the fields filled in loadInterstitialAd,
         * using the same extra names they were read with. A field that was absent from the
         * incoming intent is forwarded as null.
         */
        public void sendAnswers() {
            Intent i = new Intent(FinishActivity.this, AnswersActivity.class);
            i.putExtra("QUESTION1", question1);
            i.putExtra("QUESTION2", question2);
            i.putExtra("QUESTION3", question3);
            i.putExtra("QUESTION4", question4);
            i.putExtra("QUESTION5", question5);
            i.putExtra("QUESTION6", question6);
            i.putExtra("QUESTION7", question7);
            i.putExtra("QUESTION8", question8);
            i.putExtra("QUESTION9", question9);
            i.putExtra("QUESTION10", question10);
            i.putExtra("TROP1", trop1);
            i.putExtra("TROP2", trop2);
            i.putExtra("TROP3", trop3);
            i.putExtra("TROP4", trop4);
            i.putExtra("TROP5", trop5);
            i.putExtra("TROP6", trop6);
            i.putExtra("TROP7", trop7);
            i.putExtra("TROP8", trop8);
            i.putExtra("TROP9", trop9);
            i.putExtra("TROP10", trop10);
            i.putExtra("OP1", op1);
            i.putExtra("OP2", op2);
            i.putExtra("OP3", op3);
            i.putExtra("OP4", op4);
            i.putExtra("OP5", op5);
            i.putExtra("OP6", op6);
            i.putExtra("OP7", op7);
            i.putExtra("OP8", op8);
            i.putExtra("OP9", op9);
            i.putExtra("OP9", op9);
            i.putExtra("OP10", op10);
            i.putExtra("OP11", op11);
            i.putExtra("OP12", op12);
            i.putExtra("OP13", op13);
            i.putExtra("OP14", op14);
            i.putExtra("OP15", op15);
            i.putExtra("OP16", op16);
            i.putExtra("OP17", op17);
            i.putExtra("OP18", op18);
            i.putExtra("OP19", op19);
            i.putExtra("OP20", op20);
            i.putExtra("OP21", op21);
            i.putExtra("OP22", op22);
            i.putExtra("OP23", op23);
            i.putExtra("OP24", op24);
            i.putExtra("OP25", op25);
            i.putExtra("OP26", op26);
            i.putExtra("OP27", op27);
            i.putExtra("OP28", op28);
            i.putExtra("OP29", op29);
            i.putExtra("OP30", op30);
            i.putExtra("FLCOLOR1", flC1);
            i.putExtra("FLCOLOR2", flC2);
            i.putExtra("FLCOLOR3", flC3);
            i.putExtra("FLCOLOR4", flC4);
            i.putExtra("FLCOLOR5", flC5);
            i.putExtra("FLCOLOR6", flC6);
            i.putExtra("FLCOLOR7", flC7);
            i.putExtra("FLCOLOR8", flC8);
            i.putExtra("FLCOLOR9", flC9);
            i.putExtra("FLCOLOR10", flC10);
            // Launched for a result with TEXT_REQUEST (1), so any reply comes back tagged with
            // that code.
            startActivityForResult(i, TEXT_REQUEST);
        }
    /**
     * Restores the active look and a "+1" label, and sets a click listener that calls sendAnswers
     * directly, skipping both the ad and the limit check in answersActivity.
     */
    private void answerBtnActive() {
        answersBtn.setBackgroundResource(R.drawable.buttonfull);
        answersBtn.setText("Javoblar +1");
        answersBtn.setOnClickListener(v -> sendAnswers());
    }

    private void loadRewardedAd() {
    }
    /**
     * Shows the loaded interstitial with no follow-up action; only dismissal clears the ad, and no
     * new one is requested here.
     */
    private void showAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdShown() {

                }

                @Override
                public void onAdFailedToShow(@NonNull AdError adError) {


                }

                @Override
                public void onAdDismissed() {

                    if (mInterstitialAd != null) {
                        mInterstitialAd.setAdEventListener(null);
                        mInterstitialAd = null;
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdImpression(@Nullable ImpressionData impressionData) {

                }
            });
            mInterstitialAd.show(FinishActivity.this);
        }
    }

    /**
     * Declared after the methods but initialized with the object like any field. It is set only by
     * the load listener and read by nextLevel, answersShow and showAd.
     */
    private InterstitialAd mInterstitialAd = null;
    /**
     * Created in onCreate and set to null in onDestroy; loadInterstitialAd checks it for null
     * before requesting.
     */
    private InterstitialAdLoader mInterstitialAdLoader = null;

    /**
     * Removes the load listener before dropping the loader, so a load that finishes late cannot
     * store an ad into a destroyed activity, and then releases any held ad.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mInterstitialAdLoader != null) {
            mInterstitialAdLoader.setAdLoadListener(null);
            mInterstitialAdLoader = null;
        }
        destroyInterstitialAd();
    }



    /**
     * Removes the event listener before dropping the reference, so callbacks from a shown ad no
     * longer reach this activity.
     */
    private void destroyInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdEventListener(null);
            mInterstitialAd = null;
        }
    }

    }
