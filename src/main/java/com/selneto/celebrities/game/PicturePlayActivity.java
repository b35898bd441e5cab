/*
 * Plays one picture of a quiz pack at a time. setUpViews builds the frame, buttons, ask popup and
 * banner, then shows the picture at pictureIndex; taps, flings and the next/previous buttons move
 * through the pack or open the name list. The picked name comes back through onActivityResult as a
 * result code: a code equal to pictureIndex marks the item identified, updates achievements and
 * score, and may finish the pack or show a full-screen ad, while negative codes go to the social
 * publishers. adsCounter counts correct answers down to that ad and is kept in shared preferences
 * between instances.
 */
package com.selneto.celebrities.game;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selneto.celebrities.AnimResourceIds;
import com.selneto.celebrities.LayoutIds;
import com.selneto.celebrities.MenuIds;
import com.selneto.celebrities.OptionsMenu;
import com.selneto.celebrities.SoundEffect;
import com.selneto.celebrities.SoundManager;
import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.ViewIds;
import com.selneto.celebrities.achievement.AchievementManager;
import com.selneto.celebrities.achievement.ScoreManager;
import com.selneto.celebrities.banner.BannerAd;
import com.selneto.celebrities.banner.BannerRegistry;
import com.selneto.celebrities.d.BillingRegistry;
import com.selneto.celebrities.database.QuizItem;
import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;
import com.selneto.celebrities.social.FacebookPublisher;
import com.selneto.celebrities.social.GooglePlusPublisher;
import com.selneto.celebrities.social.TwitterPublish;

public class PicturePlayActivity extends Activity implements GestureDetector.OnGestureListener {

	/**
	 * When true, every showPicture call resizes the frame view to wrap its content.
	 */
	public static boolean useLargeFrame = false;
	
	/**
	 * Selected in setUpViews from notebookIndex; every picture lookup goes through it.
	 */
	protected QuizPack notebook;
	protected FrameLayout pictureHolder;
	protected ImageView pictureView, frameView;
	protected RelativeLayout nameHolder;
	protected TextView nameText;
	protected Typeface typeface;
	protected Button enterButton, previousButton, nextButton;
	protected RelativeLayout askPopup;
	/**
	 * pictureIndex is the current item. wrongCount counts consecutive wrong names and resets on a
	 * correct answer or a move. adsCounter is the number of correct answers left before a
	 * full-screen ad.
	 */
	protected int pictureIndex, wrongCount, adsCounter;
	protected int adsInterval = 10;
	/**
	 * Placeholder until onCreate reads the "notebook" extra, which happens before setUpViews runs.
	 */
	protected int notebookIndex = -1;
	protected Animation comingForwardAnim, goingForwardAnim, comingBackwardAnim, goingBackwardAnim;
	protected TranslateAnimation wrongShake;

	/**
	 * Set in setUpViews to 4321 or 1234; only 4321 is compared against.
	 */
	protected int adsMode;
	/**
	 * When true, movePicture skips items that are already identified.
	 */
	protected boolean filterHits;
	
	protected FacebookPublisher facebookPublisher;
	protected TwitterPublish twitterPublisher;
	protected GooglePlusPublisher googlePlusPublisher;
	
	protected GestureDetector gestureDetector;
	
	/**
	 * Rebuilds everything from the current content view. It runs in onCreate and again after a
	 * configuration change, so each call re-selects the pack, re-adds the frame and popup, resets
	 * wrongCount and reloads adsCounter from preferences.
	 */
	protected void setUpViews() {
		notebook = QuizPackManager.getInstance().selectPack(notebookIndex);
		pictureHolder = (FrameLayout) findViewById(ViewIds.picture_play_main_holder);
		
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout pictureFrame = (RelativeLayout) inflater.inflate(LayoutIds.lo_game_picture_play_frame, null);
		pictureView = (ImageView) pictureFrame.findViewById(ViewIds.frame_play_picture);
		frameView = (ImageView) pictureFrame.findViewById(ViewIds.frame_play_frame);
		nameHolder = (RelativeLayout) pictureFrame.findViewById(ViewIds.frame_play_name_holder);
		
		typeface = Typeface.createFromAsset(getAssets(), "plaque_label.ttf");
		nameText = (TextView) pictureFrame.findViewById(ViewIds.frame_play_name_text);
		nameText.setTypeface(typeface);
		
		pictureFrame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		pictureHolder.addView(pictureFrame);

		enterButton = (Button) findViewById(ViewIds.picture_play_enter);
		// The enter button is optional in the layout, so every use checks it for null; next and
		// previous are assumed present.
		if (enterButton != null)
			enterButton.setOnClickListener(new PicturePlayActionListener(this));
		
		nextButton = (Button) findViewById(ViewIds.picture_play_next);
		nextButton.setOnClickListener(new PicturePlayNextListener(this));
		
		previousButton = (Button) findViewById(ViewIds.picture_play_previous);
		previousButton.setOnClickListener(new PicturePlayPrevListener(this));
		
		FrameLayout popupHolder;
		// Honeycomb and later use a different popup holder than older versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
			popupHolder = (FrameLayout) findViewById(ViewIds.picture_play_popup1);
		else
			popupHolder = (FrameLayout) findViewById(ViewIds.picture_play_popup2);
		askPopup = (RelativeLayout) inflater.inflate(LayoutIds.lo_popup_ask, null);
		askPopup.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
		popupHolder.addView(askPopup);
		wrongCount = 0;
		askPopup.setVisibility(View.GONE);
		askPopup.setOnClickListener(new PicturePlayHideListener(this));
		
		BannerAd bannerAd = BannerRegistry.getBanner(4);
		bannerAd.init(this, (FrameLayout) findViewById(ViewIds.picture_play_ads_holder), getString(StringIds.ads_app_id));
		bannerAd.reload();
		
		SharedPreferences pref = getSharedPreferences("PicturePlayActivity", MODE_PRIVATE);
		// Falls back to adsInterval when nothing was saved, so a first run shows an ad after ten
		// correct answers.
		adsCounter = pref.getInt("pictures_to_ad", adsInterval);
		
		// 4321 when the store holds any record; full-screen ads are skipped then
		Cursor cursor = BillingRegistry.getStore().queryPurchases();
		if (cursor.moveToNext())
			adsMode = 4321;
		else
			adsMode = 1234;
		cursor.close();
		
		// pictureIndex must already be set, either from the intent extras or by an earlier move.
		showPicture(pictureIndex);
	}

	/**
	 * The item is read from pictureIndex, while the argument only drives button visibility.
	 * Callers in this class pass pictureIndex, so the two agree.
	 */
	public void showPicture(int index) {
		QuizItem item = notebook.getItem(pictureIndex);
		
		notebook.recycleImages();
		Bitmap pictureBitmap = item.loadImage(this);
		
		pictureView.setImageBitmap(pictureBitmap);
		// The frame and the name plaque appear only once the item is identified.
		frameView.setVisibility(item.isIdentified() ? View.VISIBLE : View.INVISIBLE);
		if (useLargeFrame)
			frameView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

		nameHolder.setVisibility(item.isIdentified() ? View.VISIBLE : View.GONE);
		nameText.setTypeface(typeface);
		nameText.setText(item.getName());

		if (enterButton != null) {
			enterButton.setText(item.isIdentified() ? getString(StringIds.playing_next) : getString(StringIds.playing_enter_name));
			// On the last item the enter button hides once the item is identified, since its next
			// action, movePicture(+1), would find no later item.
			enterButton.setVisibility((index == notebook.getItemCount() - 1 && item.isIdentified() ? View.INVISIBLE : View.VISIBLE));
		}

		previousButton.setVisibility((index == 0 ? View.INVISIBLE : View.VISIBLE));
		nextButton.setVisibility((index == notebook.getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE));

		// Shows progress in the title, e.g. "(3/20)" when three of twenty are identified.
		setTitle("(" + notebook.countIdentified() + "/" + notebook.getItemCount() + ")");
	}
	
	// Negative request codes belong to the social publishers
	public void handleSocialResult(int requestCode, int resultCode, Intent data) {
		// If the publisher for the given code is null, the call throws inside this try and the
		// empty catch drops the result.
		try {
			// Facebook's publisher sees every result while it exists, before the switch dispatches
			// the code.
			if (facebookPublisher != null)
				facebookPublisher.onActivityResult(requestCode, resultCode, data);
			switch (requestCode) {
			case -11:
				facebookPublisher.complete();
				facebookPublisher = null;
				break;
			case -12:
				// Twitter authorization continues only when the result carries an oauth_verifier
				// extra.
				if (data != null) {
					Bundle extras = data.getExtras();
					String verifier = extras.getString("oauth_verifier");
					if (verifier != null)
						twitterPublisher.authorize(this, verifier);
				}
				break;
			case -13:
				twitterPublisher.complete();
				twitterPublisher = null;
				break;
			case -14:
				googlePlusPublisher.complete();
				googlePlusPublisher = null;
				break;
			}
		} catch (Exception ex) {}
	}
	
	/**
	 * Tapping an identified picture moves on to the next one. Otherwise the name list opens for
	 * result with the pack index, and its answer returns through onActivityResult.
	 */
	public void openPlayList() {
		QuizItem item = notebook.getItem(pictureIndex);
		
		SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
		if (item.isIdentified())
			movePicture(+1);
		else {
			Bundle bundle = new Bundle();
			bundle.putInt("notebook", notebookIndex);
			startActivityForResult(new Intent(this, PicturePlayList.class).putExtras(bundle), 0);
			overridePendingTransition(AnimResourceIds.anim_namelist_in, 0);
		}
	}
	
	/**
	 * Walks from pictureIndex in steps of offset until it finds a usable index or leaves the
	 * range; with filterHits, identified items are skipped. Example: five items, pictureIndex 1,
	 * offset +1, item 2 identified and item 3 not, gives pictureIndex 3. If no usable index
	 * exists, nothing changes and no sound plays.
	 */
	public void movePicture(int offset) {
		int index = pictureIndex;
		
		while (true) {
			index += offset;
			if (index < 0 || index > notebook.getItemCount() - 1)
				break;
			if (!filterHits || !notebook.getItem(index).isIdentified()) {
				pictureIndex = index;
				wrongCount = 0;
				
				SoundManager.getInstance().play(SoundEffect.SOUND_CLICK);
				// The four animations load once, on the first move; only the outgoing ones get the
				// listener.
				if (comingForwardAnim == null) {
					comingForwardAnim = AnimationUtils.loadAnimation(this, AnimResourceIds.anim_picture_coming_forward);
					goingForwardAnim = AnimationUtils.loadAnimation(this, AnimResourceIds.anim_picture_going_forward);
					comingBackwardAnim = AnimationUtils.loadAnimation(this, AnimResourceIds.anim_picture_coming_backward);
					goingBackwardAnim = AnimationUtils.loadAnimation(this, AnimResourceIds.anim_picture_going_backward);
					PicturePlayAnimationListener listener = new PicturePlayAnimationListener(this);
					goingForwardAnim.setAnimationListener(listener);
					goingBackwardAnim.setAnimationListener(listener);
				}
				// pictureIndex is already updated when the outgoing animation starts; the sign of
				// offset picks its direction.
				pictureHolder.startAnimation(offset > 0 ? goingForwardAnim : goingBackwardAnim);
				break;
			}
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		try {
			// Negative result codes go to the social handler; resultPlayed means the list closed
			// without a pick.
			if (resultCode < 0)
				handleSocialResult(requestCode, resultCode, data);
			else {
				if (resultCode == PicturePlayList.resultPlayed)
					return;
				else if (resultCode == pictureIndex) {
					wrongCount = 0;	
					SoundManager.getInstance().play(SoundEffect.SOUND_CORRECT);

					QuizItem item = notebook.getItem(pictureIndex);
					item.markIdentified();
					showPicture(pictureIndex);
					
					AchievementManager.getInstance().updateProgress(item, notebook);
					ScoreManager.getInstance().updateScore(item);
					
					// Once every item is identified, the completion screen opens and this activity
					// finishes; the ad check below still runs in the same call.
					if (notebook.countIdentified() >= notebook.getItemCount()) {
						Bundle bundle = new Bundle();
						bundle.putString("notebook_name", notebook.getName());
						startActivity(new Intent(this, NotebookCompletedActivity.class).putExtras(bundle));
						finish();
					}

					// adsMode 4321 skips the countdown. Otherwise each correct answer decrements
					// adsCounter; going from 1 to 0 shows the full-screen ad and restarts the
					// count at adsInterval.
					if (adsMode != 4321 && --adsCounter <= 0) {
						adsCounter = adsInterval;
						startActivity(new Intent(this, AdsFullScreen.class));
						overridePendingTransition(android.R.anim.fade_in, 0);
					}
				} else {
					SoundManager.getInstance().play(SoundEffect.SOUND_WRONG);
					pictureHolder.startAnimation(wrongShake);
					wrongCount += 1;
					// The third consecutive wrong name opens the ask popup and starts the count
					// over.
					if (wrongCount >= 3) {
						wrongCount = 0;
						askPopup.setVisibility(View.VISIBLE);
					}
				}
			}
		} catch (Exception e) {
			// Any failure relaunches the app's launch activity with CLEAR_TOP and closes this
			// screen.
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		try {
			super.onConfigurationChanged(newConfig);
			
			// Re-inflating the layout discards the old views, so setUpViews must run again to
			// rebind the fields and listeners; wrongShake and gestureDetector are kept.
			setContentView(LayoutIds.lo_game_picture_play);
			// setUpViews reads the stored ad count, which is only saved at destroy.
			int counter = adsCounter;
			setUpViews();
			adsCounter = counter;
		} catch (Exception ex) {
			// Here a failure only finishes the activity, without relaunching.
			finish();
		}
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			setContentView(LayoutIds.lo_game_picture_play);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
				getActionBar().setDisplayHomeAsUpEnabled(true);
	
			// The extras must be present; without them getExtras returns null and the catch
			// relaunches the app.
			notebookIndex = getIntent().getExtras().getInt("notebook");
			pictureIndex = getIntent().getExtras().getInt("picture");
			filterHits = getIntent().getExtras().getBoolean("filter_hits");
			setUpViews();
	
			// Shakes 10 pixels along x. CycleInterpolator(1) gives one back-and-forth per 100 ms
			// run, and 10 repeats make 11 runs, about 1.1 seconds.
			wrongShake = new TranslateAnimation(0, 10, 0, 0);
			wrongShake.setInterpolator(new CycleInterpolator(1));
			wrongShake.setDuration(100);
			wrongShake.setRepeatMode(Animation.RESTART);
			wrongShake.setRepeatCount(10);
	
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD)
				StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
			
			// onTouchEvent forwards to this detector, so it relies on onCreate having reached this
			// line.
			gestureDetector = new GestureDetector(this, this);
		} catch (Exception e) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(MenuIds.me_game_picture_play, menu);
		return true;
	}

	@Override
	public void onDestroy() {
		try {
			super.onDestroy();
			
			// Saves the correct answers left before the next ad, so the count carries over to the
			// next instance, which reads it in setUpViews.
			SharedPreferences pref = getSharedPreferences("PicturePlayActivity", MODE_PRIVATE);
			SharedPreferences.Editor editor = pref.edit();
			editor.putInt("pictures_to_ad", adsCounter);
			// commit writes synchronously, before onDestroy returns.
			editor.commit();
		} catch (Exception ex) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// A rightward fling faster than 10 px/s goes back and a leftward one goes forward; slower
		// flings are still consumed.
		if (velocityX > 10.0)
			movePicture(-1);
		else if (velocityX < -10.0)
			movePicture(+1);
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		
		// Home finishes. Any other item is handled here and also passed to the superclass, whose
		// result is returned.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;
		default:
	        if (item.getItemId() == ViewIds.menu_options)
	        	startActivity(new Intent(this, OptionsMenu.class));
	        else if (item.getItemId() == ViewIds.menu_play_ask) {
	    		// The dialog reports the tapped position, 0 or 1 in this array, to
	    		// SharePackDialogListener.
	    		final String[] listOfNames = new String[] {"Facebook", "E-mail"};
	    		
	    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    		builder.setTitle(StringIds.share_ask);
	    		builder.setItems(listOfNames, new SharePackDialogListener(this));
	    		builder.show();
	        }
	        result = super.onOptionsItemSelected(item);
	        break;
		}
		
		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		try {
			super.onSaveInstanceState(outState);
			QuizPackManager.closeStatusStore();
		} catch (Exception ex) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// A single tap either advances past an identified picture or opens the name list.
		openPlayList();
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return this.gestureDetector.onTouchEvent(event);
	}

}
