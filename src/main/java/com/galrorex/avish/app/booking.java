/*
 * Gathers six booking fields and, once all are filled, copies them into static fields and opens
 * booking2, which reads them from there instead of through the Intent. The copy happens before
 * startActivity, so booking2 sees this click's values; when any field is empty nothing is copied
 * and earlier values stay in place.
 */
package com.galrorex.avish.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class booking extends AppCompatActivity {

    // Booking details, read by booking2 when the booking is sent
    public static String name,regdno,date,stime,etime,id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);

        final EditText nam=(EditText)findViewById(R.id.editText8);
        final EditText rno=(EditText)findViewById(R.id.editText9);
        final EditText dt=(EditText)findViewById(R.id.editText10);
        final EditText st=(EditText)findViewById(R.id.editText11);
        final EditText et=(EditText)findViewById(R.id.editText12);
        final EditText idd=(EditText)findViewById(R.id.editText14);

        Button next=(Button)findViewById(R.id.button9);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // s becomes 1 on any empty field, but all six checks still run so each empty one
                // is flagged at once.
                int s=0;
                if(nam.getText().toString().equals("")) { nam.setError("Please Fill This Field"); s=1; }
                if(rno.getText().toString().equals("")) { rno.setError("Please Fill This Field"); s=1; }
                if(dt.getText().toString().equals("")) { dt.setError("Please Fill This Field"); s=1; }
                if(st.getText().toString().equals("")) { st.setError("Please Fill This Field"); s=1; }
                if(et.getText().toString().equals("")) { et.setError("Please Fill This Field"); s=1; }
                if(idd.getText().toString().equals("")) { idd.setError("Please Fill This Field"); s=1; }
                if(s==0)
                {
                    // Stored as raw text with no parsing; booking2 later treats id as a number to
                    // choose its payment text.
                    booking.name=nam.getText().toString();
                    booking.regdno=rno.getText().toString();
                    booking.date=dt.getText().toString();
                    booking.stime=st.getText().toString();
                    booking.etime=et.getText().toString();
                    booking.id=idd.getText().toString();
                    // Started only after every field is saved, so the next screen never sees a
                    // partial update from this click.
                    startActivity(new Intent(booking.this,booking2.class));
                }
            }
        });

    }
}
