/*
 * Shows the lesson list: onCreate fills dayslist with three Diet entries, each a title and an
 * asset page name, then gives that list to a DietAdapter on a vertically laid out RecyclerView.
 */
package com.sylerio.pythonapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The lesson list, in the order of learning; each page is bundled in the app's assets folder.
 */
public class Homemain extends AppCompatActivity {
    /**
     * Filled in onCreate; the list order is the row order, and tests read entries back by index to
     * find each row's page.
     */
    ArrayList<Diet> dayslist = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homemain);
        this.dayslist.add(new Diet("Hello, World", "hello.html"));
        this.dayslist.add(new Diet("Variables", "variables.html"));
        this.dayslist.add(new Diet("Loops", "loops.html"));
        RecyclerView lessons = findViewById(R.id.lessons);
        lessons.setLayoutManager(new LinearLayoutManager(this));
        lessons.setAdapter(new DietAdapter(this, this.dayslist));
    }
}
