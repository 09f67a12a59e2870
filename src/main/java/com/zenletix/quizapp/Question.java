/*
 * Holds one question's text, its three option texts and the 1-based number of the right option. It
 * is written to and read from a Parcel field by field, in one fixed order. TestsBase builds these
 * objects from database rows. The tests read answerNr as an index: options[answerNr - 1] is the
 * right text.
 */
package com.zenletix.quizapp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One quiz question with three options. answerNr is the number (1-3) of the right option. It is
 * Parcelable so QuizActivity can keep its shuffled list across recreation.
 */
public class Question implements Parcelable {
    private String question;
    private String option1;
    private String option2;
    private String option3;
    private int answerNr;

    public Question(String question, String option1, String option2, String option3, int answerNr) {
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.answerNr = answerNr;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, four strings and then an int.
     * Reordering either side alone would put texts into the wrong fields.
     */
    protected Question(Parcel in) {
        question = in.readString();
        option1 = in.readString();
        option2 = in.readString();
        option3 = in.readString();
        answerNr = in.readInt();
    }

    /**
     * The order here is the wire format that the Parcel constructor reads back. Keep the two in
     * step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(question);
        dest.writeString(option1);
        dest.writeString(option2);
        dest.writeString(option3);
        dest.writeInt(answerNr);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR to rebuild objects. The recreation test round-trips
     * saved state through a real Parcel, so unparcelling goes through here.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public int getAnswerNr() {
        return answerNr;
    }
}
