package app.ringtone.download;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common supertype of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {
}
