// Stand-in for the GeneralFlow bridge's base activity, which no registry serves: there is no
// portal here, so opening it shows its title in a Toast.
package com.generalflow.bridge;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class GeneralBaseActivity extends AppCompatActivity {

    public boolean shouldShowPButton() {
        return true;
    }

    public String getSTitle() {
        return "Portal";
    }

    public void openPortalActivity() {
        Toast.makeText(this, getSTitle(), Toast.LENGTH_SHORT).show();
    }
}
