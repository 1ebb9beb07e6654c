/*
 * Loads one vehicle's recorded positions from the server in the background and replays them as a
 * route in the map WebView. onPreExecute disables the three MapScreen controls. doInBackground
 * checks connectivity, fetches with the first argument and the token in the second, and parses the
 * JSON array. It then refills the Positions list of each entry in the shared
 * Utilities.vehicleObject.Data whose TerminalID equals that first argument. The matched index is
 * kept in pos and any failure message in what, so onPostExecute can either build marker points for
 * the page's drawPolygon function or show a toast, re-enabling the controls in each outcome.
 */
package com.dalvilia.AsncTask;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.dalvilia.jotrack.MapScreen;
import com.dalvilia.jotrack.R;
import com.dalvilia.model.PointModel;
import com.dalvilia.model.PositionModel;
import com.dalvilia.model.VehicleModel;
import com.dalvilia.utilities.Utilities;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.json.JSONArray;
import org.json.JSONObject;

public class FetchTrackReplay extends AsyncTask<String, String, Boolean> {

        Context context;  private WebView mMap; 
        private VehicleModel vehicle ;
        
        private String token;
        private String mUsername;
        private TextView Address;
        ImageView track;
        private ProgressBar progressBar;
        /**
         * Message for the failure toast; doInBackground sets it before every false return.
         */
        private String what;
        
        private int j;
      
        /**
         * Index into Utilities.vehicleObject.Data of the last entry whose TerminalID matched;
         * written on the background thread and read in onPostExecute to find the positions to
         * draw.
         */
        private int pos;
        
        /**
         * The views are kept so onPostExecute can draw on the map, swap the track icon and hand
         * the progress bar and address label to FetchAddress.
         */
        public FetchTrackReplay(Context context,WebView map,ImageView track, ProgressBar progressBar,TextView Address) {
            this.context=context;
            this.mMap=map;
            this.track=track;
            this.progressBar=progressBar;
            this.Address=Address;
       
        }  
        /**
         * Builds the URL from the context and the given username, sends a GET with the token as a
         * bearer Authorization header, and returns the whole body with a newline after each line.
         * Any exception during the request or read leaves result null, which doInBackground
         * reports as a server error.
         */
        private String retrieveStream (String Username,String token) throws UnsupportedEncodingException {

            DefaultHttpClient httpclient = new DefaultHttpClient(new BasicHttpParams());
            String URL=Utilities.VehicleTrackReplay(this.context,Username);
            HttpGet httpget = new HttpGet(URL);
        
            httpget.setHeader("Content-type", "application/json");
            httpget.setHeader("Authorization", "bearer " + token); 
        
            InputStream inputStream = null;
            String result = null;
            try {
                HttpResponse response = httpclient.execute(httpget);          
                HttpEntity entity = response.getEntity(); 
                inputStream = entity.getContent();
                // json is UTF-8 by default
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();

                String line = null;
                while ((line = reader.readLine()) != null)
                {
                    sb.append(line + "\n");
                }
                result = sb.toString();
            } catch (Exception e) { 
            }
            finally {
                // The stream is closed whether or not reading succeeded, and a failure while
                // closing is ignored so it cannot replace the result.
                try
                {
                    if (inputStream != null)
                        inputStream.close();
                }
                catch (Exception squish)
                {
                }
            }
            return result;
        }
        
        
        /**
         * Disables the last-position, trace and track controls so no second request starts while
         * this one runs; onPostExecute turns them back on in all three of its outcomes.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            
            ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    MapScreen.mLastPosition.setEnabled(false);
                    MapScreen.mTrace.setEnabled(false);
                    MapScreen.mTrack.setEnabled(false);
				
                }
            });
           
        }
    
        /**
         * dataToAsync[0] is used both to build the URL and as the TerminalID to match, and
         * dataToAsync[1] is the bearer token. The method returns false with what set for no
         * connection, no body, an empty array or a parse error.
         */
        @Override
        protected Boolean doInBackground(String... dataToAsync) {
            if(!Utilities.isOnline(context)){

                what="Error connecting to the Internet";
                return false;
            }
            
            String result = null;
            
            //Fetching track replay positions from CMS
            try
            {
                mUsername= dataToAsync[0];
                result = retrieveStream(dataToAsync[0],dataToAsync[1]);
            }
            catch(UnsupportedEncodingException ex )
            {

                what="Error connecting to the Server";
            }

            if (result==null)
            {

                what="Error connecting to the Server";
                return false;
            }
            else
            {

                try
                {
                    JSONArray array=new JSONArray(result);

                    // An empty array ends here before any stored positions are cleared, so the
                    // vehicle keeps its previous track.
                    if(array.length()==0)
                    {
                        what="No Incoming Data From the Server";
                        return false;
                    }  
                    
                    // Each matching entry's list is cleared before refilling, so positions never
                    // pile up across replays; if several entries match, pos ends at the last of
                    // them.
                    for (int i = 0; i < Utilities.vehicleObject.Data.size(); i++) {
                        if(Utilities.vehicleObject.Data.get(i).TerminalID
                                .equals(String.valueOf(dataToAsync[0]))){
                         
                            Utilities.vehicleObject.Data.get(i).Positions.Data.clear();
                            pos=i;
                        for (int k = 0; k < array.length(); k++) {
                            // Each element must have RecordDate, Direction, Lon, Lat, Speed and
                            // EngineOn. A missing or mistyped key throws JSONException, which is
                            // caught below as a server error and leaves this vehicle's list
                            // holding only the positions parsed so far.
                            JSONObject track = array.getJSONObject(k);
                            PositionModel position = new PositionModel();
                            position.DateTime = track.getString("RecordDate");
                            // Direction is read as a number and stored as its string form, so 90
                            // becomes "90.0".
                            position.Direction = String.valueOf(track.getDouble("Direction"));
                            position.Longitude = track.getDouble("Lon");
                            position.Latitude = track.getDouble("Lat");
                            position.Speed = track.getInt("Speed");
                            position.EngineStatus = track.getBoolean("EngineOn");

                            Utilities.vehicleObject.Data.get(i).Positions.Data.add(position);
                        }
                          
                        }  
                    }
                    // true means the array was non-empty and parsed; it is returned even when no
                    // TerminalID matched.
                    return true;
                }
                catch(Exception ex)
                {
                    what="Error connecting to the Server";
                    return false;
                }
            }  
        }
        
        /**
         * AsyncTask calls this on the UI thread, so each runOnUiThread wrapper below runs its
         * Runnable at once.
         */
        @Override
        protected void onPostExecute(Boolean result) {
               
            super.onPostExecute(result);
            
            if(result){
                
              ((Activity) context).runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    
                     // An empty list for the chosen entry leaves nothing to draw, so only the icon
                     // is reset and the controls re-enabled.
                     if(Utilities.vehicleObject.Data.get(pos).Positions.Data.size()==0)
                     {
                        track.setImageResource(R.drawable.track1);
      
                        MapScreen.mLastPosition.setEnabled(true);
                        MapScreen.mTrace.setEnabled(true);
                        MapScreen.mTrack.setEnabled(true);
                     }else{
                    
               
                     // Each position becomes one PointModel. Its title defaults to the record's
                     // date-time text, and its icon name tells the page script the point's role or
                     // state.
                     ArrayList<PointModel> points=new ArrayList<PointModel>();
                     for (int i=0 ; i<Utilities.vehicleObject.Data.get(pos).Positions.Data.size() ; i++) {
                            double lat = Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).Latitude;
                            double lng    = Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).Longitude;
                            String  datetime     = Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).DateTime+"";
                            String title=datetime;
                            
                            String icon;
                            
                            // The first point is always "start" and the last "end" regardless of
                            // speed or engine; a single point gets "start". For the others, speed
                            // 0 with the engine off gives "orange", speed 0 with the engine on
                            // gives "stop", moving with the engine off gives "rg", and moving with
                            // the engine on gives "moving". For three points with speeds 0, 0 and
                            // 40, engine on, the icons are start, stop, end.
                            if(i == 0)
                            {
                              icon="start";
                              title="Start";
                            }
                            else if(i ==  Utilities.vehicleObject.Data.get(pos).Positions.Data.size() -1)
                            {
                             icon="end";
                             title="End";
                            }else if(Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).Speed==0 && !Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).EngineStatus)
                            {
                              icon="orange";
                            }
                            else if(Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).Speed==0 && Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).EngineStatus)
                            {
                              icon="stop";
                            }
                            else if(Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).Speed!=0 && !Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).EngineStatus)
                            {
                              icon="rg";
                            }
                            else
                            {
                              icon="moving";
                            }
                            
                            PointModel point = new PointModel();
                            point.Latitude=lat;
                            point.Longitude=lng;
                            point.Icon=icon;
                            point.Title=title;
                            point.Speed=Utilities.vehicleObject.Data.get(pos).Positions.Data.get(i).Speed;
                            points.add(point);
                     }
                    
                     // Gson turns the point list into a JSON array whose text is placed directly
                     // as the argument of drawPolygon; the null callback discards whatever the
                     // script returns.
                     Gson gson = new GsonBuilder().create();
                     JsonArray jsPoints = gson.toJsonTree(points).getAsJsonArray();
                    
                     mMap.evaluateJavascript("drawPolygon("+jsPoints+")", null);
                    
                     // The address lookup is started for the first point only, passing its
                     // longitude before its latitude as strings; track2 then marks the replay as
                     // drawn.
                     new FetchAddress(context,progressBar,Address).execute(String.valueOf(Utilities.vehicleObject.Data.get(pos).Positions.Data.get(0).Longitude),String.valueOf(Utilities.vehicleObject.Data.get(pos).Positions.Data.get(0).Latitude));
                     track.setImageResource(R.drawable.track2);
      
                     MapScreen.mLastPosition.setEnabled(true);
                     MapScreen.mTrace.setEnabled(true);
                     MapScreen.mTrack.setEnabled(true);
                    
                   }
               }
              });
               
            }else{
               
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                       
                        // The failure path restores track1 and shows the message doInBackground
                        // left in what.
                        track.setImageResource(R.drawable.track1);
      
                        Toast.makeText(context, what, Toast.LENGTH_LONG).show();
                        
                        MapScreen.mLastPosition.setEnabled(true);
                        MapScreen.mTrace.setEnabled(true);
                        MapScreen.mTrack.setEnabled(true);
                        
                        
                    }
               });
                 
            }
        }
    }
