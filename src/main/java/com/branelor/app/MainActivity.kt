package com.branelor.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branelor.pririlor.R

/** Hosts the NavHostFragment whose graph (res/xml/nav_graph.xml) holds every screen. */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout holding the navigation host is set after super.onCreate.
        setContentView(R.layout.activity_main)
    }
}
