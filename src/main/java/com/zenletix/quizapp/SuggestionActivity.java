/*
 * Shows a text box full screen and, on send, hands the trimmed text to the system share chooser as
 * a plain-text SEND intent. Blank input only shows a toast.
 */
package com.zenletix.quizapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lets the user write a question for the quiz and send it with the share sheet.
 */
public class SuggestionActivity extends AppCompatActivity {

    private EditText editSuggestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        editSuggestion = findViewById(R.id.edit_suggestion);
    }

    /**
     * Public with a single View parameter, the signature a layout's onClick attribute needs. The
     * suggestion test reaches it by tapping the send control.
     */
    public void sendSuggestion(View view) {
        String text = editSuggestion.getText().toString().trim();
        // Because the text is trimmed first, input that is only spaces counts as empty. It shows
        // the toast and starts nothing.
        if (text.isEmpty()) {
            Toast.makeText(this, "Iltimos savolni yozing!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Wrapping the intent in a chooser makes the system ask which app to use. The test unwraps
        // the inner SEND intent from EXTRA_INTENT.
        startActivity(Intent.createChooser(intent, "Savolni yuborish"));
    }
}
