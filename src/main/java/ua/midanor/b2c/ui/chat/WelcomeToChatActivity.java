/*
 * Shows the welcome-to-chat screen and closes it when the good button is tapped. The chat image is
 * pushed down by a vertical offset that the caller passes in the intent.
 */
package ua.midanor.b2c.ui.chat;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;

import ua.midanor.b2c.R;

public class WelcomeToChatActivity extends AppCompatActivity {

    public static final String Y_COORD_ICON_EXTRA = "y_coord_extra";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_to_chat);
        findViewById(R.id.good_button).setOnClickListener(v -> finish());
        // If the extra is missing, the offset defaults to 0 and the image keeps a zero top margin.
        // The float is truncated, so 12.7 becomes 12 px.
        float yCoord = getIntent().getFloatExtra(Y_COORD_ICON_EXTRA, 0f);
        ImageView chatImageView = findViewById(R.id.chat_imageView);
        ViewGroup.MarginLayoutParams chatImageViewParams = (ViewGroup.MarginLayoutParams) chatImageView.getLayoutParams();
        chatImageViewParams.topMargin = (int) yCoord;
        chatImageView.setLayoutParams(chatImageViewParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0, 0 suppresses the transition animation when the screen goes away.
        overridePendingTransition(0, 0);
    }
}
