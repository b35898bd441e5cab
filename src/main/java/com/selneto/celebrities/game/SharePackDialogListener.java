/*
 * Share dialog handler for the picture play screen. It builds a title and a message from string
 * resources plus a pack-type string looked up by name. It then publishes the current picture's
 * thumbnail through the Facebook publisher for choice 0 or the Google Plus publisher for choice 1,
 * storing each publisher on the activity. Any exception shows a short Failed toast.
 */
package com.selneto.celebrities.game;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.selneto.celebrities.StringIds;
import com.selneto.celebrities.social.FacebookPublisher;
import com.selneto.celebrities.social.GooglePlusPublisher;

class SharePackDialogListener implements DialogInterface.OnClickListener {
	final PicturePlayActivity activity;

	SharePackDialogListener(PicturePlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		try {
			// The resource name is share_pack_type_ followed by the notebook type, so type 3 looks
			// up share_pack_type_3.
			final int type = this.activity
					.getResources()
					.getIdentifier(
							"share_pack_type_"
									+ this.activity.notebook.getType(),
							"string", this.activity.getPackageName());
			// getIdentifier returns 0 when no such string exists; then nothing is shared and no
			// toast appears.
			if (type != 0) {
				final Bitmap bitmap = this.activity.notebook.getItem(
						this.activity.pictureIndex).loadThumbnail(
						this.activity);
				final String title = this.activity
						.getString(StringIds.app_name);
				// The share_i_am_playing format gets the app name, the web URL and the pack-type
				// text as its arguments, in that order.
				final String message = String.format(this.activity
						.getString(StringIds.share_i_am_playing), this.activity
						.getString(StringIds.app_name), this.activity
						.getString(StringIds.url_web), this.activity
						.getString(type));
				// Any which value other than 0 or 1 does nothing.
				if (which == 0) {
					this.activity.facebookPublisher = new FacebookPublisher();
					this.activity.facebookPublisher.setContent(bitmap, title, message);
					this.activity.facebookPublisher.publish(this.activity, this.activity);
				} else if (which == 1) {
					// The Google Plus publisher is given a freshly loaded thumbnail instead of the
					// bitmap passed to setContent.
					this.activity.googlePlusPublisher = new GooglePlusPublisher();
					this.activity.googlePlusPublisher.setContent(bitmap, title, message);
					this.activity.googlePlusPublisher.publish(this.activity.notebook
							.getItem(this.activity.pictureIndex).loadThumbnail(
									this.activity), this.activity);
				}
			}
		} catch (Exception e) {
			Toast.makeText(this.activity, "Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
