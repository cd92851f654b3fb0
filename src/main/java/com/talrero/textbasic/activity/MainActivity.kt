/*
 * Hosts a navigation view tied to the navigation host's controller at creation. Each time the
 * activity pauses, it asks every placed TextCanvasWidget to redraw.
 */
package com.talrero.textbasic.activity

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.talrero.textbasic.databinding.ActivityMainBinding
import com.talrero.textbasic.widget.TextCanvasWidget

import androidx.appcompat.app.AppCompatActivity as ComponentActivity

class MainActivity : ComponentActivity() {
    lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navView.setupWithNavController(binding.navHost.getFragment<Fragment>().findNavController())
    }

    override fun onPause() {
        // Explicit broadcast to the widget provider carrying the ids of all its instances, so
        // placed widgets pick up settings changed while the activity was shown.
        Intent(this, TextCanvasWidget::class.java).apply {
            action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS,
                AppWidgetManager.getInstance(this@MainActivity)
                    .getAppWidgetIds(ComponentName(application, TextCanvasWidget::class.java))
            )
        }.also { sendBroadcast(it) }
        super.onPause()
    }
}
