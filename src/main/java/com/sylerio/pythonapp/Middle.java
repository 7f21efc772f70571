/*
 * Landing screen. The py card opens Homemain and the one card opens ReminderClass. The rate image
 * and the menu item item1 each show a toast and open a market details page. Back presses are timed
 * through backpresstime, so a first press shows a rating dialog and a quick second press ends the
 * process.
 */
package com.sylerio.pythonapp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.codemybrainsout.ratingdialog.RatingDialog;

public class Middle extends AppCompatActivity {
    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press shows the
     * dialog.
     */
    public long backpresstime;
    CardView one;
    CardView py;
    ImageView ratee;
    Context ctx = this;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle);
        this.py = findViewById(R.id.py);
        this.one = findViewById(R.id.one);
        this.ratee = findViewById(R.id.ratee);
        this.py.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Middle.this.startActivity(new Intent(Middle.this.ctx, Homemain.class));
            }
        });
        this.one.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Middle.this.startActivity(new Intent(Middle.this.ctx, ReminderClass.class));
            }
        });
        this.ratee.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Toast.makeText(Middle.this.getApplicationContext(), "Rate Us 5 Star", Toast.LENGTH_LONG).show();
                Middle.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.sylerio.pythonapp")));
            }
        });
    }

    /**
     * Builds a rating dialog with threshold 4.0f that points at a market details url; submitting
     * its feedback form shows a thank-you toast.
     */
    private void Show() {
        new RatingDialog.Builder(this).threshold(4.0f).playstoreUrl("market://details?id=com.illusion.magnet").onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
            public void onFormSubmitted(String feedback) {
                Toast.makeText(Middle.this.ctx, "Thank you for feedback, We will try to improve it", Toast.LENGTH_LONG).show();
            }
        }).build().show();
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.homemain, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than item1 is passed to the default handling.
        if (item.getItemId() != R.id.item1) {
            return super.onOptionsItemSelected(item);
        }
        Toast.makeText(getApplicationContext(), "Rate Us 5 Star", Toast.LENGTH_LONG).show();
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.illusion.magnet")));
        return true;
    }

    // A second back press within two seconds exits; otherwise the rating dialog is shown
    public void onBackPressed() {
        // Example: a press at 10,000 ms followed by one at 11,500 ms gives 12,000 > 11,500, so the
        // process exits with status 10. A later press at 12,500 ms would show the dialog instead.
        if (this.backpresstime + 2000 > System.currentTimeMillis()) {
            System.exit(10);
        } else {
            Show();
        }
        // Stamped after either branch, so each press that shows the dialog restarts the two-second
        // window.
        this.backpresstime = System.currentTimeMillis();
    }
}
