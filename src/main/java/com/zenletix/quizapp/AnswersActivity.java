/*
 * Shows a review screen for a ten-question quiz, built entirely from string extras on the Intent
 * that started it. onCreate binds ten question views, thirty option views and ten row layouts. It
 * then loads the extras into fields through getAllOptions and the FLCOLOR reads, and only after
 * that fills and colors the views. Each question owns three consecutive options, so option n
 * belongs to question (n + 2) / 3 in integer division. Row backgrounds show whether each
 * question's flagColorN matches its tropN, and option text colors show which options equal tropN.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Every view and value lives in its own numbered field rather than an array, so changing the
 * question count or the options per question means editing each numbered group and every method
 * below.
 */
public class AnswersActivity extends AppCompatActivity {

    /**
     * One row container per question; falseBackColor switches its background drawable.
     */
    private LinearLayout mLine1, mLine2, mLine3, mLine4, mLine5,
            mLine6, mLine7, mLine8, mLine9, mLine10;
    private TextView questionView1, questionView2, questionView3, questionView4,
            questionView5, questionView6, questionView7, questionView8, questionView9,
            questionView10;
    /**
     * Thirty option labels, three per question in order: 1–3 for question 1, 4–6 for question 2,
     * up to 28–30 for question 10.
     */
    private TextView optionView1, optionView2, optionView3, optionView4, optionView5,
            optionView6, optionView7, optionView8, optionView9, optionView10,
            optionView11, optionView12, optionView13, optionView14, optionView15,
            optionView16, optionView17, optionView18, optionView19, optionView20,
            optionView21, optionView22, optionView23, optionView24, optionView25,
            optionView26, optionView27, optionView28, optionView29, optionView30;
    private String question1, question2, question3, question4, question5, question6,
            question7, question8, question9, question10;
    /**
     * Option strings from extras OP1..OP30, indexed the same way as the option views; trueOptions
     * calls equals on each one, so none may be null.
     */
    private String optionText1, optionText2, optionText3, optionText4, optionText5, optionText6,
            optionText7, optionText8, optionText9, optionText10, optionText11, optionText12,
            optionText13, optionText14, optionText15, optionText16, optionText17, optionText18,
            optionText19, optionText20, optionText21, optionText22, optionText23, optionText24,
            optionText25, optionText26, optionText27, optionText28, optionText29, optionText30;
    /**
     * Per-question reference values from extras TROP1..TROP10: an option whose text equals tropN
     * is shown green, and a row whose flagColorN differs from tropN gets the rb_a background.
     */
    private String trop1, trop2, trop3, trop4, trop5, trop6, trop7, trop8, trop9, trop10;
    private Intent intent;
    private String falseFlag = "false";
    /**
     * Per-question values from extras FLCOLOR1..FLCOLOR10, compared against tropN in
     * falseBackColor; equals is called on each one, so every one of these extras must be present.
     */
    private String flagColor1, flagColor2, flagColor3, flagColor4, flagColor5,
            flagColor6, flagColor7, flagColor8, flagColor9, flagColor10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must define every id looked up below; findViewById returns null for an id it
        // cannot find, and the later setText, setTextColor or setBackgroundResource call on that
        // view would throw.
        setContentView(R.layout.activity_answers);

        questionView1 = findViewById(R.id.textView_qu1);
        questionView2 = findViewById(R.id.textView_qu2);
        questionView3 = findViewById(R.id.textView_qu3);
        questionView4 = findViewById(R.id.textView_qu4);
        questionView5 = findViewById(R.id.textView_qu5);
        questionView6 = findViewById(R.id.textView_qu6);
        questionView7 = findViewById(R.id.textView_qu7);
        questionView8 = findViewById(R.id.textView_qu8);
        questionView9 = findViewById(R.id.textView_qu9);
        questionView10 = findViewById(R.id.textView_qu10);

        optionView1 = findViewById(R.id.text_op1);
        optionView2 = findViewById(R.id.text_op2);
        optionView3 = findViewById(R.id.text_op3);
        optionView4 = findViewById(R.id.text_op4);
        optionView5 = findViewById(R.id.text_op5);
        optionView6 = findViewById(R.id.text_op6);
        optionView7 = findViewById(R.id.text_op7);
        optionView8 = findViewById(R.id.text_op8);
        optionView9 = findViewById(R.id.text_op9);
        optionView10 = findViewById(R.id.text_op10);
        optionView11 = findViewById(R.id.text_op11);
        optionView12 = findViewById(R.id.text_op12);
        optionView13 = findViewById(R.id.text_op13);
        optionView14 = findViewById(R.id.text_op14);
        optionView15 = findViewById(R.id.text_op15);
        optionView16 = findViewById(R.id.text_op16);
        optionView17 = findViewById(R.id.text_op17);
        optionView18 = findViewById(R.id.text_op18);
        optionView19 = findViewById(R.id.text_op19);
        optionView20 = findViewById(R.id.text_op20);
        optionView21 = findViewById(R.id.text_op21);
        optionView22 = findViewById(R.id.text_op22);
        optionView23 = findViewById(R.id.text_op23);
        optionView24 = findViewById(R.id.text_op24);
        optionView25 = findViewById(R.id.text_op25);
        optionView26 = findViewById(R.id.text_op26);
        optionView27 = findViewById(R.id.text_op27);
        optionView28 = findViewById(R.id.text_op28);
        optionView29 = findViewById(R.id.text_op29);
        optionView30 = findViewById(R.id.text_op30);

        mLine1 = findViewById(R.id.linearLayout);
        mLine2 = findViewById(R.id.linearLayout2);
        mLine3 = findViewById(R.id.linearLayout3);
        mLine4 = findViewById(R.id.linearLayout4);
        mLine5 = findViewById(R.id.linearLayout5);
        mLine6 = findViewById(R.id.linearLayout6);
        mLine7 = findViewById(R.id.linearLayout7);
        mLine8 = findViewById(R.id.linearLayout8);
        mLine9 = findViewById(R.id.linearLayout9);
        mLine10 = findViewById(R.id.linearLayout10);

        // Requests a full-screen window for this activity, hiding the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The Intent is kept in a field because getAllOptions reads from it, so this assignment
        // has to come before that call.
        intent = getIntent();
        // Must run before falseBackColor, setTexts and trueOptions, because all three read the
        // fields it fills.
        getAllOptions();

        // Every row starts with rb_b, and falseBackColor replaces it with rb_a only on rows whose
        // check fails, so matching rows keep this default.
        mLine1.setBackgroundResource(R.drawable.rb_b);
        mLine2.setBackgroundResource(R.drawable.rb_b);
        mLine3.setBackgroundResource(R.drawable.rb_b);
        mLine4.setBackgroundResource(R.drawable.rb_b);
        mLine5.setBackgroundResource(R.drawable.rb_b);
        mLine6.setBackgroundResource(R.drawable.rb_b);
        mLine7.setBackgroundResource(R.drawable.rb_b);
        mLine8.setBackgroundResource(R.drawable.rb_b);
        mLine9.setBackgroundResource(R.drawable.rb_b);
        mLine10.setBackgroundResource(R.drawable.rb_b);

        // getStringExtra returns null when a key is absent, and a null here makes falseBackColor
        // throw when it calls equals on the value.
        flagColor1 = intent.getStringExtra("FLCOLOR1");
        flagColor2 = intent.getStringExtra("FLCOLOR2");
        flagColor3 = intent.getStringExtra("FLCOLOR3");
        flagColor4 = intent.getStringExtra("FLCOLOR4");
        flagColor5 = intent.getStringExtra("FLCOLOR5");
        flagColor6 = intent.getStringExtra("FLCOLOR6");
        flagColor7 = intent.getStringExtra("FLCOLOR7");
        flagColor8 = intent.getStringExtra("FLCOLOR8");
        flagColor9 = intent.getStringExtra("FLCOLOR9");
        flagColor10 = intent.getStringExtra("FLCOLOR10");

        // These three steps set different properties (row background, text, text color), so their
        // order among themselves does not change the result. They depend only on the fields loaded
        // above.
        falseBackColor();
        setTexts();
        trueOptions();
    }

    private void trueOptions() {
        // Base color for all thirty options; the checks below repaint only matching options green,
        // so every other option keeps this color.
        int c = Color.parseColor("#F76BB3"); //The color u want
        optionView1.setTextColor(c);
        optionView2.setTextColor(c);
        optionView3.setTextColor(c);
        optionView4.setTextColor(c);
        optionView5.setTextColor(c);
        optionView6.setTextColor(c);
        optionView7.setTextColor(c);
        optionView8.setTextColor(c);
        optionView9.setTextColor(c);
        optionView10.setTextColor(c);
        optionView11.setTextColor(c);
        optionView12.setTextColor(c);
        optionView13.setTextColor(c);
        optionView14.setTextColor(c);
        optionView15.setTextColor(c);
        optionView16.setTextColor(c);
        optionView17.setTextColor(c);
        optionView18.setTextColor(c);
        optionView19.setTextColor(c);
        optionView20.setTextColor(c);
        optionView21.setTextColor(c);
        optionView22.setTextColor(c);
        optionView23.setTextColor(c);
        optionView24.setTextColor(c);
        optionView25.setTextColor(c);
        optionView26.setTextColor(c);
        optionView27.setTextColor(c);
        optionView28.setTextColor(c);
        optionView29.setTextColor(c);
        optionView30.setTextColor(c);
        // Options 1–3 are compared with trop1, 4–6 with trop2, and so on. If more than one option
        // in a group equals its tropN, each of them turns green; if none does, the whole group
        // keeps the base color. Example: when OP5 equals TROP2 and OP4 and OP6 differ, only
        // optionView5 turns green.
        if (optionText1.equals(trop1)) {
            optionView1.setTextColor(Color.GREEN);
        }
        if (optionText2.equals(trop1)) {
            optionView2.setTextColor(Color.GREEN);
        }
        if (optionText3.equals(trop1)) {
            optionView3.setTextColor(Color.GREEN);
        }
        if (optionText4.equals(trop2)) {
            optionView4.setTextColor(Color.GREEN);
        }
        if (optionText5.equals(trop2)) {
            optionView5.setTextColor(Color.GREEN);
        }
        if (optionText6.equals(trop2)) {
            optionView6.setTextColor(Color.GREEN);
        }
        if (optionText7.equals(trop3)) {
            optionView7.setTextColor(Color.GREEN);
        }
        if (optionText8.equals(trop3)) {
            optionView8.setTextColor(Color.GREEN);
        }
        if (optionText9.equals(trop3)) {
            optionView9.setTextColor(Color.GREEN);
        }
        if (optionText10.equals(trop4)) {
            optionView10.setTextColor(Color.GREEN);
        }
        if (optionText11.equals(trop4)) {
            optionView11.setTextColor(Color.GREEN);
        }
        if (optionText12.equals(trop4)) {
            optionView12.setTextColor(Color.GREEN);
        }
        if (optionText13.equals(trop5)) {
            optionView13.setTextColor(Color.GREEN);
        }
        if (optionText14.equals(trop5)) {
            optionView14.setTextColor(Color.GREEN);
        }
        if (optionText15.equals(trop5)) {
            optionView15.setTextColor(Color.GREEN);
        }
        if (optionText16.equals(trop6)) {
            optionView16.setTextColor(Color.GREEN);
        }
        if (optionText17.equals(trop6)) {
            optionView17.setTextColor(Color.GREEN);
        }
        if (optionText18.equals(trop6)) {
            optionView18.setTextColor(Color.GREEN);
        }
        if (optionText19.equals(trop7)) {
            optionView19.setTextColor(Color.GREEN);
        }
        if (optionText20.equals(trop7)) {
            optionView20.setTextColor(Color.GREEN);
        }
        if (optionText21.equals(trop7)) {
            optionView21.setTextColor(Color.GREEN);
        }
        if (optionText22.equals(trop8)) {
            optionView22.setTextColor(Color.GREEN);
        }
        if (optionText23.equals(trop8)) {
            optionView23.setTextColor(Color.GREEN);
        }
        if (optionText24.equals(trop8)) {
            optionView24.setTextColor(Color.GREEN);
        }
        if (optionText25.equals(trop9)) {
            optionView25.setTextColor(Color.GREEN);
        }
        if (optionText26.equals(trop9)) {
            optionView26.setTextColor(Color.GREEN);
        }
        if (optionText27.equals(trop9)) {
            optionView27.setTextColor(Color.GREEN);
        }
        if (optionText28.equals(trop10)) {
            optionView28.setTextColor(Color.GREEN);
        }
        if (optionText29.equals(trop10)) {
            optionView29.setTextColor(Color.GREEN);
        }
        if (optionText30.equals(trop10)) {
            optionView30.setTextColor(Color.GREEN);
        }
    }

    /**
     * Copies ten question texts, ten tropN values and thirty option texts from the extras into
     * fields; any key missing from the Intent leaves its field null.
     */
    private void getAllOptions() {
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
        optionText1 = intent.getStringExtra("OP1");
        optionText2 = intent.getStringExtra("OP2");
        optionText3 = intent.getStringExtra("OP3");
        optionText4 = intent.getStringExtra("OP4");
        optionText5 = intent.getStringExtra("OP5");
        optionText6 = intent.getStringExtra("OP6");
        optionText7 = intent.getStringExtra("OP7");
        optionText8 = intent.getStringExtra("OP8");
        optionText9 = intent.getStringExtra("OP9");
        optionText10 = intent.getStringExtra("OP10");
        optionText11 = intent.getStringExtra("OP11");
        optionText12 = intent.getStringExtra("OP12");
        optionText13 = intent.getStringExtra("OP13");
        optionText14 = intent.getStringExtra("OP14");
        optionText15 = intent.getStringExtra("OP15");
        optionText16 = intent.getStringExtra("OP16");
        optionText17 = intent.getStringExtra("OP17");
        optionText18 = intent.getStringExtra("OP18");
        optionText19 = intent.getStringExtra("OP19");
        optionText20 = intent.getStringExtra("OP20");
        optionText21 = intent.getStringExtra("OP21");
        optionText22 = intent.getStringExtra("OP22");
        optionText23 = intent.getStringExtra("OP23");
        optionText24 = intent.getStringExtra("OP24");
        optionText25 = intent.getStringExtra("OP25");
        optionText26 = intent.getStringExtra("OP26");
        optionText27 = intent.getStringExtra("OP27");
        optionText28 = intent.getStringExtra("OP28");
        optionText29 = intent.getStringExtra("OP29");
        optionText30 = intent.getStringExtra("OP30");
    }

    /**
     * Question lines are prefixed with their number, so a question3 of "Capital?" shows as "3)
     * Capital?". Because of the string concatenation, a null question field appears as the literal
     * text "null" after the prefix.
     */
    private void setTexts() {
        questionView1.setText("1) " + question1);
        questionView2.setText("2) " + question2);
        questionView3.setText("3) " + question3);
        questionView4.setText("4) " + question4);
        questionView5.setText("5) " + question5);
        questionView6.setText("6) " + question6);
        questionView7.setText("7) " + question7);
        questionView8.setText("8) " + question8);
        questionView9.setText("9) " + question9);
        questionView10.setText("10) " + question10);
        // Appending an empty string makes the argument a String, and a null optionText becomes the
        // text "null" rather than a null passed to setText.
        optionView1.setText(optionText1 + "");
        optionView2.setText(optionText2 + "");
        optionView3.setText(optionText3 + "");
        optionView4.setText(optionText4 + "");
        optionView5.setText(optionText5 + "");
        optionView6.setText(optionText6 + "");
        optionView7.setText(optionText7 + "");
        optionView8.setText(optionText8 + "");
        optionView9.setText(optionText9 + "");
        optionView10.setText(optionText10 + "");
        optionView11.setText(optionText11 + "");
        optionView12.setText(optionText12 + "");
        optionView13.setText(optionText13 + "");
        optionView14.setText(optionText14 + "");
        optionView15.setText(optionText15 + "");
        optionView16.setText(optionText16 + "");
        optionView17.setText(optionText17 + "");
        optionView18.setText(optionText18 + "");
        optionView19.setText(optionText19 + "");
        optionView20.setText(optionText20 + "");
        optionView21.setText(optionText21 + "");
        optionView22.setText(optionText22 + "");
        optionView23.setText(optionText23 + "");
        optionView24.setText(optionText24 + "");
        optionView25.setText(optionText25 + "");
        optionView26.setText(optionText26 + "");
        optionView27.setText(optionText27 + "");
        optionView28.setText(optionText28 + "");
        optionView29.setText(optionText29 + "");
        optionView30.setText(optionText30 + "");
    }

    /**
     * Switches a row to rb_a when its flagColorN differs from tropN or is empty, and leaves rb_b
     * on every other row.
     */
    private void falseBackColor() {
        // The single | evaluates both sides, so equals("") runs even when the first test is
        // already true. Flag "Paris" with trop "Paris" keeps rb_b. Flag "" with trop "Paris"
        // already fails the first test. Flag "" with trop "" is caught only by the empty check.
        if (!flagColor1.equals(trop1) | flagColor1.equals("")) {
            mLine1.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor2.equals(trop2) | flagColor2.equals("")) {
            mLine2.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor3.equals(trop3) | flagColor3.equals("")) {
            mLine3.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor4.equals(trop4) | flagColor4.equals("")) {
            mLine4.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor5.equals(trop5) | flagColor5.equals("")) {
            mLine5.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor6.equals(trop6) | flagColor6.equals("")) {
            mLine6.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor7.equals(trop7) | flagColor7.equals("")) {
            mLine7.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor8.equals(trop8) | flagColor8.equals("")) {
            mLine8.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor9.equals(trop9) | flagColor9.equals("")) {
            mLine9.setBackgroundResource(R.drawable.rb_a);
        }
        if (!flagColor10.equals(trop10) | flagColor10.equals("")) {
            mLine10.setBackgroundResource(R.drawable.rb_a);
        }
    }

    /**
     * The View parameter fits the signature Android requires for a handler named in a layout's
     * onClick attribute; the view itself is ignored, and the call just performs the normal back
     * action.
     */
    public void backPress(View view) {
        onBackPressed();
    }
}
