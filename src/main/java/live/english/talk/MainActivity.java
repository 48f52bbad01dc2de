/*
 * Shows the app's main screen with a toolbar as its action bar and an options menu. The "teach"
 * item opens the teach screen, "language" opens the country list, and any other item goes to the
 * default handling.
 */
package live.english.talk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import live.english.talk.widgets.country_list;

public class MainActivity extends AppCompatActivity {
	private Toolbar toolbar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The layout must be set first, or findViewById finds no toolbar.
		toolbar = findViewById(R.id.tool_bar); // Attaching the layout to the toolbar object

		toolbar.setTitle(R.string.app_name);
		setSupportActionBar(toolbar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.teach:
				startActivity(new Intent(this, teach.class));
				return true;
			case R.id.language:
				startActivity(new Intent(this, country_list.class));
				return true;
		}
		// Items not matched above fall through to the superclass.
		return super.onOptionsItemSelected(item);
	}
}
