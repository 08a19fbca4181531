/*
 * Shows payment instructions picked by the booking id held in booking, then on click sends the
 * stored booking plus a transaction id and MainActivity.emailid to a Background task with the
 * "bookspace" action.
 */
package com.galrorex.avish.app;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class booking2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking2);
        final EditText tid=(EditText)findViewById(R.id.editText13);
        TextView pnum=(TextView)findViewById(R.id.textView);
        Button book=(Button)findViewById(R.id.button10);

        // An id of 1 or 2 selects a message; any other number or non-numeric text leaves the
        // layout's own text in place.
        try {
            if(Integer.parseInt(booking.id)==1)
            {
                pnum.setText("Paytm to This Number:5550100123");
            }
            else if(Integer.parseInt(booking.id)==2)
            {
                pnum.setText("Paytm to This Number:1234567890");
            }
        } catch (NumberFormatException e) { }

        book.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int s=0;
                if(tid.getText().toString().equals("")) { tid.setError("Enter This Field"); s=1; }
                if(s==0)
                {
                    // Order after the action: id, name, regdno, date, stime, etime, transaction
                    // id, email.
                    new Background(booking2.this).execute("bookspace",booking.id,booking.name,booking.regdno,booking.date,booking.stime,booking.etime,tid.getText().toString(),MainActivity.emailid);
                }
            }
        });
    }
}
