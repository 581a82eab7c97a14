package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Common base of the app's plain activities.
 */
public class BaseActivity extends AppCompatActivity {
}
