/*
 * Sends one server request per execute call off the main thread, then shows or acts on the
 * one-line reply back on the main thread. The first argument is the action, which picks the field
 * names and ends the URL; the rest are encoded in order as the request body.
 */
package com.galrorex.avish.app;

import android.content.*;
import android.os.AsyncTask;
import android.widget.Toast;
import java.io.*;
import java.net.*;

/**
 * Posts an action's values to the web server (R.string.server plus the action) and acts on the
 * one-line reply.
 */
public class Background extends AsyncTask<String,Void,String> {

    // The map address of the last "nav" reply, opened by navigation2
    public static String uri;
    Context context;

    public Background(Context context) {
        this.context=context;
    }

    /**
     * Any action other than register, login or nav gets the eight booking field names, so booking
     * calls must pass their values in exactly that order.
     */
    @Override
    protected String doInBackground(String... params) {
        // Field names in the order the callers pass the values
        String[] names=(params[0].equals("register")?"name,email,password,mobile":params[0].equals("login")?"email,password"
                :params[0].equals("nav")?"id":"id,name,regdno,date,stime,etime,tid,email").split(",");
        String data="";
        try {
            for(int i=1;i<params.length;i++)
                data+=names[i-1]+"="+URLEncoder.encode(params[i],"UTF-8")+"&";
            // Writing the form makes this a POST
            URLConnection con=new URL(context.getString(R.string.server)+params[0]).openConnection();
            con.setDoOutput(true);
            con.getOutputStream().write(data.getBytes("UTF-8"));
            return new BufferedReader(new InputStreamReader(con.getInputStream(),"UTF-8")).readLine();
        } catch (IOException e) {
            // Any IOException, a bad server URL included, becomes this text, which onPostExecute
            // then shows as a toast.
            return "Server Not Reachable";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // uri is stored before navigation2 starts, so it is already set when that screen reads it;
        // these replies get no toast.
        if(result.startsWith("google.navigation:"))
        {
            uri=result;
            context.startActivity(new Intent(context,navigation2.class));
            return;
        }
        Toast.makeText(context,result,Toast.LENGTH_LONG).show();
        // Only these exact texts change screens; failure replies are only shown.
        if(result.equals("Registration Success")) Main2Activity.regis.finish();
        else if(result.equals("Login Success")) context.startActivity(new Intent(context,booking.class));
        else if(result.equals("Booking Success")) context.startActivity(new Intent(context,navigation.class));
    }
}
