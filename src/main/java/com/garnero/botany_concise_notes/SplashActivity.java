package com.garnero.botany_concise_notes;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import c.b.a.e;
import c.b.a.e$a;
import c.b.a.f;
import c.b.a.j.i;
import c.b.a.j.r.c.o;
import c.b.a.o.d;
import c.b.a.p.j;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

public class SplashActivity extends AppCompatActivity {

    private Thread thread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();

        final ImageView imageView = (ImageView) findViewById(R.id.imgSplash);
        f manager = c.b.a.b_2.b(this).g.c(this);
        Integer iconRes = R.drawable.app_icon;
        e builder = new e(manager.b_4, manager, Drawable.class, manager.c_4);
        builder.G = iconRes;
        builder.J = true;
        Context context = builder.B;
        int staticValue = c.b.a.o.a_2.d;
        ConcurrentMap<String, i> keyCache = c.b.a.o.b_2.a;
        // Version key of this package, cached per package name
        String packageName = context.getPackageName();
        i versionKey = c.b.a.o.b_2.a.get(packageName);
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException nameNotFound) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), nameNotFound);
                packageInfo = null;
            }
            // Without package info a random UUID is used instead, and once stored it is reused for
            // later lookups.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            d newKey = new d(version);
            // If another caller stored a key first, that key is kept and used, so all callers
            // share one key per package.
            versionKey = c.b.a.o.b_2.a.putIfAbsent(packageName, newKey);
            if (versionKey == null) {
                versionKey = newKey;
            }
        }
        // 0x30 is the night-mode mask of uiMode, so light and dark configurations get different
        // keys.
        int uiMode = context.getResources().getConfiguration().uiMode & 0x30;
        c.b.a.o.a_2 modeKey = new c.b.a.o.a_2(uiMode, versionKey);
        e signedBuilder = builder.a((c.b.a.n.e) new c.b.a.n.e().l(modeKey));
        j.a();
        // This fails with NullPointerException if the layout has no imgSplash view.
        Objects.requireNonNull(imageView, "Argument must not be null");
        // Picks the options from the view's scale type
        c.b.a.n.a_2 options;
        // Every case that picks its options breaks out of scaleTypeDone. The default case and a
        // failed guard fall through and keep signedBuilder itself as the options.
        scaleTypeDone: {
            noScaleType: {
                if (!c.b.a.n.a_2.e(signedBuilder.b, 2048) && signedBuilder.o && imageView.getScaleType() != null) {
                    c.b.a.n.a_2 baseOptions;
                    DownsampleStrategy strategy;
                    c.b.a.j.r.c.j transformation;
                    switch (e$a.$SwitchMap$android$widget$ImageView$ScaleType[imageView.getScaleType().ordinal()]) {
                        case 1:
                            options = signedBuilder.b_5().f(DownsampleStrategy.CENTER_OUTSIDE, new c.b.a.j.r.c.i());
                            break scaleTypeDone;
                        case 2:
                            baseOptions = signedBuilder.b_5();
                            strategy = DownsampleStrategy.CENTER_INSIDE;
                            transformation = new c.b.a.j.r.c.j();
                            break;
                        case 3:
                        case 4:
                        case 5:
                            options = signedBuilder.b_5().f(DownsampleStrategy.FIT_CENTER, new o());
                            options.z = true;
                            break scaleTypeDone;
                        case 6:
                            baseOptions = signedBuilder.b_5();
                            strategy = DownsampleStrategy.CENTER_INSIDE;
                            transformation = new c.b.a.j.r.c.j();
                            break;
                        default:
                            break noScaleType;
                    }
                    options = baseOptions.f(strategy, transformation);
                    options.z = true;
                    break scaleTypeDone;
                }
            }
            options = signedBuilder;
        }
        c.b.a.d owner = signedBuilder.E;
        Class resourceClass = signedBuilder.D;
        c.b.a.n.g.e target;
        // A Bitmap resource class and any Drawable subtype get different targets; any other class
        // is rejected.
        if (Bitmap.class.equals(resourceClass)) {
            target = new c.b.a.n.g.b_2(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(resourceClass)) {
                throw new IllegalArgumentException("Unhandled class: " + resourceClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new c.b.a.n.g.d(imageView);
        }
        signedBuilder.s(target, null, options, c.b.a.p.e.a);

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
        thread.interrupt();
        super.onDestroy();
    }
}
