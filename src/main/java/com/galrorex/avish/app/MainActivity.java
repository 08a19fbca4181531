/*
 * Sign-in screen: once both fields are filled it records the email in emailid and sends a login
 * through Background, which opens booking on success; the other button opens the registration
 * screen Main2Activity.
 */
package com.galrorex.avish.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {
    /**
     * The email of the last sign in, sent by booking2 with every booking.
     */
    public static String emailid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final EditText email=(EditText)findViewById(R.id.editText1);
        final EditText password=(EditText)findViewById(R.id.editText2);
        Button signin=(Button)findViewById(R.id.button1);
        Button signup=(Button)findViewById(R.id.button2);

        signin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks run before s is tested, so each empty field gets its own error mark;
                // text of only spaces counts as filled.
                int s=0;
                if(email.getText().toString().equals("")) { email.setError("Enter This Field"); s=1; }
                if(password.getText().toString().equals("")) { password.setError("Enter This Field"); s=1; }
                if (s==0)
                {
                    // Set before the reply arrives, so emailid keeps this address even when the
                    // login fails.
                    emailid=email.getText().toString();
                    // A new Background per click, since an AsyncTask instance can execute only
                    // once.
                    new Background(MainActivity.this).execute("login",emailid,password.getText().toString());
                }
            }
        });
        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this,Main2Activity.class));
            }
        });
    }
}
