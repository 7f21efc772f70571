/*
 * Activity whose onCreate only inflates the reminder layout; Middle's one card opens it.
 */
package com.sylerio.pythonapp;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class ReminderClass extends AppCompatActivity {
    WebView web2;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder_class);
    }
}
