/*
 * Takes a space id, and on each non-empty submit stores its numeric value in navid and starts a
 * Background task with the "nav" action and the raw text.
 */
package com.galrorex.avish.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class navigation extends AppCompatActivity {

    /**
     * Set on every numeric submit, just before the request starts.
     */
    public static int navid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation);

        Button next=(Button)findViewById(R.id.button11);
        final EditText spaceid=(EditText)findViewById(R.id.editText15);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked here; the number is parsed separately below.
                int s=0;
                if(spaceid.getText().toString().equals("")) { spaceid.setError("Enter This Field"); s=1;}
                if(s==0)
                {
                    // Non-numeric text leaves navid at its previous value, while the request below
                    // still sends the text as typed.
                    try { navid=Integer.parseInt(spaceid.getText().toString()); } catch (NumberFormatException e) { }
                    new Background(navigation.this).execute("nav",spaceid.getText().toString());
                }
            }
        });
    }
}
