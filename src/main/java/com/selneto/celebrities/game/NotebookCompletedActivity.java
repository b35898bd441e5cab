/*
 * Shows a congratulations screen for a finished notebook and lets the player share it. onCreate
 * reads the notebook name, adds a CongratulationsView and the message, and wires the share buttons
 * to listener classes that receive this activity. share builds one image, title and text and hands
 * them to a new publisher. The publisher is kept in a field so onActivityResult can forward login
 * results to it by request code.
 */
package com.selneto.celebrities.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selneto.celebrities.DrawableIds;
import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.social.FacebookPublisher;
import com.selneto.celebrities.social.GooglePlusPublisher;
import com.selneto.celebrities.social.TwitterPublish;

public class NotebookCompletedActivity extends Activity {
	protected String notebookName;
	protected boolean resumed = true;
	protected FacebookPublisher facebookPublisher;
	protected TwitterPublish twitterPublisher;
	protected GooglePlusPublisher googlePlusPublisher;
	public void share(int mode) {
		try {
			// Every mode gets the same content. The text joins the completion line (notebook name,
			// app name, web URL), a blank line, a line about the app, and an install line with the
			// store link.
			Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
					DrawableIds.social_promotion);
			String name = getString(StringIds.app_name);
			String title = String.format(
					getString(StringIds.share_check_out), name);
			String text = String.format(
					getString(StringIds.playing_i_have_completed),notebookName, name,
					getString(StringIds.url_web))
					+ "\n"
					+ "\n"
					+ String.format(getString(StringIds.share_i_really_love),
							name)
					+ "\n"
					+ String.format(
							getString(StringIds.credits_you_can_install_it),
							getString(StringIds.store_link));
			// Mode 0 is Facebook, 1 Twitter and 2 Google Plus; any other value builds the content
			// and publishes nothing. Each call replaces the field's publisher with a new one.
			if (mode == 0) {
				facebookPublisher = new FacebookPublisher();
				facebookPublisher.setContent(bitmap, title, text);
				facebookPublisher.publish(this, this);
			} else if (mode == 1) {
				twitterPublisher = new TwitterPublish();
				twitterPublisher.setContent(bitmap, title, text);
				twitterPublisher.publish(this);
			} else if (mode == 2) {
				googlePlusPublisher = new GooglePlusPublisher();
				googlePlusPublisher.setContent(bitmap,title,text);
				googlePlusPublisher.publish(bitmap,this);
			}
		} catch (Exception e) {
			// Any error while building or publishing only shows a short toast.
			Toast.makeText(this, "Failed", Toast.LENGTH_SHORT).show();

		}
	}
	
	
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Every result goes to the Facebook publisher first, when one exists, before the
			// request code is checked.
			if (facebookPublisher != null) {
				facebookPublisher.onActivityResult(requestCode, resultCode, data);
			}
			// -13 and -12 come from the Twitter login, -11 from the Facebook login.
			switch (requestCode) {
			case -13:
				// The Twitter flow is done here, and dropping the publisher makes the next share
				// create a fresh one.
				twitterPublisher.complete();
				twitterPublisher = null;
				break;
			case -12:
				// Authorize runs only when the result carries data with an oauth_verifier extra.
				if (data != null) {
					String verifierKey = data.getExtras().getString(
							"oauth_verifier");
					if (verifierKey != null) {
						twitterPublisher.authorize(this, verifierKey);
					}
				}
				break;
			case -11:
				// The Facebook flow is done here, and the field is cleared so later results are no
				// longer forwarded to it.
				facebookPublisher.complete();
				facebookPublisher = null;
				break;
			}
		} catch (Exception e) {
			// Ignored.
		}

	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setContentView(LayoutIds.lo_game_notebook_completed);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				this.getActionBar().setDisplayHomeAsUpEnabled(true);
			}
			Bundle bundle = getIntent().getExtras();
			// The notebook name feeds both the heading and the share text. Missing extras throw
			// here and lead to the relaunch in the catch.
			notebookName = bundle.getString("notebook_name");
			((FrameLayout) findViewById(ViewIds.game_complete_frame))
					.addView(new CongratulationsView(this, this,
							DrawableIds.level_complete));

			((TextView) findViewById(ViewIds.game_complete_main_text))
					.setText(String.format(getString(StringIds.playing_you_have_guessed_all ),notebookName));
			Button twitterButton = (Button) findViewById(ViewIds.game_complete_twitter);
			twitterButton.setOnClickListener(new NotebookCompletedTwitterListener(
					this));
			// The Twitter button keeps its listener but is hidden, so only the other two share
			// buttons appear.
			twitterButton.setVisibility(View.GONE);
			
			Button othersButton = (Button) findViewById(ViewIds.game_complete_others);
			othersButton.setOnClickListener(new NotebookCompletedGooglePlusListener(
					this));
			
			Button facebookButton = (Button) findViewById(ViewIds.game_complete_facebook);
			facebookButton.setOnClickListener(new NotebookCompletedFacebookListener(
					this));
		} catch (Exception e) {
			// On any setup error, restart from the launch activity with activities above it
			// cleared, and close this one.
			Intent i = getPackageManager().getLaunchIntentForPackage(
					getPackageName());
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(i);
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Returns true without adding items, so the options menu has no entries.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// Home in the action bar closes the screen with no further checks.
			finish();

			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
	}

}
