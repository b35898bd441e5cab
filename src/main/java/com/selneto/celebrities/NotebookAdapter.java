/*
 * Feeds a list or grid with one NotebookItemView per quiz pack, built from the pack's icon, name
 * and progress counts. Views are cached by position and returned as they are for the adapter's
 * lifetime, so later changes in a pack's counts do not show until a new adapter is made.
 */
package com.selneto.celebrities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.selneto.celebrities.database.QuizPack;
import com.selneto.celebrities.database.QuizPackManager;

import java.util.HashMap;

public class NotebookAdapter extends BaseAdapter
{
	final NotebookSelectActivity activity;
	
	/**
	 * Maps Integer positions to built views; entries are never removed here.
	 */
	protected HashMap notebookViews;
	
	private Context context;
		
	@SuppressLint("UseSparseArrays")
	public NotebookAdapter( NotebookSelectActivity activity, Context context )
	{
        this.activity = activity;
		this.context = context;
		this.notebookViews = new HashMap();
	}
	
	public int getCount()
	{
		return QuizPackManager.getInstance().getPackCount();
	}

	public Object getItem( int position )
	{
		// Items are identified by position alone; the pack itself travels in each view's tag.
		return position;
	}

	public long getItemId( int position )
	{
		return position;
	}

	public View getView( int position, View convertView, ViewGroup parent )
	{
		// convertView is ignored; a cached view for the position is returned as is.
		if( notebookViews.containsKey( position ) )
			return (View)notebookViews.get( position );
		// Positions are zero-based and pack numbers start one higher, so position 0 selects pack
		// 1.
		QuizPack pack = QuizPackManager.getInstance().selectPack(position + 1);
		int resource = pack.getIconResId(context);
		String name = pack.getName();
		String label = "(" + pack.countIdentified() + "/" + pack.getItemCount() + ")";
		// An empty pack meets both tests: with 0 of 0 identified it is both completed and coming
		// soon, with label "(0/0)".
		boolean completed = pack.getItemCount() <= pack.countIdentified();
		boolean comingSoon = pack.getItemCount() == 0;
		
		NotebookItemView view = new NotebookItemView( activity, context, resource, name, label, completed, comingSoon );
		notebookViews.put( position, view );
		// The tag lets the click listener read the pack back from the clicked view.
		view.setTag( pack );
		
		return view; 
	}

}
