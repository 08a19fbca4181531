/*
 * On creation, opens the address held in Background.uri through a view intent restricted to one
 * maps package, with no other logic.
 */
package com.galrorex.avish.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class navigation2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation2);

        // Background.uri is read once, when this activity is created.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(Background.uri));
        intent.setPackage("com.google.android.apps.maps");
        startActivity(intent);
    }
}
