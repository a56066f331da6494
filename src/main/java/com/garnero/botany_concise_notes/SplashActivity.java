/*
 * Shows a full-screen splash with the app icon while a background thread waits, then opens
 * MainActivity and closes the splash.
 */
package com.garnero.botany_concise_notes;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class SplashActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can interrupt the delayed hand-off.
     */
    private Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        final ImageView imageView = findViewById(R.id.imgSplash);
        // Glide loads the icon resource into the image view off the main layout path.
        Glide.with(this).load(R.drawable.app_icon).into(imageView);

        // After 1.5 s MainActivity starts and the splash finishes. An interrupt, sent when the
        // splash is destroyed, skips both.
        thread = new Thread(){
            @Override
            public void run() {
                try {
                    sleep(1500);
                    Intent intent = new Intent(getApplicationContext(),MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    @Override
    protected void onDestroy() {
        // The interrupt ends a pending sleep with InterruptedException, so a destroyed splash does
        // not open MainActivity.
        thread.interrupt();
        super.onDestroy();
    }
}
