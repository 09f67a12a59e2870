/*
 * Runs one timed multiple-choice quiz for the level passed in the launching intent. It loads that
 * level's questions from TestsBase and shuffles them, then shows them one at a time with three
 * radio options and a 60-second countdown per question. Each confirm tap or expired timer scores
 * the current question and advances to the next one. For each of the first ten questions it copies
 * the question text, the three option texts, the correct option text and the chosen option text
 * into numbered fields. After the last question those fields and the score go to FinishActivity.
 * The same fields, the shuffled list, the counter and the time left are saved and restored across
 * recreation, and a Yandex sticky banner is loaded once the layout has been measured.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Holds all quiz state in instance fields. The numbered per-step fields are keyed by
 * questionCounter, so only the first ten questions shown get recorded, though later ones are still
 * scored.
 */
public class QuizActivity extends AppCompatActivity {
    /**
     * Extra key for the score in the result intent that finishQuiz hands to setResult.
     */
    public static final String EXTRA_SCORE = "extraScore";
    /**
     * Extra key under which launchSecondActivity sends the score to FinishActivity.
     */
    public static final String EXTRA_MESSAGE = "com.zenletix.quizapp.extra.MESSAGE";
    /**
     * Request code passed to startActivityForResult when FinishActivity is launched.
     */
    public static final int TEXT_REQUEST = 1;
    /**
     * Time allowed per question; 60000 ms shows as 01:00 when a question starts.
     */
    private static final long COUNTDOWN_IN_MILLIS = 60000;

    /**
     * Bundle keys shared by onSaveInstanceState and the restore branch of onCreate; a key changed
     * in one place but not the other restores the default (0, false or null) instead of the saved
     * value.
     */
    private static final String KEY_SCORE = "keyScore";
    private static final String KEY_QUESTION_COUNT = "keyQuestionCount";
    private static final String KEY_MILLIS_LEFT = "keyMillisLeft";
    private static final String KEY_ANSWERED = "keyAnswered";
    private static final String KEY_QUESTION_LIST = "keyQuestionList";
    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";

    private TextView textViewQuestion;
    private TextView textViewScore;
    private TextView textViewQuestionCount;
    private TextView textViewCountDown;
    private TextView textViewLevel;

    private RadioGroup rbGroup;
    private RadioButton rb1;
    private RadioButton rb2;
    private RadioButton rb3;
    private Button buttonConfirmNext;
    /**
     * Option text colors captured before any recoloring, so showNextQuestion can undo the red and
     * green set by showSolution.
     */
    private ColorStateList textColorDefaultRb;
    /**
     * The countdown's own colors, restored by updateCountDownText once the time is back at 10 s or
     * more.
     */
    private ColorStateList textColorDefaultCd;
    /**
     * The running timer for the current question; startCountDown replaces it, and checkAnswer
     * cancels it before the next one starts.
     */
    private CountDownTimer countDownTimer;
    private String level;
    private int answerSelect;

    private ArrayList<Question> questionList;
    /**
     * Number of questions shown so far. After showNextQuestion increments it, it is also the
     * 1-based position of the question on screen, which is what the step and per-step field
     * branches test.
     */
    private int questionCounter = 0;
    /**
     * Size of the loaded or restored list; showNextQuestion moves to FinishActivity once
     * questionCounter reaches it.
     */
    private int questionCountTotal;
    private Question currentQuestion;

    /**
     * Count of questions where the selected option's position equalled getAnswerNr; shown in
     * textViewScore and sent on at the end.
     */
    private int score = 0;
    /**
     * True between scoring a question and showing the next. It decides whether a confirm tap
     * scores first and whether a restore resumes the timer or shows the solution.
     */
    private boolean answered;
    private int lev;
    /**
     * Time of the previous back press in ms; starts at 0, so the first press only shows the toast.
     */
    private long backPressedTime;
    /**
     * Milliseconds left on the current question. onTick keeps it current so that a save and
     * restore can resume the countdown from the same point.
     */
    private long timeLeftInMillis;
    private TestsBase Tests;
    /**
     * Ten progress indicators; step n switches to the step_select background when question n is
     * shown.
     */
    private TextView step_1;
    private TextView step_2;
    private TextView step_3;
    private TextView step_4;
    private TextView step_5;
    private TextView step_6;
    private TextView step_7;
    private TextView step_8;
    private TextView step_9;
    private TextView step_10;
    /**
     * Text of question n for n from 1 to 10, copied from the screen when that question is shown.
     */
    private String question1;
    private String question2;
    private String question3;
    private String question4;
    private String question5;
    private String question6;
    private String question7;
    private String question8;
    private String question9;
    private String question10;

    /**
     * Option texts, three per question: question n uses op(3n-2), op(3n-1) and op(3n). Question 4,
     * for example, fills op10, op11 and op12 from rb1, rb2 and rb3.
     */
    private String op1;
    private String op2;
    private String op3;
    private String op4;
    private String op5;
    private String op6;
    private String op7;
    private String op8;
    private String op9;
    private String op10;
    private String op11;
    private String op12;
    private String op13;
    private String op14;
    private String op15;
    private String op16;
    private String op17;
    private String op18;
    private String op19;
    private String op20;
    private String op21;
    private String op22;
    private String op23;
    private String op24;
    private String op25;
    private String op26;
    private String op27;
    private String op28;
    private String op29;
    private String op30;

    /**
     * Text of the correct option for each of the first ten questions, set by the matching trueOpN
     * from the option whose position equals getAnswerNr.
     */
    private String trop1;
    private String trop10;
    private String trop2;
    private String trop3;
    private String trop4;
    private String trop5;
    private String trop6;
    private String trop7;
    private String trop8;
    private String trop9;

    //FInish avtmatik ranglar
    private String flC1 = "";
    /**
     * flC1 to flC10 hold the text of the option last selected for each question; they start as ""
     * and keep that value for a question where nothing was selected.
     */
    private String flC2 = "";
    private String flC3 = "";
    private String flC4 = "";
    private String flC5 = "";
    private String flC6 = "";
    private String flC7 = "";
    private String flC8 = "";
    private String flC9 = "";
    private String flC10 = "";
    /**
     * mBannerAdView is the layout's banner view. mBannerAd is null until loadBannerAd returns that
     * same view, and onDestroy destroys the banner only once it is set.
     */
    private BannerAdView mBannerAdView;
    private BannerAdView mBannerAd = null;
    private int bannerWidth = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        // Puts the window in fullscreen; the flags are set after setContentView, on the activity's
        // window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mBannerAdView = findViewById(R.id.adView);
        // The banner's measured width is only known after layout, so the ad load is deferred to
        // the first global layout pass.
        final ViewTreeObserver adViewObserver = mBannerAdView.getViewTreeObserver();
        adViewObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed before loading, so later layout passes cannot load the
                // banner a second time.
                mBannerAdView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mBannerAd = loadBannerAd(getAdSize());
            }
        });

        textViewQuestion = findViewById(R.id.textview_question);
        textViewScore = findViewById(R.id.textview_score);
        textViewQuestionCount = findViewById(R.id.textview_questioncount);
        textViewCountDown = findViewById(R.id.textview_countdown);
        textViewLevel = findViewById(R.id.textview_level);

        step_1 = findViewById(R.id.step1);
        step_2 = findViewById(R.id.step2);
        step_3 = findViewById(R.id.step3);
        step_4 = findViewById(R.id.step4);
        step_5 = findViewById(R.id.step5);
        step_6 = findViewById(R.id.step6);
        step_7 = findViewById(R.id.step7);
        step_8 = findViewById(R.id.step8);
        step_9 = findViewById(R.id.step9);
        step_10 = findViewById(R.id.step10);

        rbGroup = findViewById(R.id.radio_group);
        rb1 = findViewById(R.id.radio_button1);
        rb2 = findViewById(R.id.radio_button2);
        rb3 = findViewById(R.id.radio_button3);
        buttonConfirmNext = findViewById(R.id.button_confirm_next);

        // Read while the views still have their layout colors, before showNextQuestion or
        // showSolution changes them.
        textColorDefaultRb = rb1.getTextColors();
        textColorDefaultCd = textViewCountDown.getTextColors();

        // The level string picks the question set, is shown on screen and is later sent to
        // FinishActivity under "USER_NAME".
        level = getIntent().getStringExtra(SelectLevels.EXTRA_LEVEL);
        textViewLevel.setText(level);
        //Databased start
        Tests = new TestsBase(this);
        // Prepares the question database through TestsBase in this order, before any questions are
        // read from it.
        Tests.createDatabase();
        Tests.openDatabase();
        Tests.getWritableDatabase();
        //Databases Cloase

        if (savedInstanceState == null) {
            // Fresh start: fetch this level's questions and shuffle them once. A recreated
            // activity restores the saved order instead.
            TestsBase Tests1= new TestsBase(this);
            questionList = Tests1.getQuestions(level);

            // The total is taken from the full list, so a list longer than ten still plays every
            // question but records fields only for the first ten.
            questionCountTotal = questionList.size();
            Collections.shuffle(questionList);

            // Shows the first question, which sets questionCounter to 1 and starts the timer. With
            // an empty list it goes straight to launchSecondActivity.
            showNextQuestion();
        } else {
            // Restore path. The saved list keeps the shuffled order, and the saved counter points
            // one past the index of the question on screen.
            questionList = savedInstanceState.getParcelableArrayList(KEY_QUESTION_LIST);
            questionCountTotal = questionList.size();
            questionCounter = savedInstanceState.getInt(KEY_QUESTION_COUNT);
            // questionCounter is 1 after the first question, so index counter - 1 is the question
            // that was on screen. This branch relies on at least one question having been shown
            // before the save.
            currentQuestion = questionList.get(questionCounter - 1);
            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());
            score = savedInstanceState.getInt(KEY_SCORE);
            textViewScore.setText("Score: " + score);
            // Restores the remaining time so startCountDown resumes where the countdown stopped;
            // if the timer had expired it was saved as 0.
            timeLeftInMillis = savedInstanceState.getLong(KEY_MILLIS_LEFT);
            answered = savedInstanceState.getBoolean(KEY_ANSWERED);
            // Brings back every per-step field under the same keys onSaveInstanceState used, so
            // FinishActivity still receives all steps recorded before recreation.
            question1 = savedInstanceState.getString("QUESTION1");
            question2 = savedInstanceState.getString("QUESTION2");
            question3 = savedInstanceState.getString("QUESTION3");
            question4 = savedInstanceState.getString("QUESTION4");
            question5 = savedInstanceState.getString("QUESTION5");
            question6 = savedInstanceState.getString("QUESTION6");
            question7 = savedInstanceState.getString("QUESTION7");
            question8 = savedInstanceState.getString("QUESTION8");
            question9 = savedInstanceState.getString("QUESTION9");
            question10 = savedInstanceState.getString("QUESTION10");
            op1 = savedInstanceState.getString("OP1");
            op2 = savedInstanceState.getString("OP2");
            op3 = savedInstanceState.getString("OP3");
            op4 = savedInstanceState.getString("OP4");
            op5 = savedInstanceState.getString("OP5");
            op6 = savedInstanceState.getString("OP6");
            op7 = savedInstanceState.getString("OP7");
            op8 = savedInstanceState.getString("OP8");
            op9 = savedInstanceState.getString("OP9");
            op10 = savedInstanceState.getString("OP10");
            op11 = savedInstanceState.getString("OP11");
            op12 = savedInstanceState.getString("OP12");
            op13 = savedInstanceState.getString("OP13");
            op14 = savedInstanceState.getString("OP14");
            op15 = savedInstanceState.getString("OP15");
            op16 = savedInstanceState.getString("OP16");
            op17 = savedInstanceState.getString("OP17");
            op18 = savedInstanceState.getString("OP18");
            op19 = savedInstanceState.getString("OP19");
            op20 = savedInstanceState.getString("OP20");
            op21 = savedInstanceState.getString("OP21");
            op22 = savedInstanceState.getString("OP22");
            op23 = savedInstanceState.getString("OP23");
            op24 = savedInstanceState.getString("OP24");
            op25 = savedInstanceState.getString("OP25");
            op26 = savedInstanceState.getString("OP26");
            op27 = savedInstanceState.getString("OP27");
            op28 = savedInstanceState.getString("OP28");
            op29 = savedInstanceState.getString("OP29");
            op30 = savedInstanceState.getString("OP30");
            trop1 = savedInstanceState.getString("TROP1");
            trop2 = savedInstanceState.getString("TROP2");
            trop3 = savedInstanceState.getString("TROP3");
            trop4 = savedInstanceState.getString("TROP4");
            trop5 = savedInstanceState.getString("TROP5");
            trop6 = savedInstanceState.getString("TROP6");
            trop7 = savedInstanceState.getString("TROP7");
            trop8 = savedInstanceState.getString("TROP8");
            trop9 = savedInstanceState.getString("TROP9");
            trop10 = savedInstanceState.getString("TROP10");
            flC1 = savedInstanceState.getString("FLCOLOR1");
            flC2 = savedInstanceState.getString("FLCOLOR2");
            flC3 = savedInstanceState.getString("FLCOLOR3");
            flC4 = savedInstanceState.getString("FLCOLOR4");
            flC5 = savedInstanceState.getString("FLCOLOR5");
            flC6 = savedInstanceState.getString("FLCOLOR6");
            flC7 = savedInstanceState.getString("FLCOLOR7");
            flC8 = savedInstanceState.getString("FLCOLOR8");
            flC9 = savedInstanceState.getString("FLCOLOR9");
            flC10 = savedInstanceState.getString("FLCOLOR10");
            // Redraws the step indicators from the counter alone. With questionCounter 3, for
            // example, steps 1 to 3 get step_select; the loop never goes past the ten views.
            TextView[] steps = {step_1, step_2, step_3, step_4, step_5, step_6, step_7, step_8, step_9, step_10};
            for (int i = 0; i < questionCounter && i < steps.length; i++) {
                steps[i].setBackgroundResource(R.drawable.step_select);
            }

            // An unanswered question resumes its countdown from timeLeftInMillis. An answered one
            // shows the frozen time and the colored solution instead of starting a new timer.
            if (!answered) {
                startCountDown();
            } else {
                updateCountDownText();
                showSolution();
            }
        }

        // One button both confirms and advances. Its label comes from showNextQuestion
        // ("Tasdiqlash") or from showSolution ("Next"/"Finish").
        buttonConfirmNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!answered) {
                    // Scoring needs a selection. A valid tap scores and immediately shows the next
                    // question, so the solution screen is only reached through the restore path.
                    if (rb1.isChecked() || rb2.isChecked() || rb3.isChecked()) {
                        checkAnswer();
                        showNextQuestion();
                    } else {
                        Toast.makeText(QuizActivity.this, "Iltimos javobni tanlang!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Already answered: only advance. Once every question has been shown, answered
                    // stays true, so a further tap calls showNextQuestion again and relaunches
                    // FinishActivity.
                    showNextQuestion();
                }
            }
        });

        // The bounce animation starts once, on creation.
        Animation myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_button);
        buttonConfirmNext.startAnimation(myAnim);
    }

    /**
     * Clears the previous question's colors and selection, then either shows question number
     * questionCounter+1 and starts a fresh 60 s timer, or, once all questions are used, hands off
     * to launchSecondActivity.
     */
    private void showNextQuestion() {
        rb1.setTextColor(textColorDefaultRb);
        rb2.setTextColor(textColorDefaultRb);
        rb3.setTextColor(textColorDefaultRb);
        // Clearing the check here keeps the previous question's selection from being scored
        // against the new question.
        rbGroup.clearCheck();

        // questionCounter equals the number already shown; with 10 questions, the eleventh call
        // has counter 10, takes the else branch and finishes.
        if (questionCounter < questionCountTotal) {
            currentQuestion = questionList.get(questionCounter);

            textViewQuestion.setText(currentQuestion.getQuestion());
            rb1.setText(currentQuestion.getOption1());
            rb2.setText(currentQuestion.getOption2());
            rb3.setText(currentQuestion.getOption3());

            // Incremented before the branches, so a counter of n records question n. Exactly one
            // branch matches when n is 1 to 10, and none for n above 10.
            questionCounter++;
            // Example for the first question: step_1 is marked, its text goes to question1,
            // options go to op1 to op3, and trueOp1 stores the correct option's text. The fields
            // are read from the radio buttons, so the options must be set before this point.
            if (questionCounter == 1) {
                step_1.setBackgroundResource(R.drawable.step_select);
                question1 = textViewQuestion.getText().toString();
                op1 = rb1.getText().toString();
                op2 = rb2.getText().toString();
                op3 = rb3.getText().toString();
                trueOp1();
            }
            if (questionCounter == 2) {
                step_2.setBackgroundResource(R.drawable.step_select);
                question2 = textViewQuestion.getText().toString();
                op4 = rb1.getText().toString();
                op5 = rb2.getText().toString();
                op6 = rb3.getText().toString();
                trueOp2();
            }
            if (questionCounter == 3) {
                step_3.setBackgroundResource(R.drawable.step_select);
                question3 = textViewQuestion.getText().toString();
                op7 = rb1.getText().toString();
                op8 = rb2.getText().toString();
                op9 = rb3.getText().toString();
                trueOp3();
            }
            if (questionCounter == 4) {
                step_4.setBackgroundResource(R.drawable.step_select);
                question4 = textViewQuestion.getText().toString();
                op10= rb1.getText().toString();
                op11 = rb2.getText().toString();
                op12 = rb3.getText().toString();
                trueOp4();
            }
            if (questionCounter == 5) {
                step_5.setBackgroundResource(R.drawable.step_select);
                question5 = textViewQuestion.getText().toString();
                op13 = rb1.getText().toString();
                op14 = rb2.getText().toString();
                op15 = rb3.getText().toString();
                trueOp5();
            }
            if (questionCounter == 6) {
                step_6.setBackgroundResource(R.drawable.step_select);
                question6 = textViewQuestion.getText().toString();
                op16 = rb1.getText().toString();
                op17 = rb2.getText().toString();
                op18 = rb3.getText().toString();
                trueOp6();
            }
            if (questionCounter == 7) {
                step_7.setBackgroundResource(R.drawable.step_select);
                question7 = textViewQuestion.getText().toString();
                op19 = rb1.getText().toString();
                op20 = rb2.getText().toString();
                op21 = rb3.getText().toString();
                trueOp7();
            }
            if (questionCounter == 8) {
                step_8.setBackgroundResource(R.drawable.step_select);
                question8 = textViewQuestion.getText().toString();
                op22 = rb1.getText().toString();
                op23 = rb2.getText().toString();
                op24 = rb3.getText().toString();
                trueOp8();
            }
            if (questionCounter == 9) {
                step_9.setBackgroundResource(R.drawable.step_select);
                question9 = textViewQuestion.getText().toString();
                op25 = rb1.getText().toString();
                op26 = rb2.getText().toString();
                op27 = rb3.getText().toString();
                trueOp9();
            }
            if (questionCounter == 10) {
                step_10.setBackgroundResource(R.drawable.step_select);
                question10 = textViewQuestion.getText().toString();
                op28 = rb1.getText().toString();
                op29 = rb2.getText().toString();
                op30 = rb3.getText().toString();
                trueOp10();
            }

            // Reset so that the next confirm tap scores this question rather than only advancing.
            answered = false;
            buttonConfirmNext.setText("Tasdiqlash");

            // Each question gets the full 60 s; restored time is used only when onCreate resumes a
            // question mid-countdown.
            timeLeftInMillis = COUNTDOWN_IN_MILLIS;
            startCountDown();
        } else {
            // Reached when no question remains, including directly from onCreate when the level
            // has no questions.
            launchSecondActivity();
        }
    }

    /**
     * Starts a timer from the current timeLeftInMillis. It is used both for a new question at
     * 60000 and for a restored one at its remaining time.
     */
    private void startCountDown() {
        // Ticks every second; each tick stores the remaining time so it survives a save and
        // refreshes the display.
        countDownTimer = new CountDownTimer(timeLeftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                timeLeftInMillis = millisUntilFinished;
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                // Forces 0 so the display ends at 00:00 and a later save records no time left.
                timeLeftInMillis = 0;
                updateCountDownText();
                // A timeout scores whatever is selected, then advances. With nothing selected,
                // findViewById receives -1, indexOfChild gets null and returns -1, so answerNr is
                // 0.
                checkAnswer();
                showNextQuestion();
            }
        }.start();
    }

    /**
     * Formats timeLeftInMillis as mm:ss and turns it red in the last ten seconds.
     */
    private void updateCountDownText() {
        // Integer division truncates: 65999 ms gives 65 s, shown as 01:05, and 9500 ms gives 9 s,
        // shown as 00:09.
        int minutes = (int) (timeLeftInMillis / 1000) / 60;
        int seconds = (int) (timeLeftInMillis / 1000) % 60;

        String timeFormatted = String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);

        textViewCountDown.setText(timeFormatted);

        // Below 10000 ms the text turns red; at exactly 10000 it keeps the default color.
        if (timeLeftInMillis < 10000) {
            textViewCountDown.setTextColor(Color.RED);
        } else {
            textViewCountDown.setTextColor(textColorDefaultCd);
        }
    }

    /**
     * Marks the question answered, stops its timer and adds one to the score when the selected
     * option's position matches getAnswerNr. It requires startCountDown to have run, since
     * countDownTimer is used without a null check.
     */
    private void checkAnswer() {
        answered = true;

        // Cancelling stops the old timer's onFinish from scoring and advancing a second time once
        // the next question has started its own timer.
        countDownTimer.cancel();

        // Converts the checked button into a 1-based position by its index in the group: rb1 gives
        // 1, rb2 gives 2 and rb3 gives 3.
        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        int answerNr = rbGroup.indexOfChild(rbSelected) + 1;
        // The score label is updated only on a match, so a wrong or empty answer leaves both score
        // and label unchanged.
        if (answerNr == currentQuestion.getAnswerNr()) {
            score++;
            textViewScore.setText("Score: " + score);
        }
    }
    /**
     * Sets answered and stores the selected option's 1-based position in answerSelect, without
     * scoring or cancelling the timer.
     */
    private void checkAnswers1(){
        answered =true;
        RadioButton rbSelected = findViewById(rbGroup.getCheckedRadioButtonId());
        answerSelect = rbGroup.indexOfChild(rbSelected) + 1;
        currentQuestion.getAnswerNr();
    }
    /**
     * Paints all three options red, then the correct one green, and replaces the question text
     * with which answer was correct. Only the restore path of onCreate calls it.
     */
    private void showSolution() {
        rb1.setTextColor(Color.RED);
        rb2.setTextColor(Color.RED);
        rb3.setTextColor(Color.RED);

        // An answer number outside 1 to 3 leaves all options red and keeps the question text as it
        // is.
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                rb1.setTextColor(Color.GREEN);
                textViewQuestion.setText("Answer 1 is correct");
                break;
            case 2:
                rb2.setTextColor(Color.GREEN);
                textViewQuestion.setText("Answer 2 is correct");
                break;
            case 3:
                rb3.setTextColor(Color.GREEN);
                textViewQuestion.setText("Answer 3 is correct");
                break;
        }

        // "Next" while questions remain, "Finish" on the last one; either way the button's click
        // calls showNextQuestion.
        if (questionCounter < questionCountTotal) {
            buttonConfirmNext.setText("Next");
        } else {
            buttonConfirmNext.setText("Finish");
        }
    }

    /**
     * Copies the text of the radio button at position getAnswerNr into trop1. It must run after
     * the options are set for the current question; for a number outside 1 to 3 trop1 keeps its
     * previous value.
     */
    private void trueOp1() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop1 = rb1.getText().toString();
                break;
            case 2:
                trop1 = rb2.getText().toString();
                break;
            case 3:
                trop1 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the second question, called from showNextQuestion when questionCounter is 2.
     */
    private void trueOp2() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop2 = rb1.getText().toString();
                break;
            case 2:
                trop2 = rb2.getText().toString();
                break;
            case 3:
                trop2 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the third question, storing into trop3.
     */
    private void trueOp3() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop3 = rb1.getText().toString();
                break;
            case 2:
                trop3 = rb2.getText().toString();
                break;
            case 3:
                trop3 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the fourth question, storing into trop4.
     */
    private void trueOp4() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop4 = rb1.getText().toString();
                break;
            case 2:
                trop4 = rb2.getText().toString();
                break;
            case 3:
                trop4 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the fifth question, storing into trop5.
     */
    private void trueOp5() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop5 = rb1.getText().toString();
                break;
            case 2:
                trop5 = rb2.getText().toString();
                break;
            case 3:
                trop5 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the sixth question, storing into trop6.
     */
    private void trueOp6() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop6 = rb1.getText().toString();
                break;
            case 2:
                trop6 = rb2.getText().toString();
                break;
            case 3:
                trop6 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the seventh question, storing into trop7.
     */
    private void trueOp7() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop7 = rb1.getText().toString();
                break;
            case 2:
                trop7 = rb2.getText().toString();
                break;
            case 3:
                trop7 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the eighth question, storing into trop8.
     */
    private void trueOp8() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop8 = rb1.getText().toString();
                break;
            case 2:
                trop8 = rb2.getText().toString();
                break;
            case 3:
                trop8 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the ninth question, storing into trop9.
     */
    private void trueOp9() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop9 = rb1.getText().toString();
                break;
            case 2:
                trop9 = rb2.getText().toString();
                break;
            case 3:
                trop9 = rb3.getText().toString();
                break;
        }
    }
    /**
     * Same lookup for the tenth question, storing into trop10.
     */
    private void trueOp10() {
        switch (currentQuestion.getAnswerNr()) {
            case 1:
                trop10 = rb1.getText().toString();
                break;
            case 2:
                trop10 = rb2.getText().toString();
                break;
            case 3:
                trop10 = rb3.getText().toString();
                break;
        }
    }



    /**
     * Ends the quiz early with the current score. The score goes back to whichever activity
     * started this one, not forward to a new screen.
     */
    private void finishQuiz() {

        Intent resultIntent = new Intent(QuizActivity.this, FinishActivity.class);

        resultIntent.putExtra(EXTRA_SCORE, score);

        // The intent here only carries the score extra as result data; setResult does not start
        // FinishActivity.
        setResult(RESULT_OK, resultIntent);

        finish();
    }

    /**
     * Leaving requires two back presses within two seconds. super.onBackPressed is not called, so
     * a single press never leaves the screen.
     */
    @Override
    public void onBackPressed() {
        // Example: a press at time t stores t; a second press at t + 1500 satisfies t + 2000 > t +
        // 1500 and finishes, while a press at t + 2500 only shows the toast again.
        if (backPressedTime + 2000 > System.currentTimeMillis()) {
            finishQuiz();
        } else {
            Toast.makeText(this, "Tugatish uchun yana bosing", Toast.LENGTH_SHORT).show();
        }

        // Updated on every press, so each press opens a new two-second window measured from
        // itself.
        backPressedTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Cancels the timer so onFinish cannot touch views after the activity is destroyed, and
        // releases a loaded banner.
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

    /**
     * Every key written here must match the key the restore branch of onCreate reads.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Counter, time left and the answered flag are enough for onCreate to rebuild the current
        // question, its timer or solution view, and the step indicators.
        outState.putInt(KEY_SCORE, score);
        outState.putInt(KEY_QUESTION_COUNT, questionCounter);
        outState.putLong(KEY_MILLIS_LEFT, timeLeftInMillis);
        outState.putBoolean(KEY_ANSWERED, answered);
        // The list is saved so the restored screen keeps the same shuffled order rather than
        // reshuffling. The per-question question, op, trop and flC fields are saved too, so the
        // result and answers screens get every step; the step backgrounds follow questionCounter.
        outState.putParcelableArrayList(KEY_QUESTION_LIST, questionList);
        outState.putString("QUESTION1", question1);
        outState.putString("QUESTION2", question2);
        outState.putString("QUESTION3", question3);
        outState.putString("QUESTION4", question4);
        outState.putString("QUESTION5", question5);
        outState.putString("QUESTION6", question6);
        outState.putString("QUESTION7", question7);
        outState.putString("QUESTION8", question8);
        outState.putString("QUESTION9", question9);
        outState.putString("QUESTION10", question10);
        outState.putString("OP1", op1);
        outState.putString("OP2", op2);
        outState.putString("OP3", op3);
        outState.putString("OP4", op4);
        outState.putString("OP5", op5);
        outState.putString("OP6", op6);
        outState.putString("OP7", op7);
        outState.putString("OP8", op8);
        outState.putString("OP9", op9);
        outState.putString("OP10", op10);
        outState.putString("OP11", op11);
        outState.putString("OP12", op12);
        outState.putString("OP13", op13);
        outState.putString("OP14", op14);
        outState.putString("OP15", op15);
        outState.putString("OP16", op16);
        outState.putString("OP17", op17);
        outState.putString("OP18", op18);
        outState.putString("OP19", op19);
        outState.putString("OP20", op20);
        outState.putString("OP21", op21);
        outState.putString("OP22", op22);
        outState.putString("OP23", op23);
        outState.putString("OP24", op24);
        outState.putString("OP25", op25);
        outState.putString("OP26", op26);
        outState.putString("OP27", op27);
        outState.putString("OP28", op28);
        outState.putString("OP29", op29);
        outState.putString("OP30", op30);
        outState.putString("TROP1", trop1);
        outState.putString("TROP2", trop2);
        outState.putString("TROP3", trop3);
        outState.putString("TROP4", trop4);
        outState.putString("TROP5", trop5);
        outState.putString("TROP6", trop6);
        outState.putString("TROP7", trop7);
        outState.putString("TROP8", trop8);
        outState.putString("TROP9", trop9);
        outState.putString("TROP10", trop10);
        outState.putString("FLCOLOR1", flC1);
        outState.putString("FLCOLOR2", flC2);
        outState.putString("FLCOLOR3", flC3);
        outState.putString("FLCOLOR4", flC4);
        outState.putString("FLCOLOR5", flC5);
        outState.putString("FLCOLOR6", flC6);
        outState.putString("FLCOLOR7", flC7);
        outState.putString("FLCOLOR8", flC8);
        outState.putString("FLCOLOR9", flC9);
        outState.putString("FLCOLOR10", flC10);


    }

    /**
     * Sends the level, every per-step field and the score to FinishActivity. Steps that were never
     * reached send null for question, op and trop values and "" for flC values.
     */
    public void launchSecondActivity() {
        Intent intent = new Intent(this, FinishActivity.class);
        // The level travels under the key "USER_NAME".
        intent.putExtra("USER_NAME", level);
        intent.putExtra("QUESTION1", question1);
        intent.putExtra("QUESTION2", question2);
        intent.putExtra("QUESTION3", question3);
        intent.putExtra("QUESTION4", question4);
        intent.putExtra("QUESTION5", question5);
        intent.putExtra("QUESTION6", question6);
        intent.putExtra("QUESTION7", question7);
        intent.putExtra("QUESTION8", question8);
        intent.putExtra("QUESTION9", question9);
        intent.putExtra("QUESTION10", question10);

        intent.putExtra("TROP1", trop1);
        intent.putExtra("TROP2", trop2);
        intent.putExtra("TROP3", trop3);
        intent.putExtra("TROP4", trop4);
        intent.putExtra("TROP5", trop5);
        intent.putExtra("TROP6", trop6);
        intent.putExtra("TROP7", trop7);
        intent.putExtra("TROP8", trop8);
        intent.putExtra("TROP9", trop9);
        intent.putExtra("TROP10", trop10);


        intent.putExtra("OP1", op1);
        intent.putExtra("OP2", op2);
        intent.putExtra("OP3", op3);
        intent.putExtra("OP4", op4);
        intent.putExtra("OP5", op5);
        intent.putExtra("OP6", op6);
        intent.putExtra("OP7", op7);
        intent.putExtra("OP8", op8);
        intent.putExtra("OP9", op9);
        intent.putExtra("OP10", op10);
        intent.putExtra("OP11", op11);
        intent.putExtra("OP12", op12);
        intent.putExtra("OP13", op13);
        intent.putExtra("OP14", op14);
        intent.putExtra("OP15", op15);
        intent.putExtra("OP16", op16);
        intent.putExtra("OP17", op17);
        intent.putExtra("OP18", op18);
        intent.putExtra("OP19", op19);
        intent.putExtra("OP20", op20);
        intent.putExtra("OP21", op21);
        intent.putExtra("OP22", op22);
        intent.putExtra("OP23", op23);
        intent.putExtra("OP24", op24);
        intent.putExtra("OP25", op25);
        intent.putExtra("OP26", op26);
        intent.putExtra("OP27", op27);
        intent.putExtra("OP28", op28);
        intent.putExtra("OP29", op29);
        intent.putExtra("OP30", op30);

        intent.putExtra("FLCOLOR1", flC1);
        intent.putExtra("FLCOLOR2", flC2);
        intent.putExtra("FLCOLOR3", flC3);
        intent.putExtra("FLCOLOR4", flC4);
        intent.putExtra("FLCOLOR5", flC5);
        intent.putExtra("FLCOLOR6", flC6);
        intent.putExtra("FLCOLOR7", flC7);
        intent.putExtra("FLCOLOR8", flC8);
        intent.putExtra("FLCOLOR9", flC9);
        intent.putExtra("FLCOLOR10", flC10);
        // The score is sent under EXTRA_MESSAGE; the EXTRA_SCORE key is used only by finishQuiz.
        intent.putExtra(EXTRA_MESSAGE,score);
        // The quiz activity is not finished here, so it remains beneath FinishActivity with
        // answered still true.
        startActivityForResult(intent, TEXT_REQUEST);
    }
    /**
     * Stores rb1's current text as the chosen answer for the question on screen, picking the slot
     * by questionCounter. Repeated taps overwrite it, so the last choice before scoring is kept;
     * for counters above 10 nothing is stored.
     */
    public void selectRB1 (View view){
        if (questionCounter==1) {
            flC1 = rb1.getText().toString();
        }
        if (questionCounter==2) {
            flC2 = rb1.getText().toString();
        }
        if (questionCounter==3) {
            flC3 = rb1.getText().toString();
        }
        if (questionCounter==4) {
            flC4 = rb1.getText().toString();
        }
        if (questionCounter==5) {
            flC5 = rb1.getText().toString();
        }
        if (questionCounter==6) {
            flC6 = rb1.getText().toString();
        }
        if (questionCounter==7) {
            flC7 = rb1.getText().toString();
        }
        if (questionCounter==8) {
            flC8 = rb1.getText().toString();
        }
        if (questionCounter==9) {
            flC9 = rb1.getText().toString();
        }
        if (questionCounter==10) {
            flC10 = rb1.getText().toString();
        }
    }
    /**
     * Same as selectRB1, but stores rb2's text in the flC slot for the current question.
     */
    public void selectRB2 (View view){
        if (questionCounter==1) {
            flC1 = rb2.getText().toString();
        }
        if (questionCounter==2) {
            flC2 = rb2.getText().toString();
        }
        if (questionCounter==3) {
            flC3 = rb2.getText().toString();
        }
        if (questionCounter==4) {
            flC4 = rb2.getText().toString();
        }
        if (questionCounter==5) {
            flC5 = rb2.getText().toString();
        }
        if (questionCounter==6) {
            flC6 = rb2.getText().toString();
        }
        if (questionCounter==7) {
            flC7 = rb2.getText().toString();
        }
        if (questionCounter==8) {
            flC8 = rb2.getText().toString();
        }
        if (questionCounter==9) {
            flC9 = rb2.getText().toString();
        }
        if (questionCounter==10) {
            flC10 = rb2.getText().toString();
        }
    }
    /**
     * Same as selectRB1, but stores rb3's text in the flC slot for the current question.
     */
    public void selectRB3 (View view){
        if (questionCounter==1) {
            flC1 = rb3.getText().toString();
        }
        if (questionCounter==2) {
            flC2 = rb3.getText().toString();
        }
        if (questionCounter==3) {
            flC3 = rb3.getText().toString();
        }
        if (questionCounter==4) {
            flC4 = rb3.getText().toString();
        }
        if (questionCounter==5) {
            flC5 = rb3.getText().toString();
        }
        if (questionCounter==6) {
            flC6 = rb3.getText().toString();
        }
        if (questionCounter==7) {
            flC7 = rb3.getText().toString();
        }
        if (questionCounter==8) {
            flC8 = rb3.getText().toString();
        }
        if (questionCounter==9) {
            flC9 = rb3.getText().toString();
        }
        if (questionCounter==10) {
            flC10 = rb3.getText().toString();
        }
    }
//Yandex Ads

    private BannerAdSize getAdSize() {
        // Computes a sticky banner size from the banner view's width in density-independent
        // pixels.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBannerAdView.getWidth();

        // A width of 0 means the view has not been measured, so the screen width is used instead.
        if (adWidthPixels == 0) {
            // If the ad hasn't been laid out, default to the full screen width
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels to dp, rounded: 1080 px at density 2.75 gives 392.7, which rounds to 393.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);

        // A sticky size fits the width given in dp, with the height chosen by the ads SDK.
        return BannerAdSize.stickySize(this, adWidth);
    }

    /**
     * Configures the layout's banner view with the size, unit id and listener, then starts an
     * asynchronous load. It returns the same view, which becomes mBannerAd.
     */
    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        mBannerAdView.setAdSize(adSize);
        mBannerAdView.setAdUnitId("YOUR_AD_UNIT_ID");
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // The load finishes asynchronously, so the activity may already be destroyed; in
                // that case the banner is destroyed here.
                if (isDestroyed() && mBannerAd != null) {
                    mBannerAd.destroy();
                }
            }
            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {}
            @Override
            public void onAdClicked() {}
            @Override
            public void onLeftApplication() {}
            @Override
            public void onReturnedToApplication() {}
            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {}
        });
        // A request with no targeting options; the load result arrives through the listener set
        // above.
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        mBannerAdView.loadAd(adRequest);
        // Returning the view lets onDestroy release it through mBannerAd.
        return mBannerAdView;
    }
}
