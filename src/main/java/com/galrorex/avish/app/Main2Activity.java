/*
 * Validates four sign-up fields on each button click and, only when none is empty, starts a
 * Background task with the "register" action and the values, while exposing this instance through
 * a static field.
 */
package com.galrorex.avish.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class Main2Activity extends AppCompatActivity {
    /**
     * Assigned in onCreate, so it is null until this screen is first created.
     */
    public static Activity regis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Main2Activity.regis=this;

        final EditText email=(EditText)findViewById(R.id.editText4);
        final EditText mobile=(EditText)findViewById(R.id.editText5);
        final EditText password=(EditText)findViewById(R.id.editText6);
        final EditText name=(EditText)findViewById(R.id.editText3);
        Button signup=(Button)findViewById(R.id.button3);

        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every check runs rather than stopping at the first failure, so all empty fields
                // show their errors on one click.
                int s=0;
                if(email.getText().toString().equals("")) { email.setError("Enter This Field"); s=1; }
                if(mobile.getText().toString().equals("")) { mobile.setError("Enter This Field"); s=1; }
                if(password.getText().toString().equals("")) { password.setError("Enter This Field"); s=1; }
                if(name.getText().toString().equals("")) { name.setError("Enter This Field"); s=1; }
                if (s==0)
                {
                    // Values follow the action as name, email, password, mobile, which is not the
                    // order the fields are read above.
                    new Background(Main2Activity.this).execute("register",name.getText().toString(),email.getText().toString(),password.getText().toString(),mobile.getText().toString());
                }
            }
        });
    }
}
