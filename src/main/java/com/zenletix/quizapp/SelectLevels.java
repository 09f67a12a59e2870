/*
 * Shows a grid of 25 quiz levels, colours each level button from scores kept in private
 * SharedPreferences, and starts QuizActivity with the chosen level number. Levels form five blocks
 * of five. Levels 1 to 5 always open, and each later block opens only when a stored flag for the
 * block before it reads 50. onCreate loads all 25 scores, stores the flag for any block whose five
 * scores total 50, then calls buttonsBack, which reads the flags back to paint locked and open
 * blocks before laying per-level score colours on top. A sticky Yandex banner is loaded at start
 * and destroyed in onDestroy.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.InitializationListener;
import com.yandex.mobile.ads.common.MobileAds;

public class SelectLevels extends AppCompatActivity {

    /**
     * Per-level scores, read from preferences in onCreate; a key that was never written reads as
     * 0. buttonsBack treats 10 as a full score and anything above 0 as attempted, and each unlock
     * check in onCreate needs five of these to total exactly 50.
     */
    int score1, score2, score3, score4, score5, score6, score7, score8, score9, score10, score11, score12, score13, score14, score15,
            score16, score17, score18, score19, score20, score21, score22, score23, score24, score25;

    int answerLimit1, answerLimit2;

    /**
     * Level buttons are TextViews bound in onCreate, with button_lvlN showing level N. buttonsBack
     * changes their background and, only for a full score, their text.
     */
    private TextView button_lvl1, button_lvl2, button_lvl3, button_lvl4, button_lvl5, button_lvl6,
            button_lvl7, button_lvl8, button_lvl9, button_lvl10, button_lvl11, button_lvl12, button_lvl13,
            button_lvl14,button_lvl15,button_lvl16,button_lvl17,button_lvl18,button_lvl19,button_lvl20,
            button_lvl21,button_lvl22,button_lvl23,button_lvl24,button_lvl25;

    /**
     * Opened in onCreate before any read. buttonsBack and the handlers for levels 6 to 25 all read
     * from it, so none of them can run before onCreate has assigned it.
     */
    private SharedPreferences mPreferences;
    /**
     * Every key in this class lives in this one preferences file. The level score keys must match
     * the ones FinishActivity writes, or every score reads as the default 0.
     */
    private String sharedPrefFile = "com.zenletix.quizapp";
    /**
     * Keys for the 25 per-level scores. This class only reads them and never writes them.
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
     * Keys for the four block flags, one for each of levels 1–5, 6–10, 11–15 and 16–20. This class
     * only ever writes 50 to them and never lowers or removes them, so once a flag is set its
     * block stays open here even if a score later drops.
     */
    private final String LEVELS_SCORE_SUM = "levelSUM5";
    private final String LEVELS_SCORE_SUM2 = "levelSUM10";
    private final String LEVELS_SCORE_SUM3 = "levelSUM15";
    private final String LEVELS_SCORE_SUM4 = "levelSUM20";
    /**
     * scoresumN holds the value written to the Nth flag in this session; getScoresumN holds the
     * value last read from that flag by a handler or buttonsBack. None of them outlive the
     * activity, and the preferences keep the lasting value.
     */
    int scoresum, scoresum2,scoresum3,scoresum4,getScoresum,getScoresum2, getScoresum3,getScoresum4;

    /**
     * Intent extra key naming the level to play. The value put here is always a String from "1" to
     * "25", never an int, so the receiving side has to read it as a string extra.
     */
    public static final String EXTRA_LEVEL = "extraLevel";
    /**
     * Created from the layout in onCreate and released in onDestroy.
     */
    private BannerAdView mBannerAdView;
    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";
    /**
     * Screen width from ScreenUtil, used only to size the sticky banner.
     */
    private int bannerWidth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_select_levels);

        // One empty request is built and used for the single banner load below.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // The SDK is initialized with a listener that does nothing on completion, and the banner
        // load below goes ahead without waiting for it.
        MobileAds.initialize(this, new InitializationListener() {
            @Override
            public void onInitializationCompleted() { }
        });

        // The width returned here is passed straight to BannerAdSize.stickySize to size the
        // banner.
        bannerWidth = ScreenUtil.INSTANCE.getScreenWidth(this);

        // R.id.adView must be a BannerAdView in activity_select_levels, or this assignment throws
        // ClassCastException.
        mBannerAdView = findViewById(R.id.adView);
        mBannerAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        mBannerAdView.setAdSize(BannerAdSize.stickySize(this, bannerWidth));
        mBannerAdView.loadAd(adRequest);

        // All 25 buttons have to be bound before buttonsBack runs at the end of onCreate, since it
        // dereferences every one of them.
        button_lvl1 = findViewById(R.id.textView_button1);
        button_lvl2 = findViewById(R.id.textView_button2);
        button_lvl3 = findViewById(R.id.textView_button3);
        button_lvl4 = findViewById(R.id.textView_button4);
        button_lvl5 = findViewById(R.id.textView_button5);
        button_lvl6 = findViewById(R.id.textView_button6);
        button_lvl7 = findViewById(R.id.textView_button7);
        button_lvl8 = findViewById(R.id.textView_button8);
        button_lvl9 = findViewById(R.id.textView_button9);
        button_lvl10 = findViewById(R.id.textView_button10);
        button_lvl11 = findViewById(R.id.textView_button11);
        button_lvl12 = findViewById(R.id.textView_button12);
        button_lvl13 = findViewById(R.id.textView_button13);
        button_lvl14 = findViewById(R.id.textView_button14);
        button_lvl15 = findViewById(R.id.textView_button15);
        button_lvl16 = findViewById(R.id.textView_button16);
        button_lvl17 = findViewById(R.id.textView_button17);
        button_lvl18 = findViewById(R.id.textView_button18);
        button_lvl19 = findViewById(R.id.textView_button19);
        button_lvl20 = findViewById(R.id.textView_button20);
        button_lvl21 = findViewById(R.id.textView_button21);
        button_lvl22 = findViewById(R.id.textView_button22);
        button_lvl23 = findViewById(R.id.textView_button23);
        button_lvl24 = findViewById(R.id.textView_button24);
        button_lvl25 = findViewById(R.id.textView_button25);

        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // MODE_PRIVATE keeps the file to this app. Each getInt falls back to 0 when a level has
        // never been played, so a fresh install shows every level unscored and levels 6 to 25
        // locked.
        mPreferences = getSharedPreferences(sharedPrefFile, MODE_PRIVATE);
        score1 = mPreferences.getInt(LEVEL1_SCORE, 0);
        score2 = mPreferences.getInt(LEVEL2_SCORE, 0);
        score3 = mPreferences.getInt(LEVEL3_SCORE, 0);
        score4 = mPreferences.getInt(LEVEL4_SCORE, 0);
        score5 = mPreferences.getInt(LEVEL5_SCORE, 0);
        score6 = mPreferences.getInt(LEVEL6_SCORE, 0);
        score7 = mPreferences.getInt(LEVEL7_SCORE, 0);
        score8 = mPreferences.getInt(LEVEL8_SCORE, 0);
        score9 = mPreferences.getInt(LEVEL9_SCORE, 0);
        score10 = mPreferences.getInt(LEVEL10_SCORE, 0);
        score11 = mPreferences.getInt(LEVEL11_SCORE, 0);
        score12= mPreferences.getInt(LEVEL12_SCORE, 0);
        score13 = mPreferences.getInt(LEVEL13_SCORE, 0);
        score14 = mPreferences.getInt(LEVEL14_SCORE, 0);
        score15 = mPreferences.getInt(LEVEL15_SCORE, 0);
        score16 = mPreferences.getInt(LEVEL16_SCORE, 0);
        score17 = mPreferences.getInt(LEVEL17_SCORE, 0);
        score18 = mPreferences.getInt(LEVEL18_SCORE, 0);
        score19 = mPreferences.getInt(LEVEL19_SCORE, 0);
        score20 = mPreferences.getInt(LEVEL20_SCORE, 0);
        score21 = mPreferences.getInt(LEVEL21_SCORE, 0);
        score22 = mPreferences.getInt(LEVEL22_SCORE, 0);
        score23 = mPreferences.getInt(LEVEL23_SCORE, 0);
        score24= mPreferences.getInt(LEVEL24_SCORE, 0);
        score25 = mPreferences.getInt(LEVEL25_SCORE, 0);


        // A full score on all five levels of a block unlocks the next block
        if(score1 + score2 + score3 + score4 + score5 == 50){
            // Worked example: scores 10, 10, 10, 10, 10 total 50 and store 50 under levelSUM5;
            // scores 10, 10, 10, 10, 9 total 49 and write nothing, leaving any value stored in an
            // earlier session as it is. The test is for exactly 50, not at least 50.
            scoresum = 50;
            SharedPreferences.Editor preferencesEditor = mPreferences.edit();
            preferencesEditor.putInt(LEVELS_SCORE_SUM, scoresum);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so buttonsBack, called a few lines later, already reads the new flag.
            preferencesEditor.apply();
        }
        // Same check for levels 6 to 10, feeding the flag that opens 11 to 15. It reads only these
        // five scores and not block one, so the four checks are independent of one another.
        if(score6 + score7 + score8 + score9 + score10 == 50){
            scoresum2 = 50;
            SharedPreferences.Editor preferencesEditor = mPreferences.edit();
            preferencesEditor.putInt(LEVELS_SCORE_SUM2, scoresum2);
            preferencesEditor.apply();
        }
        // Levels 11 to 15 feed the flag that opens 16 to 20.
        if(score11 + score12 + score13 + score14 + score15 == 50){
            scoresum3 = 50;
            SharedPreferences.Editor preferencesEditor = mPreferences.edit();
            preferencesEditor.putInt(LEVELS_SCORE_SUM3, scoresum3);
            preferencesEditor.apply();
        }
        // Levels 16 to 20 feed the flag that opens 21 to 25. Levels 21 to 25 get no sum check,
        // since no level beyond 25 exists here to unlock.
        if(score16+score17+score18+score19+score20 == 50){
            scoresum4=50;
            SharedPreferences.Editor preferencesEditor = mPreferences.edit();
            preferencesEditor.putInt(LEVELS_SCORE_SUM4, scoresum4);
            preferencesEditor.apply();
        }
        // Must come after the scores and flags above are set, because it reads both.
        buttonsBack();

    }

    /**
     * Opens level 1 without any check. The public (View) signature is what an android:onClick
     * attribute in the layout needs; nothing in this class calls these handlers directly.
     */
    public void levelOne(View view) {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra(EXTRA_LEVEL, "1");
        startActivity(intent);
    }

    /**
     * Level 2 opens without a check, like levels 1 to 5.
     */
    public void levelTwo(View view) {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra(EXTRA_LEVEL, "2");
        startActivity(intent);
    }

    /**
     * Level 3 opens without a check.
     */
    public void levelThree(View view) {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra(EXTRA_LEVEL, "3");
        startActivity(intent);
    }

    /**
     * Level 4 opens without a check.
     */
    public void levelFour(View view) {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra(EXTRA_LEVEL, "4");
        startActivity(intent);
    }

    /**
     * Level 5 opens without a check; it is the last level outside any gate.
     */
    public void levelFive(View view) {
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra(EXTRA_LEVEL, "5");
        startActivity(intent);
    }

    /**
     * Reads the block-one flag fresh from preferences on each tap instead of reusing the value
     * buttonsBack read. Below 50, including the default 0 for a missing key, it shows a long toast
     * and starts nothing; at 50 or more it starts QuizActivity with "6".
     */
    public void levelSix(View view) {
        getScoresum = mPreferences.getInt(LEVELS_SCORE_SUM, 0);
        if(getScoresum < 50){
            Toast.makeText(this,"5 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "6");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-one flag, like levelSix.
     */
    public void levelSeven(View view) {
        getScoresum = mPreferences.getInt(LEVELS_SCORE_SUM, 0);
        if(getScoresum < 50){
            Toast.makeText(this,"5 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "7");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-one flag, like levelSix.
     */
    public void levelEight(View view) {
        getScoresum = mPreferences.getInt(LEVELS_SCORE_SUM, 0);
        if(getScoresum < 50){
            Toast.makeText(this,"5 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "8");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-one flag, like levelSix.
     */
    public void levelNine(View view) {
        getScoresum = mPreferences.getInt(LEVELS_SCORE_SUM, 0);
        if(getScoresum < 50){
            Toast.makeText(this,"5 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "9");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-one flag, like levelSix; this is the last level in that gate.
     */
    public void levelTen(View view) {
        getScoresum = mPreferences.getInt(LEVELS_SCORE_SUM, 0);
        if(getScoresum < 50){
            Toast.makeText(this,"5 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "10");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-two flag (levelSUM10), which onCreate writes only when levels 6 to 10
     * total 50. Its toast text differs from the block-one gate's.
     */
    public void levelEleven(View view) {
        getScoresum2 = mPreferences.getInt(LEVELS_SCORE_SUM2, 0);
        if(getScoresum2 < 50){
            Toast.makeText(this,"10 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "11");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-two flag, like levelEleven.
     */
    public void levelTwelve(View view) {
        getScoresum2 = mPreferences.getInt(LEVELS_SCORE_SUM2, 0);
        if(getScoresum2 < 50){
            Toast.makeText(this,"10 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "12");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-two flag, like levelEleven.
     */
    public void levelThirteen(View view) {
        getScoresum2 = mPreferences.getInt(LEVELS_SCORE_SUM2, 0);
        if(getScoresum2 < 50){
            Toast.makeText(this,"10 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "13");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-two flag, like levelEleven.
     */
    public void levelFourteen(View view) {
        getScoresum2 = mPreferences.getInt(LEVELS_SCORE_SUM2, 0);
        if(getScoresum2 < 50){
            Toast.makeText(this,"10 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "14");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-two flag, like levelEleven; this is the last level in that gate.
     */
    public void levelFifteen(View view) {
        getScoresum2 = mPreferences.getInt(LEVELS_SCORE_SUM2, 0);
        if(getScoresum2 < 50){
            Toast.makeText(this,"10 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "15");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-three flag (levelSUM15), which onCreate writes when levels 11 to 15 total
     * 50.
     */
    public void levelSixteen(View view) {
        getScoresum3 = mPreferences.getInt(LEVELS_SCORE_SUM3, 0);
        if(getScoresum3 < 50){
            Toast.makeText(this,"15 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "16");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-three flag, like levelSixteen.
     */
    public void levelSeventeen(View view) {
        getScoresum3 = mPreferences.getInt(LEVELS_SCORE_SUM3, 0);
        if(getScoresum3 < 50){
            Toast.makeText(this,"15 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "17");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-three flag, like levelSixteen.
     */
    public void levelEighteen(View view) {
        getScoresum3 = mPreferences.getInt(LEVELS_SCORE_SUM3, 0);
        if(getScoresum3 < 50){
            Toast.makeText(this,"15 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "18");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-three flag, like levelSixteen.
     */
    public void levelNineteen(View view) {
        getScoresum3 = mPreferences.getInt(LEVELS_SCORE_SUM3, 0);
        if(getScoresum3 < 50){
            Toast.makeText(this,"15 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "19");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-three flag, like levelSixteen; this is the last level in that gate.
     */
    public void levelTwenty(View view) {
        getScoresum3 = mPreferences.getInt(LEVELS_SCORE_SUM3, 0);
        if(getScoresum3 < 50){
            Toast.makeText(this,"15 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "20");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-four flag (levelSUM20), the last gate, which onCreate writes when levels
     * 16 to 20 total 50.
     */
    public void levelTwentyOne(View view) {
        getScoresum4 = mPreferences.getInt(LEVELS_SCORE_SUM4, 0);
        if(getScoresum4 < 50){
            Toast.makeText(this,"20 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "21");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-four flag, like levelTwentyOne.
     */
    public void levelTwentyTwo(View view) {
        getScoresum4 = mPreferences.getInt(LEVELS_SCORE_SUM4, 0);
        if(getScoresum4 < 50){
            Toast.makeText(this,"20 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "22");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-four flag, like levelTwentyOne.
     */
    public void levelTwentyThree(View view) {
        getScoresum4 = mPreferences.getInt(LEVELS_SCORE_SUM4, 0);
        if(getScoresum4 < 50){
            Toast.makeText(this,"20 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "23");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-four flag, like levelTwentyOne.
     */
    public void levelTwentyFour(View view) {
        getScoresum4 = mPreferences.getInt(LEVELS_SCORE_SUM4, 0);
        if(getScoresum4 < 50){
            Toast.makeText(this,"20 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "24");
            startActivity(intent);
        }
    }

    /**
     * Gated on the block-four flag, like levelTwentyOne; this is the highest level started from
     * this screen.
     */
    public void levelTwentyFive(View view) {
        getScoresum4 = mPreferences.getInt(LEVELS_SCORE_SUM4, 0);
        if(getScoresum4 < 50){
            Toast.makeText(this,"20 ta bosqichni tugating",Toast.LENGTH_LONG).show();
        }
        else {
            Intent intent = new Intent(this, QuizActivity.class);
            intent.putExtra(EXTRA_LEVEL, "25");
            startActivity(intent);
        }
    }


    /**
     * Paints every level button in two passes: block styles from the stored flags, then per-level
     * styles from the score fields. Within this class it is called only from onCreate, after the
     * scores are loaded.
     */
    public void buttonsBack(){

        // Reads the four flags from preferences rather than from the scoresum fields, so a flag
        // stored in an earlier session still counts when this session's sums fall short.
        getScoresum = mPreferences.getInt(LEVELS_SCORE_SUM, 0);
        getScoresum2= mPreferences.getInt(LEVELS_SCORE_SUM2, 0 );
        getScoresum3=mPreferences.getInt(LEVELS_SCORE_SUM3,0);
        getScoresum4=mPreferences.getInt(LEVELS_SCORE_SUM4,0);

        // Block styles go first so the per-level styles below can override them; reversing the
        // order would hide a level's score under the locked or open style. Levels 1 to 5 never get
        // a block style and keep their layout background until a score applies.
        if(getScoresum < 50){

            button_lvl6.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl7.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl8.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl9.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl10.setBackgroundResource(R.drawable.sty_noactiveb);

        }
        else{
            button_lvl6.setBackgroundResource(R.drawable.buttons_level);
            button_lvl7.setBackgroundResource(R.drawable.buttons_level);
            button_lvl8.setBackgroundResource(R.drawable.buttons_level);
            button_lvl9.setBackgroundResource(R.drawable.buttons_level);
            button_lvl10.setBackgroundResource(R.drawable.buttons_level);

        }
        // Levels 11 to 15 follow the block-two flag the same way.
        if(getScoresum2 < 50){

            button_lvl11.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl12.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl13.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl14.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl15.setBackgroundResource(R.drawable.sty_noactiveb);

        }
        else{
            button_lvl11.setBackgroundResource(R.drawable.buttons_level);
            button_lvl12.setBackgroundResource(R.drawable.buttons_level);
            button_lvl13.setBackgroundResource(R.drawable.buttons_level);
            button_lvl14.setBackgroundResource(R.drawable.buttons_level);
            button_lvl15.setBackgroundResource(R.drawable.buttons_level);

        }
        // Levels 16 to 20 follow the block-three flag.
        if(getScoresum3 < 50){

            button_lvl16.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl17.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl18.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl19.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl20.setBackgroundResource(R.drawable.sty_noactiveb);

        }
        else{
            button_lvl16.setBackgroundResource(R.drawable.buttons_level);
            button_lvl17.setBackgroundResource(R.drawable.buttons_level);
            button_lvl18.setBackgroundResource(R.drawable.buttons_level);
            button_lvl19.setBackgroundResource(R.drawable.buttons_level);
            button_lvl20.setBackgroundResource(R.drawable.buttons_level);

        }
        // Levels 21 to 25 follow the block-four flag.
        if(getScoresum4 < 50){

            button_lvl21.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl22.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl23.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl24.setBackgroundResource(R.drawable.sty_noactiveb);
            button_lvl25.setBackgroundResource(R.drawable.sty_noactiveb);

        }
        else{
            button_lvl21.setBackgroundResource(R.drawable.buttons_level);
            button_lvl22.setBackgroundResource(R.drawable.buttons_level);
            button_lvl23.setBackgroundResource(R.drawable.buttons_level);
            button_lvl24.setBackgroundResource(R.drawable.buttons_level);
            button_lvl25.setBackgroundResource(R.drawable.buttons_level);

        }

        // Per-level overlay: a score above 0 sets the partial style, and a score of 10 then
        // replaces it with the full style and a check mark. Example: score1 = 7 ends on
        // buttons_level_sc with the layout's text; score1 = 10 passes both tests and ends on
        // score_color10 showing the check; score1 = 0 matches neither and keeps its earlier
        // background.
        if (score1 > 0) {
            button_lvl1.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score1 == 10) {
            button_lvl1.setBackgroundResource(R.drawable.score_color10);
            button_lvl1.setText("✔");
        }

        // Same two-step overlay for level 2. Each level is handled on its own, so a test on one
        // score never touches another button.
        if (score2 > 0) {
            button_lvl2.setBackgroundResource(R.drawable.buttons_level_sc);
        }
        if (score2 == 10) {
            button_lvl2.setBackgroundResource(R.drawable.score_color10);
            button_lvl2.setText("✔");
        }

        if (score3 > 0) {
            button_lvl3.setBackgroundResource(R.drawable.buttons_level_sc);
        }
        if (score3 == 10) {
            button_lvl3.setBackgroundResource(R.drawable.score_color10);
            button_lvl3.setText("✔");
        }

        if (score4 > 0) {
            button_lvl4.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score4 == 10) {
            button_lvl4.setBackgroundResource(R.drawable.score_color10);
            button_lvl4.setText("✔");
        }

        if (score5 > 0) {
            button_lvl5.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score5 == 10) {
            button_lvl5.setBackgroundResource(R.drawable.score_color10);
            button_lvl5.setText("✔");
        }

        // From level 6 on, the overlay also paints over the locked style, so a locked level with a
        // stored score above 0 shows its score style rather than the locked one.
        if (score6 > 0) {
            button_lvl6.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score6 == 10) {
            button_lvl6.setBackgroundResource(R.drawable.score_color10);
            button_lvl6.setText("✔");
        }

        if (score7 > 0) {
            button_lvl7.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score7 == 10) {
            button_lvl7.setBackgroundResource(R.drawable.score_color10);
            button_lvl7.setText("✔");
        }

        if (score8 > 0) {
            button_lvl8.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score8 == 10) {
            button_lvl8.setBackgroundResource(R.drawable.score_color10);
            button_lvl8.setText("✔");
        }

        if (score9 > 0) {
            button_lvl9.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score9 == 10) {
            button_lvl9.setBackgroundResource(R.drawable.score_color10);
            button_lvl9.setText("✔");
        }

        if (score10 > 0) {
            button_lvl10.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score10 == 10) {
            button_lvl10.setBackgroundResource(R.drawable.score_color10);
            button_lvl10.setText("✔");
        }
        if (score11 > 0) {
            button_lvl11.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score11 == 10) {
            button_lvl11.setBackgroundResource(R.drawable.score_color10);
            button_lvl11.setText("✔");
        }
        if (score12 > 0) {
            button_lvl12.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score12 == 10) {
            button_lvl12.setBackgroundResource(R.drawable.score_color10);
            button_lvl12.setText("✔");
        }
        if (score13 > 0) {
            button_lvl13.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score13 == 10) {
            button_lvl13.setBackgroundResource(R.drawable.score_color10);
            button_lvl13.setText("✔");
        }
        if (score14 > 0) {
            button_lvl14.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score14 == 10) {
            button_lvl14.setBackgroundResource(R.drawable.score_color10);
            button_lvl14.setText("✔");
        }
        if (score15 > 0) {
            button_lvl15.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score15 == 10) {
            button_lvl15.setBackgroundResource(R.drawable.score_color10);
            button_lvl15.setText("✔");
        }
        if (score16 > 0) {
            button_lvl16.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score16 == 10) {
            button_lvl16.setBackgroundResource(R.drawable.score_color10);
            button_lvl16.setText("✔");
        }
        if (score17 > 0) {
            button_lvl17.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score17 == 10) {
            button_lvl17.setBackgroundResource(R.drawable.score_color10);
            button_lvl17.setText("✔");
        }
        if (score18 > 0) {
            button_lvl18.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score18 == 10) {
            button_lvl18.setBackgroundResource(R.drawable.score_color10);
            button_lvl18.setText("✔");
        }
        if (score19 > 0) {
            button_lvl19.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score19 == 10) {
            button_lvl19.setBackgroundResource(R.drawable.score_color10);
            button_lvl19.setText("✔");
        }
        if (score20 > 0) {
            button_lvl20.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score20 == 10) {
            button_lvl20.setBackgroundResource(R.drawable.score_color10);
            button_lvl20.setText("✔");
        }
        // Levels 21 to 25 follow the same pattern. setText runs only at 10, so any other score
        // leaves the label from the layout.
        if (score21 > 0) {
            button_lvl21.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score21 == 10) {
            button_lvl21.setBackgroundResource(R.drawable.score_color10);
            button_lvl21.setText("✔");
        }
        if (score22 > 0) {
            button_lvl22.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score22 == 10) {
            button_lvl22.setBackgroundResource(R.drawable.score_color10);
            button_lvl22.setText("✔");
        }
        if (score23 > 0) {
            button_lvl23.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score23 == 10) {
            button_lvl23.setBackgroundResource(R.drawable.score_color10);
            button_lvl23.setText("✔");
        }
        if (score24 > 0) {
            button_lvl24.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score24 == 10) {
            button_lvl24.setBackgroundResource(R.drawable.score_color10);
            button_lvl24.setText("✔");
        }
        if (score25 > 0) {
            button_lvl25.setBackgroundResource(R.drawable.buttons_level_sc);

        }
        if (score25 == 10) {
            button_lvl25.setBackgroundResource(R.drawable.score_color10);
            button_lvl25.setText("✔");
        }
    }

    /**
     * Releases the banner created in onCreate. super runs first here, so the banner is destroyed
     * after the activity's own teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBannerAdView.destroy();
    }

    /**
     * Opens SuggestionActivity with no extras and no level check. Like the level handlers, its
     * (View) signature suits an onClick attribute.
     */
    public void userQuestions(View view) {
        Intent intent = new Intent(this, SuggestionActivity.class);
        startActivity(intent);
    }

}
