/*
 * Shows the game catalogue as a two-column grid. onCreate sets up the banner and layout and then,
 * only when Utility reports a connection, starts GetGames, which reads games.json from the app's
 * assets on a background thread. onPostExecute dismisses the progress dialog, appends the entries
 * under the "Array" key to contentGameArrayList and attaches a new GameAdapter over that list.
 * Without a connection, or when the file cannot be read, the grid is left with no adapter.
 */
package com.callemex.legendsfutballl;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GamingActivity extends AppCompatActivity {
    RecyclerView recyclerviewGames;
    ArrayList<Content> contentGameArrayList = new ArrayList<>();
    GameAdapter gameAdapter;
    private String gamesFileName = "games.json";
    public static final String tag = "GamingActivity";
    ProgressDialog pd;


    private GridLayoutManager mLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gaming);

        try{
            AdsUtils.loadBanner(this,findViewById(R.id.admob_banner));
        }catch (Exception e){}

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerviewGames = findViewById(R.id.recyclerviewGames);

        mLayoutManager = new GridLayoutManager(this, 2);


        recyclerviewGames.setLayoutManager(mLayoutManager);

        // The gate uses Utility's check, which also accepts a network that is still connecting,
        // even though the data comes from a local asset.
        if (Utility.isNetworkAvailable(GamingActivity.this)) {
            new GetGames().execute();
        }


    }


    public class GetGames extends AsyncTask<String, Integer, JSONObject> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                // The dialog is kept in the activity field pd so onPostExecute can dismiss it.
                pd = new ProgressDialog(GamingActivity.this);
                pd.show();
            } catch (Exception e) {
            }
        }

        @Override
        protected JSONObject doInBackground(String... params) {


            try {
                LogUtil.e(tag, "doInBackground:" + gamesFileName);
                // Yields null if the asset cannot be opened or parsed, because loadJSONFromAsset
                // catches those errors itself.
                return Utility.loadJSONFromAsset(GamingActivity.this, gamesFileName);
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(JSONObject json) {
            super.onPostExecute(json);

            try {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // With a null result, json.toString() throws here and control goes to the catch
                // below, which dismisses the dialog and returns before any adapter is set.
                LogUtil.e(tag, "json:" + json.toString());
            } catch (Exception e) {
                LogUtil.e(tag, "onPostExecute:" + e.toString());

                try {
                    if (pd != null && pd.isShowing()) {
                        pd.dismiss();
                    }
                } catch (Exception ee) {
                }
                return;
            }
            try {

                if (json != null)
                    if (json.has("Array") && !json.isNull("Array")) {
                        JSONArray array_data = json.getJSONArray("Array");
                        // Entries are appended rather than replacing the list's contents.
                        contentGameArrayList.addAll(Content.getContentList(array_data));
                    }

                gameAdapter = new GameAdapter(GamingActivity.this, contentGameArrayList);

                recyclerviewGames.setAdapter(gameAdapter);
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
